// Stand-in for Maps SDK's CameraUpdate (play-services-maps, which draws only through the Google Play
// services app, not on this host): a new target and/or zoom for the camera; what it leaves out stays.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition camera) {
        return new CameraPosition(target != null ? target : camera.target, zoom != null ? zoom : camera.zoom, camera.tilt, camera.bearing);
    }
}
