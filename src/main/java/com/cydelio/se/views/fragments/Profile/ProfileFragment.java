/*
 * Shows one user's totals for sales, returns, orders and collections. The figures cover the
 * current period and the three before it, by month or by day, and appear as a four-line chart and
 * as per-period texts with goal progress and trend arrows. When the filter panel is open, a paged
 * list of StockResponse rows for the selected period is shown as well. onCreateView builds the
 * period labels and date-part lists, wires the buttons, requests the totals and observes two
 * LiveData fields of an activity-scoped view model: messages trigger summary and chart refreshes,
 * and stock pages feed the list. dayIndex or monthIndex, 0 for the current period up to 3 for the
 * oldest, selects the period for every figure and stock request. Paging runs from the scroll
 * listener through loadMoreStock and requestStockPage to appendStockItems, and hasMore gates
 * repeat requests.
 */
package com.cydelio.se.views.fragments.Profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.stock.StockAdapter;
import com.cydelio.se.databinding.ChartLayoutBinding;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.data.models.UserTotalResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.utils.AnimationHelper;
import com.cydelio.se.utils.AppUtils;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.ChartMarkerView;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.CustomerDueInvoiceActivity;

import androidx.core.util.Pair;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class ProfileFragment extends BaseFragment {


    /**
     * Obtained in onCreateView from a ViewModelProvider keyed on the activity, so it is shared
     * with anything else using that activity scope. Its userTotals, offset, stockLiveData and
     * messageData fields carry the state that the summaries, the chart and the paging read.
     */
    private CustomerViewModel profileViewModel;
    /**
     * Inflated from fragment_profile_prief in onCreateView. Every method here reaches the views
     * through it, so none of them may run before onCreateView has assigned it.
     */
    private ChartLayoutBinding binding;


    /**
     * Created in setupRecyclerView and handed stockItems itself rather than a copy. Every change
     * to that list must therefore be followed by a notify call on this adapter for the rows on
     * screen to match.
     */
    private StockAdapter stockAdapter;
    // true while a page request is pending or the last page was shorter than a full page
    private boolean hasMore = true;
    /**
     * Flipped only by toggleFilter. While false, appendStockItems ignores delivered pages and the
     * period and mode handlers return before requesting stock. While true, the side container is
     * shown in place of the chart container.
     */
    private boolean isFilterActive = false;
    /**
     * Rows of the stock list in display order. A null entry at the end is the loading row that
     * loadMoreStock adds and appendStockItems removes, so the list never holds more than one null.
     */
    private final LinkedList<StockResponse> stockItems = new LinkedList<>();
    /**
     * Read from the USER argument in onCreateView. When null, stock requests use the session
     * user's id and the invoice screen receives a null USER extra.
     */
    private MyTeamResponse selectedTeam;

    /**
     * Chooses between month view (false, the starting state) and day view. Only the mode button's
     * toggleMode changes it, and axisLabel, formatDate, openInvoiceList and every stock request
     * branch on it.
     */
    private boolean isDaily = false;
    /**
     * Selected period in each mode: 0 is the current day or month and 3 is three steps back. Both
     * values index the label and number lists, the next and previous buttons keep them in 0 to 3,
     * and the filter and mode buttons reset both to 0.
     */
    private int dayIndex = 0;
    private int monthIndex = 0;

    /**
     * Filled in setupDateLabels with dayFormat and monthFormat, current period first. formatDate
     * parses them back with the same two formats, so a change to either format must keep that
     * round trip working.
     */
    private final List<String> dayLabels = new ArrayList<>();
    private final List<String> monthLabels = new ArrayList<>();
    /**
     * Day of month for today and each of the three days before it, and month number from 1 to 12
     * for this month and the three before it. Both lists are ordered current first.
     */
    private final List<Integer> dayNumbers = new ArrayList<>();
    private final List<Integer> monthNumbers = new ArrayList<>();
    // The year of each monthNumbers entry, and the month and year of each dayNumbers entry.
    private final List<Integer> yearNumbers = new ArrayList<>();
    private final List<Integer> dayMonthNumbers = new ArrayList<>();
    private final List<Integer> dayYearNumbers = new ArrayList<>();

    /**
     * Not final because bindChart replaces it with a locale-specific instance. setupDateLabels
     * sets its time to today before stepping it back, so a replacement made by an earlier
     * bindChart does not shift the day labels.
     */
    private Calendar dayCalendar = Calendar.getInstance();
    private final Calendar monthCalendar = Calendar.getInstance();

    /**
     * Captured when the fragment object is constructed, not when its view is created. All labels
     * and number lists are counted back from this instant.
     */
    private final Date today = new Date();

    /**
     * Starting point cloned twice in setupDateLabels for the month and day loops, so both loops
     * begin at the same instant.
     */
    private final Calendar nowCalendar = Calendar.getInstance();

    /**
     * Carries the delayed chart reload from onResultReceived and the mode switch with its
     * follow-up reload. onDetach clears everything queued on it.
     */
    private final Handler handler = new Handler();
    /**
     * Both formats are fixed to Locale.US, so the labels they produce parse back in formatDate
     * whatever the device language is.
     */
    private final DateFormat dayFormat = new SimpleDateFormat("EEE dd MMM yyyy", Locale.US);
    private final DateFormat monthFormat = new SimpleDateFormat("MMM yyyy", Locale.US);


    /**
     * Observer for stockLiveData. It merges one delivered page into stockItems, refreshes the
     * adapter and sets hasMore from the page size, but only while the filter panel is open.
     */
    private void appendStockItems(List<StockResponse> items) {
        // Pages that arrive with the panel closed are dropped without touching the list, and the
        // wait dialog is not dismissed here in that case.
        if (isFilterActive) {
            AppUtils2.dismissWaitDialog();
            // The last entry is dropped whenever the list already holds rows. A first page into an
            // empty list goes to the else branch.
            boolean hasRemoved = false;
            if (!stockItems.isEmpty()) {
                // drop the loading placeholder added by loadMoreStock
                stockItems.remove(stockItems.size() - 1);
                // After the removal the size equals the index the null row occupied. For example,
                // 51 rows with the null at 50 leave a size of 50, which is the position
                // notifyItemRemoved needs.
                int scrollPosition = stockItems.size();
                stockAdapter.notifyItemRemoved(scrollPosition);
                hasRemoved = true;
            }
            if (hasRemoved) {
                if (items.size() != 0) {
                    stockItems.addAll(items);
                    stockAdapter.notifyDataSetChanged();
                }
                // A page of 50 or more rows leaves hasMore false, so the scroll listener may ask
                // for the next page. A shorter page sets it true and ends paging. For example, 50
                // rows keep paging open and 12 rows close it. An empty page always closes it.
                hasMore = items.size() < 50;
            } else {
                stockItems.addAll(items);
                stockAdapter.notifyDataSetChanged();
                hasMore = items.size() < 50;
            }
        }
    }

    /**
     * Observer for messageData. The wait dialog is dismissed for every message, and only the first
     * element of the pair is read. A null first does nothing more, true refreshes the summary and
     * chart, and false shows a short Error toast.
     */
    private void onResultReceived(Pair statusMessage) {
        AppUtils2.dismissWaitDialog();
        Object success = statusMessage.first;
        if (success != null) {
            if ((Boolean) success) {
                // With the filter open the period summary is left alone. The chart is rebound half
                // a second later either way, for the current mode.
                if (!isFilterActive) {
                    updateMonthSummary();
                }
                // Posted on the handler field, so onDetach removes it if the fragment detaches
                // within the half second.
                handler.postDelayed(this::reloadTotals, 500);
            } else {
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Label formatter for the x axis. Both arrays run oldest to newest to match the chart's x
     * positions 0 to 3. isDaily is read when each label is drawn, not when the chart was bound, so
     * a mode switch changes the label set at the next redraw.
     */
    private String axisLabel(String[] label, String[] label2, float value, AxisBase axis) {
        if (!isDaily) {
            // The cast truncates toward zero, so 2.7 shows the label at index 2. The value must
            // stay within 0 to 3 to index the four-entry arrays.
            return label[(int) value];
        } else {
            return label2[(int) value];
        }
    }

    /**
     * Fill baselines for the four data sets. Each returns the left axis minimum at the moment the
     * chart asks, so the baseline follows that axis even though the axis itself is not drawn.
     */
    private float yMinSales(ILineDataSet e, LineDataProvider h) {
        return binding.chart.getAxisLeft().getAxisMinimum();
    }

    private float yMinReturns(ILineDataSet e, LineDataProvider h) {
        return binding.chart.getAxisLeft().getAxisMinimum();
    }

    private float yMinOrders(ILineDataSet e, LineDataProvider h) {
        return binding.chart.getAxisLeft().getAxisMinimum();
    }

    private float yMinCollections(ILineDataSet e, LineDataProvider h) {
        return binding.chart.getAxisLeft().getAxisMinimum();
    }

    /**
     * Appends the null loading row and reports its insertion at the new last index. The next page
     * is requested two seconds later, and appendStockItems removes that row when the page arrives.
     */
    private void loadMoreStock() {
        stockItems.add(null);
        stockAdapter.notifyItemInserted(stockItems.size() - 1);
        new Handler().postDelayed(this::requestStockPage, 2000);
    }


    /**
     * Styles the chart and replaces its data with four line sets built from the series. Every
     * series must hold at least as many entries as series1; bindMonthChart and bindDayChart pass
     * four each at x 0 to 3. It reads resources, so it must run while the fragment is attached.
     */
    private void bindChart(ArrayList<Entry> series1, ArrayList<Entry> series2, ArrayList<Entry> series3, ArrayList<Entry> series4) {
        binding.chart.setBackgroundColor(Color.WHITE);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setTouchEnabled(true);
        // The marker, dragging, scaling and pinch zoom are set up only when a context is
        // available; without one, those settings are skipped for this bind.
        if (getContext() != null) {
            ChartMarkerView markerView = new ChartMarkerView(getContext(), R.layout.custom_marker_view);
            markerView.setChartView(binding.chart);
            binding.chart.setMarker(markerView);
            binding.chart.setDragEnabled(true);
            binding.chart.setScaleEnabled(true);
            binding.chart.setPinchZoom(true);
        }

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);


        // Only the en language gets an English calendar, and every other language falls back to
        // Arabic. This locale applies to the two calendar instances only: month names below come
        // from the device default locale and day strings from dayFormat.
        Locale locale;
        if (LocaleHelper.getLanguage().equals("en")) {
            locale = new Locale("en");
        } else {
            locale = new Locale("ar");
        }

        Calendar calendar = Calendar.getInstance(locale);
        // Reassigns the shared dayCalendar field. After the three steps below it is left three
        // days before now.
        dayCalendar = Calendar.getInstance(locale);

        calendar.setTime(new Date());
        // Long display names carry no year, unlike the entries in monthLabels, so the chart shows
        // bare month names while the date label shows month and year.
        String currentMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String currentDay1 = dayFormat.format(dayCalendar.getTime());

        // Each pair of steps moves one month and one day further back. The four names and four day
        // strings are collected newest first and reversed into the arrays below.
        calendar.add(Calendar.MONTH, -1);
        dayCalendar.add(Calendar.DATE, -1);

        String previousMonth1 = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String previousDay1 = dayFormat.format(dayCalendar.getTime());

        calendar.add(Calendar.MONTH, -1);
        dayCalendar.add(Calendar.DATE, -1);

        String previousMonth2 = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String previousDay2 = dayFormat.format(dayCalendar.getTime());

        calendar.add(Calendar.MONTH, -1);
        dayCalendar.add(Calendar.DATE, -1);

        String previousMonth3 = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        String previousDay3 = dayFormat.format(dayCalendar.getTime());


        // Built oldest first so that index i names x position i. label holds month names and
        // label2 holds day strings, and axisLabel picks between them.
        final String[] label = new String[]{previousMonth3, previousMonth2, previousMonth1, currentMonth};
        final String[] label2 = new String[]{previousDay3, previousDay2, previousDay1, currentDay1};

        // The lambda captures both arrays, so the axis keeps the labels computed at this bind
        // until the next call of bindChart.
        xAxis.setValueFormatter((value, axis) -> axisLabel(label, label2, value, axis));
        xAxis.enableGridDashedLine(10f, 5f, 0f);
        // Forces exactly four evenly spaced labels across the axis. With entries at 0 to 3 and
        // granularity 1, this places one label per period when the chart is not zoomed.
        xAxis.setLabelCount(4, true);
        binding.chart.getAxisLeft().enableGridDashedLine(10f, 5f, 0f);
        xAxis.setLabelCount(4, true);
        // Both y axes are hidden, so the values drawn on the points are the only numeric scale
        // shown.
        binding.chart.getAxisLeft().setEnabled(false);
        binding.chart.getAxisRight().setEnabled(false);
        // Every rebind replays a three-second left-to-right animation, including the one posted
        // after each success message.
        binding.chart.animateX(3000);
        binding.chart.getLegend().setForm(Legend.LegendForm.LINE);

        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        // Copies each point into new entries. series3 and series4 change places here: values3
        // takes series4 and values4 takes series3. As a result set3, labelled orders, gets
        // series4, and set4, labelled collections, gets series3. This matches bindMonthChart and
        // bindDayChart, which put collections in series3 and orders in series4.
        for (int i = 0; i < series1.size(); i++) {
            float val1 = series1.get(i).getY();
            float val2 = series2.get(i).getY();
            float val3 = series4.get(i).getY();
            float val4 = series3.get(i).getY();
            values.add(new Entry(series1.get(i).getX(), val1));
            values2.add(new Entry(series2.get(i).getX(), val2));
            values3.add(new Entry(series4.get(i).getX(), val3));
            values4.add(new Entry(series3.get(i).getX(), val4));
        }


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Data set names come from string resources and appear as the legend entries, drawn with
        // the line form set above.
        LineDataSet set1 = new LineDataSet(values, getResources().getString(R.string.sales));
        LineDataSet set2 = new LineDataSet(values2, getResources().getString(R.string.returns));
        LineDataSet set3 = new LineDataSet(values3, getResources().getString(R.string.orders));
        LineDataSet set4 = new LineDataSet(values4, getResources().getString(R.string.collections));

        // All four sets share straight segments, drawn circles, no fill and a line width of 3.
        // Only the colours differ: blue for sales, red for returns, yellow for orders and green
        // for collections.
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawFilled(false);
        set1.setDrawCircles(true);
        set1.setLineWidth(3f);
        set1.setCircleColor(Color.BLUE);
        set1.setCircleHoleColor(Color.BLUE);
        set1.setHighLightColor(getResources().getColor(R.color.our_blue));
        set1.setColor(getResources().getColor(R.color.our_blue));
        set1.setValueTextColor(Color.BLUE);
        set1.setFillAlpha(100);
        // When a point is selected, only the vertical highlight line is drawn.
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFillFormatter((e, h) -> yMinSales(e, h));

        set2.setMode(LineDataSet.Mode.LINEAR);
        set2.setDrawFilled(false);
        set2.setDrawCircles(true);
        set2.setLineWidth(3f);
        set2.setCircleColor(Color.RED);
        set2.setCircleHoleColor(Color.RED);
        set2.setHighLightColor(getResources().getColor(R.color.our_red));
        set2.setColor(getResources().getColor(R.color.our_red));
        set2.setValueTextColor(Color.RED);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setFillFormatter((e, h) -> yMinReturns(e, h));

        set3.setMode(LineDataSet.Mode.LINEAR);
        set3.setDrawFilled(false);
        set3.setDrawCircles(true);
        set3.setLineWidth(3f);
        set3.setCircleColor(Color.YELLOW);
        set3.setCircleHoleColor(Color.YELLOW);
        set3.setHighLightColor(getResources().getColor(R.color.our_yellow));
        set3.setColor(getResources().getColor(R.color.our_yellow));
        set3.setValueTextColor(Color.YELLOW);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setFillFormatter((e, h) -> yMinOrders(e, h));

        set4.setMode(LineDataSet.Mode.LINEAR);
        set4.setDrawFilled(false);
        set4.setDrawCircles(true);
        set4.setLineWidth(3f);
        set4.setCircleColor(Color.GREEN);
        set4.setCircleHoleColor(Color.GREEN);
        set4.setHighLightColor(getResources().getColor(R.color.our_green));
        set4.setColor(getResources().getColor(R.color.our_green));
        set4.setValueTextColor(Color.GREEN);
        set4.setFillAlpha(100);
        set4.setDrawHorizontalHighlightIndicator(false);
        set4.setFillFormatter((e, h) -> yMinCollections(e, h));

        // Legend and drawing order follow this list: sales, returns, collections, orders.
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set4);
        dataSets.add(set3);

        ChartData<ILineDataSet> data = new LineData(dataSets);

        // Values are drawn on every point at size 15. The black colour set on the whole data here
        // overrides the per-set value text colours chosen above.
        data.setValueTextSize(15.f);
        data.setDrawValues(true);
        data.setValueTextColor(getResources().getColor(R.color.black));
        binding.chart.setData(data);
        // Forces a redraw with the new data.
        binding.chart.invalidate();
    }

    /**
     * Opens CustomerDueInvoiceActivity for the period selected in the current mode. It passes the
     * user, the view type name, and START_DATE and END_DATE, each in dd-MM-yyyy form as produced
     * by formatDate.
     */
    private void openInvoiceList(MyTeamResponse user, String type) {
        Intent i = new Intent(getActivity(), CustomerDueInvoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER", user);
        bundle.putString("KEY_VIEW_TYPE", type);
        String endDate;
        // In day mode both dates are the selected day. In month mode they are the first and last
        // day of the selected month; for a 30-day month, for example, they fall on day 01 and day
        // 30.
        if (isDaily) {
            i.putExtra("START_DATE", formatDate(dayLabels.get(dayIndex), false));
            endDate = formatDate(dayLabels.get(dayIndex), false);
        } else {
            i.putExtra("START_DATE", formatDate(monthLabels.get(monthIndex), false));
            endDate = formatDate(monthLabels.get(monthIndex), true);
        }
        i.putExtra("END_DATE", endDate);
        // putExtras merges the bundle's USER and KEY_VIEW_TYPE into the extras that already hold
        // the two dates.
        i.putExtras(bundle);
        activity.startActivity(i);
    }

    /**
     * Fills the figure texts, goal texts, progress bars and trend arrows for monthIndex from
     * userTotals, and does nothing while the totals are null. The goal texts show this month's
     * goals whichever month is selected. Each bar measures the shown month against that goal, and
     * each arrow compares the shown month with the month before it.
     */
    private void updateMonthSummary() {
        if (profileViewModel.userTotals != null) {
            binding.dateLabel.setText(monthLabels.get(monthIndex));
            binding.goalSalesText.setVisibility(View.VISIBLE);
            binding.goalReturnsText.setVisibility(View.VISIBLE);
            binding.goalCollectionsText.setVisibility(View.VISIBLE);
            binding.goalOrdersText.setVisibility(View.VISIBLE);
            binding.seekBarOne.setVisibility(View.VISIBLE);
            binding.seekBarFour.setVisibility(View.VISIBLE);
            binding.seekBarTwo.setVisibility(View.VISIBLE);
            binding.seekBarThree.setVisibility(View.VISIBLE);
            switch (monthIndex) {
                case 0:
                    binding.salesText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.thisMonthSalesAmount)));
                    binding.ordersText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.thisMonthOrdersAmount)));
                    binding.returnsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.thisMonthReturnsAmount)));
                    binding.collectionsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.thisMonthCollectionAmount)));
                    binding.goalSalesText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthSales));
                    binding.goalReturnsText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthReturns));
                    binding.goalCollectionsText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthCollections));
                    binding.goalOrdersText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthOrders));
                    // A zero goal skips updateTrend and fills the bar to 100, which also leaves
                    // that metric's arrow as it was. Otherwise, with sales of 750, a goal of 1000
                    // and 600 last month, the arrow turns green and points up, and the bar gets
                    // 75. Pairs: seekBarOne and imageBottom for sales, seekBarFour and imageTop
                    // for returns, seekBarTwo and imageLeft for collections, seekBarThree and
                    // imageRight for orders.
                    binding.seekBarOne.setProgress(profileViewModel.userTotals.goalThisMonthSales == 0 ? 100 : updateTrend(profileViewModel.userTotals.thisMonthSalesAmount, profileViewModel.userTotals.goalThisMonthSales, profileViewModel.userTotals.lastMonthSalesAmount, binding.imageBottom));
                    binding.seekBarFour.setProgress(profileViewModel.userTotals.goalThisMonthReturns == 0 ? 100 : updateTrend(profileViewModel.userTotals.thisMonthReturnsAmount, profileViewModel.userTotals.goalThisMonthReturns, profileViewModel.userTotals.lastMonthReturnsAmount, binding.imageTop));
                    binding.seekBarTwo.setProgress(profileViewModel.userTotals.goalThisMonthCollections == 0 ? 100 : updateTrend(profileViewModel.userTotals.thisMonthCollectionAmount, profileViewModel.userTotals.goalThisMonthCollections, profileViewModel.userTotals.lastMonthCollectionAmount, binding.imageLeft));
                    binding.seekBarThree.setProgress((int) (profileViewModel.userTotals.goalThisMonthOrders == 0 ? 100 : updateTrend(profileViewModel.userTotals.thisMonthOrdersAmount, profileViewModel.userTotals.goalThisMonthOrders, profileViewModel.userTotals.lastMonthOrdersAmount, binding.imageRight)));
                    break;
                case 1:
                    binding.salesText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastMonthSalesAmount)));
                    binding.ordersText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastMonthOrdersAmount)));
                    binding.returnsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastMonthReturnsAmount)));
                    binding.collectionsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastMonthCollectionAmount)));
                    binding.goalSalesText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthSales));
                    binding.goalReturnsText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthReturns));
                    binding.goalCollectionsText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthCollections));
                    binding.goalOrdersText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthOrders));
                    binding.seekBarOne.setProgress(profileViewModel.userTotals.goalThisMonthSales == 0 ? 100 : updateTrend(profileViewModel.userTotals.lastMonthSalesAmount, profileViewModel.userTotals.goalThisMonthSales, profileViewModel.userTotals.lastTwoMonthsSalesAmount, binding.imageBottom));
                    binding.seekBarFour.setProgress(profileViewModel.userTotals.goalThisMonthReturns == 0 ? 100 : updateTrend(profileViewModel.userTotals.lastMonthReturnsAmount, profileViewModel.userTotals.goalThisMonthReturns, profileViewModel.userTotals.lastTwoMonthsReurnsAmount, binding.imageTop));
                    binding.seekBarTwo.setProgress(profileViewModel.userTotals.goalThisMonthCollections == 0 ? 100 : updateTrend(profileViewModel.userTotals.lastMonthCollectionAmount, profileViewModel.userTotals.goalThisMonthCollections, profileViewModel.userTotals.lastTwoMonthsCollectionAmount, binding.imageLeft));
                    binding.seekBarThree.setProgress(profileViewModel.userTotals.goalThisMonthOrders == 0 ? 100 : updateTrend(profileViewModel.userTotals.lastMonthOrdersAmount, profileViewModel.userTotals.goalThisMonthOrders, profileViewModel.userTotals.lastTwoMonthsOrdersAmount, binding.imageRight));
                    break;
                case 2:
                    binding.salesText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastTwoMonthsSalesAmount)));
                    binding.ordersText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastTwoMonthsOrdersAmount)));
                    binding.returnsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastTwoMonthsReurnsAmount)));
                    binding.collectionsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastTwoMonthsCollectionAmount)));
                    binding.goalSalesText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthSales));
                    binding.goalReturnsText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthReturns));
                    binding.goalCollectionsText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthCollections));
                    binding.goalOrdersText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthOrders));
                    binding.seekBarOne.setProgress(profileViewModel.userTotals.goalThisMonthSales == 0 ? 100 : updateTrend(profileViewModel.userTotals.lastTwoMonthsSalesAmount, profileViewModel.userTotals.goalThisMonthSales, profileViewModel.userTotals.lastThreeMonthsSalesAmount, binding.imageBottom));
                    binding.seekBarFour.setProgress(profileViewModel.userTotals.goalThisMonthReturns == 0 ? 100 : updateTrend(profileViewModel.userTotals.lastTwoMonthsReurnsAmount, profileViewModel.userTotals.goalThisMonthReturns, profileViewModel.userTotals.lastThreeMonthsReturnsAmount, binding.imageTop));
                    binding.seekBarTwo.setProgress(profileViewModel.userTotals.goalThisMonthCollections == 0 ? 100 : updateTrend(profileViewModel.userTotals.lastTwoMonthsCollectionAmount, profileViewModel.userTotals.goalThisMonthCollections, profileViewModel.userTotals.lastThreeMonthsCollectionAmounts, binding.imageLeft));
                    binding.seekBarThree.setProgress(profileViewModel.userTotals.goalThisMonthOrders == 0 ? 100 : updateTrend(profileViewModel.userTotals.lastTwoMonthsOrdersAmount, profileViewModel.userTotals.goalThisMonthOrders, profileViewModel.userTotals.lastThreeMonthsOrdersAmount, binding.imageRight));
                    break;
                case 3:
                    binding.salesText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastThreeMonthsSalesAmount)));
                    binding.ordersText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastThreeMonthsOrdersAmount)));
                    binding.returnsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastThreeMonthsReturnsAmount)));
                    binding.collectionsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastThreeMonthsCollectionAmounts)));
                    binding.goalSalesText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthSales));
                    binding.goalReturnsText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthReturns));
                    binding.goalCollectionsText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthCollections));
                    binding.goalOrdersText.setText(String.valueOf(profileViewModel.userTotals.goalThisMonthOrders));
                    // The oldest month has no earlier figure among the totals, so its arrow
                    // compares against 0. A positive amount shows the up arrow and zero shows the
                    // neutral icon.
                    binding.seekBarOne.setProgress(updateTrend(profileViewModel.userTotals.lastThreeMonthsSalesAmount, profileViewModel.userTotals.goalThisMonthSales, 0, binding.imageBottom));
                    binding.seekBarFour.setProgress(updateTrend(profileViewModel.userTotals.lastThreeMonthsReturnsAmount, profileViewModel.userTotals.goalThisMonthReturns, 0, binding.imageTop));
                    binding.seekBarTwo.setProgress(updateTrend(profileViewModel.userTotals.lastThreeMonthsCollectionAmounts, profileViewModel.userTotals.goalThisMonthCollections, 0, binding.imageLeft));
                    binding.seekBarThree.setProgress((int) (updateTrend(profileViewModel.userTotals.lastThreeMonthsOrdersAmount, profileViewModel.userTotals.goalThisMonthOrders, 0, binding.imageRight)));
                    break;
            }
        }
    }

    /**
     * Day counterpart of updateMonthSummary for dayIndex. The goal texts and bars are hidden, but
     * each bar's progress and arrow are still set, and each arrow compares the shown day with the
     * day before.
     */
    private void updateDaySummary() {
        if (profileViewModel.userTotals != null) {
            binding.dateLabel.setText(dayLabels.get(dayIndex));

            binding.goalSalesText.setVisibility(View.GONE);
            binding.goalReturnsText.setVisibility(View.GONE);
            binding.goalCollectionsText.setVisibility(View.GONE);
            binding.goalOrdersText.setVisibility(View.GONE);
            binding.seekBarOne.setVisibility(View.GONE);
            binding.seekBarFour.setVisibility(View.GONE);
            binding.seekBarTwo.setVisibility(View.GONE);
            binding.seekBarThree.setVisibility(View.GONE);
            // daily goals are approximated as a thirtieth of the monthly goal
            switch (dayIndex) {
                case 0:
                    binding.salesText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.thisDaySalesAmount)));
                    binding.ordersText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.thisDayOrdersAmount)));
                    binding.returnsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.thisDayReturnsAmount)));
                    binding.collectionsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.thisDayCollectionAmount)));
                    // For example, a monthly sales goal of 900 gives a daily goal of 30, so 45 in
                    // sales that day sets the progress to 150.
                    binding.seekBarOne.setProgress(updateTrend(profileViewModel.userTotals.thisDaySalesAmount, (profileViewModel.userTotals.goalThisMonthSales / 30), profileViewModel.userTotals.lastDaySalesAmount, binding.imageBottom));
                    binding.seekBarFour.setProgress(updateTrend(profileViewModel.userTotals.thisDayReturnsAmount, (profileViewModel.userTotals.goalThisMonthReturns / 30), profileViewModel.userTotals.lastDayReturnsAmount, binding.imageTop));
                    binding.seekBarTwo.setProgress(updateTrend(profileViewModel.userTotals.thisDayCollectionAmount, (profileViewModel.userTotals.goalThisMonthCollections / 30), profileViewModel.userTotals.lastDayCollectionAmount, binding.imageLeft));
                    binding.seekBarThree.setProgress((int) (updateTrend(profileViewModel.userTotals.thisDayOrdersAmount, (profileViewModel.userTotals.goalThisMonthOrders / 30), profileViewModel.userTotals.lastDayOrdersAmount, binding.imageRight)));
                    break;
                case 1:
                    binding.salesText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastDaySalesAmount)));
                    binding.ordersText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastDayOrdersAmount)));
                    binding.returnsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastDayReturnsAmount)));
                    binding.collectionsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastDayCollectionAmount)));
                    binding.seekBarOne.setProgress(updateTrend(profileViewModel.userTotals.lastDaySalesAmount, (profileViewModel.userTotals.goalThisMonthSales / 30), profileViewModel.userTotals.lastTwoDaysSalesAmount, binding.imageBottom));
                    binding.seekBarFour.setProgress(updateTrend(profileViewModel.userTotals.lastDayReturnsAmount, (profileViewModel.userTotals.goalThisMonthReturns / 30), profileViewModel.userTotals.lastTwoDaysReurnsAmount, binding.imageTop));
                    binding.seekBarTwo.setProgress(updateTrend(profileViewModel.userTotals.lastDayCollectionAmount, (profileViewModel.userTotals.goalThisMonthCollections / 30), profileViewModel.userTotals.lastTwoDaysCollectionAmount, binding.imageLeft));
                    binding.seekBarThree.setProgress((int) (updateTrend(profileViewModel.userTotals.lastDayOrdersAmount, (profileViewModel.userTotals.goalThisMonthOrders / 30), profileViewModel.userTotals.lastTwoDaysOrdersAmount, binding.imageRight)));
                    break;
                case 2:
                    binding.salesText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastTwoDaysSalesAmount)));
                    binding.ordersText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastTwoDaysOrdersAmount)));
                    binding.returnsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastTwoDaysReurnsAmount)));
                    binding.collectionsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastTwoDaysCollectionAmount)));
                    binding.seekBarOne.setProgress(updateTrend(profileViewModel.userTotals.lastTwoDaysSalesAmount, (profileViewModel.userTotals.goalThisMonthSales / 30), profileViewModel.userTotals.lastThreeDaysSalesAmount, binding.imageBottom));
                    binding.seekBarFour.setProgress(updateTrend(profileViewModel.userTotals.lastTwoDaysReurnsAmount, (profileViewModel.userTotals.goalThisMonthReturns / 30), profileViewModel.userTotals.lastThreeDaysReturnsAmount, binding.imageTop));
                    binding.seekBarTwo.setProgress(updateTrend(profileViewModel.userTotals.lastTwoDaysCollectionAmount, (profileViewModel.userTotals.goalThisMonthCollections / 30), profileViewModel.userTotals.lastThreeDaysCollectionAmount, binding.imageLeft));
                    binding.seekBarThree.setProgress((int) (updateTrend(profileViewModel.userTotals.lastTwoDaysOrdersAmount, (profileViewModel.userTotals.goalThisMonthOrders / 30), profileViewModel.userTotals.lastThreeDaysOrdersAmount, binding.imageRight)));
                    break;
                case 3:
                    binding.salesText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastThreeDaysSalesAmount)));
                    binding.ordersText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastThreeDaysOrdersAmount)));
                    binding.returnsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastThreeDaysReturnsAmount)));
                    binding.collectionsText.setText(AppUtils.toEnglishNumber(String.valueOf(profileViewModel.userTotals.lastThreeDaysCollectionAmount)));
                    // As with the oldest month, the oldest day is compared with 0 because no
                    // earlier day is among the totals.
                    binding.seekBarOne.setProgress(updateTrend(profileViewModel.userTotals.lastThreeDaysSalesAmount, (profileViewModel.userTotals.goalThisMonthSales / 30), 0, binding.imageBottom));
                    binding.seekBarFour.setProgress(updateTrend(profileViewModel.userTotals.lastThreeDaysReturnsAmount, (profileViewModel.userTotals.goalThisMonthReturns / 30), 0, binding.imageTop));
                    binding.seekBarTwo.setProgress(updateTrend(profileViewModel.userTotals.lastThreeDaysCollectionAmount, (profileViewModel.userTotals.goalThisMonthCollections / 30), 0, binding.imageLeft));
                    binding.seekBarThree.setProgress((int) (updateTrend(profileViewModel.userTotals.lastThreeDaysOrdersAmount, (profileViewModel.userTotals.goalThisMonthOrders / 30), 0, binding.imageRight)));
                    break;
            }
        }
    }

    // Shows the trend of a value against the previous period and returns the progress toward the goal in percent.
    private int updateTrend(double finalValue, double valueBefore, double valueBefore2, ImageView imageView) {
        // valueBefore is the goal and serves only as the divisor. valueBefore2 is the previous
        // period's amount and serves only to choose the arrow, so the arrow and the percentage are
        // independent of each other.
        Resources res = getResources();

        // An amount above the previous period shows the up arrow tinted our_green with 15-pixel
        // padding. An equal amount shows the neutral icon in dark_gray with no padding. A lower
        // amount shows the down arrow tinted colorAccent with 15-pixel padding.
        if (finalValue > valueBefore2) {
            imageView.setImageDrawable(res.getDrawable(R.drawable.up));
            imageView.setColorFilter(getResources().getColor(R.color.our_green));
            imageView.setPadding(15, 15, 15, 15);
        } else if (finalValue == valueBefore2) {
            imageView.setImageDrawable(res.getDrawable(R.drawable.ic_more_horiz_black_24dp));
            imageView.setColorFilter(getResources().getColor(R.color.dark_gray));
            imageView.setPadding(0, 0, 0, 0);
        } else {
            imageView.setImageDrawable(res.getDrawable(R.drawable.down));
            imageView.setColorFilter(getResources().getColor(R.color.colorAccent));
            imageView.setPadding(15, 15, 15, 15);
        }
        // The ratio times 100 is cast to int, which truncates: 999 of 1000 gives 99. An amount
        // above the goal gives more than 100, so 1500 of 1000 gives 150.
        return (int) ((finalValue / valueBefore) * 100);
    }

    /**
     * Turns a label from dayLabels or monthLabels into dd-MM-yyyy. isDaily, not the label, picks
     * the parser, so the label must come from the list of the current mode. fMonth matters only in
     * month mode, where true moves the result to the month's last day.
     */
    private String formatDate(String label, boolean fMonth) {
        Date date = new Date();
        // The English locale fixes the output to Western digits and the dd-MM-yyyy layout whatever
        // the device language is.
        DateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        if (isDaily) {
            try {
                date = dayFormat.parse(label);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date != null ? dateFormat2.format(date) : "";
        } else {
            try {
                // Parsing a month label gives midnight on the first day of that month, which
                // becomes the start date as it stands.
                date = monthFormat.parse(label);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                if (fMonth) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // getActualMaximum gives the real length of that month in that year, so
                    // February ends on day 28 or 29 depending on the year, and other months end on
                    // day 30 or 31.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    return dateFormat2.format(calendar.getTime());
                } else {
                    return dateFormat2.format(date);
                }
            } else {
                return "";
            }
        }
    }

    /**
     * Shows the chart container and turns the period arrows to suit the language. It then fills
     * the month and day number lists and the four labels of each mode, current period first, all
     * counted back from the today field.
     */
    private void setupDateLabels() {
        binding.chartLinearContainer.setVisibility(View.VISIBLE);
        // For en, next is turned 270 degrees and previous 90; every other language swaps the two
        // angles.
        if (LocaleHelper.getLanguage().equals("en")) {
            binding.buttonNext.setRotation(270);
            binding.buttonPrevious.setRotation(90);
        } else {
            binding.buttonNext.setRotation(90);
            binding.buttonPrevious.setRotation(270);
        }
        monthCalendar.setTime(today);
        dayCalendar.setTime(today);
        nowCalendar.setTime(today);

        // Each entry steps one month or one day further back, across month and year ends. Take 2
        // January: monthNumbers become 1, 12, 11, 10 with the years of those months, and
        // dayNumbers 2, 1, 31, 30 with their months and years.
        Calendar monthBack = (Calendar) nowCalendar.clone(), dayBack = (Calendar) nowCalendar.clone();
        for (int i = 0; i < 4; i++) {
            monthNumbers.add(monthBack.get(Calendar.MONTH) + 1);
            yearNumbers.add(monthBack.get(Calendar.YEAR));
            dayNumbers.add(dayBack.get(Calendar.DATE));
            dayMonthNumbers.add(dayBack.get(Calendar.MONTH) + 1);
            dayYearNumbers.add(dayBack.get(Calendar.YEAR));
            monthBack.add(Calendar.MONTH, -1);
            dayBack.add(Calendar.DATE, -1);
        }

        String monthString = monthFormat.format(monthCalendar.getTime());
        // The first day label is formatted from monthCalendar, which at this point holds the same
        // instant as dayCalendar, so it is today's label.
        String dayString = dayFormat.format(monthCalendar.getTime());

        monthLabels.add(monthString);
        dayLabels.add(dayString);

        // Adding -1 month keeps the day of month where possible and otherwise clips it to the
        // shorter month's last day. Only the month and year reach the label, so the clipping does
        // not show.
        monthCalendar.add(Calendar.MONTH, -1);
        dayCalendar.add(Calendar.DATE, -1);

        monthString = monthFormat.format(monthCalendar.getTime());
        dayString = dayFormat.format(dayCalendar.getTime());

        monthLabels.add(monthString);
        dayLabels.add(dayString);

        monthCalendar.add(Calendar.MONTH, -1);
        dayCalendar.add(Calendar.DATE, -1);

        monthString = monthFormat.format(monthCalendar.getTime());
        dayString = dayFormat.format(dayCalendar.getTime());

        monthLabels.add(monthString);
        dayLabels.add(dayString);


        monthCalendar.add(Calendar.MONTH, -1);
        dayCalendar.add(Calendar.DATE, -1);

        monthString = monthFormat.format(monthCalendar.getTime());
        dayString = dayFormat.format(dayCalendar.getTime());

        monthLabels.add(monthString);
        dayLabels.add(dayString);
    }

    /**
     * Maps the month totals onto x positions 0 (three months back) to 3 (this month), the reverse
     * of monthIndex, and narrows each amount to float for Entry. Series 1 to 4 carry sales,
     * returns, collections and orders, and bindChart pairs them with their set labels.
     */
    private void bindMonthChart(UserTotalResponse userTotalResponse) {
        ArrayList<Entry> series1 = new ArrayList<>();
        ArrayList<Entry> series2 = new ArrayList<>();
        ArrayList<Entry> series3 = new ArrayList<>();
        ArrayList<Entry> series4 = new ArrayList<>();
        series1.add(new Entry(0, (float) userTotalResponse.getLastThreeMonthsSalesAmount()));
        series1.add(new Entry(1, (float) userTotalResponse.getLastTwoMonthsSalesAmount()));
        series1.add(new Entry(2, (float) userTotalResponse.getLastMonthSalesAmount()));
        series1.add(new Entry(3, (float) userTotalResponse.getThisMonthSalesAmount()));

        series2.add(new Entry(0, (float) userTotalResponse.getLastThreeMonthsReturnsAmount()));
        series2.add(new Entry(1, (float) userTotalResponse.getLastTwoMonthsReurnsAmount()));
        series2.add(new Entry(2, (float) userTotalResponse.getLastMonthReturnsAmount()));
        series2.add(new Entry(3, (float) userTotalResponse.getThisMonthReturnsAmount()));

        series3.add(new Entry(0, (float) userTotalResponse.getLastThreeMonthsCollectionAmounts()));
        series3.add(new Entry(1, (float) userTotalResponse.getLastTwoMonthsCollectionAmount()));
        series3.add(new Entry(2, (float) userTotalResponse.getLastMonthCollectionAmount()));
        series3.add(new Entry(3, (float) userTotalResponse.getThisMonthCollectionAmount()));

        series4.add(new Entry(0, (float) userTotalResponse.getLastThreeMonthsOrdersAmount()));
        series4.add(new Entry(1, (float) userTotalResponse.getLastTwoMonthsOrdersAmount()));
        series4.add(new Entry(2, (float) userTotalResponse.getLastMonthOrdersAmount()));
        series4.add(new Entry(3, (float) userTotalResponse.getThisMonthOrdersAmount()));

        bindChart(series1, series2, series3, series4);
    }

    /**
     * Same layout as bindMonthChart, using the day totals: x 0 is three days back and x 3 is
     * today.
     */
    private void bindDayChart(UserTotalResponse userTotalResponse) {
        ArrayList<Entry> series1 = new ArrayList<>();
        ArrayList<Entry> series2 = new ArrayList<>();
        ArrayList<Entry> series3 = new ArrayList<>();
        ArrayList<Entry> series4 = new ArrayList<>();
        series1.add(new Entry(0, (float) userTotalResponse.getLastThreeDaysSalesAmount()));
        series1.add(new Entry(1, (float) userTotalResponse.getLastTwoDaysSalesAmount()));
        series1.add(new Entry(2, (float) userTotalResponse.getLastDaySalesAmount()));
        series1.add(new Entry(3, (float) userTotalResponse.getThisDaySalesAmount()));

        series2.add(new Entry(0, (float) userTotalResponse.getLastThreeDaysReturnsAmount()));
        series2.add(new Entry(1, (float) userTotalResponse.getLastTwoDaysReurnsAmount()));
        series2.add(new Entry(2, (float) userTotalResponse.getLastDayReturnsAmount()));
        series2.add(new Entry(3, (float) userTotalResponse.getThisDayReturnsAmount()));

        series3.add(new Entry(0, (float) userTotalResponse.getLastThreeDaysCollectionAmount()));
        series3.add(new Entry(1, (float) userTotalResponse.getLastTwoDaysCollectionAmount()));
        series3.add(new Entry(2, (float) userTotalResponse.getLastDayCollectionAmount()));
        series3.add(new Entry(3, (float) userTotalResponse.getThisDayCollectionAmount()));

        series4.add(new Entry(0, (float) userTotalResponse.getLastThreeDaysOrdersAmount()));
        series4.add(new Entry(1, (float) userTotalResponse.getLastTwoDaysOrdersAmount()));
        series4.add(new Entry(2, (float) userTotalResponse.getLastDayOrdersAmount()));
        series4.add(new Entry(3, (float) userTotalResponse.getThisDayOrdersAmount()));

        bindChart(series1, series2, series3, series4);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Adds the listener that requests the next stock page once the last row of stockItems is fully
     * visible and hasMore allows it.
     */
    private void attachScrollListener() {
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on setupRecyclerView having installed a LinearLayoutManager. The
                // null check covers a recycler that has no layout manager yet.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A page is requested only when hasMore is false and the layout manager's findLastCompletelyVisibleItemPosition()
                // equals the last index of stockItems. Setting hasMore straight after keeps
                // further scroll events from queueing another request until requestStockPage sets
                // it back to false.
                if (!hasMore && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == stockItems.size() - 1) {
                    loadMoreStock();
                    hasMore = true;
                }
            }
        });
    }

    /**
     * Connects the list to stockItems through a new StockAdapter with a linear layout manager and
     * default item animations, then attaches the paging scroll listener. Called from toggleFilter
     * each time the panel opens.
     */
    private void setupRecyclerView() {
        // Nested scrolling is turned off, so the recycler does not pass its scroll gestures to a
        // nested-scrolling parent.
        binding.recycler.setNestedScrollingEnabled(false);
        stockAdapter = new StockAdapter(getActivity(), stockItems, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(stockAdapter);
        attachScrollListener();
        stockAdapter.setItemClickListener((view, item) -> {
        });
    }


    /**
     * Runs two seconds after loadMoreStock. It moves the shared offset forward by one PAGE_SIZE
     * and requests the page for the selected period. The id is the selected team member's, or the
     * session user's when none is selected.
     */
    private void requestStockPage() {
        profileViewModel.offset = profileViewModel.offset + CustomerEditViewModel.PAGE_SIZE;
        // The first loadStock argument is true in month mode. Month mode pairs dayNumbers at
        // monthIndex with monthNumbers and yearNumbers at the same index.
        if (!isDaily) {
            if (monthIndex == 0) {
                profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
            } else if (monthIndex == 1) {
                profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), monthNumbers.get(1), yearNumbers.get(1));
            } else if (monthIndex == 2) {
                profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), monthNumbers.get(2), yearNumbers.get(2));
            } else if (monthIndex == 3) {
                profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), monthNumbers.get(3), yearNumbers.get(3));
            }
        } else {
            if (dayIndex == 0) {
                // At index 0 the month and year lists agree, because both loops in setupDateLabels
                // start from the same instant, so either pair names the current month and year.
                profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
            } else if (dayIndex == 1) {
                profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), dayMonthNumbers.get(1), dayYearNumbers.get(1));
            } else if (dayIndex == 2) {
                profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), dayMonthNumbers.get(2), dayYearNumbers.get(2));
            } else if (dayIndex == 3) {
                profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), dayMonthNumbers.get(3), dayYearNumbers.get(3));
            }
        }
        // Set after the request is issued. appendStockItems then sets it again from the size of
        // the delivered page.
        hasMore = false;
    }

    /**
     * The chart for the current mode is rebound.
     */
    private void reloadTotals() {
        // Does nothing while the totals are null, so a success message that arrives before any
        // totals binds no chart.
        if (profileViewModel.userTotals != null) {
            if (isDaily) {
                bindDayChart(profileViewModel.userTotals);
            } else {
                bindMonthChart(profileViewModel.userTotals);
            }
        }
    }

    /**
     * Moves one period further back by raising the current mode's index, and refreshes the
     * summary. With the filter panel open, it also restarts the stock list at offset 0 for the new
     * period.
     */
    private void onNextPeriod(View view) {
        binding.buttonPrevious.setVisibility(View.VISIBLE);
        if (!isDaily) {
            // Index 2 becomes 3, the oldest period, so the next button is hidden there and the
            // index cannot pass 3 by tapping. The previous button is always shown after a step
            // back.
            if (monthIndex == 2) {
                binding.buttonNext.setVisibility(View.GONE);
            } else {
                binding.buttonNext.setVisibility(View.VISIBLE);
            }
            monthIndex++;
            updateMonthSummary();
            // Paging restarts here: the offset goes back to 0 and the rows are dropped before the
            // early return, so the list is empty even with the panel closed.
            profileViewModel.offset = 0;
            stockItems.clear();
            if (!isFilterActive) {
                return;
            }
            stockAdapter.notifyDataSetChanged();
            switch (monthIndex) {
                case 0:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
                    break;
                case 1:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), monthNumbers.get(1), yearNumbers.get(1));
                    break;
                case 2:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), monthNumbers.get(2), yearNumbers.get(2));
                    break;
                case 3:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), monthNumbers.get(3), yearNumbers.get(3));
                    break;
            }
        } else {
            // Same bound as month mode, applied to dayIndex.
            if (dayIndex == 2) {
                binding.buttonNext.setVisibility(View.GONE);
            } else {
                binding.buttonNext.setVisibility(View.VISIBLE);
            }
            dayIndex++;
            updateDaySummary();
            profileViewModel.offset = 0;
            stockItems.clear();
            if (!isFilterActive) {
                return;
            }
            switch (dayIndex) {
                case 0:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
                    break;
                case 1:
                    // In daily mode the day number is paired with that day's month and year.
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), dayMonthNumbers.get(1), dayYearNumbers.get(1));
                    break;
                case 2:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), dayMonthNumbers.get(2), dayYearNumbers.get(2));
                    break;
                case 3:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), dayMonthNumbers.get(3), dayYearNumbers.get(3));
                    break;
            }
        }
    }

    /**
     * Moves one period toward the present by lowering the current mode's index. With the filter
     * panel open, it requests stock for the resulting period from offset 0.
     */
    private void onPreviousPeriod(View view) {
        binding.buttonNext.setVisibility(View.VISIBLE);
        if (!isDaily) {
            // Leaving index 1 lands on 0, the current period, so the previous button is hidden
            // there.
            if (monthIndex == 1) {
                binding.buttonPrevious.setVisibility(View.GONE);
            } else {
                binding.buttonPrevious.setVisibility(View.VISIBLE);
            }
            // At index 0 the index and the summary stay as they are, yet the stock list is still
            // reset and, with the panel open, requested again for the current month.
            if (monthIndex != 0) {
                monthIndex--;
                updateMonthSummary();
            }
            profileViewModel.offset = 0;
            stockItems.clear();
            if (!isFilterActive) {
                return;
            }
            switch (monthIndex) {
                case 0:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
                    break;
                case 1:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), monthNumbers.get(1), yearNumbers.get(1));
                    break;
                case 2:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), monthNumbers.get(2), yearNumbers.get(2));
                    break;
                case 3:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), monthNumbers.get(3), yearNumbers.get(3));
                    break;
            }
        } else {
            // Day mode hides previous when leaving index 1 or when already at 0. At 0 it returns
            // before touching the list.
            if (dayIndex != 1 && dayIndex != 0) {
                binding.buttonPrevious.setVisibility(View.VISIBLE);
            } else {
                binding.buttonPrevious.setVisibility(View.GONE);
            }
            if (dayIndex == 0) {
                return;
            }
            dayIndex--;
            updateDaySummary();
            profileViewModel.offset = 0;
            stockItems.clear();
            if (!isFilterActive) {
                return;
            }
            switch (dayIndex) {
                case 0:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
                    break;
                case 1:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), dayMonthNumbers.get(1), dayYearNumbers.get(1));
                    break;
                case 2:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), dayMonthNumbers.get(2), dayYearNumbers.get(2));
                    break;
                case 3:
                    profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), dayMonthNumbers.get(3), dayYearNumbers.get(3));
                    break;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so the totals and paging state outlive this fragment's view for
        // as long as the activity lives.
        profileViewModel = new ViewModelProvider(activity).get(CustomerViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_prief, container, false);


        // Hands the layout the totals held at this moment. A later assignment to userTotals is not
        // passed to the binding by this call.
        binding.setUserTotal(profileViewModel.userTotals);
        binding.filterButton.setOnClickListener(new DebouncedClickListener() {
            // Runs a second after the click. Closing the panel hides the side container, shows the
            // chart container and restores the date label. Opening it shows the side container,
            // restarts paging at offset 0 with an empty list, requests the first page for the
            // selected period, and then builds the adapter.
            private void toggleFilter() {
                if (isFilterActive) {
                    isFilterActive = false;
                    AnimationHelper.hideWithAnimation(binding.chartSideContainer, getContext());
                    AnimationHelper.showWithAnimation(binding.chartLinearContainer, getContext());
                    if (isDaily) {
                        binding.dateLabel.setText(dayLabels.get(dayIndex));
                    } else {
                        binding.dateLabel.setText(monthLabels.get(monthIndex));
                    }
                } else {
                    isFilterActive = true;
                    AnimationHelper.showWithAnimation(binding.chartSideContainer, getContext());
                    AnimationHelper.hideWithAnimation(binding.chartLinearContainer, getContext());
                    profileViewModel.offset = 0;
                    stockItems.clear();
                    if (isDaily) {
                        binding.dateLabel.setText(dayLabels.get(dayIndex));
                        // onSingleClick resets both indexes to 0 before posting this, so unless a
                        // period button is tapped during the delay, the index-0 request runs.
                        if (monthIndex == 0) {
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
                        } else if (monthIndex == 1) {
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), monthNumbers.get(1), yearNumbers.get(1));
                        } else if (monthIndex == 2) {
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), monthNumbers.get(2), yearNumbers.get(2));
                        } else if (monthIndex == 3) {
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), monthNumbers.get(3), yearNumbers.get(3));
                        }
                    } else {
                        binding.dateLabel.setText(monthLabels.get(monthIndex));
                        if (dayIndex == 0) {
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
                        } else if (dayIndex == 1) {
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), dayMonthNumbers.get(1), dayYearNumbers.get(1));
                        } else if (dayIndex == 2) {
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), dayMonthNumbers.get(2), dayYearNumbers.get(2));
                        } else if (dayIndex == 3) {
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), dayMonthNumbers.get(3), dayYearNumbers.get(3));
                        }
                    }
                    // The adapter is built after the request is issued; pages delivered later
                    // reach it through appendStockItems.
                    setupRecyclerView();
                }
            }

            @Override
            public void onSingleClick(View v) {
                // Each click first returns both modes to the current period and refreshes the
                // summary of the active mode. It then toggles the panel a second later.
                dayIndex = 0;
                monthIndex = 0;
                binding.buttonPrevious.setVisibility(View.GONE);
                binding.buttonNext.setVisibility(View.VISIBLE);
                if (isDaily) {
                    updateDaySummary();
                } else {
                    updateMonthSummary();
                }
                new Handler().postDelayed(this::toggleFilter, 1000);
            }
        });

        // Must run before any totals arrive. The summaries, the period buttons and the stock
        // requests all index the label and number lists it fills.
        setupDateLabels();
        binding.modeButton.setOnClickListener(new DebouncedClickListener() {

            // Runs half a second after toggleMode switches to month mode. It requests month stock
            // for monthIndex when the panel is open, then rebinds the month chart if totals exist.
            private void reloadMonth() {
                if (isFilterActive) {
                    switch (monthIndex) {
                        case 0:
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
                            break;
                        case 1:
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), monthNumbers.get(1), yearNumbers.get(1));
                            break;
                        case 2:
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), monthNumbers.get(2), yearNumbers.get(2));
                            break;
                        case 3:
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), monthNumbers.get(3), yearNumbers.get(3));
                            break;
                    }
                }
                if (profileViewModel.userTotals != null) {
                    bindMonthChart(profileViewModel.userTotals);
                }
            }

            // Day counterpart of reloadMonth. It uses the day lists for indexes above 0 and then
            // rebinds the day chart.
            private void reloadDay() {
                if (isFilterActive) {
                    switch (dayIndex) {
                        case 0:
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(0), monthNumbers.get(0), yearNumbers.get(0));
                            break;
                        case 1:
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(1), dayMonthNumbers.get(1), dayYearNumbers.get(1));
                            break;
                        case 2:
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(2), dayMonthNumbers.get(2), dayYearNumbers.get(2));
                            break;
                        case 3:
                            profileViewModel.loadStock(!isDaily, selectedTeam == null ? sessionManager.getUser().getId() : selectedTeam.id, dayNumbers.get(3), dayMonthNumbers.get(3), dayYearNumbers.get(3));
                            break;
                    }
                }
                if (profileViewModel.userTotals != null) {
                    bindDayChart(profileViewModel.userTotals);
                }
            }

            // Runs half a second after a click. Both indexes return to 0, isDaily flips, the new
            // mode's summary is shown and paging restarts. The stock and chart reload follows
            // another half second later.
            private void toggleMode() {
                dayIndex = 0;
                monthIndex = 0;
                binding.buttonPrevious.setVisibility(View.GONE);
                binding.buttonNext.setVisibility(View.VISIBLE);
                if (isDaily) {
                    isDaily = false;
                    updateMonthSummary();
                    profileViewModel.offset = 0;
                    stockItems.clear();
                    handler.postDelayed(() -> reloadMonth(), 500);
                } else {
                    isDaily = true;
                    updateDaySummary();
                    profileViewModel.offset = 0;
                    stockItems.clear();
                    handler.postDelayed(() -> reloadDay(), 500);
                }
            }

            @Override
            public void onSingleClick(View v) {
                // Posted on the handler field, so a detach within the delay cancels the switch.
                handler.postDelayed(this::toggleMode, 500);
            }
        });
        // Next steps back in time and previous steps toward the present.
        binding.buttonNext.setOnClickListener(view -> onNextPeriod(view));
        binding.buttonPrevious.setOnClickListener(view -> onPreviousPeriod(view));
        // Each of the four layouts opens the invoice list for the selected period with its own
        // view type: layoutFour for sales invoices, layoutTwo for sales orders, layoutThree for
        // sales returns and layoutOne for collections.
        binding.layoutFour.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                openInvoiceList(selectedTeam, ViewType.SALES_INVOICE.name());
            }
        });

        binding.layoutTwo.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                openInvoiceList(selectedTeam, ViewType.SALES_ORDER.name());
            }
        });

        binding.layoutThree.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                openInvoiceList(selectedTeam, ViewType.SALES_RETURN.name());
            }
        });

        binding.layoutOne.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                openInvoiceList(selectedTeam, ViewType.COLLECTION.name());
            }
        });

        // UserPrefs supplies the signed-in user's id when no USER argument is given.
        UserPrefs preferences = new UserPrefs(activity);
        // The assignment inside the condition stores the USER argument in selectedTeam. When
        // present, that member's totals are requested; otherwise the totals of the user stored in
        // UserPrefs are. Both paths show the wait dialog, which onResultReceived dismisses on any
        // message.
        if (getArguments() != null && (selectedTeam = (MyTeamResponse) getArguments().getSerializable("USER")) != null) {
            AppUtils2.showWaitDialog(getContext());
            profileViewModel.loadUserTotals(selectedTeam.id);
        } else {
            AppUtils2.showWaitDialog(getContext());
            profileViewModel.loadUserTotals(preferences.getUser().getId());
        }
        // Both observers are tied to the view lifecycle, so they stop with the view. A value the
        // LiveData already holds is delivered once the view starts, including one left from an
        // earlier view, since the view model outlives it.
        profileViewModel.stockLiveData.observe(getViewLifecycleOwner(), this::appendStockItems);
        profileViewModel.messageData.observe(getViewLifecycleOwner(), this::onResultReceived);
        return binding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // A chart reload still pending would read resources without a context.
        handler.removeCallbacksAndMessages(null);
    }
}
