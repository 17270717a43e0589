/*
 * Subclasses androidx's Pair, keeping its two-value constructor.
 */
package common.util.pair;

import androidx.core.util.Pair;

public class Pair2<F, S> extends Pair<F, S> {

    public Pair2(F first, S second) {
        super(first, second);
    }
}
