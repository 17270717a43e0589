// Stand-in for Maps SDK's GoogleMap (com.google.android.gms:play-services-maps, which draws only through
// the Google Play services app, not on this host): the markers, camera, my-location layer and listeners
// of one MapView, which draws them and hands taps to the listeners. Moves are not animated.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<MapMarker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    boolean myLocationEnabled;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    OnInfoWindowClickListener infoWindowClickListener;
    InfoWindowAdapter infoWindowAdapter;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        MapMarker marker = new MapMarker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * The options are ignored: the line carries no points and is only kept in the list, which
     * MapView never draws, whereas the real GoogleMap draws the polyline.
     */
    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline() {
            @Override
            public void remove() {
                polylines.remove(this);
            }
        };
        polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        view.requestLayout(); // the info window follows its marker
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * No location permission is checked here, unlike the Maps SDK, whose setMyLocationEnabled
     * throws a SecurityException when the app holds neither location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    class MapMarker extends Marker {
        final MarkerOptions options;

        MapMarker(MarkerOptions options) {
            this.options = options;
        }

        @Override
        public LatLng getPosition() {
            return options.getPosition();
        }

        @Override
        public void remove() {
            hideInfoWindow();
            markers.remove(this);
            view.invalidate();
        }

        @Override
        public void showInfoWindow() {
            view.showInfoWindow(this);
        }

        @Override
        public void hideInfoWindow() {
            if (isInfoWindowShown()) view.hideInfoWindow();
        }

        @Override
        public boolean isInfoWindowShown() {
            return view.infoWindowMarker == this;
        }
    }
}
