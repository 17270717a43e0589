/*
 * Wraps one token string as a value object whose equality, hash code and string form all come from
 * that single field, so two instances holding equal strings are equal.
 */
package com.google.firebase.u;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

@KeepForSdk
public class b {
    private String a;

    @KeepForSdk
    public b(String token) {
        this.a = token;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // instanceof rejects null and anything that is not a b, so equals returns false for them
        // instead of throwing.
        if (!(obj instanceof b)) {
            return false;
        }
        return Objects.equal(this.a, ((b) obj).a);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hashCode(this.a);
    }

    @Override // java.lang.Object
    public String toString() {
        Objects.ToStringHelper toStringHelper = Objects.toStringHelper(this);
        toStringHelper.add("token", this.a);
        return toStringHelper.toString();
    }
}
