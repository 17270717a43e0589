// Stand-in for Maps SDK's Marker (play-services-maps, which draws only through the Google Play services
// app, not on this host): a marker on a map; the map that added it does the work.
package com.google.android.gms.maps.model;

public abstract class Marker {
    public abstract LatLng getPosition();

    public abstract void remove();

    public abstract void showInfoWindow();

    public abstract void hideInfoWindow();

    public abstract boolean isInfoWindowShown();
}
