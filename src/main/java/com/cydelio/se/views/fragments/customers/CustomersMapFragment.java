/*
 * Shows the user's nearby customers as markers on a Google map and opens a details window for a
 * tapped marker. onActivityCreated builds the views and starts the asynchronous map load.
 * onMapReady then draws any customers already held by the activity-scoped CustomerViewModel,
 * installs a marker-click handler and asks for the last device location. That location is stored
 * in the view model and drives loadNearbyCustomers, whose results reach the nearbyLiveData
 * observer registered in onCreateView. Each fragment lifecycle callback is forwarded to the
 * MapView, and the map's saved state travels in a nested bundle.
 */
package com.cydelio.se.views.fragments.customers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydelio.se.R;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.MapOptionsDialog;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.viewmodels.CustomerViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own map-ready callback and click listener, so getMapAsync(this) and
 * setOnClickListener(this) route back here.
 */
public class CustomersMapFragment extends BaseFragment implements OnMapReadyCallback, View.OnClickListener {

   /**
    * Created anew on every requestLastLocation call.
    */
   private FusedLocationProviderClient locationClient;

   FloatingActionButton addCustomerFab;
   private MapView mapView;
   private View rootView;
   CustomerViewModel customersViewModel;
    private GoogleMap googleMap;
    /**
     * Holds the customer-group lookups started by info windows; onPause clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();




    /**
     * Map state restored in onCreateView and handed to mapView.onCreate; stays null on a first
     * launch.
     */
    Bundle mapViewBundle = null;
    List<Customer> customers=new ArrayList<>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_customers_map, container, false);
        // Scoped to the activity, so location, offset and nearby results are shared with other
        // fragments of the same activity.
        customersViewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
        // Tied to the view lifecycle, so delivery stops once this fragment's view is destroyed.
        customersViewModel.nearbyLiveData.observe(this.getViewLifecycleOwner(), new Observer<List<Customer>>() {
            @Override
            public void onChanged(List<Customer> allCustomers) {
                // Before the map is ready, onMapReady draws them.
                if (googleMap == null)
                    return;
                for (Customer Customer : allCustomers) {
                    customers.addAll(allCustomers);
                    AppUtils2.showCustomerOnMap(googleMap, Customer, true , getActivity());
                }

            }
        });
        // Reads the same key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAP_VIEW_BUNDLE_KEY");
        }
        return rootView;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run after onCreateView, because setupViews looks up views inside rootView.
        setupMap();

    }

   UserPrefs sessionManager3;
    /**
     * Nothing in this class assigns it, so the options dialog receives 0.
     */
    private int selectedCustomerId = 0;

    private void setupViews() {

        // Created before getMapAsync, so it is already set when requestLastLocation reads the user
        // id.
        sessionManager3=new UserPrefs(getActivity());
        mapView = rootView.findViewById(R.id.map_view);

       addCustomerFab = rootView.findViewById(R.id.add_fab);
        addCustomerFab.setOnClickListener(this);

        // The MapView needs onCreate before getMapAsync and before the other lifecycle calls
        // forwarded below.
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);

    }

    private void setupMap() {

        setupViews();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
    /**
     * Replaces the map-wide info window adapter, info window click listener and map click listener
     * with ones bound to this customer and marker. Only the most recent call takes effect for
     * every marker.
     */
    private void setupMarkerListeners(GoogleMap googleMap, Marker marker, Activity activity, final Customer customer) {

        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {


            @Override
            public View getInfoContents(Marker marker) {
                // A fresh view is inflated each time the map asks for the window contents.
                View v = activity.getLayoutInflater().inflate(R.layout.windowlayout, null);

                final TextView shopnumber = v.findViewById(R.id.customerName);
                final TextView group = v.findViewById(R.id.group);
                final TextView balance = v.findViewById(R.id.tv_balance);
                final TextView due = v.findViewById(R.id.tv_due);

                // Both amounts are turned into text, parsed by parseLocalizedDouble, then turned
                // back into text for display.
                balance.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(customer.getBalance()))));
                due.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(customer.getNonPaidSalesInvoiceAmount()))));
                Log.d("CustomersMapFragment", "getInfoContents: "+ due.getText()+" : "+balance.getText());
                shopnumber.setText(":" + customer.getName());


                // The group lookup runs on the io scheduler and completes after this method has
                // already returned the view.
                disposables.add(customersViewModel.getCustomerGroups()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(customerGroups -> {
                            // Arabic shows the group's name field; any other language shows
                            // customer_Group_ENNAME. An empty group list or a group id of 0 leaves
                            // the text as inflated. If several entries share the id, the last one
                            // wins.
                            if (LocaleHelper.getLanguage().equals("ar")) {
                                if (!(customerGroups.size() == 0)) {
                                    if (!(customer.getCustomerGroupId() == 0)) {
                                        for (int i = 0; i < customerGroups.size(); i++) {
                                            if (customerGroups.get(i).id == customer.getCustomerGroupId()) {
                                                group.setText(String.valueOf(customerGroups.get(i).name));
                                            }

                                        }
                                    }
                                }
                            } else {
                                if (!(customerGroups.size() == 0)) {
                                    if (!(customer.getCustomerGroupId() == 0)) {
                                        for (int i = 0; i < customerGroups.size(); i++) {
                                            if (customerGroups.get(i).id == customer.getCustomerGroupId()) {
                                                group.setText(String.valueOf(customerGroups.get(i).customer_Group_ENNAME));
                                            }

                                        }
                                    }
                                }
                            }
                        }, e -> Log.e("CustomersMapFragment", "Unable to update username", e)));

                // Only "en" gets left-to-right; every other language, "fr" for example, is laid
                // out right-to-left.
                if ("en".equals(LocaleHelper.getLanguage())) {
                    v.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                } else {
                    v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
                return v;

            }


            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the map's default window frame, so only getInfoContents
                // supplies the inside.
                return null;
            }
        });
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Opens for the customer captured by the last marker click.
                MapOptionsDialog mapOptionsDialog = new MapOptionsDialog(selectedCustomerId, customer, activity);
                mapOptionsDialog.show();
            }
        });


        // Toggles the window of the marker captured by the last marker click, not of any marker
        // near the tapped point.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Toggle the info window of the selected marker
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else if (!marker.isInfoWindowShown()) {
                    marker.showInfoWindow();

                }

            }
        });
    }



    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Customers delivered before the map was ready are drawn now.
        if (customersViewModel.nearbyLiveData.getValue() != null)
            for (Customer customer : customersViewModel.nearbyLiveData.getValue())
                AppUtils2.showCustomerOnMap(googleMap, customer, true, getActivity());
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker m) {
                // Matches by exact equality of the stored coordinates with the marker position and
                // scans nearbyCustomers, not the live data. If several customers share a position,
                // the last match's listeners remain. If none match, the listeners from the
                // previous selection stay installed.
                for (Customer Customer : customersViewModel.nearbyCustomers) {
                    if (Customer.getLongitude() == m.getPosition().longitude
                            && Customer.getLatitude() == m.getPosition().latitude
                            ) {
                        setupMarkerListeners(CustomersMapFragment.this.googleMap, m, getActivity(), Customer);
                    }
                }
                // Returning false lets the map do its default: center on the marker and open its
                // info window, which then uses the adapter installed just above.
                return false;
            }
        });
        // Only with a granted location permission, or the map would throw a SecurityException.
        enableMyLocation();
        requestLastLocation();
    }

    public void requestLastLocation() {
        // Needs an attached fragment for getContext and getActivity.
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());

        locationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The last known location may be null.
                        if (location != null) {
                            // Stored in the view model so other users of the shared model see the
                            // same position.
                            customersViewModel.longitude = location.getLongitude();
                            customersViewModel.latitude = location.getLatitude();
                            LatLng currentLatclng = new LatLng(customersViewModel.latitude, customersViewModel.longitude);
                            // Zoom 14 frames a few streets around the user.
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatclng,14.0f));
                            // Takes longitude first, the reverse of the LatLng order above. The nearby
                            // customers are a first page, whatever page the list tab had reached.
                            customersViewModel.offset = 0;
                            // The user id comes from sessionManager3, set earlier in setupViews.
                            customersViewModel.loadNearbyCustomers(location.getLongitude(), location.getLatitude(),sessionManager3.getUserId());
                        }
                    }
                });
    }




    @Override
    public void onDestroy() {
        // Forwarded before super so the map is torn down while the fragment is still valid.
        mapView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
        // clear rather than dispose, so the container accepts new lookups after the next onResume.
        // Lookups still pending are dropped and never update their views.
        disposables.clear();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nested under its own key so the map's state does not mix with the fragment's own
        // entries.
        Bundle mapViewBundle = outState.getBundle("MAP_VIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MAP_VIEW_BUNDLE_KEY", mapViewBundle);
        }

        // The MapView writes its camera and other state into the nested bundle, which is already
        // attached to outState.
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    public void enableMyLocation() {
        // Without the permission the my-location layer simply stays off. No permission request is
        // made here.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            googleMap.setMyLocationEnabled(true);
    }


}
