/*
 * Provides a form for recording a financial transaction against a customer, using a
 * SalesDocumentViewModel scoped to the activity. onCreateView inflates the binding and observes
 * the branch and bank-account lists, preselecting defaults from UserPrefs. onActivityCreated then
 * runs setUpViews, which wires the date pickers, the linked amount fields, the spinners and
 * customer picking, and restores any customer the view model already holds. The amount, tax
 * percent and total fields keep each other in step through text watchers, which use the last*
 * fields and focus checks to stop their own writes from feeding back. Choosing a customer, either
 * from the search activity or from getCustomer(), goes through applyCustomer, which resets the
 * amounts and starts the customer, check and balance loads on the view model.
 */
package com.cydelio.se.invoicing.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.FormScreenBinding;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.SearchCustomersActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddFinancialTransactionFragment extends BaseFragment {


SalesDocumentViewModel viewModel;
FormScreenBinding binding;
public static final String TAG = AddFinancialTransactionFragment.class.getSimpleName();
private ViewType viewType;
/**
 * Last values the watchers wrote or saw for the base amount, tax percent and total. Each watcher
 * compares the parsed field against its value and skips the recalculation when they match, so a
 * setText made from code does not recompute again.
 */
double lastBaseAmount = 0;
double lastPercent = 0;
double lastTotal = 0;


/**
 * dateFormatDashed (MM-dd-yyyy) is used only for the date passed to loadCustomerBalance, while
 * dateFormat (dd/MM/yyyy) fills the visible date fields. Both use a fixed English locale, so their
 * output does not follow the app's language.
 */
SimpleDateFormat dateFormatDashed;
SimpleDateFormat dateFormat;
/**
 * Id of the customer currently chosen on this form. It is copied into the view model's customerId,
 * documentCustomerId and balanceCustomerId whenever a customer is applied or restored.
 */
int selectedCustomerId;

public AddFinancialTransactionFragment() {
    super();
    dateFormatDashed = new SimpleDateFormat("MM-dd-yyyy", new Locale("en"));
    dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
}


private void setUpViews() {
    // The status label switches on the view model's viewType, which is separate from this
    // fragment's viewType field read from the arguments further down.
    switch (viewModel.viewType) {

        case SALES_ORDER:
            binding.statusLabel.setText(getResources().getString(R.string.due_status));
            break;

        default:
            break;
    }


    // Both date fields open the same picker, which writes the chosen day back into the tapped
    // field as dd/MM/yyyy.
    binding.dateText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showDatePicker(binding.dateText);
        }
    });
    binding.dueDateText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showDatePicker(binding.dueDateText);
        }
    });



    // Base amount edited by the user: recompute tax amount and total
    binding.amountInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        @Override
        public void afterTextChanged(Editable editable) {
    // Reacts only while the amount field has focus, so values the total and percent watchers write
    // into this field recompute nothing here.
    if (binding.amountInput.hasFocus()){
        // An emptied amount zeroes the tax and total and resets the remembered base amount and
        // total.
        if (binding.amountInput.getText().toString().equals("")){
            binding.taxAmountInput.setText("0");
            binding.totalInput.setText("0");
            lastBaseAmount=0;
            lastTotal=0;
        }else {
            // Example: an amount of 200 at 15% gives a tax of 200 * 15 / 100 = 30.0 and a total of
            // 230.0. Each value goes through String.valueOf and parseLocalizedDouble before it is
            // displayed.
            if (lastBaseAmount!=AppUtils2.parseLocalizedDouble(binding.amountInput.getText().toString())){
                // Clearing the total first fires the total watcher. Because the total field is not
                // focused, that watcher only copies the text into viewModel.totalValue.
                binding.totalInput.setText("0");
                // An empty percent is written as 0 so the multiplication below has a number. That
                // write fires the percent watcher, which returns early while lastPercent is 0 and
                // otherwise recomputes at 0%.
                if (binding.taxPercentInput.getText().toString().equals("")){
                    binding.taxPercentInput.setText("0");
                }
                double tax = AppUtils2.parseLocalizedDouble(String.valueOf(AppUtils2.parseLocalizedDouble(binding.amountInput.getText().toString())*AppUtils2.parseLocalizedDouble(binding.taxPercentInput.getText().toString())/100d));
                binding.taxAmountInput.setText(String.valueOf(tax));
                Double total= AppUtils2.parseLocalizedDouble(binding.amountInput.getText().toString())+ AppUtils2.parseLocalizedDouble(String.valueOf(tax));
                binding.totalInput.setText(String.valueOf(AppUtils2.parseLocalizedDouble(String.valueOf(total))));
                lastBaseAmount=AppUtils2.parseLocalizedDouble(binding.amountInput.getText().toString());
                lastTotal=AppUtils2.parseLocalizedDouble(binding.totalInput.getText().toString());
            }
        }
        // The view model is notified and amountText recorded on every focused edit, even when the
        // value matched lastBaseAmount. The secondary amount watcher compares against this same
        // amountText.
        viewModel.onAmountChanged();
        viewModel.amountText = editable.toString();
    }
        }
    });

    // Total edited by the user: derive the base amount from it
    binding.totalInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only a focused total field back-calculates, so totals written by the amount and
            // percent watchers do not flow back into the base amount.
            if (binding.totalInput.hasFocus()){
                // An emptied total zeroes the tax and base amount but leaves lastTotal unchanged.
                if (binding.totalInput.getText().toString().equals("")){
                    binding.taxAmountInput.setText("0");
                    binding.amountInput.setText("0");
                }else {
                    if (lastTotal!=AppUtils2.parseLocalizedDouble(binding.totalInput.getText().toString())){
                        binding.amountInput.setText("0");
                        if (binding.taxPercentInput.getText().toString().equals("")){
                            binding.taxPercentInput.setText("0");
                        }
                        // The base amount is backed out of a tax-inclusive total as total * 100 /
                        // (percent + 100). For example, a total of 115 at 15% gives 11500 / 115 =
                        // 100. The tax amount is then recomputed from that base amount.
                        Double baseAmount=  ((AppUtils2.parseLocalizedDouble(binding.totalInput.getText().toString())*100) / (AppUtils2.parseLocalizedDouble(binding.taxPercentInput.getText().toString())+100));
                        binding.amountInput.setText(String.valueOf(AppUtils2.parseLocalizedDouble( String.valueOf(baseAmount))));
                        double tax = AppUtils2.parseLocalizedDouble(String.valueOf(AppUtils2.parseLocalizedDouble(binding.amountInput.getText().toString())*AppUtils2.parseLocalizedDouble(binding.taxPercentInput.getText().toString())/100d));
                        binding.taxAmountInput.setText(String.valueOf(tax));
                        // Unlike the amount watcher, this branch records only lastTotal, and
                        // lastBaseAmount keeps its previous value.
                        lastTotal=AppUtils2.parseLocalizedDouble(binding.totalInput.getText().toString());
                    }
                }
                viewModel.onAmountChanged();
            }
            // totalValue is updated on every change, focused or not, so totals set by the other
            // watchers also reach the view model.
            viewModel.totalValue.set(editable.toString());
        }
    });

    binding.secondaryAmountInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Log.d(TAG, "value changed: "+editable.toString());
            // Skips the view-model update when the text equals the last amountText, so the same
            // amount arriving through both fields calls onAmountChanged only once.
            if (viewModel.amountText.equals(editable.toString()))
                return;
        viewModel.onAmountChanged();
            viewModel.amountText = editable.toString();
        }
    });

    // The view type comes from the KEY_VIEW_TYPE argument and falls back to RECEIPT when that key
    // is absent. ViewType.valueOf throws IllegalArgumentException if the string matches no
    // constant.
    Bundle arguments = getArguments();
    if (arguments != null) {
        viewType=ViewType.valueOf(arguments.getString("KEY_VIEW_TYPE")==null?ViewType.RECEIPT.name():arguments.getString("KEY_VIEW_TYPE"));
    }
    switch (viewType){
        // Checks show the check section in place of the receipt section and give the reference
        // field a fixed size from dimension resources. getDimension returns pixels as a float,
        // which the int cast truncates.
        case CHECKS:

            binding.checkSection.setVisibility(View.VISIBLE);
            binding.receiptSection.setVisibility(View.GONE);
            binding.referenceInput.setHint("Check Ref");
            binding.referenceLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    (int) getActivity().getResources().getDimension(R.dimen.edit_text_width), (int) getActivity().getResources().getDimension(R.dimen.edit_text_height)));
            break;

        // Credit memos replace the non-memo, extra and receipt sections with the memo section.
        case CREDITMEMOS:
            binding.memoSection.setVisibility(View.VISIBLE);
            binding.nonMemoSection.setVisibility(View.GONE);
            binding.receiptSection.setVisibility(View.GONE);
            binding.nonMemoExtraSection.setVisibility(View.GONE);
            binding.referenceInput.setHint("Memo Ref");
            break;
        default:
            binding.referenceInput.setHint("Receipt Ref");
            break;

    }

    // The adapter is built on the view model's branches list as it is now. The branch observer in
    // onCreateView replaces it whenever that list changes.
    ArrayAdapter<Branch> adapter = new ArrayAdapter<>(getActivity(),
            R.layout.item_search_simple_spinner, viewModel.branches);

    binding.branchSpinner.setPositiveButton(getResources().getString(R.string.cancel));
    binding.branchSpinner.setTitle(getResources().getString(R.string.select_item));
    binding.branchSpinner.setAdapter(adapter);

    // Both spinners are disabled, so the user cannot change the selection here and it is set from
    // code.
    binding.branchSpinner.setEnabled(false);

    binding.branchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            // branchId stores the list position, not a Branch's own branchId. The observer in
            // onCreateView and onDestroyView use the same position meaning.
            viewModel.branchId = adapterView.getSelectedItemPosition();

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    });



    ArrayAdapter<BankAccount> adapter1 = new ArrayAdapter<>(getActivity(),
            R.layout.item_search_simple_spinner, viewModel.bankAccounts);

    binding.bankAccountSpinner.setPositiveButton(getResources().getString(R.string.cancel));
    binding.bankAccountSpinner.setTitle(getResources().getString(R.string.select_item));
    binding.bankAccountSpinner.setAdapter(adapter1);
    binding.bankAccountSpinner.setEnabled(false);

    binding.bankAccountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            // accountIndex likewise holds the adapter position of the selected bank account.
            viewModel.accountIndex = adapterView.getSelectedItemPosition();

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    });





// Opens the customer search, whose result returns to onActivityResult under request code 29.
binding.customerText.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        Intent i = new Intent(getActivity(), SearchCustomersActivity.class);
        startActivityForResult(i, 29);

    }
});

    // A fixed due date from the view model overrides the due date field. Double quotes are
    // stripped and the field is disabled so it can no longer be picked.
    viewModel.fixedDueDate.observe(getViewLifecycleOwner(), new Observer<String>() {
        @Override
        public void onChanged(String s) {
            String date = s.replace("\"", "");
            binding.dueDateText.setText(date);
            binding.dueDateText.setEnabled(false);

        }
    });
    // When the view model has a nonzero postedId, the saved editing label is restored before the
    // check below, so the form picks that customer back up.
    if (viewModel.postedId!=0){
        viewModel.customerLabel.set(viewModel.editingCustomerLabel);

    }
    // A non-empty label means the view model already holds a customer, so its customerId is reused
    // instead of asking the user again.
    if (viewModel.customerLabel.get()!=null && !viewModel.customerLabel.get().equals("")) {


        selectedCustomerId = viewModel.customerId;
        Log.d(TAG, "customer selected: " + selectedCustomerId);
        viewModel.customerId = selectedCustomerId;
        viewModel.documentCustomerId = selectedCustomerId;
        viewModel.balanceCustomerId = selectedCustomerId;
        // Customer data is reloaded here only when both customerDataEnabled and reloadOnRestore
        // are set.
        if (viewModel.customerDataEnabled && viewModel.reloadOnRestore) {
            viewModel.loadCustomerData(selectedCustomerId);

        }
        // The date is reset to today, and the due date as well when getCustomer() returns a
        // customer.
        binding.dateText.setText(dateFormat.format(new Date()));
        if (getCustomer() != null) {
            binding.dueDateText.setText(dateFormat.format(new Date()));

        }




if (viewType==ViewType.CHECKS){
    viewModel.loadCustomerChecks(selectedCustomerId);

}





        // The balance is requested as of today, in MM-dd-yyyy form.
        viewModel.loadCustomerBalance(selectedCustomerId, dateFormatDashed.format(new Date()));

    }
        // Runs whether or not a label was restored, as long as the view model has a customerId.
        if (viewModel.customerId!=null) {
            viewModel.loadCustomerBalance(viewModel.customerId, dateFormatDashed.format(new Date()));
        }

        // A customer supplied through getCustomer() is applied at once and the customer field
        // disabled. This runs before the percent watcher below is added, so the 15% set in
        // applyCustomer does not trigger a recalculation at this point.
        if (getCustomer()!=null){
            applyCustomer(getCustomer());
            binding.customerText.setEnabled(false);

        }

    // Percent changed: recompute tax amount and total from the base amount
    binding.taxPercentInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // There is no focus check here; the lastPercent comparison is what stops a repeat
            // recalculation when the percent is rewritten with the same value. An emptied percent
            // zeroes the tax and total without updating lastPercent.
            if (binding.taxPercentInput.getText().toString().equals("")){
                binding.taxAmountInput.setText("0");
                binding.totalInput.setText("0");
            }else {
                if (lastPercent==AppUtils2.parseLocalizedDouble(binding.taxPercentInput.getText().toString())){
                    return;
                }else if (binding.taxPercentInput.getText().toString().equals("")){
                    binding.taxPercentInput.setText("0");
                }
                // An empty amount is treated as 0. Writing it fires the amount watcher, which does
                // nothing unless that field has focus.
                if (binding.amountInput.getText().toString().equals("")){
                    binding.amountInput.setText("0");
                }

                // Uses the same formula as the amount watcher. With an amount of 80 and a new
                // percent of 5, the tax is 4.0 and the total 84.0.
                double tax = AppUtils2.parseLocalizedDouble(String.valueOf(AppUtils2.parseLocalizedDouble(binding.amountInput.getText().toString())*AppUtils2.parseLocalizedDouble(binding.taxPercentInput.getText().toString())/100d));
                binding.taxAmountInput.setText(String.valueOf(tax));
                Double total=  (AppUtils2.parseLocalizedDouble(binding.amountInput.getText().toString()) + (tax));
                binding.totalInput.setText(String.valueOf(AppUtils2.parseLocalizedDouble( String.valueOf(total))));
                lastPercent=AppUtils2.parseLocalizedDouble(binding.taxPercentInput.getText().toString());
            }
        }
    });
}

/**
 * Supplies the default branch id and bank account id used to preselect the spinners. It is created
 * in onCreateView before the observers that read it.
 */
UserPrefs prefs3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs3=new UserPrefs(getContext());

        // The view model is scoped to the activity, so its values, including the saved spinner
        // positions, outlive this fragment's view.
        viewModel = ViewModelProviders.of(getActivity()).get(SalesDocumentViewModel.class);
        String currentDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        viewModel.currentDate.set(currentDate);
        // These callbacks use binding, which is assigned later in this method. LiveData delivers
        // only once the view lifecycle is started, which happens after onCreateView has returned.
        viewModel.getBranches().observe(this.getViewLifecycleOwner(), new Observer<List<Branch>>() {
            @Override
            public void onChanged(List<Branch> receiptClasses) {
                ArrayAdapter<Branch> adapter = new ArrayAdapter<>(getActivity(),
                        R.layout.item_search_simple_spinner, viewModel.branches);

                // Picks the position of the branch whose branchId matches the stored default. With
                // no match, the previous position in viewModel.branchId is kept; if several match,
                // the last one wins.
                if (viewModel.branches.size() != 0 && viewModel.branches != null) {
                    for (int i = 0; i < viewModel.branches.size(); i++) {
                        if (viewModel.branches.get(i).branchId ==   prefs3.getDefaultBranch()) {
                            viewModel.branchId = i;
                        }
                    }
                }
                binding.branchSpinner.setPositiveButton(getResources().getString(R.string.cancel));
                binding.branchSpinner.setTitle(getResources().getString(R.string.select_item));
                binding.branchSpinner.setAdapter(adapter);
                binding.branchSpinner.setSelection(viewModel.branchId);

            }
        });


        // Applies the same preselection to bank accounts, matched on id against the stored account
        // id.
        viewModel.getBankAccounts().observe(this.getViewLifecycleOwner(), new Observer<List<BankAccount>>() {
            @Override
            public void onChanged(List<BankAccount> receiptClasses) {
                ArrayAdapter<BankAccount> adapter = new ArrayAdapter<>(getActivity(),
                        R.layout.item_search_simple_spinner, viewModel.bankAccounts);

                if (viewModel.bankAccounts.size() != 0 && viewModel.bankAccounts != null) {
                    for (int i = 0; i < viewModel.bankAccounts.size(); i++) {
                        if (viewModel.bankAccounts.get(i).id == prefs3.getAccountId()) {
                            viewModel.accountIndex = i;
                        }
                    }
                }

                binding.bankAccountSpinner.setPositiveButton(getResources().getString(R.string.cancel));
                binding.bankAccountSpinner.setTitle(getResources().getString(R.string.select_item));
                binding.bankAccountSpinner.setAdapter(adapter);
                binding.bankAccountSpinner.setSelection(viewModel.accountIndex);

            }
        });

        // setUpViews later reads this binding's fields, so it has to run after this inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_financail_transaction, container, false);
        binding.setVariable(5, viewModel);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    private void initViews() {


setUpViews();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Runs after onCreateView, so the binding and view lifecycle owner that setUpViews uses
        // already exist.
        initViews();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 29) {
            // Only result code 2 from the search activity carries a customer, read from the ITEM
            // extra as a Serializable.
            if (resultCode == 2) {
                Customer customer = (Customer) data.getSerializableExtra("ITEM");
                applyCustomer(customer);
            }
        }
    }
    /**
     * Resets the amounts to zero and clears sanadReceiptPosts before switching customers, so
     * totals and posts from the previous customer do not carry over.
     */
    private void applyCustomer(Customer customer) {


        viewModel.totalValue.set("0.0");
        viewModel.taxValue.set(String.valueOf(0.0));

        viewModel.amountValue.set(String.valueOf(0.0));


        if (viewModel.sanadReceiptPosts != null) {
            viewModel.sanadReceiptPosts.clear();
        }
        if (customer != null) {



            // An Arabic UI shows the customer's native name, and any other language the English
            // name. The field shows the passed customer, while the view model's customer name is
            // taken from getCustomer() and set only when that is non-null.
            if (LocaleHelper.getLanguage().equals("ar")) {
                binding.customerText.setText(customer.getName());
                if (getCustomer()!=null)
                viewModel.getCustomerName().set(getCustomer().getName());

            } else {
                binding.customerText.setText(customer.getEnName());
                if (getCustomer()!=null)
                viewModel.getCustomerName().set(getCustomer().getEnName());

            }
// Every newly applied customer starts with a tax percent of 15.
binding.taxPercentInput.setText("15");



        }
        selectedCustomerId = customer.id;
        viewModel.customer = customer;
        viewModel.customer2 = customer;
        Log.d(TAG, "customer selected: " + selectedCustomerId);
        viewModel.customerId = selectedCustomerId;
        viewModel.documentCustomerId = selectedCustomerId;
        viewModel.balanceCustomerId = selectedCustomerId;
        // This condition holds whenever customerDataEnabled is true, whatever reloadOnRestore is,
        // so an enabled view model reloads customer data on every selection.
        if (viewModel.customerDataEnabled && viewModel.reloadOnRestore || viewModel.customerDataEnabled && !viewModel.reloadOnRestore) {
            viewModel.loadCustomerData(selectedCustomerId);

        }
        binding.dateText.setText(dateFormat.format(new Date()));

        if (viewType==ViewType.CHECKS){
            viewModel.loadCustomerChecks(selectedCustomerId);

        }



        // The balance is loaded for every view type except RECEIPT.
        if (viewType!=ViewType.RECEIPT){

            viewModel.loadCustomerBalance(selectedCustomerId, dateFormatDashed.format(new Date()));
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the spinner positions into the activity-scoped view model before the view goes, so
        // the next view keeps them when no stored default matches.
        viewModel.branchId=binding.branchSpinner.getSelectedItemPosition();
        viewModel.accountIndex=binding.bankAccountSpinner.getSelectedItemPosition();
    }

    /**
     * Opens a date dialog preset to today. The picker's month is zero-based like Calendar's, so it
     * is passed to set unchanged.
     */
    public void showDatePicker(final TextView textView) {
        Calendar now = Calendar.getInstance();

        DatePickerDialog dpd;
        dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                now.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));

                String why = dateFormat.format(now.getTime());

                textView.setText(why);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        dpd.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
    }

}
