// Stand-in for Play services Places' AutocompletePrediction (play-services-places, not served here).
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    CharSequence getFullText(CharacterStyle matchStyle);
}
