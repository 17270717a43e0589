// Stand-in for Play services' LocationServices (com.google.android.gms:play-services-location, which answers
// only through the Google Play services app, not on this host): hands out the fused location client.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
