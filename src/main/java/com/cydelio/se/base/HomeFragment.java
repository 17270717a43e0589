/*
 * Shows a dashboard with the selected customer (or a placeholder), the last stored transaction as
 * a localized sentence, and four monthly amounts in a line chart, with this month's count and
 * amount as text. refreshLastTransaction asks the activity-scoped view model for totals, and its
 * LiveData then calls bindTotals, which feeds drawChart. Shortcut tiles ask the host's TabSwitcher
 * for a tab after a short delay. A customer picked in the search screen comes back through
 * onActivityResult and is followed by a delayed refresh. A connectivity receiver, live between
 * onResume and onPause, sets the alpha of the second shortcut.
 */
package com.cydelio.se.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.cydelio.se.R;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.callbacks.OnlineStatusProvider;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.db.DaoRepository;
import com.cydelio.se.data.db.DatabaseManager;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.LastTransaction;
import com.cydelio.se.data.models.TotalResponse;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.ChartMarkerView;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.views.activities.MainActivity;
import com.cydelio.se.views.activities.SearchCustomersActivity;
import com.cydelio.se.views.fragments.customers.view.CutomerProfileTabsActivity;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the click listener for the clear-customer button and the select-customer layout, as the
 * connectivity listener that gates the second shortcut, and as an online-status provider. Most
 * fields are views found in onCreateView and are valid only while that view exists. customerStore,
 * viewModel and prefsEditor are also assigned in onCreateView, so callbacks that use viewModel or
 * prefsEditor expect onCreateView to have run first.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, ConnectivityReceiver.ConnectivityListener, OnlineStatusProvider {
    /**
     * Scoped to the host activity in onCreateView. loadTotals and loadTotalsAlt request totals,
     * and the totalResponse LiveData delivers them to the observer that calls bindTotals.
     */
    public SalesDocumentViewModel viewModel;
    /**
     * Editor on the private UserPref preferences, created in onCreateView. onActivityResult writes
     * the picked customer through it, so it is usable only after the view has been created.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * The host activity cast in onAttach and cleared in onDetach. Each shortcut tile calls
     * selectTab on it from a delayed runnable.
     */
    TabSwitcher tabListener;
    /**
     * Applied to the chart's value labels when the data set is first built.
     */
    protected Typeface typeface;
    /**
     * Connectivity state after gating by customerStore.isSync(). It starts false, and
     * updateIconAlpha reads it to decide whether the second shortcut may be raised.
     */
    boolean isConnected;
    /**
     * A new receiver is created and registered in each onResume and unregistered in onPause.
     */
    ConnectivityReceiver connectivityReceiver;
    IntentFilter connectivityFilter;
    /**
     * Root of the inflated layout. It is set in onCreateView and dropped in onDestroyView.
     */
    private View rootView;
    /**
     * Source of the selected customer, the last transaction, the user id and the sync flag.
     * refreshLastTransaction and onConnectivityChanged create it themselves if it is still null.
     */
    private UserPrefs customerStore;
    private TextView customerNameText;
    private TextView invoicesCountText;
    private TextView totalValueText;
    private TextView lastTransactionUserText;
    private TextView lastTransactionAtText;
    /**
     * Four-point chart of monthly amounts. Its data set is built on the first drawChart call and
     * updated in place on later calls.
     */
    private LineChart chart;
    private TextView lastTransactionText;
    private TextView dashDateText;
    /**
     * Shortcut tiles; each one switches the host to a fixed tab 500 ms after a click.
     */
    private LinearLayout cashLayout, invoiceLayout, receiptLayout, returnLayout;
    /**
     * selectCustomerLayout is routed to onClick. customerLayout and transactionLayout are shown or
     * hidden together, depending on whether a last transaction is stored.
     */
    private LinearLayout selectCustomerLayout, customerLayout, transactionLayout;
    /**
     * Carries the 500 ms delayed runnables posted by tile clicks, the customer-name click and the
     * clear button.
     */
    private Handler handler = new Handler();
    /**
     * Repository from DatabaseManager. onCreateView reads it once, only to log the payment count.
     */
    private DaoRepository database;
    /**
     * clearUserButton removes the selected customer. The four icons pair with the four labels
     * below, and updateIconAlpha dims or raises them.
     */
    private ImageView clearUserButton, firstIcon, secondIcon, thirdIcon, fourthIcon;
    /**
     * Labels paired index for index with the icons. The second pair also follows connectivity.
     */
    private TextView firstLabel, secondLabel, thirdLabel, fourthLabel;

    /**
     * Public no-argument constructor, which the framework uses when it re-creates the fragment.
     * All setup happens in lifecycle callbacks instead.
     */
    public HomeFragment() {

    }

    // UI Updates
    private void updateIconAlpha(boolean switchedUserSelected) {
        // Sets shortcut opacity: 1.0 when a customer is selected and 0.3 when none is. With none
        // selected, every label and icon ends at 0.3. With one selected, the first, third and
        // fourth pairs go to 1.0, but the second pair goes to 1.0 only when isConnected is true;
        // otherwise it keeps whatever alpha it already had, which onConnectivityChanged manages.
        float alpha = (switchedUserSelected) ? 1.0f : 0.3f;

        // The dimmed branch sets the second pair without looking at isConnected, so losing the
        // selection dims that pair even while online.
        if (!switchedUserSelected) {
            firstLabel.setAlpha(alpha);
            secondLabel.setAlpha(alpha);
            thirdLabel.setAlpha(alpha);
            fourthLabel.setAlpha(alpha);
            firstIcon.setAlpha(alpha);
            secondIcon.setAlpha(alpha);
        } else {
            firstLabel.setAlpha(alpha);
            // isConnected is the gated flag from onConnectivityChanged. While sync is off it stays
            // false, so the second pair is not raised here.
            if (isConnected) {
                secondIcon.setAlpha(alpha);
                secondLabel.setAlpha(alpha);
            }
            thirdLabel.setAlpha(alpha);
            fourthLabel.setAlpha(alpha);
        }
        // These three icons are set after the branch in both cases, so they always end at the
        // computed alpha.
        firstIcon.setAlpha(alpha);
        thirdIcon.setAlpha(alpha);
        fourthIcon.setAlpha(alpha);
    }

    /**
     * Opens the profile screen for a non-null customer; a null customer does nothing. putExtras
     * merges the bundle into the intent's extras, so both CUSTOMER_ID and tap=0 arrive. The
     * request code is 2, and onActivityResult here reacts only to 29, so a result from this screen
     * reaches only the superclass.
     */
    private void openCustomerProfile(Customer customer) {
        if (customer != null) {
            Intent intent = new Intent(activity, CutomerProfileTabsActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("CUSTOMER_ID", customer.id);
            bundle.putInt("tap", 0);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Maps the four totals to chart points at x = 1 to 4, oldest first, matching the label order
     * built in drawChart. Example: amounts 120, 80, 200 and 50, from three months back through
     * this month, give the points (1,120), (2,80), (3,200) and (4,50), and the label under (4,50)
     * is the current month's name. Each amount is narrowed to float for the chart.
     */
    private void bindTotals(TotalResponse totals) {
        ArrayList<Entry> values = new ArrayList<>();
        values.add(new Entry(1.0f, (float) totals.getLastThreeMonthesAmount()));
        values.add(new Entry(2.0f, (float) totals.getLastTwoMonthesAmount()));
        values.add(new Entry(3.0f, (float) totals.getLastMonthAmount()));
        values.add(new Entry(4.0f, (float) totals.getThisMonthAmount()));

        // Both text fields show the current month only: its document count here and its amount on
        // the next line.
        invoicesCountText.setText(String.valueOf(totals.getThisMonthCount()));
        // The amount is turned into text with String.valueOf and passed through
        // AppUtils.toEnglishNumber before it is shown.
        totalValueText.setText(AppUtils.toEnglishNumber(String.valueOf(totals.getThisMonthAmount())));
        drawChart(values);
    }

    /**
     * Configures the chart and plots the points. It runs on every totals update, so the axis,
     * marker and animation settings are reapplied each time. The data set styling further down is
     * applied only once, when the chart has no data yet.
     */
    private void drawChart(ArrayList<Entry> values) {
        // White background, with the chart's description text switched off.
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        // A new marker view from custom_marker_view is created on each call and linked to this
        // chart before it is set as the marker.
        MarkerView chartMarker = new ChartMarkerView(getContext(), R.layout.custom_marker_view);
        chartMarker.setChartView(chart);
        chart.setMarker(chartMarker);
        // Dragging and scaling are off, so all four points stay in view. Touch stays on so a
        // tapped value can be highlighted with the marker.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(true);
        XAxis xAxis = chart.getXAxis();
        // The month labels sit above the plot.
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps the x labels at whole steps, so the formatter's (int) cast lands on
        // 1, 2, 3 or 4.
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);

        // Month names come from the device's default locale, not from LocaleHelper's language. The
        // calendar steps back one month at a time, and Calendar.add rolls the year: in January the
        // four names run October, November, December, January.
        Calendar currentDay = Calendar.getInstance();
        currentDay.setTime(new Date());
        String thisMonth = currentDay.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        currentDay.add(Calendar.MONTH, -1);
        String month1 = currentDay.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        currentDay.add(Calendar.MONTH, -1);
        String month2 = currentDay.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        currentDay.add(Calendar.MONTH, -1);
        String month3 = currentDay.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        // Ordered oldest first. Index 0 is three months back, which matches x = 1 in bindTotals.
        String[] months = new String[]{month3, month2, month1, thisMonth};

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x = 1 maps to months[0] and x = 4 to months[3]. Label positions must stay within
                // 1 to 4, since any other value indexes outside the four-name array.
                return months[(int) value - 1];
            }
        });
        // Dashed vertical grid lines, 10 units drawn and 5 skipped, with no phase offset.
        xAxis.enableGridDashedLine(10f, 5f, 0f);
        // Forcing exactly four labels spreads them evenly from the axis minimum to the maximum.
        // With data at x = 1 and x = 4, they fall on 1, 2, 3 and 4.
        xAxis.setLabelCount(4, true);
        chart.getAxisLeft().enableGridDashedLine(5f, 5f, 0f);
        xAxis.setLabelCount(4, true);
        // The left axis is not drawn; the right axis is shown without grid lines.
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(true);
        // Each call replays a 3000 ms animation along the x axis, so every totals update animates
        // again.
        chart.animateX(3000);
        // The legend shows the data set as a line sample next to its label.
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        // Copies the given points into a new list.
        ArrayList<Entry> chartValues = new ArrayList<>();
        // Only x and y are carried over to the new entries.
        for (int i = 0; i < values.size(); i++) {
            float val = values.get(i).getY();
            chartValues.add(new Entry(values.get(i).getX(), val));
        }

        // Reuse path: when the chart already holds a data set, only its values are replaced. Both
        // the data and the chart are then told to recompute, and the styling from the first draw
        // stays as it was.
        if (chart.getData() != null && ((LineData) chart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(chartValues);
            ((LineData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // First-draw path: builds a cubic, filled, red-styled data set labelled with
            // home_char_set_label.
            LineDataSet set1 = new LineDataSet(chartValues, getString(R.string.home_char_set_label));
            // The fade_red drawable fills the area under the line.
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.fade_red);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // A low cubic intensity of 0.1 keeps the curve close to the straight segments between
            // the four points.
            set1.setCubicIntensity(0.1f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(true);
            set1.setLineWidth(3f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.RED);
            set1.setCircleHoleColor(Color.RED);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color.our_red));
            set1.setFillDrawable(drawable);
            set1.setValueTextColor(Color.rgb(244, 117, 117));
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill runs from the line down to the left axis minimum.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // Value labels use the asset typeface. setValueTextSize is called twice, and the later
            // 12f is the size in effect.
            LineData data = new LineData(set1);
            data.setValueTypeface(typeface);
            data.setValueTextSize(9f);
            data.setDrawValues(true);
            data.setValueTextColor(getResources().getColor(R.color.black));
            data.setValueTextSize(12f);
            // After setData, later calls find this data set and take the reuse path above.
            chart.setData(data);
        }

    }

    /**
     * Re-reads the selected customer and the last transaction from customerStore and updates the
     * header, the shortcut alpha and the transaction rows. It does not draw totals itself: it asks
     * the view model for them, and the totalResponse observer set in onCreateView passes the
     * result to bindTotals. With a customer selected, totals come from loadTotalsAlt with that
     * customer's id; otherwise they come from loadTotals with the stored user id.
     */
    private void refreshLastTransaction() {
        // Creates the store from the host activity if no earlier call has done so.
        if (customerStore == null) {
            customerStore = new UserPrefs(activity);
        }
        Customer selectedCustomer = customerStore.getSelectedCustomer();
        if (selectedCustomer != null) {
            // A selected customer raises the shortcuts, shows the name in the primary colour and
            // makes the clear button visible.
            updateIconAlpha(true);
            customerNameText.setTextColor(getResources().getColor(R.color.colorPrimary));
            clearUserButton.setVisibility(View.VISIBLE);
            // The display name follows LocaleHelper: "en" shows enName, and any other language
            // shows name.
            if (LocaleHelper.getLanguage().equals("en")) {
                customerNameText.setText(customerStore.getSelectedCustomer().enName);
            } else {
                customerNameText.setText(customerStore.getSelectedCustomer().name);
            }
            // Customer-specific totals. The result arrives later through viewModel.totalResponse,
            // not as a return value.
            viewModel.loadTotalsAlt(customerStore.getSelectedCustomer().getId());

        } else {

            // No customer: the shortcuts are dimmed and the placeholder text is shown in the
            // accent colour. The clear button is made visible only in the selected branch; it is
            // hidden by the iv_clearUser click.
            updateIconAlpha(false);
            customerNameText.setTextColor(getResources().getColor(R.color.colorAccent));
            customerNameText.setText(getResources().getString(R.string.no_customer_selected));
            // User-wide totals, keyed by the stored user id.
            viewModel.loadTotals(customerStore.getUserId());

        }

        // With a last transaction stored, both the transaction row and the customer row are shown,
        // and the sentence is rebuilt from the action code and the type code.
        if (customerStore.getLastTransaction() != null) {
            transactionLayout.setVisibility(View.VISIBLE);
            customerLayout.setVisibility(View.VISIBLE);
            // The transaction is read once and reused for the sentence, the name and the timestamp
            // below.
            LastTransaction transaction = customerStore.getLastTransaction();

            // transaction types are coded "000" to "009"
            switch (transaction.getLastTransactionAction()) {
                // Action 1 prefixes the add string. Each type case joins the action, the document
                // word, the value label, the value, the date label and the date with single
                // spaces. A null type, or a code outside the listed cases, skips setText and
                // leaves the previous sentence on screen.
                case 1: // add
                    if (transaction.getLastTransactionType() != null) {
                        switch (transaction.getLastTransactionType()) {
                            case "000":
                                // Type 000 uses sales_order as the document word. Example: with
                                // value 250 and date D, the text is the add string, the
                                // sales_order string, the value string, the String.valueOf text of
                                // 250, the date string and D, each separated by one space.
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.sales_order))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "001":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.invoice))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "002":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.sales_return))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "003":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.check))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "004":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.receipt))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "005":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.credit_memo))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "006":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.cash_invoices))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "007":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.stock_transfer))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "008":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.stock_with_drawals))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "009":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.add))
                                        .append(" ")
                                        .append(getResources().getString(R.string.self_inventory))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;
                        }
                    }
                    // This break ends the action case. Without it, the add branch would fall
                    // through into the edit branch and overwrite the sentence.
                    break;
                // Action 2 uses the edit string, with the same ten type codes and the same word
                // order as the add branch.
                case 2: // edit
                    if (transaction.getLastTransactionType() != null) {
                        switch (transaction.getLastTransactionType()) {
                            case "000":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.sales_order))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "001":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.invoice))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());

                                break;

                            case "002":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.sales_return))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "003":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.check))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "004":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.receipt))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "005":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.credit_memo))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "006":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.cash_invoices))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "007":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.stock_transfer))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "008":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.stock_with_drawals))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "009":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.edit))
                                        .append(" ")
                                        .append(getResources().getString(R.string.self_inventory))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;
                        }
                    }
                    // This break ends the edit case, so the delete branch cannot overwrite the
                    // sentence.
                    break;
                // Action 3 uses the delete string. An action code other than 1, 2 or 3 matches no
                // case and leaves lastTransactionText as it was.
                case 3: // delete
                    if (transaction.getLastTransactionType() != null) {
                        switch (transaction.getLastTransactionType()) {
                            case "000":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.sales_order))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "001":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.invoice))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "002":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.sales_return))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "003":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.check))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "004":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.receipt))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "005":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.credit_memo))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "006":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.cash_invoices))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "007":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.stock_transfer))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "008":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.stock_with_drawals))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;

                            case "009":
                                lastTransactionText.setText(new StringBuilder()
                                        .append(getResources().getString(R.string.delete))
                                        .append(" ")
                                        .append(getResources().getString(R.string.self_inventory))
                                        .append(" ")
                                        .append(getResources().getString(R.string.value))
                                        .append(" ")
                                        .append(String.valueOf(transaction.getLastTransactionValue()))
                                        .append(" ")
                                        .append(getResources().getString(R.string.date))
                                        .append(" ")
                                        .append(transaction.getLastTransactionDate())
                                        .toString());
                                break;
                        }
                    }
                    break;
            }
            // The user row gets the customer name in the display language followed by one space,
            // and the "at" row gets the at string followed by getLastTransactionAt. Only the
            // source of the name differs between the two branches.
            if (LocaleHelper.getLanguage().equals("en")) {
                lastTransactionUserText.setText(transaction.getLastTransactionCustomerEnName() + " ");
                // Appending "" adds nothing; the "at" string ends in its own space before the
                // timestamp.
                lastTransactionAtText.setText(new StringBuilder()
                        .append(getResources().getString(R.string.at))
                        .append("")
                        .append(transaction.getLastTransactionAt()).toString());
            } else {
                // Languages other than English show the customer's name rather than enName.
                lastTransactionUserText.setText(transaction.getLastTransactionCustomerName() + " ");
                lastTransactionAtText.setText(new StringBuilder()
                        .append(getResources().getString(R.string.at))
                        .append("")
                        .append(transaction.getLastTransactionAt()).toString());
            }

        } else {
            // Without a stored transaction, both rows are hidden, including the customer row.
            transactionLayout.setVisibility(View.GONE);
            customerLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Opens customer search with request code 29. onActivityResult accepts the pick only when that
     * screen returns result code 2 with an ITEM extra.
     */
    public void openCustomerSearch() {
        Intent intent = new Intent(activity, SearchCustomersActivity.class);
        startActivityForResult(intent, 29);
    }

    /**
     * Called by ConnectivityReceiver. The stored flag is true only when UserPrefs reports isSync()
     * and the network is connected; it is forced to false whenever isSync() is false. The alpha
     * change below follows the stored flag.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // Creates the store from getContext() if no earlier call has done so.
        if (customerStore == null) {
            customerStore = new UserPrefs(getContext());
        }
        if (customerStore.isSync()) {
            this.isConnected = isConnected;
        } else {
            this.isConnected = false;
        }
        // Only the second shortcut pair reacts, and only while a customer is selected; with none
        // selected it stays at the 0.3 set by updateIconAlpha(false). Example: sync on and network
        // lost gives isConnected false and alpha 0.3, while sync off gives 0.3 whatever the
        // network state.
        if (customerStore.getSelectedCustomer() != null) {
            if (this.isConnected) {
                secondIcon.setAlpha(1f);
                secondLabel.setAlpha(1f);
            } else {
                secondIcon.setAlpha(0.3f);
                secondLabel.setAlpha(0.3f);
            }
        }
    }

    /**
     * Answers the online-status query by moving the host task to the background and finishing the
     * host activity. It returns false on every call.
     */
    @Override
    public boolean isOnline() {
        getActivity().moveTaskToBack(true);
        getActivity().finish();
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 29 with result code 2. Every other result, including request 2 from
        // the profile screen, goes only to the superclass call above.
        if (requestCode == 29 && resultCode == 2) {
            Customer item;
            Gson gson = new Gson();
            // A result without an ITEM extra is ignored.
            if (data.getSerializableExtra("ITEM") != null) {
                // The extra is cast to Customer, and Gson then serializes its fields to a JSON
                // string.
                item = (Customer) data.getSerializableExtra("ITEM");
                String jsonString = gson.toJson(item);
                // The picked customer is stored as JSON under CURRENT_SELECTED_USER in the
                // UserPref preferences. commit writes synchronously, so the value is saved before
                // the delayed refresh runs.
                prefsEditor.putString("CURRENT_SELECTED_USER", jsonString);
                prefsEditor.commit();
                // The refresh waits 500 ms on a new handler on the calling thread, then runs
                // refreshLastTransaction.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLastTransaction();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement TabSwitcher. If it does not, attaching fails with a
        // ClassCastException whose message includes the activity. The reference is kept until
        // onDetach.
        try {
            tabListener = (TabSwitcher) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement TextClicked");
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the tv_customer and iv_clearUser ids. Any other view id, including the
        // select-customer layout registered in onCreateView, does nothing here.
        switch (view.getId()) {
            case R.id.tv_customer:
                // With a customer selected, the profile opens; without one, the customer search
                // opens.
                if (customerStore.getSelectedCustomer() != null) {
                    openCustomerProfile(customerStore.getSelectedCustomer());
                } else {
                    openCustomerSearch();
                }
                break;
            // Clears the stored selection and hides the clear button at once. After 500 ms it
            // refreshes the header, the shortcut alpha and the totals from the cleared store.
            case R.id.iv_clearUser:
                customerStore.clearSelectedUser();
                clearUserButton.setVisibility(View.INVISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLastTransaction();
                    }
                }, 500);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as isConnected and customerStore across
        // configuration changes, while the views are inflated again in onCreateView each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout, finds the views, wires the listeners, sets up shared state and runs
        // the first refresh. The refresh must come after customerStore, viewModel, the chart and
        // the text views are assigned, since it and the totals callback use all of them.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        dashDateText = rootView.findViewById(R.id.dash_date);

        TextView txt2 = rootView.findViewById(R.id.text2);
        TextView txt3 = rootView.findViewById(R.id.text3);
        customerNameText = rootView.findViewById(R.id.tv_customer);
        rootView.findViewById(R.id.v_transaction);
        // The repository is taken from the DatabaseManager instance built with this fragment's
        // context.
        database = DatabaseManager.getInstance(getContext()).getRepository();
        // Payments are read on the io scheduler and delivered on the main thread. The subscriber
        // only logs the count or the error and keeps no result.
        database.getPayments().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payments -> {
                    Log.d("FragmentHome", "onViewCreated: " + payments.size());
                }, throwable -> {
                    Log.d("FragmentHome", "onViewCreated: can't get Data", throwable);
                });

        lastTransactionAtText = rootView.findViewById(R.id.to_at);
        cashLayout = rootView.findViewById(R.id.linear_cash);
        invoiceLayout = rootView.findViewById(R.id.linear_invoice);
        receiptLayout = rootView.findViewById(R.id.linear_reciept);
        returnLayout = rootView.findViewById(R.id.linear_return);
        lastTransactionText = rootView.findViewById(R.id.last_transaction);
        lastTransactionUserText = rootView.findViewById(R.id.to_usert);
        totalValueText = rootView.findViewById(R.id.dash_value);
        invoicesCountText = rootView.findViewById(R.id.dash_invoices);
        selectCustomerLayout = rootView.findViewById(R.id.liner_selectCustomer);
        customerLayout = rootView.findViewById(R.id.lin_customer);
        transactionLayout = rootView.findViewById(R.id.lin_transaction);
        clearUserButton = rootView.findViewById(R.id.iv_clearUser);
        firstLabel = rootView.findViewById(R.id.text22);
        secondLabel = rootView.findViewById(R.id.text33);
        thirdLabel = rootView.findViewById(R.id.text4);
        fourthLabel = rootView.findViewById(R.id.text5);
        firstIcon = rootView.findViewById(R.id.iv_txt2);
        secondIcon = rootView.findViewById(R.id.iv_txt3);
        thirdIcon = rootView.findViewById(R.id.iv_txt4);
        fourthIcon = rootView.findViewById(R.id.iv_txt5);

        // The clear button is routed to onClick; the tiles below use their own listeners.
        clearUserButton.setOnClickListener(this);

        TotalResponse totalResponse = MainActivity.totalResponse;
        // Each tile asks the host for a tab 500 ms after the click: returnLayout opens tab 2,
        // cashLayout 0, invoiceLayout 1 and receiptLayout 3. Clicks arrive through
        // DebouncedClickListener.onSingleClick.
        returnLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // tabListener is read when the delayed runnable fires, not when the tile
                        // is clicked.
                        tabListener.selectTab(2);
                    }
                }, 500);

            }
        });
        cashLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabListener.selectTab(0);
                    }
                }, 500);

            }
        });
        invoiceLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabListener.selectTab(1);
                    }
                }, 500);
            }
        });
        receiptLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabListener.selectTab(3);
                    }
                }, 500);
            }
        });
        // Sets the name text's own delayed listener. When it fires after 500 ms, it checks the
        // selection at that moment and opens either the profile or the search.
        customerNameText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (customerStore.getSelectedCustomer() != null) {
                            openCustomerProfile(customerStore.getSelectedCustomer());
                        } else {
                            openCustomerSearch();
                        }
                    }
                }, 500);
            }
        });
        // The chart must be found before refreshLastTransaction runs, because the totals it
        // requests end in drawChart.
        chart = rootView.findViewById(R.id.chart);
        // customerStore is rebuilt each time the view is created, using the host activity as
        // context.
        customerStore = new UserPrefs(activity);
        // The view model is scoped to the host activity, so it outlives this fragment's view and
        // is the same instance for other fragments of that activity.
        viewModel = ViewModelProviders.of(activity).get(SalesDocumentViewModel.class);
        // Font for the chart value labels, loaded from the app's assets.
        typeface = Typeface.createFromAsset(activity.getAssets(), "OpenSans-Light.ttf");
        // Opens the UserPref preferences in private mode and keeps a single editor for
        // onActivityResult.
        prefs = activity.getSharedPreferences("UserPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        selectCustomerLayout.setOnClickListener(this);

        // The first refresh runs before the observer is attached. LiveData delivers its latest
        // value once the observer becomes active, so totals set in the meantime are not lost.
        refreshLastTransaction();

        // Observing with the view lifecycle owner ties the subscription to this view, so a
        // recreated view does not add a second live observer. Null values are skipped.
        viewModel.totalResponse.observe(getViewLifecycleOwner(), new Observer<TotalResponse>() {
            @Override
            public void onChanged(TotalResponse totalResponse) {
                if (totalResponse != null) {
                    bindTotals(totalResponse);
                }
            }
        });


        // The date header text comes from AppUtils2.formatDeliveryDate with the argument "Today".
        dashDateText.setText(AppUtils2.formatDeliveryDate("Today"));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("FragmentHome", "onDestroyView: cleared");
        // Drops the root view reference so the retained fragment does not keep the old view
        // hierarchy through it.
        rootView = null;
    }

    @Override
    public void onDetach() {
        // Drops the host reference taken in onAttach before detaching.
        tabListener = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver from the latest onResume. The null check covers a pause with no
        // receiver registered.
        if (connectivityReceiver != null) {
            activity.unregisterReceiver(connectivityReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new filter and receiver are created on each resume and registered with the host for
        // the connectivity-change broadcast; onPause undoes the registration.
        connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new ConnectivityReceiver();
        activity.registerReceiver(connectivityReceiver, connectivityFilter);
        // The listener is attached right after registration, so the receiver's callbacks reach
        // onConnectivityChanged.
        connectivityReceiver.setListener(this);
    }

    /**
     * Host callback for switching tabs; the shortcut tiles pass positions 0 to 3.
     */
    public interface TabSwitcher {
        void selectTab(int pos);
    }
}
