// Stand-in for Maps SDK's LatLng (com.google.android.gms:play-services-maps, which draws only through the
// Google Play services app, not on this host): a point in degrees.
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
