// Stand-in for Maps SDK's LatLngBounds (play-services-maps, which draws only through the Google Play
// services app, not on this host): the area between a south-west and a north-east corner.
package com.google.android.gms.maps.model;

public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
