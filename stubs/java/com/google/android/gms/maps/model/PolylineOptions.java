// Stand-in for Maps SDK's PolylineOptions (play-services-maps, which draws only through the Google Play
// services app, not on this host). The app only hands one on to GoogleMap.addPolyline and builds none,
// so it carries no points.
package com.google.android.gms.maps.model;

public class PolylineOptions {
}
