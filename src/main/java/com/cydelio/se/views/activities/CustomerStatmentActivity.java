/*
 * Shows one customer's statement screen, taking the Customer from the "CUSTOMER" intent extra.
 * onCreate sets up the binding and view model first, because initViews and the later steps all
 * write through binding. It then starts an asynchronous branch load whose result reaches
 * showBranches on the main thread. It fills the name label and the half-ring balance chart from
 * the customer. The action button sends the customer id and the two date texts to
 * ShowCustomerStatement. Every pending request is disposed in onDestroy.
 */
package com.cydelio.se.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.databinding.PieChartBaseBinding;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.utils.LocaleManager;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The statement screen of one customer, passed as "CUSTOMER": the balance as a half-ring chart and
 * an optional date range for the statement that ShowCustomerStatement lists.
 */
public class CustomerStatmentActivity extends BaseActivity {

    PieChartBaseBinding binding;
    CustomerEditViewModel viewModel;
    Customer customer;
    UserPrefs prefs;
    /**
     * Stays 0 when no loaded branch matches the user's default branch, so the spinner then shows
     * the first branch.
     */
    int selectedBranchIndex = 0;
    List<Branch> branches = new ArrayList<>();
    private Toolbar toolbar;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_statment);
        viewModel = ViewModelProviders.of(this).get(CustomerEditViewModel.class);
        binding.setVariable(5, viewModel);
        prefs = new UserPrefs(this);
        // May be null if the extra is missing; then the label and chart stay unset and
        // openStatement starts nothing.
        customer = (Customer) getIntent().getSerializableExtra("CUSTOMER");
        initViews();

        // Errors are only logged, so the branch spinner stays empty on failure.
        disposables.add(viewModel.fetchBranches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(branchList -> showBranches(branchList)
                        , error -> Log.e("CustomerStatment", "Unable to load branches", error)));

        if (customer != null) {
            // Any language other than "ar" shows the English name.
            binding.labelText.setText(LocaleHelper.getLanguage().equals("ar") ? customer.name : customer.enName);
            setupChart(customer);
        }
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.customer_statement);
        ((ImageView) findViewById(R.id.action_save)).setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A right-to-left layout gets the mirrored back arrow so it points the reading way.
            getSupportActionBar().setHomeAsUpIndicator(LocaleManager.getInstance().isRtl() ? R.drawable.back : R.drawable.back_ltr);
        }

        binding.valueTextOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showDatePicker(binding.valueTextOne, false, CustomerStatmentActivity.this);
            }
        });
        binding.valueTextTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showDatePicker(binding.valueTextTwo, false, CustomerStatmentActivity.this);
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStatement();
            }
        });
    }

    /**
     * Both dates or neither: with only one set, the other one is flagged as required.
     */
    private void openStatement() {
        String fromDate = binding.valueTextOne.getText().toString();
        String toDate = binding.valueTextTwo.getText().toString();
        // An empty text means that date is unset. Only the empty field of a half-filled pair gets
        // the error, and nothing is started. When both are empty, the statement opens with two
        // empty strings, meaning no date range.
        if (fromDate.equals("") && !toDate.equals(""))
            binding.valueTextOne.setError(getString(R.string.required));
        else if (!fromDate.equals("") && toDate.equals(""))
            binding.valueTextTwo.setError(getString(R.string.required));
        else if (customer != null) {
            // Extras are read by ShowCustomerStatement under these exact keys, so renaming one
            // here alone breaks the hand-off.
            Intent intent = new Intent(this, ShowCustomerStatement.class);
            intent.putExtra("CUSTOMER_ID", customer.id);
            intent.putExtra("FROM_DATE", fromDate);
            intent.putExtra("TO_DATE", toDate);
            startActivity(intent);
        }
    }

    /**
     * Half ring of non-due and due parts of the balance: a balance of zero or less is all non-due,
     * unpaid invoices at or above the balance are all due.
     */
    private void setupChart(Customer customer) {
        // Percent mode makes the chart show each slice as its share of the sum. The two entries
        // below are already percentages summing to 100, so the labels equal the entry values.
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setCenterText(AppUtils.toEnglishNumber(String.valueOf(customer.getTotalBalance()))
                + "\n" + getString(R.string.customer_balance));
        binding.pieChart.setDrawHoleEnabled(true);
        binding.pieChart.setRotationEnabled(false);
        // A 180-degree sweep that starts at 180 degrees draws the ring as a semicircle across the
        // top instead of a full circle.
        binding.pieChart.setMaxAngle(180f);
        binding.pieChart.setRotationAngle(180f);

        // The due percentage is the unpaid invoices as a share of the balance, capped at 100. For
        // a balance of 200 and unpaid 50, due is 25 and non-due is 75. For unpaid 300, the 150 is
        // capped to 100, so non-due is 0. The zero check also keeps a zero balance from being
        // divided by.
        double due = customer.totalBalance <= 0 ? 0
                : Math.min(100, customer.nonPaidSalesInvoiceAmount / customer.totalBalance * 100);
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry((float) (100 - due), getString(R.string.non_due)));
        entries.add(new PieEntry((float) due, getString(R.string.due)));

        PieDataSet dataSet = new PieDataSet(entries, getString(R.string.balance));
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        PieData data = new PieData(dataSet);
        // Adds a percent sign to the slice values that percent mode produces.
        data.setValueFormatter(new PercentFormatter());
        binding.pieChart.setData(data);
        // Forces a redraw so the new data shows at once.
        binding.pieChart.invalidate();
    }

    /**
     * The user's default branch is preselected and the spinner is disabled, as on the statement
     * tab.
     */
    private void showBranches(List<Branch> branchList) {
        branches = branchList;
        // Every index is checked, so if several branches carry the default id, the last one wins.
        for (int i = 0; i < branches.size(); i++) {
            if (branches.get(i).branchId == prefs.getDefaultBranch())
                selectedBranchIndex = i;
        }
        ArrayAdapter<Branch> adapter = new ArrayAdapter<>(this, R.layout.item_search_simple_spinner, branches);
        binding.periodSpinner.setPositiveButton(getString(R.string.cancel));
        binding.periodSpinner.setTitle(getString(R.string.select_item));
        binding.periodSpinner.setAdapter(adapter);
        // The preselection must come after setAdapter, since selecting a position needs the
        // adapter's items.
        binding.periodSpinner.setSelection(selectedBranchIndex);
        // Disabled so the branch is shown but cannot be changed from this screen.
        binding.periodSpinner.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Drops a still-running branch request so showBranches is not called on a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
