/*
 * Shows a customer's balance as a half-circle pie chart and opens that customer's account
 * statement for an optional date range. The customer comes from the "CUSTOMER" fragment argument
 * at view creation or from the customer search screen (request 29). Either way setupChart runs,
 * styles the chart and fills it with the two percentages from setChartData. The apply button reads
 * the two date labels filled by date pickers and opens the statement screen with the chosen
 * customer's id. Branches are fetched on an IO thread at view creation and shown in a disabled
 * spinner preset to the user's default branch.
 */
package com.cydelio.se.views.fragments.customers.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.callbacks.OnlineStatusProvider;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.databinding.ReportFilterBinding;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils;
import com.cydelio.se.utils.Interpolators;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.views.activities.SearchCustomersActivity;
import com.cydelio.se.views.activities.ShowCustomerStatement;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerAccountStatementFragment extends BaseFragment  implements OnlineStatusProvider {

    ReportFilterBinding binding;
    protected Typeface regularTypeface;
    protected Typeface lightTypeface;
    CustomerEditViewModel viewModel;
    /**
     * Currently chosen customer. It is null until an argument or a search result supplies one, so
     * setupListeners and the apply button check it before use.
     */
    Customer customer;

    /**
     * Index into branches of the user's default branch; it stays 0 when no branch matches.
     */
    int selectedBranchIndex = 0;
    List<Branch> branches = new ArrayList<>();
    UserPrefs sessionManager4;
    /**
     * Holds the branch-fetch subscription so onPause can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public CustomerAccountStatementFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 29 is the customer search started from the chart container. Result code 2 means
        // a customer was picked and returned in the "ITEM" extra.
        if( requestCode == 29){
            if( resultCode == 2){
                Customer customer=(Customer) data.getSerializableExtra("ITEM");
                if(customer != null) {
                    setupChart(customer);
                    // The Arabic locale shows the customer's name field; any other locale shows
                    // the English name.
                    if (LocaleHelper.getLanguage().equals("ar"))
                        binding.customerNameLabel.setText(customer.getName());
                    else
                        binding.customerNameLabel.setText(customer.getEnName());

                }
                // The picked customer replaces both the view model's original customer and this
                // fragment's field, so a later apply uses its id.
                viewModel.originalCustomer = customer;
                this.customer=customer;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Typefaces are loaded before setupChart can run, because the chart's center text, entry
        // labels and values use them.
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        viewModel = ViewModelProviders.of(this).get(CustomerEditViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_account_statement, container, false);
        sessionManager4 = new UserPrefs(getActivity());
        // Branches load on an IO thread and are shown on the main thread. A failure is only logged
        // and leaves the spinner unfilled.
        disposables.add(viewModel.fetchBranches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(branches -> showBranches(branches)
                        , error -> Log.e("CustomerAccountStatemen", "Unable to update username", error)));

        // A customer passed as the "CUSTOMER" argument draws the chart at once; without one the
        // chart stays empty until the user picks a customer.
        if( getArguments() != null){
                 customer = (Customer) getArguments().getSerializable("CUSTOMER");

        }
        if( customer != null){
            setupChart(customer);
        }
        // Runs after the argument is read, so the name label reflects a passed customer.
        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the branch subscription if it is still pending, so showBranches is not called
        // after the fragment pauses.
        disposables.clear();
    }

    /**
     * Gives the chart a negative bottom margin of half the screen height, which lets it extend
     * below its container; on a 1920-pixel-tall display the margin is -960. The cast requires the
     * chart's parent to be a RelativeLayout.
     */
    private void adjustChartOffset(){
        // Get the height of the screen
        DisplayMetrics displayMetrics = new DisplayMetrics();

        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        double  percentage = 0.5;//half screen...
        int येsizeOfLibrary = (int) (displayMetrics.heightPixels * percentage);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.chart.getLayoutParams();
        layoutParams.setMargins (0, 0, 0, -येsizeOfLibrary );
        binding.chart.setLayoutParams(layoutParams);

    }
    /**
     * Styles the chart as a half donut: a 180-degree max angle starting at 180 degrees draws only
     * the upper semicircle, rotation is off so it stays put, and the balance text in the white
     * hole is shifted up by 20. Data is set before animateY so the animation plays over the new
     * slices.
     */
    public void setupChart(Customer customer){

        binding.chart.setBackgroundColor(Color.WHITE);
        adjustChartOffset();
        binding.chart.setUsePercentValues(true);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setCenterTextTypeface(lightTypeface);
        binding.chart.setCenterText(buildCenterText((customer)));

        binding.chart.setDrawHoleEnabled(true);
        binding.chart.setHoleColor(Color.WHITE);
        binding.chart.setTransparentCircleColor(Color.WHITE);
        binding.chart.setTransparentCircleAlpha(110);
        binding.chart.setHoleRadius(58f);
        binding.chart.setTransparentCircleRadius(61f);
        binding.chart.setDrawCenterText(true);

        binding.chart.setRotationEnabled(false);
        binding.chart.setHighlightPerTapEnabled(true);

        binding.chart.setMaxAngle(180f); // HALF CHART
        binding.chart.setRotationAngle(180f);
        binding.chart.setCenterTextOffset(0f, -20f);

        setChartData( customer);

        binding.chart.animateY(1400, Interpolators.EASE_IN_OUT_QUAD);

        // The legend sits centered above the chart in one horizontal row, outside the drawing
        // area.
        Legend l = binding.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);


        // entry label styling
        binding.chart.setEntryLabelColor(Color.BLACK);
        binding.chart.setEntryLabelTypeface(regularTypeface);
        binding.chart.setEntryLabelTextSize(12f);
    }

    /**
     * Splits 100 percent into a non-due slice (val1) and a due slice (val2), from the unpaid sales
     * invoice amount relative to the total balance. A balance of zero or less gives 100 non-due,
     * and an unpaid amount at or above the balance gives 100 due. Otherwise, with a balance of 200
     * and 50 unpaid, val2 is 25 and val1 is 75.
     */
    private void setChartData(Customer customer) {

        double val1 = 0, val2 = 100;
        if (customer.totalBalance <= 0) {
            val1 = 100;
            val2 = 0;
        } else if (customer.nonPaidSalesInvoiceAmount >= customer.totalBalance) {
            val1 = 0;
            val2 = 100;
        } else {
            val2 = (customer.nonPaidSalesInvoiceAmount / customer.totalBalance) * 100;
            val1 = 100 - val2;
        }
        // Labels follow slice order: index 0 names val1 and index 1 names val2.
        String[] parties = new String[]{
                getResources().getString(R.string.non_due),
                getResources().getString(R.string.due)};


         ArrayList<PieEntry> entries = new ArrayList<>();

        if (customer != null) {
            entries.add(new PieEntry((float) val1, parties[0]));
            entries.add(new PieEntry((float) val2, parties[1]));
        }

        PieDataSet dataSet = new PieDataSet(entries, getResources().getString(R.string.balance));
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);

        ChartData<IPieDataSet> data = new PieData(dataSet);

        // setupChart turns on percent values before calling this, so PercentFormatter shows each
        // slice value with a percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(lightTypeface);
        binding.chart.setData(data);
        binding.chart.invalidate();
    }

    /**
     * The center text is the total balance passed through AppUtils.toEnglishNumber, with the
     * localized customer balance caption on a second line.
     */
    private CharSequence buildCenterText(Customer customer) {

        String centerText = "";


         centerText += AppUtils.toEnglishNumber( String.valueOf(customer.getTotalBalance()))
         + "\n" + getResources().getString(R.string.customer_balance);


           return new SpannableString(centerText);
    }

    /**
     * Sets the name label for an argument-supplied customer and wires the four click handlers.
     * onActivityResult sets the label again when a customer is picked later.
     */
    private void setupListeners() {

        if( customer != null){
            if (LocaleHelper.getLanguage().equals("ar"))
                binding.customerNameLabel.setText(customer.name);
            else
                binding.customerNameLabel.setText(customer.enName);

        }
        // Tapping the chart area opens the customer search for a result under request 29, which
        // onActivityResult handles. The "JSUT_DATA" extra is sent as false.
        binding.chartContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchCustomersActivity.class);
                intent.putExtra("JSUT_DATA", false);
                startActivityForResult(intent, 29);
            }
        });

        // dueLabel and receiptBranchLabel each open a date picker that writes into that label.
        // Their texts become the FROM_DATE and TO_DATE extras.
        binding.dueLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               AppUtils.showDatePicker(binding.dueLabel,false,getActivity());
            }
        });

        binding.receiptBranchLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              AppUtils.showDatePicker(binding.receiptBranchLabel,false,getActivity());
            }
        });

        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // The range must be both dates or neither. If only one label is empty, that label
              // gets a required error and nothing opens; with both empty, the statement opens with
              // empty FROM_DATE and TO_DATE.
              if( binding.dueLabel.getText().equals("") && !binding.receiptBranchLabel.getText().equals(""))
                  binding.dueLabel.setError(getResources().getString(R.string.required));
              else if (!binding.dueLabel.getText().equals("") && binding.receiptBranchLabel.getText().equals(""))
                  binding.receiptBranchLabel.setError(getResources().getString(R.string.required));
              else {
                  // Without a chosen customer, a toast asks for one instead of opening the
                  // statement.
                  if(customer != null) {
                      Intent intent = new Intent(getActivity(), ShowCustomerStatement.class);
                      intent.putExtra("CUSTOMER_ID", customer.id);
                      intent.putExtra("FROM_DATE", binding.dueLabel.getText());
                      intent.putExtra("TO_DATE", binding.receiptBranchLabel.getText());

                      startActivityForResult(intent, 23);
                  }else       Toast.makeText(getActivity(), "Please Select customer", Toast.LENGTH_SHORT).show();;


              }


            }
        });
    }



    /**
     * Stores the fetched list and picks the last branch whose id equals the default branch from
     * UserPrefs, keeping the previous index if none match. ArrayAdapter shows each branch through
     * its toString. The spinner is then filled and disabled, so it shows the default branch but
     * the user cannot change it.
     */
    private void showBranches(List<Branch> branchList) throws Exception {
        branches = branchList;

        for (int i = 0; i < branches.size(); i++) {
            if (branches.get(i).branchId == sessionManager4.getDefaultBranch())
                selectedBranchIndex = i;
        }

        ArrayAdapter arrayAdapterItem = new ArrayAdapter(getContext(), R.layout.item_search_simple_spinner, branches);
        binding.customerSpinner.setPositiveButton(getResources().getString(R.string.cancel));
        binding.customerSpinner.setTitle(getResources().getString(R.string.select_item));
        binding.customerSpinner.setAdapter(arrayAdapterItem);
        binding.customerSpinner.setSelection(selectedBranchIndex);
        binding.customerSpinner.setEnabled(false);

    }


    /**
     * Reports online unconditionally, with no connectivity check.
     */
    @Override
    public boolean isOnline() {
        return true;
    }
}
