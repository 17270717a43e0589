// Stand-in for Play services Places' AutocompletePrediction (play-services-places, not served here).
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    String getPlaceId();

    CharSequence getFullText(CharacterStyle matchStyle);

    CharSequence getPrimaryText(CharacterStyle matchStyle);

    CharSequence getSecondaryText(CharacterStyle matchStyle);
}
