// Stand-in for Maps SDK's MapView (com.google.android.gms:play-services-maps, which draws only through the
// Google Play services app, not on this host). A plain map: a flat background; the markers as dots (or
// their icon) with their titles, the device's last fix as a blue dot when the my-location layer is on,
// placed around the camera's target at its zoom (Web Mercator, 256 dp for the world at zoom 0). A tap on
// a marker goes to the marker click listener, then (unless it took the tap) centres on the marker and
// opens its info window; a tap elsewhere goes to the map click listener with the point under the finger;
// a tap on the info window to its click listener; the my-location button centres on the fix. There are
// no tiles, gestures or animations; the camera is kept in the saved state.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String CAMERA = "com.google.android.gms.maps.camera";

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private View infoWindow;
    GoogleMap.MapMarker infoWindowMarker;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * dp);
        setBackgroundColor(0xFFE8E4DA);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA);
        if (camera != null) map.camera = new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], 0, 0);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(CAMERA, new double[]{map.camera.target.latitude, map.camera.target.longitude, map.camera.zoom});
    }

    // Nothing to start, stop or free: the map is drawn from what it holds.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private double worldWidth() {
        return 256 * dp * Math.pow(2, map.camera.zoom);
    }

    private static double mercator(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private PointF toScreen(LatLng point) {
        LatLng target = map.camera.target;
        return new PointF((float) (getWidth() / 2.0 + (point.longitude - target.longitude) / 360 * worldWidth()),
                (float) (getHeight() / 2.0 + (mercator(target.latitude) - mercator(point.latitude)) / (2 * Math.PI) * worldWidth()));
    }

    private LatLng fromScreen(float x, float y) {
        LatLng target = map.camera.target;
        double mercatorY = mercator(target.latitude) - (y - getHeight() / 2.0) * 2 * Math.PI / worldWidth();
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(mercatorY))), target.longitude + (x - getWidth() / 2.0) * 360 / worldWidth());
    }

    private Location myLocation() {
        return map.myLocationEnabled ? LocationServices.getFusedLocationProviderClient(getContext()).getLastLocation().getResult() : null;
    }

    private boolean myLocationButtonShown() {
        return map.myLocationEnabled && map.getUiSettings().myLocationButtonEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (GoogleMap.MapMarker marker : map.markers) {
            PointF at = toScreen(marker.getPosition());
            if (marker.options.getIcon() != null) {
                Drawable icon = getContext().getDrawable(marker.options.getIcon().getResourceId());
                icon.setBounds((int) (at.x - 12 * dp), (int) (at.y - 24 * dp), (int) (at.x + 12 * dp), (int) at.y);
                icon.draw(canvas);
            } else {
                paint.setColor(0xFFD32F2F);
                canvas.drawCircle(at.x, at.y, 6 * dp, paint);
            }
            if (marker.options.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.options.getTitle(), at.x + 8 * dp, at.y + 4 * dp, paint);
            }
        }
        Location fix = myLocation();
        if (fix != null) {
            PointF at = toScreen(new LatLng(fix.getLatitude(), fix.getLongitude()));
            paint.setColor(0xFF1976D2);
            canvas.drawCircle(at.x, at.y, 5 * dp, paint);
        }
        if (myLocationButtonShown()) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(getWidth() - 44 * dp, 4 * dp, getWidth() - 4 * dp, 44 * dp, paint);
            paint.setColor(0xFF1976D2);
            canvas.drawCircle(getWidth() - 24 * dp, 24 * dp, 6 * dp, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) tap(event.getX(), event.getY());
        return true;
    }

    private void tap(float x, float y) {
        if (myLocationButtonShown() && x >= getWidth() - 44 * dp && y <= 44 * dp) {
            Location fix = myLocation();
            if (fix != null) map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
            return;
        }
        for (int i = map.markers.size() - 1; i >= 0; i--) { // the last added lies on top
            GoogleMap.MapMarker marker = map.markers.get(i);
            PointF at = toScreen(marker.getPosition());
            float middle = marker.options.getIcon() != null ? at.y - 12 * dp : at.y;
            if (Math.hypot(x - at.x, y - middle) <= 24 * dp) {
                if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(marker)) {
                    map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (map.mapClickListener != null) map.mapClickListener.onMapClick(fromScreen(x, y));
    }

    /** The adapter's window, else its contents (else the title) in a plain frame, above the marker. */
    void showInfoWindow(GoogleMap.MapMarker marker) {
        hideInfoWindow();
        GoogleMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        View window = adapter == null ? null : adapter.getInfoWindow(marker);
        if (window == null) {
            View contents = adapter == null ? null : adapter.getInfoContents(marker);
            if (contents == null && marker.options.getTitle() == null) return;
            if (contents == null) {
                contents = new TextView(getContext());
                ((TextView) contents).setText(marker.options.getTitle());
            }
            FrameLayout frame = new FrameLayout(getContext());
            frame.setBackgroundColor(Color.WHITE);
            frame.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
            frame.addView(contents, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            window = frame;
        }
        window.setOnClickListener(v -> {
            if (map.infoWindowClickListener != null) map.infoWindowClickListener.onInfoWindowClick(marker);
        });
        infoWindow = window;
        infoWindowMarker = marker;
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void hideInfoWindow() {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow == null) return;
        PointF at = toScreen(infoWindowMarker.getPosition());
        int width = infoWindow.getMeasuredWidth(), height = infoWindow.getMeasuredHeight();
        int bottomEdge = (int) (at.y - (infoWindowMarker.options.getIcon() != null ? 26 : 8) * dp);
        infoWindow.layout((int) at.x - width / 2, bottomEdge - height, (int) at.x - width / 2 + width, bottomEdge);
    }
}
