package com.cydelio.se.views.fragments.customers.maindata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.databinding.FormFieldsBinding;
import com.cydelio.se.viewmodels.CustomerEditViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * Tab for a customer's extra fields. Each spinner choice is kept as an index in the
 * activity-scoped CustomerEditViewModel, so selections survive view recreation and are shared with
 * the other tabs.
 */
public class CustomerExtraDataFragment extends BaseFragment {
    FormFieldsBinding binding;
    CustomerEditViewModel viewModel;
    String[] accountTypes;
    String[] vatTypes;
    String[] creditTerms;


    private void setupAllViews() {
        setupSpinners();
        setupApiUserSpinner();
        setupCategorySpinner();
    }

    private void initViews() {
        setupAllViews();
    }

    /**
     * Runs after onCreateView, so binding and the string arrays are already set when the spinners
     * are filled.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders
                .of(getActivity())
                .get(CustomerEditViewModel.class);

        accountTypes = getResources().getStringArray(R.array.accountType);
        vatTypes = getResources().getStringArray(R.array.vatType);
        creditTerms = getResources().getStringArray(R.array.creditTerms);

        // Arrays.asList gives fixed-size lists backed by the arrays. pendingNames, pendingCodes
        // and pendingGroups accept set but throw on add or remove.
        viewModel.pendingNames = Arrays.asList(accountTypes);
        viewModel.pendingCodes = Arrays.asList(vatTypes);
        viewModel.pendingGroups = Arrays.asList(creditTerms);

        // Subscribe to get live data,
        // by setting the value of this {@var currenciesData}
        viewModel.currenciesData.observe(getViewLifecycleOwner(), new Observer<List<Currency>>() {
            @Override
            public void onChanged(List<Currency> currencies) {
                // LiveData delivers only once the view lifecycle is started, which is after
                // binding is assigned below, so binding is non-null here.
                ArrayAdapter<Currency> adapter =
                        new ArrayAdapter<Currency>
                                (getActivity(), R.layout.item_search_simple_spinner,
                                        currencies);

                binding.handToExtraSpinner.setAdapter(adapter);
                // currencyIndex keeps its value across reloads, so it must still fit the newly
                // emitted list.
                binding.handToExtraSpinner.setSelection(viewModel.currencyIndex);
            }
        });

        // Subscribe to get live data,
        // by setting the value of this {@var usersData}
        viewModel.usersData.observe(getViewLifecycleOwner(), new Observer<List<APIUser>>() {
            @Override
            public void onChanged(List<APIUser> categories) {
                // Rebuilds from viewModel.users rather than the emitted list, so that field must
                // already hold the new users when this fires.
                setupApiUserSpinner();
            }
        });
        // Subscribe to get live data,
        // by setting the value of this {@var categoriesData}
        viewModel.categoriesData.observe(getViewLifecycleOwner(), new Observer<List<CustomerCategory>>() {
            @Override
            public void onChanged(List<CustomerCategory> customers) {
                setupCategorySpinner();
            }
        });
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_customer_extra_data_tab, container, false);
        // Bind the view model to the layout variable with id 5
        binding.setVariable(5, viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setupSpinners() {
        // A missing or empty array leaves the matching spinner without an adapter.
        if (accountTypes != null && accountTypes.length > 0) {
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<String>
                            (getActivity(), R.layout.item_search_simple_spinner, accountTypes);

            binding.branchSpinner.setPositiveButton(getResources().getString(R.string.cancel));
            binding.branchSpinner.setTitle(getResources().getString(R.string.select_item));
            binding.branchSpinner.setAdapter(adapter);
            // branchSpinner always starts at the first entry and has no listener, so its choice is
            // not kept in the view model.
            binding.branchSpinner.setSelection(0);
        }
        if (vatTypes != null && vatTypes.length > 0) {
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<String>
                            (getActivity(), R.layout.item_search_simple_spinner, vatTypes);
            binding.commissionerSpinner.setPositiveButton(getResources().getString(R.string.cancel));
            binding.commissionerSpinner.setTitle(getResources().getString(R.string.select_item));
            binding.commissionerSpinner.setAdapter(adapter);
            // The stored index is restored before the listener is attached; from then on the
            // listener writes every change back to taxType.
            binding.commissionerSpinner.setSelection(viewModel.taxType);
            binding.commissionerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    viewModel.taxType = adapterView.getSelectedItemPosition();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        if (creditTerms != null && creditTerms.length > 0) {
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<String>
                            (getActivity(), R.layout.item_search_simple_spinner, creditTerms);
            binding.handToSpinner.setPositiveButton(getResources().getString(R.string.cancel));
            binding.handToSpinner.setTitle(getResources().getString(R.string.select_item));
            binding.handToSpinner.setAdapter(adapter);
            binding.handToSpinner.setSelection(viewModel.limitType);
            binding.handToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    viewModel.limitType = adapterView.getSelectedItemPosition();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Reuses the credit-terms adapter but keeps its own index in termsCondition.
            binding.extraSpinnerOne.setPositiveButton(getResources().getString(R.string.cancel));
            binding.extraSpinnerOne.setTitle(getResources().getString(R.string.select_item));
            binding.extraSpinnerOne.setAdapter(adapter);
            binding.extraSpinnerOne.setSelection(viewModel.termsCondition);
            binding.extraSpinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    viewModel.termsCondition = adapterView.getSelectedItemPosition();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        }
        // Filled from viewModel.currencies here; the currenciesData observer replaces this adapter
        // whenever a new list arrives.
        ArrayAdapter<Currency> adapter =
                new ArrayAdapter<Currency>
                        (getActivity(), R.layout.item_search_simple_spinner, viewModel.currencies);

        binding.handToExtraSpinner.setAdapter(adapter);
        binding.handToExtraSpinner.setSelection(viewModel.currencyIndex);
        binding.handToExtraSpinner.setPositiveButton(getResources().getString(R.string.cancel));
        binding.handToExtraSpinner.setTitle(getResources().getString(R.string.select_item));
        binding.handToExtraSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                viewModel.currencyIndex = adapterView.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void setupCategorySpinner() {
        ArrayAdapter<CustomerCategory> adapter =
                new ArrayAdapter<CustomerCategory>
                        (getActivity(), R.layout.item_search_simple_spinner,
                                viewModel.customerCategories);
    }


    /**
     * The API user choice is stored in pageCount. Every usersData change rebuilds the adapter and
     * reapplies that index.
     */
    public void setupApiUserSpinner() {
        ArrayAdapter<APIUser> adapter =
                new ArrayAdapter<APIUser>
                        (getActivity(), R.layout.item_search_simple_spinner,
                                viewModel.users);

        binding.extraSpinnerTwo.setPositiveButton(getResources().getString(R.string.cancel));
        binding.extraSpinnerTwo.setTitle(getResources().getString(R.string.select_item));
        binding.extraSpinnerTwo.setAdapter(adapter);
        binding.extraSpinnerTwo.setSelection(viewModel.pageCount);
        binding.extraSpinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                viewModel.pageCount = adapterView.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
