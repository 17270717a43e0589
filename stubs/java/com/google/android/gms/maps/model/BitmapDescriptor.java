// Stand-in for Maps SDK's BitmapDescriptor (play-services-maps, which draws only through the Google Play
// services app, not on this host): the drawable resource a marker is drawn with.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
