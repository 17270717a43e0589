/*
 * Finds one device location for a caller. requestLocation registers GPS and network listeners, and
 * the first fix from either goes to the LocationCallback, cancels the timer and unregisters both
 * listeners. If no fix arrives within one second, LastKnownLocationTask falls back to the
 * providers' cached last-known locations, taking the newer when both exist, or passes null when
 * neither has one. The listeners and the task share the manager, callback, provider flags and
 * timer fields, so requestLocation must run first to set them.
 */
package com.cydelio.se.views.activities;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class LocationHelper {

    /**
     * Fetched lazily in requestLocation and then reused by every later request on this instance.
     */
    LocationManager locationManager;
    LocationCallback callback;
    /**
     * Set by requestLocation and read by the timer task; if isProviderEnabled throws, the flag
     * keeps the value from the previous request.
     */
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    Timer timer;

    /**
     * A GPS fix cancels the fallback timer and unregisters both listeners.
     */
    LocationListener gpsListener = new LocationListener()
    {
        @Override
        public void onLocationChanged(Location location) {
            timer.cancel();
            callback.onLocationFound(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(networkListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    LocationListener networkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            timer.cancel();
            callback.onLocationFound(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(gpsListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Returns false, registering nothing and starting no timer, when neither provider is enabled;
     * otherwise it subscribes to each enabled provider with zero minimum time and distance, so the
     * first update is taken, and schedules the one-second fallback.
     */
    public boolean requestLocation(Context context, LocationCallback callback){

        this.callback = callback;

        if(locationManager == null)
            locationManager
                    = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        try{gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch(Exception ex){ex.printStackTrace();}

        try{networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch(Exception ex){ex.printStackTrace();}

        if(!gpsEnabled && !networkEnabled){
            return false;
        } else {

            if(gpsEnabled)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);

            if(networkEnabled)
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
            timer = new Timer();
            timer.schedule(new LastKnownLocationTask(), 1000);
        }

        return true;
    }

    public abstract static class LocationCallback {
        public abstract void onLocationFound(Location location);
    }

    /**
     * Runs once on the Timer's own background thread, so onLocationFound can be called off the
     * thread that asked for the location.
     */
    class LastKnownLocationTask extends TimerTask {
        @Override
        public void run() {
            Location gpsLoc = null,networkLoc = null;
            if(gpsEnabled)
                gpsLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if(networkEnabled)
                networkLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            // Any cached fix ends the live request; when both are null the listeners stay
            // registered, so a later fix can still reach the callback after the null.
            if(gpsLoc != null || networkLoc != null){
                locationManager.removeUpdates(gpsListener);
                locationManager.removeUpdates(networkListener);
                timer.cancel();
            }

            // On equal times, for example both 5000 ms, the network fix is chosen because the
            // comparison is strict.
            if(gpsLoc != null && networkLoc != null){
                // use the more recent of the two fixes
                if (gpsLoc.getTime() > networkLoc.getTime())
                    callback.onLocationFound(gpsLoc);
                else
                    callback.onLocationFound(networkLoc);
                return;
            }

            if(gpsLoc != null){
                callback.onLocationFound(gpsLoc);
                return;
            }
            if(networkLoc != null){
                callback.onLocationFound(networkLoc);
                return;
            }

            callback.onLocationFound(null);
            timer.cancel();
            timer.purge();
        }
    }
}
