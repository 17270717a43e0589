/*
 * Shows a customer summary: a line chart of invoice amounts over four months, balance and
 * due-amount rows that open the statement and due-invoice screens, and a map with the customer's
 * position, reverse-geocoded address and distance from the device. onCreateView takes the
 * activity-scoped CustomerViewModel, inflates the layout and keeps any saved map state.
 * onActivityCreated then wires the views, fills the chart and the balance texts, and starts the
 * asynchronous map load. onMapReady stores the GoogleMap, which enableMyLocation,
 * showCustomerOnMap and onResult all use, so those only work after it has run. The fragment
 * forwards its lifecycle calls to the MapView, and onResult draws a route polyline delivered
 * through ResultCallback.
 */
package com.cydelio.se.views.fragments.customers.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.cydelio.se.R;
import com.cydelio.se.api.ResultCallback;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.utils.AppUtils;
import com.cydelio.se.utils.ChartMarkerView;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.views.activities.CustomerDueInvoiceActivity;
import com.cydelio.se.views.activities.CustomerStatmentActivity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class CustomerBriefFragment extends BaseFragment implements OnMapReadyCallback, ResultCallback {
    private View rootView;
    private LineChart lineChart;
    TextView balanceText, dueAmountText, locationText, milesText;
    RelativeLayout balanceLayout, dueAmountLayout;
    CustomerViewModel viewModel;
    private FrameLayout mapLayout;
    private FusedLocationProviderClient locationClient;
    private MapView mapView;
    private GoogleMap googleMap;
    Polyline routePolyline;
    MarkerOptions customerMarker;
    MarkerOptions locationMarker;
    /**
     * The MapView's own saved state, read from "MAP_VIEW_BUNDLE_KEY" in onCreateView and handed to
     * mapView.onCreate; it stays null on a first creation.
     */
    Bundle savedMapViewState = null;


    public CustomerBriefFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are wired here, not in onCreateView, because onActivityCreated runs after
        // onCreateView has set rootView and viewModel, which initViews and everything it calls
        // depend on.
        setupContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Scoped to the activity, so every fragment of the same activity shares this instance and
        // its selectedCustomer.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_customer_brief, container, false);
        // Only the map's bundle is restored; the key must match the one written in
        // onSaveInstanceState.
        if (savedInstanceState != null)
            savedMapViewState = savedInstanceState.getBundle("MAP_VIEW_BUNDLE_KEY");

        return rootView;
    }

    private void initViews() {
        lineChart = rootView.findViewById(R.id.chart);
        balanceText = rootView.findViewById(R.id.tv_fragment_customer_brief_balance);
        balanceLayout = rootView.findViewById(R.id.rel_balance);
        dueAmountLayout = rootView.findViewById(R.id.rel__deservce);
        dueAmountText = rootView.findViewById(R.id.tv_fragment_customer_brief_deservce);
        locationText = rootView.findViewById(R.id.location);
        milesText = rootView.findViewById(R.id.tv_miles);
        mapLayout = rootView.findViewById(R.id.relative_googleMap);

        balanceLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The debounced click opens the screen 200 ms later, and the customer is read when
                // the runnable runs, preferring the session's customer and falling back to the
                // view model's selection.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                openStatement(sessionManager.getCustomer() != null ? sessionManager.getCustomer() : viewModel.selectedCustomer);
                            }
                        },
                        200);
            }
        });

        dueAmountLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                openDueInvoices(sessionManager.getCustomer() != null ? sessionManager.getCustomer() : viewModel.selectedCustomer);
                            }
                        },
                        200);
            }
        });

        // Runs before the map is set up; with no selected customer it does nothing, leaving the
        // chart and texts as inflated.
        loadBalances();

        mapView = rootView.findViewById(R.id.map_view);
        // mapView.onCreate must come before getMapAsync and before the lifecycle calls forwarded
        // below; the saved bundle restores the map view's previous state.
        mapView.onCreate(savedMapViewState);
        mapView.getMapAsync(this);

        if (viewModel.selectedCustomer != null) {
            // A 0,0 coordinate pair counts as no location and hides the map frame; latitude 0 with
            // longitude 31 still shows it. With no selected customer the visibility stays as in
            // the layout.
            if (viewModel.selectedCustomer.getLatitude() == 0 && viewModel.selectedCustomer.getLongitude() == 0) {
                mapLayout.setVisibility(View.GONE);
            } else {
                mapLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadBalances() {

        Calendar now = Calendar.getInstance();

        ArrayList<Entry> amountForChart = new ArrayList<>();
        //load data
        if (viewModel.selectedCustomer != null) {
            amountForChart.add(new Entry(1, (float) getInvoiceAmounts(viewModel.selectedCustomer)[0]));
            amountForChart.add(new Entry(2, (float) getInvoiceAmounts(viewModel.selectedCustomer)[1]));
            amountForChart.add(new Entry(3, (float) getInvoiceAmounts(viewModel.selectedCustomer)[2]));
            amountForChart.add(new Entry(4, (float) getInvoiceAmounts(viewModel.selectedCustomer)[3]));
            setupChart(amountForChart);
            balanceText.setText("" + AppUtils.toEnglishNumber(viewModel.selectedCustomer.getTotalBalance()+""));
            dueAmountText.setText("" + AppUtils.toEnglishNumber(viewModel.selectedCustomer.getNonPaidSalesInvoiceAmount()+""));

        }

    }

    private void setupContent() {
        initViews();
    }

    /**
     * Styles the chart, labels the x axis with the last four month names, then either replaces the
     * values of the chart's first data set or, on the first call, builds and styles a new data
     * set.
     */
    private void setupChart(ArrayList<Entry> dataForChart) {
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        MarkerView mv = new ChartMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        // Month names are made by stepping back one month at a time from today; if today is in
        // March, values ends up as {December, January, February, March}, since Calendar.add also
        // moves the year back.
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(new java.util.Date());


        String monthName = calendarDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        calendarDate.add(Calendar.MONTH, -1);
        String tMonth = calendarDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        calendarDate.add(Calendar.MONTH, -1);
        String y = calendarDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        calendarDate.add(Calendar.MONTH, -1);
        String t = calendarDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());


        String[] values = new String[]{t, y, tMonth, monthName};
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps x value v to values[v - 1], so x = 1 gives the oldest month; granularity 1
                // keeps the axis on whole numbers.
                return values[(int) value - 1];
            }
        });

        xAxis.enableGridDashedLine(10f, 5f, 0f);
        xAxis.setLabelCount(4, true);
        lineChart.getAxisLeft().enableGridDashedLine(10f, 5f, 0f);
        xAxis.setLabelCount(4, true);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.animateX(3000);
        lineChart.getLegend().setForm(Legend.LegendForm.LINE);

        ArrayList<Entry> amountForChart = new ArrayList<>();
        for (int i = 0; i < dataForChart.size(); i++) {
            // Copies each entry into a new list with the same x and y.
            float val = (float) (dataForChart.get(i).getY() * 1);
            amountForChart.add(new Entry(dataForChart.get(i).getX(), val));
        }
        // When the chart already holds data, only the first data set's values are swapped and both
        // the data and the chart are notified, so the styling from the first build is kept.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(amountForChart);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {


            LineDataSet dataSet = new LineDataSet(amountForChart, getString(R.string.customer_char_set_label));
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
            dataSet.setMode(LineDataSet.Mode.LINEAR);
            dataSet.setCubicIntensity(0.1f);
            dataSet.setDrawFilled(true);
            dataSet.setDrawCircles(true);
            dataSet.setLineWidth(0f);
            dataSet.setCircleRadius(4f);
            dataSet.setCircleColor(Color.GRAY);
            dataSet.setCircleColor(Color.RED);
            dataSet.setCircleHoleColor(Color.RED);
            dataSet.setHighLightColor(Color.rgb(244, 117, 117));
            dataSet.setColor(Color.BLACK);
            dataSet.setFillDrawable(drawable);
            dataSet.setValueTextColor(Color.rgb(244, 117, 117));
            dataSet.setFillAlpha(100);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider lineDataProvider) {
                    // The area under the line is filled down to the left axis minimum even though
                    // that axis is hidden.
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });
            LineData data = new LineData(dataSet);
            data.setValueTextSize(9f);
            data.setDrawValues(true);
            data.setValueTextColor(getResources().getColor(R.color.black));
            data.setValueTextSize(12f);
            lineChart.setData(data);
        }
    }


    /**
     * Both screens receive the customer as a Serializable under "CUSTOMER"; the due-invoice screen
     * also gets "KEY_VIEW_TYPE" set to the name of ViewType.CUSTOMER.
     */
    private void openDueInvoices(Customer selectedCustomer) {
        Intent intentDueInvoices = new Intent(getActivity(), CustomerDueInvoiceActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("CUSTOMER", selectedCustomer);
        b.putString("KEY_VIEW_TYPE", ViewType.CUSTOMER.name());
        intentDueInvoices.putExtras(b);
        getActivity().startActivity(intentDueInvoices);
    }

    private void openStatement(Customer selectedCustomer) {

        Intent stmtIntent = new Intent(getActivity(), CustomerStatmentActivity.class);
        Bundle customerBundle = new Bundle();
        customerBundle.putSerializable("CUSTOMER", selectedCustomer);
        stmtIntent.putExtras(customerBundle);
        getActivity().startActivity(stmtIntent);

    }

    /**
     * Ordered oldest to newest, so indices 0 to 3 line up with chart x positions 1 to 4.
     */
    private double[] getInvoiceAmounts(Customer c) {
        return new double[]{c.lastThreeMonthesInvoicesAmmount,
                c.lastTowMonthesInvoicesAmmount,
                c.lastMonthInvoicesAmount, c.thisMonthInvoicesAmount};
    }

    /**
     * distanceTo gives metres and the division turns them into kilometres; 2500 m returns 2.5.
     */
    public float distanceKm(double startLat, double startLong, double endLat, double endLong) {
        Location start = new Location("");
        start.setLatitude(startLat);
        start.setLongitude(startLong);
        Location end = new Location("");
        end.setLatitude(endLat);
        end.setLongitude(endLong);
        float dis = start.distanceTo(end) / 1000;
        return dis;
    }

    /**
     * Needs googleMap from onMapReady. Enabled only with a granted location permission, as the
     * map throws SecurityException without one.
     */
    public void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            googleMap.setMyLocationEnabled(true);
    }

    /**
     * Fetches the device's last known location asynchronously and writes the distance to the
     * customer into milesText with at most two decimals, so 12.3456 km shows as "12.35". A null
     * location leaves the text unchanged.
     */
    public void showDistance(final double latitude, final double longitude) {


        if (latitude != 0 && latitude != 0) {
            locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            // The listener is tied to the activity, so the callback is dropped when the activity
            // stops.
            locationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {

                    if (location != null) {
                        String dis = new DecimalFormat("##.##").format(distanceKm(latitude, longitude, location.getLatitude(), location.getLongitude()));
                        milesText.setText(String.valueOf(dis));
                    }


                }
            });

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first because enableMyLocation, showCustomerOnMap and onResult all read this
        // field.
        this.googleMap = googleMap;
        // As in initViews, nothing is shown while no customer is selected.
        if (viewModel.selectedCustomer == null)
            return;
        Log.d("mylog", "Added Markers");
        LatLng latLng = new LatLng(viewModel.selectedCustomer.getLatitude(), viewModel.selectedCustomer.getLongitude());
        try {

            // Synchronous reverse lookup for a single result; an empty list gives the generic
            // label. Any exception is printed, leaves the label as it was, and does not stop the
            // map setup that follows.
            List<Address> address = new Geocoder(getActivity().getApplicationContext(),
                    Locale.getDefault()).getFromLocation(viewModel.selectedCustomer.getLatitude(),
                    viewModel.selectedCustomer.getLongitude(), 1);
            if (address.isEmpty()) {
                locationText.setText("Client Location");

            } else {
                if (address.size() > 0) {
                    locationText.setText(address.get(0).getFeatureName() + ", " + address.get(0).getLocality() + ", " + address.get(0).getAdminArea() + ", " + address.get(0).getCountryName());
                }

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        enableMyLocation();
        showCustomerOnMap();
        showDistance(viewModel.selectedCustomer.getLatitude(), viewModel.selectedCustomer.getLongitude());
    }

    /**
     * On a known last location, stores it in viewModel.latitude and longitude, centres the camera
     * on the customer at zoom 17, bearing 90 and tilt 40, and adds a marker titled with the
     * customer's enName. A null location skips the camera move and the marker as well.
     */
    public void showCustomerOnMap() {
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        locationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    viewModel.longitude = location.getLongitude();
                    viewModel.latitude = location.getLatitude();

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(viewModel.selectedCustomer.getLatitude(), viewModel.selectedCustomer.longitude))      // Sets the center of the map to the customer
                            .zoom(17)                   // Sets the zoom
                            .bearing(90)                // Sets the orientation of the camera to east
                            .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                            .build();                   // Creates a CameraPosition from the builder

                    customerMarker = new MarkerOptions().position(new LatLng(viewModel.selectedCustomer.getLatitude(), viewModel.selectedCustomer.longitude)).title(viewModel.selectedCustomer.enName);
                    locationMarker = new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title("location 1");

                    googleMap.addMarker(customerMarker);
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each host lifecycle call forwarded: onPause and onDestroy forward
        // before calling super, the others after.
        mapView.onResume();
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

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses a bundle already stored under the key, or adds a new one; the MapView writes its
        // state into it, and onCreateView reads it back.
        Bundle mapViewBundle = outState.getBundle("MAP_VIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MAP_VIEW_BUNDLE_KEY", mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onResult(Object... objects) {
        // Only one route is shown at AxisBase time: the previous one is removed first.
        if (routePolyline != null)
            routePolyline.remove();

        // objects[0] must be AxisBase PolylineOptions, otherwise the cast throws ClassCastException.
        // googleMap must already be set by onMapReady.
        routePolyline = googleMap.addPolyline((PolylineOptions) objects[0]);
    }
}
