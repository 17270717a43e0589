// Stand-in for Maps SDK's CameraUpdateFactory (play-services-maps, which draws only through the Google
// Play services app, not on this host). The plain map has no bearing or tilt, so a camera position
// moves it to its target and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    public static CameraUpdate newCameraPosition(CameraPosition camera) {
        return new CameraUpdate(camera.target, camera.zoom);
    }
}
