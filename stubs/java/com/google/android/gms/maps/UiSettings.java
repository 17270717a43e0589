// Stand-in for Maps SDK's UiSettings (play-services-maps, which draws only through the Google Play
// services app, not on this host): whether the map shows its my-location button.
package com.google.android.gms.maps;

public class UiSettings {
    boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
