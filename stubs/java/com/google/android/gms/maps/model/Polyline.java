// Stand-in for Maps SDK's Polyline (play-services-maps, which draws only through the Google Play
// services app, not on this host): a line on a map; the map that added it does the work.
package com.google.android.gms.maps.model;

public abstract class Polyline {
    public abstract void remove();
}
