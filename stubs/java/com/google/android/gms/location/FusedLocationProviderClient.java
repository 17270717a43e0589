// Stand-in for Play services' FusedLocationProviderClient (com.google.android.gms:play-services-location, which
// answers only through the Google Play services app, not on this host): the last location is the last known
// fix of Android's own LocationManager (the application's, one for the whole device), GPS first, else network,
// or null when the device has none.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        return Tasks.forResult(fix);
    }
}
