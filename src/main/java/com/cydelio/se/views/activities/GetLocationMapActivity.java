/*
 * Lets the user pick a point on a Google map and hands it back to the calling activity. A point
 * comes from a customer passed in the intent, the device's last known location, a geocoded search
 * string or a tap on the map. The last three go through showLocation, which keeps a single marker
 * and writes the coordinates into locationInfo, while the address text is set separately.
 * onMapReady sets mapReady, which requestCurrentLocation needs before it reads a location, and a
 * granted permission request loops back into requestCurrentLocation. The confirm button returns
 * locationInfo as the KEY_LISTENER extra with RESULT_OK.
 */
package com.cydelio.se.views.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.cydelio.se.R;
import com.cydelio.se.adapters.PlacesAutoCompleteAdapter;
import com.cydelio.se.api.LocationFetchTask;
import com.cydelio.se.api.ResultCallback;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.LocationInfo;
import com.cydelio.se.viewmodels.CustomerViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.valdesekamdem.library.mdtoast.MDToast;

public class GetLocationMapActivity extends FragmentActivity
        implements OnMapReadyCallback, View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, ResultCallback {

    /**
     * Southwest corner at latitude -40, longitude -168 and northeast corner at latitude 71,
     * longitude 136; it is only handed to the autocomplete adapter in setupSearch.
     */
    private static final LatLngBounds SEARCH_BOUNDS = new LatLngBounds(new LatLng(-40, -168), new LatLng(71, 136));
    private Button confirmButton;
    /**
     * Result sent back on confirm: showLocation writes its latitude and longitude, and
     * searchLocation, requestCurrentLocation and selectLocation write its address.
     */
    LocationInfo locationInfo = new LocationInfo();
    private FloatingActionButton myLocationFab;
    private AutoCompleteTextView searchInput;
    private GoogleMap googleMap;
    /**
     * Marker placed by showLocation; it is removed before the next one is added, so showLocation
     * leaves at most one of its own markers on the map.
     */
    private Marker currentMarker;
    private FusedLocationProviderClient locationClient;
    private PlacesAutoCompleteAdapter placesAdapter;
    private GoogleApiClient apiClient;
    /**
     * Customer read from the "customer" extra; when both of its coordinates are nonzero,
     * checkLocationSettings centres on it instead of the device location.
     */
    private Customer customer;
    private Bundle bundle = new Bundle();
    private Boolean mapReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_location_map);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        CustomerViewModel customerViewModel = ViewModelProviders.of(this).get(CustomerViewModel.class);

        // getExtras returns null when the activity is started without extras; customer then stays
        // null and the device location is used.
        bundle = getIntent().getExtras();

        if (bundle != null) {
            customer = new Customer();
            customer = (Customer) bundle.getSerializable("customer");
        }

        searchInput = findViewById(R.id.input_Search);
        // With the DONE action, pressing the keyboard's action key fires the editor listener from
        // setupSearch, which runs searchLocation.
        searchInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        confirmButton = findViewById(R.id.bt_this_location);
        myLocationFab = findViewById(R.id.float_myloc);
        myLocationFab.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Runs after searchInput is assigned, because it sets the adapter and listener on that
        // view.
        setupSearch();

        // onMapReady runs later; googleMap is assigned only there.
        mapFragment.getMapAsync(this);
    }

    /**
     * Called once the map is ready: enables the my-location layer, lets a tap on the map
     * select a location and shows the initial location.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        // requestCurrentLocation checks this flag, together with the location permission, to
        // choose between reading the location and requesting permission.
        mapReady = true;

        // The my-location layer is only enabled once a location permission has been granted.
        if (hasLocationPermission())
            googleMap.setMyLocationEnabled(true);
        // The built-in button is hidden; the float_myloc button gives the same action through
        // checkLocationSettings.
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                selectLocation(latLng);
            }
        });

        // On the first map callback, this either centres on the customer, requests the current
        // location, or only shows the settings dialog.
        checkLocationSettings();

    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onResult(Object... args) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Treats an exception from isProviderEnabled as a disabled provider. If neither GPS nor
     * network is on, it shows a dialog that can open the system location settings and moves
     * nothing. Otherwise it centres on the customer or asks for the current location. The
     * float_myloc button calls it again.
     */
    private void checkLocationSettings() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        if (!gps_enabled && !network_enabled) {
            // notify user
            new AlertDialog.Builder(GetLocationMapActivity.this)
                    .setTitle(R.string.gps_settings_enabled)
                    .setMessage(R.string.gps_network_not_enabled)
                    .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            // Either coordinate being zero counts as unset: a customer at latitude 0, longitude
            // 12.5 falls back to requestCurrentLocation.
            if (customer != null && customer.getLongitude() != 0 && customer.getLatitude() != 0)
                moveCameraToCustomer(customer);
            else
                requestCurrentLocation();
        }
    }

    /**
     * Geocodes the typed text to at most one match. On a match the marker moves there at zoom 14,
     * titled with the match's first address line. An IOException or no match leaves the list
     * empty, so nothing changes.
     */
    private void searchLocation() {

        String text = searchInput.getText().toString();
        Geocoder geocoder = new Geocoder(GetLocationMapActivity.this);
        List<Address> list = new ArrayList<>();
        try {
            list = geocoder.getFromLocationName(text, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (list.size() > 0) {
            Address address = list.get(0);
            showLocation(new LatLng(address.getLatitude(), address.getLongitude()), 14.0f, address.getAddressLine(0));
            // Stores the text as typed, not the geocoder's address line used as the marker title.
            locationInfo.setAddress(searchInput.getText().toString());
        }
    }

    /**
     * Animates to the customer at zoom 17, with bearing 90 and tilt 40, and adds a marker there.
     */
    private void moveCameraToCustomer(Customer customer) {
        CameraPosition googlePlex = CameraPosition.builder()
                .target(new LatLng(customer.getLatitude(), customer.getLongitude()))
                .zoom(17)
                .bearing(90)
                .tilt(40)
                .build();

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex));

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex));

        googleMap.addMarker(new MarkerOptions().position(new LatLng(customer.getLatitude(), customer.getLongitude())).title("Indore"));
    }

    /**
     * Once the map is ready and location permission is granted, reads the fused provider's last
     * known location. Otherwise it only asks for fine and coarse location permission and tries
     * again once they are granted. A SecurityException is shown as a toast with its message.
     */
    private void requestCurrentLocation() {
        // A new client is created on each call, including the repeat call made after permission is
        // granted.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        try {
            if (mapReady && hasLocationPermission()) {
                // getLastLocation can complete with a null location, and then nothing is shown.
                locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            Location lastLocation = (Location) task.getResult();
                            if (lastLocation != null) {
                                // showLocation stores the coordinates first, so locationInfo holds
                                // them even when reverse geocoding throws or finds nothing.
                                showLocation(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 14.0f, "My Location");
                                List<Address> addressList = new ArrayList<>();
                                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                                try {
                                    addressList = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (addressList.size() != 0) {
                                    String address = addressList.get(0).getAddressLine(0);
                                    String locality = addressList.get(0).getLocality();
                                    String administrativeArea = addressList.get(0).getAdminArea();
                                    String countryName = addressList.get(0).getCountryName();
                                    String postalCode = addressList.get(0).getPostalCode();
                                    String knownName = addressList.get(0).getFeatureName();
                                    // An empty or null first address line falls back to locality,
                                    // admin area and country joined with " - ". For example, A, B
                                    // and C give "A - B - C", and a null part appears as the text
                                    // null.
                                    if (address != null && !address.equals(""))
                                        locationInfo.setAddress(address);
                                    else
                                        locationInfo.setAddress(locality + " - " + administrativeArea + " - " + countryName);
                                }
                            }
                        } else {
                            MDToast.makeText(GetLocationMapActivity.this, getString(R.string.msg_unable_get_location), 1, 3).show();
                        }
                    }
                });
            } else {
                // Asks for both permissions. Once the user answers, onPermissionsChecked checks
                // again and, if either permission is held, reads the location; if both are denied,
                // nothing further happens.
                Dexter.withActivity(this)
                        .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (hasLocationPermission() && mapReady) {
                                    // The layer is enabled here because onMapReady enabled it only
                                    // when permission was already held.
                                    googleMap.setMyLocationEnabled(true);
                                    requestCurrentLocation();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                MDToast.makeText(GetLocationMapActivity.this, getString(R.string.msg_unable_get_location), 1, 3).show();
                                // Lets the system permission dialog go ahead after the toast.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        } catch (SecurityException e) {
            // Concatenating with "" turns a null exception message into the text null instead of
            // passing null to the toast.
            Toast.makeText(this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves the camera at once, without animation, and updates only the coordinates in
     * locationInfo. Every caller of this method sets the address itself.
     */
    private void showLocation(LatLng latLng, float zoom, String title) {
        if (currentMarker != null) currentMarker.remove();
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        MarkerOptions options = new MarkerOptions().position(latLng).title(title);
        currentMarker = googleMap.addMarker(options);
        locationInfo.setLatitude(latLng.latitude);
        locationInfo.setLongitude(latLng.longitude);
    }

    /**
     * Builds the Places client with enableAutoManage, so its connection follows this activity's
     * lifecycle and connection failures reach onConnectionFailed.
     */
    public void setupSearch() {
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this)
                .build();

        placesAdapter = new PlacesAutoCompleteAdapter(this, apiClient, SEARCH_BOUNDS, null);

        searchInput.setAdapter(placesAdapter);

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                searchLocation();

                // Returning false leaves the action unconsumed, so the default handling still runs
                // after the search.
                return false;
            }
        });
    }

    /**
     * Keeps the current zoom instead of the fixed 14 used elsewhere, and reverse geocodes the
     * tapped point with the same address fallback as requestCurrentLocation. An IOException also
     * leaves the list empty and so also leads to the web request.
     */
    public void selectLocation(LatLng latLng) {
        float currentZoomLevel = googleMap.getCameraPosition().zoom;
        showLocation(new LatLng(latLng.latitude, latLng.longitude), currentZoomLevel, "My Location");
        List<Address> addressList = new ArrayList<>();
        Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
        try {
            addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addressList.size() != 0) {
            String address = addressList.get(0).getAddressLine(0);
            String locality = addressList.get(0).getLocality();
            String administrativeArea = addressList.get(0).getAdminArea();
            String countryName = addressList.get(0).getCountryName();
            String postalCode = addressList.get(0).getPostalCode();
            String knownName = addressList.get(0).getFeatureName();
            if (address != null && !address.equals(""))
                locationInfo.setAddress(address);
            else
                locationInfo.setAddress(locality + " - " + administrativeArea + " - " + countryName);
        } else {
            // The device geocoder found nothing; fall back to the Geocoding web service.
            new LocationFetchTask(this).execute((
                    "https://maps.googleapis.com/maps/api/geocode/json?latlng=" +
                            latLng.latitude + "," + latLng.longitude +
                            "&key=YOUR_GOOGLE_MAPS_API_KEY"));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button and the my-location button register this activity as their click
        // listener.
        switch (view.getId()) {
            case R.id.bt_this_location:
                Intent result = new Intent();
                // If no point was chosen, the default LocationInfo created with the field is
                // returned.
                result.putExtra("KEY_LISTENER", locationInfo);
                setResult(RESULT_OK, result);
                finish();
                break;
            case R.id.float_myloc:
                checkLocationSettings();
                break;
        }
    }
}
