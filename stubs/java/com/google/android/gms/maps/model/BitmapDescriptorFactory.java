// Stand-in for Maps SDK's BitmapDescriptorFactory (play-services-maps, which draws only through the
// Google Play services app, not on this host).
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
