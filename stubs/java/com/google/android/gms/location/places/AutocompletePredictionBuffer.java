// Stand-in for Play services Places' AutocompletePredictionBuffer (play-services-places, not served
// here): the predictions of one autocomplete query, here always none.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {
    AutocompletePredictionBuffer() {
        super(null);
    }

    @Override
    public AutocompletePrediction get(int position) {
        throw new IndexOutOfBoundsException("No prediction at " + position);
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }
}
