// Stand-in for Maps SDK's OnMapReadyCallback (com.google.android.gms:play-services-maps, which draws only
// through the Google Play services app, not on this host).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
