/*
 * Shows the logged-in user's team list and a four-month line chart of sales, returns, collections
 * and orders. onCreateView gets the activity-scoped CustomerViewModel, binds the layout, fills the
 * list from the "LIST_TEAM" argument and asks the view model to load totals for the stored user
 * id. When messageData later reports success, refreshChartData reads viewModel.userTotals,
 * buildChartEntries turns each metric into four points at x 0 to 3, and setupChart styles the
 * chart and either refreshes its existing data sets or creates them. The binding and viewModel
 * fields are set in onCreateView and must exist before any chart refresh.
 */
package com.cydelio.se.base;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.cydelio.se.R;
import com.cydelio.se.a.e.myteam.MyTeamAdapter;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.databinding.UserTotalBinding;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.UserTotalResponse;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.utils.ChartMarkerView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyTeamFragment extends BaseFragment {
    /**
     * Created in onCreateView; every list and chart method writes through it, so none may run
     * before the view exists.
     */
    UserTotalBinding binding;
    MyTeamAdapter adapter;
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity that ask
     * for CustomerViewModel.
     */
    CustomerViewModel viewModel;


    /**
     * Turns the user totals into four series of four points each; x 0 holds the oldest month and x
     * 3 the current one, matching the month labels that setupChart places at the same positions.
     * Each amount is cast to float because Entry stores float values, so very large amounts lose
     * precision.
     */
    private void buildChartEntries(UserTotalResponse userTotalResponse) {
        ArrayList<Entry> sales = new ArrayList<>();
        ArrayList<Entry> returns = new ArrayList<>();
        ArrayList<Entry> collections = new ArrayList<>();
        ArrayList<Entry> orders = new ArrayList<>();

        sales.add(new Entry(0, (float) userTotalResponse.getLastThreeMonthsSalesAmount()));
        sales.add(new Entry(1, (float) userTotalResponse.getLastTwoMonthsSalesAmount()));
        sales.add(new Entry(2, (float) userTotalResponse.getLastMonthSalesAmount()));
        sales.add(new Entry(3, (float) userTotalResponse.getThisMonthSalesAmount()));

        returns.add(new Entry(0, (float) userTotalResponse.getLastThreeMonthsReturnsAmount()));
        returns.add(new Entry(1, (float) userTotalResponse.getLastTwoMonthsReurnsAmount()));
        returns.add(new Entry(2, (float) userTotalResponse.getLastMonthReturnsAmount()));
        returns.add(new Entry(3, (float) userTotalResponse.getThisMonthReturnsAmount()));

        collections.add(new Entry(0, (float) userTotalResponse.getLastThreeMonthsCollectionAmounts()));
        collections.add(new Entry(1, (float) userTotalResponse.getLastTwoMonthsCollectionAmount()));
        collections.add(new Entry(2, (float) userTotalResponse.getLastMonthCollectionAmount()));
        collections.add(new Entry(3, (float) userTotalResponse.getThisMonthCollectionAmount()));

        orders.add(new Entry(0, (float) userTotalResponse.getLastThreeMonthsOrdersAmount()));
        orders.add(new Entry(1, (float) userTotalResponse.getLastTwoMonthsOrdersAmount()));
        orders.add(new Entry(2, (float) userTotalResponse.getLastMonthOrdersAmount()));
        orders.add(new Entry(3, (float) userTotalResponse.getThisMonthOrdersAmount()));

        setupChart(sales, returns, collections, orders);

    }

    /**
     * Wires the team rows into the transactionList RecyclerView with a vertical linear layout;
     * called only when the arguments carry a non-null list, otherwise the RecyclerView is left
     * without an adapter.
     */
    private void setupTeamList(List<MyTeamResponse> team) {
        adapter = new MyTeamAdapter(getContext(), team);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.transactionList.setLayoutManager(layoutManager);
        binding.transactionList.setItemAnimator(new DefaultItemAnimator());
        binding.transactionList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the activity field set in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        viewModel = ViewModelProviders.of(activity).get(CustomerViewModel.class);
        binding = (UserTotalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_team, container, false);
        // Binds whatever userTotals holds at this moment; totals loaded later are drawn into the
        // chart through the messageData observer below.
        binding.setUserTotal(viewModel.userTotals);
        UserPrefs prefs = new UserPrefs(activity);
        Bundle args = getArguments();
        if(args!=null){
            // The list must have been stored as a Serializable under "LIST_TEAM"; the cast is
            // unchecked, so a list of another element type fails only when its elements are read.
            // A missing key returns null and skips the list.
            List<MyTeamResponse> list_team= (List<MyTeamResponse>) args.getSerializable("LIST_TEAM");
            if(list_team!=null)
                setupTeamList(list_team);
        }
        // Starts the load for the stored user's id; getUser must return a non-null user here or
        // this line throws.
        viewModel.loadUserTotals(prefs.getUser().getId());

        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");


        // Observed with the view lifecycle owner, so the callback stops when the view is destroyed
        // and a recreated view registers afresh. A true first value redraws the chart from
        // viewModel.userTotals; false shows a generic "Error" toast and ignores the message in
        // second.
        viewModel.messageData.observe(getViewLifecycleOwner(), new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> aBoolean) {
                if (aBoolean.first) {
                    refreshChartData();
                } else {
                    Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Does nothing when no totals have been stored yet, so a success signal that arrives before
     * userTotals is set leaves the chart unchanged.
     */
    private void refreshChartData() {
        UserTotalResponse response = viewModel.userTotals;
        if (response != null) {
            buildChartEntries(response);
        }
    }

    /**
     * Configures the chart on every call, then pushes the four series into it. Each list must hold
     * at least as many entries as sales, since the copy loop indexes all four by the sales
     * position.
     */
    private void setupChart(ArrayList<Entry> sales, ArrayList<Entry> returns, ArrayList<Entry> collections, ArrayList<Entry> orderlist) {
        binding.totalChart.setBackgroundColor(Color.WHITE);
        binding.totalChart.getDescription().setEnabled(false);
        binding.totalChart.setTouchEnabled(true);

        MarkerView mv = new ChartMarkerView(getContext(), R.layout.custom_marker_view);

        mv.setChartView(binding.totalChart);
        binding.totalChart.setMarker(mv); // Set the marker to the chart

        binding.totalChart.setDragEnabled(true);
        binding.totalChart.setScaleEnabled(true);
        binding.totalChart.setPinchZoom(true);

        XAxis xAxis = binding.totalChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // Month names are read from the current date stepping back one month at a time: in June,
        // lastMonth is June, lastTwoMonth May, lastThreeMonth April and lastFourMonth March, each
        // in the default locale's long form.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        final String lastMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        calendar.add(Calendar.MONTH, -1);

        final String lastTwoMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        calendar.add(Calendar.MONTH, -1);
        final String lastThreeMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        calendar.add(Calendar.MONTH, -1);
        final String lastFourMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());


        // Month names, oldest first, one per x-axis position
        final String[] labels = new String[]{lastFourMonth, lastThreeMonth, lastTwoMonth, lastMonth};
        // Casts the axis value to an array index, so it only works for values 0 to 3; with four
        // labels forced across the data range 0 to 3, those are the positions requested, e.g. x 3
        // maps to labels[3], the current month.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return labels[(int) value];
            }
        });

        // The left axis is hidden below, yet its dashed grid setting is kept and its minimum is
        // what the fill formatters return.
        YAxis leftAxis = binding.totalChart.getAxisLeft();
        xAxis.enableGridDashedLine(10f, 5f, 0f);

        xAxis.setLabelCount(4, true);
        leftAxis.enableGridDashedLine(10f, 5f, 0f);
        xAxis.setLabelCount(4, true);

        binding.totalChart.getAxisLeft().setEnabled(false);

        binding.totalChart.getAxisRight().setEnabled(false);

        // Runs a three-second horizontal animation on each call, including when existing data is
        // only updated.
        binding.totalChart.animateX(3000);

        Legend l = binding.totalChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);


        // Fresh Entry objects are made so the chart's data sets hold their own entries rather than
        // those built in buildChartEntries.
        ArrayList<Entry> salesValues = new ArrayList<>();
        ArrayList<Entry> returnValues = new ArrayList<>();
        ArrayList<Entry> orderValues = new ArrayList<>();
        ArrayList<Entry> collectionValues = new ArrayList<>();


        for (int i = 0; i < sales.size(); i++) {
            float val = sales.get(i).getY();
            float val2 = returns.get(i).getY();
            float val3 = orderlist.get(i).getY();
            float val4 = collections.get(i).getY();
            // copy each entry's value into a new entry at the same x position
            salesValues.add(new Entry(sales.get(i).getX(), val));
            returnValues.add(new Entry(returns.get(i).getX(), val2));
            orderValues.add(new Entry(orderlist.get(i).getX(), val3));
            collectionValues.add(new Entry(collections.get(i).getX(), val4));
        }


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // When the chart already holds data, the entry lists built above replace the values of
        // the existing data sets; otherwise the else branch builds new sets from them.
        if (binding.totalChart.getData() != null &&
                ((LineData) binding.totalChart.getData()).getDataSetCount() > 0) {
            // Indices follow the order the else branch adds the sets: 0 sales, 1 returns, 2
            // collections, 3 orders; changing that order there breaks this mapping.
            LineData lineData = (LineData) binding.totalChart.getData();
            ((LineDataSet) lineData.getDataSetByIndex(0)).setValues(salesValues);
            ((LineDataSet) lineData.getDataSetByIndex(1)).setValues(returnValues);
            ((LineDataSet) lineData.getDataSetByIndex(2)).setValues(collectionValues);
            ((LineDataSet) lineData.getDataSetByIndex(3)).setValues(orderValues);
            ((LineData) binding.totalChart.getData()).notifyDataChanged();
            // LineData.notifyDataChanged recalculates the data's min and max, then the chart's
            // notifyDataSetChanged recomputes its axes from them.
            binding.totalChart.notifyDataSetChanged();
        } else {
            // Labels come from string resources; the four sets are styled alike and differ only by
            // colour: blue sales, red returns, yellow orders, green collections.
            LineDataSet soldSet = new LineDataSet(salesValues, getResources().getString(R.string.sales));
            LineDataSet returnSet = new LineDataSet(returnValues, getResources().getString(R.string.returns));
            LineDataSet orderSet = new LineDataSet(orderValues, getResources().getString(R.string.orders));
            LineDataSet collectionSet = new LineDataSet(collectionValues, getResources().getString(R.string.collections));

            soldSet.setMode(LineDataSet.Mode.LINEAR);
            soldSet.setDrawFilled(false);
            soldSet.setDrawCircles(true);
            soldSet.setLineWidth(3f);
            soldSet.setCircleColor(Color.BLUE);
            soldSet.setCircleHoleColor(Color.BLUE);
            soldSet.setHighLightColor(getResources().getColor(R.color.our_blue));
            soldSet.setColor(getResources().getColor(R.color.our_blue));
            soldSet.setValueTextColor(Color.BLUE);

            // Alpha 100 of 255 and the fill formatter below, which puts the fill baseline at the
            // left axis minimum, take effect only when filling is enabled; setDrawFilled(false)
            // keeps it off.
            soldSet.setFillAlpha(100);
            soldSet.setDrawHorizontalHighlightIndicator(false);
            soldSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.totalChart.getAxisLeft().getAxisMinimum();
                }
            });


            returnSet.setMode(LineDataSet.Mode.LINEAR);
            returnSet.setDrawFilled(false);
            returnSet.setDrawCircles(true);
            returnSet.setLineWidth(3f);
            returnSet.setCircleColor(Color.RED);
            returnSet.setCircleHoleColor(Color.RED);
            returnSet.setHighLightColor(getResources().getColor(R.color.our_red));

            returnSet.setColor(getResources().getColor(R.color.our_red));
            returnSet.setValueTextColor(Color.RED);

            returnSet.setFillAlpha(100);
            returnSet.setDrawHorizontalHighlightIndicator(false);
            returnSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.totalChart.getAxisLeft().getAxisMinimum();
                }
            });

            orderSet.setMode(LineDataSet.Mode.LINEAR);
            orderSet.setDrawFilled(false);
            orderSet.setDrawCircles(true);
            orderSet.setLineWidth(3f);
            orderSet.setCircleColor(Color.YELLOW);
            orderSet.setCircleHoleColor(Color.YELLOW);
            orderSet.setHighLightColor(getResources().getColor(R.color.our_yellow));

            orderSet.setColor(getResources().getColor(R.color.our_yellow));
            orderSet.setValueTextColor(Color.YELLOW);

            orderSet.setFillAlpha(100);
            orderSet.setDrawHorizontalHighlightIndicator(false);
            orderSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.totalChart.getAxisLeft().getAxisMinimum();
                }
            });

            collectionSet.setMode(LineDataSet.Mode.LINEAR);
            collectionSet.setDrawFilled(false);
            collectionSet.setDrawCircles(true);
            collectionSet.setLineWidth(3f);
            collectionSet.setCircleColor(Color.GREEN);
            collectionSet.setCircleHoleColor(Color.GREEN);
            collectionSet.setHighLightColor(getResources().getColor(R.color.our_green));

            collectionSet.setColor(getResources().getColor(R.color.our_green));
            collectionSet.setValueTextColor(Color.GREEN);

            collectionSet.setFillAlpha(100);
            collectionSet.setDrawHorizontalHighlightIndicator(false);
            collectionSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.totalChart.getAxisLeft().getAxisMinimum();
                }
            });


            // This add order fixes the indices the update branch relies on.
            dataSets.add(soldSet);
            dataSets.add(returnSet);
            dataSets.add(collectionSet);
            dataSets.add(orderSet);

            // Values are printed at each point in black at size 15; invalidate then redraws the
            // chart with the new data.
            ChartData<ILineDataSet> data = new LineData(dataSets);
            data.setValueTextSize(15f);
            data.setDrawValues(true);
            data.setValueTextColor(getResources().getColor(R.color.black));

            binding.totalChart.setData(data);
            binding.totalChart.invalidate();
        }
    }


}
