/*
 * Fills the extra fields of an invoice form from a SalesDocumentViewModel shared with the host
 * activity. It offers branch, store and bank account pickers preset from the UserPrefs session
 * defaults, plus a sales order picker that can copy an existing order into the document.
 * onCreateView inflates and binds the layout and observes the bank account and branch lists.
 * onActivityCreated creates the session and runs setupSpinners, which fills each spinner and then
 * attaches a listener that writes the chosen position into the view model. Positions are stored,
 * not ids: branchId, selectedStoreIndex and accountIndex index the view model lists, and
 * documentType indexes the local salesOrders list.
 */
package com.cydelio.se.invoicing.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.databinding.FormBindingBase2;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class InvoiceExtraFragment extends BaseFragment {

    FormBindingBase2 binding;
    SalesDocumentViewModel viewModel;
    List<SalesOrder> salesOrders;

    private UserPrefs session;

    /**
     * Each spinner is filled before its listener is attached, so the setup methods preset the view
     * model indexes and the listeners keep them in step with later choices.
     */
    private void setupSpinners () {

        Bundle arguments = getArguments ();
        if (arguments != null) {
            String value = arguments.getString ("KEY_VIEW_TYPE");
            value = value == null ? ViewType.RECEIPT.name () : value;
            // Throws on an unknown view type name
            ViewType.valueOf (value);
        }

        setupBranchSpinner ();
        binding.branchSpinner.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                viewModel.branchId = (int) parent.getSelectedItemPosition ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent) {

            }
        });
        setupBankAccountSpinner ();
        binding.bankAccountSpinner.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                viewModel.accountIndex = parent.getSelectedItemPosition ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent) {

            }
        });


        setupStoreSpinner ();
        binding.storeSpinner.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                viewModel.selectedStoreIndex = parent.getSelectedItemPosition ();
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent) {

            }
        });

        setupSalesOrderSpinner ();
        binding.salesOrderSpinner.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
                // documentType is a position in the local salesOrders list. That list is one entry
                // longer than viewModel.salesOrders because setupSalesOrderSpinner puts a
                // placeholder first.
                viewModel.documentType = parent.getSelectedItemPosition ();
                // Position 0 is the "no orders" placeholder
                if (salesOrders.size () > 1) {
                    // With two real orders the list holds three entries. Picking position 2 copies
                    // the second real order's discount, VAT and invoice totals into the bound
                    // fields, its id into salesOrderId and its details into buildItemPosts. The
                    // return keeps salesOrderId from being reset below.
                    if (viewModel.documentType != 0) {
                        viewModel.customerNameEnField.set (String.valueOf (salesOrders.get (viewModel.documentType).totalDiscountValue));
                        viewModel.customerNameField.set (String.valueOf (salesOrders.get (viewModel.documentType).vaTaxValue));
                        viewModel.invoiceTotal.set (String.valueOf (salesOrders.get (viewModel.documentType).totalInvoiceValue));
                        viewModel.salesOrderId = salesOrders.get (viewModel.documentType).id;
                        viewModel.buildItemPosts (salesOrders.get (viewModel.documentType).details);
                        return;
                    }
                }
                // This runs for the placeholder or when there are no real orders. salesOrderId
                // falls back to 0, and fields copied by an earlier pick are not cleared.
                viewModel.salesOrderId = 0;
            }

            @Override
            public void onNothingSelected (AdapterView<?> parent) {

            }
        });

    }

    /**
     * The session must exist before setupSpinners runs, because the branch, store and account
     * matches read their defaults from it.
     */
    private void initSession () {
        session = new UserPrefs (getContext ());
        setupSpinners ();
    }

    @Override
    public void onActivityCreated (@Nullable Bundle savedInstanceState) {
        super.onActivityCreated (savedInstanceState);
        initSession ();
    }


    @Override
    public View onCreateView (LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of (getActivity ()).get (SalesDocumentViewModel.class);
        binding = DataBindingUtil.inflate (inflater, R.layout.fragment_add_invoice_extra, container, false);
        binding.setVariable (5, viewModel);

        // Bank accounts and branches may arrive after the first setup, so each change refills that
        // spinner. The store and sales order spinners have no observer and are filled once, from
        // the lists present at onActivityCreated.
        viewModel.getBankAccounts ().observe (getViewLifecycleOwner (), new Observer<List<BankAccount>> () {
            @Override
            public void onChanged (List<BankAccount> banks) {
                setupBankAccountSpinner ();

            }
        });


        viewModel.getBranches ().observe (getViewLifecycleOwner (), new Observer<List<Branch>> () {
            @Override
            public void onChanged (List<Branch> customers) {
                setupBranchSpinner ();
            }
        });


        return binding.getRoot ();
    }

    /**
     * Sets the adapter only when the list is non-empty and keeps the spinner disabled, so the
     * branch stays at the session default. With branch ids [3, 7] and default 7, branchId becomes
     * 1 and position 1 is selected. With no match, neither the index nor the selection changes,
     * and the title and button text are not set.
     */
    public void setupBranchSpinner () {
        ArrayAdapter branchSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.branches);
        if (viewModel.branches.size () != 0 && viewModel.branches != null) {
            binding.branchSpinner.setAdapter (branchSpinnerAdapter);
            binding.branchSpinner.setEnabled (false);

            for (int i = 0; i < viewModel.branches.size (); i++) {
                if (viewModel.branches.get (i).branchId == session.getDefaultBranch ()) {
                    // branchId receives the spinner position here, as the branch listener does.
                    viewModel.branchId = i;
                    binding.branchSpinner.setPositiveButton (getResources ().getString (R.string.cancel));
                    binding.branchSpinner.setTitle (getResources ().getString (R.string.select_item));
                    // An entry whose id is -1 still sets branchId but is not selected in the
                    // spinner.
                    if (viewModel.branches.get (i).branchId != -1) {
                        binding.branchSpinner.setSelection (i);
                    }
                }
            }
        }
    }

    /**
     * Builds a new list on each call: a placeholder order first (id -1, reference from the
     * no_orders string), then every order from the view model. This way position 0 never maps to a
     * real order. When the view model has no orders, no adapter is set, but the selection still
     * moves to documentType.
     */
    public void setupSalesOrderSpinner () {
        if (viewModel.salesOrders.size () != 0) {
            salesOrders = new ArrayList<> ();
            SalesOrder salesOrder = new SalesOrder ();
            salesOrder.salesOrderReferance = getResources ().getString (R.string.no_orders);
            salesOrder.id = -1;
            salesOrders.add (salesOrder);
            salesOrders.addAll (viewModel.salesOrders);
            ArrayAdapter salesOrderSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, salesOrders);
            binding.salesOrderSpinner.setPositiveButton (getResources ().getString (R.string.cancel));
            binding.salesOrderSpinner.setTitle (getResources ().getString (R.string.select_item));
            binding.salesOrderSpinner.setAdapter (salesOrderSpinnerAdapter);
        }
        binding.salesOrderSpinner.setSelection (viewModel.documentType);

    }


    /**
     * Follows the branch spinner's pattern, matching store ids against the session's default store
     * and keeping the spinner disabled. Without a match, selectedStoreIndex and the selection stay
     * as they were.
     */
    public void setupStoreSpinner () {
        ArrayAdapter storeSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.stores);
        if (viewModel.stores.size () != 0 && viewModel.stores != null) {
            binding.storeSpinner.setAdapter (storeSpinnerAdapter);
            binding.storeSpinner.setEnabled (false);

            for (int i = 0; i < viewModel.stores.size (); i++) {
                if (viewModel.stores.get (i).id == session.getDefaultStore ()) {
                    // selectedStoreIndex receives the spinner position, as the store listener does.
                    viewModel.selectedStoreIndex = i;
                    binding.storeSpinner.setPositiveButton (getResources ().getString (R.string.cancel));
                    binding.storeSpinner.setTitle (getResources ().getString (R.string.select_item));
                    if (viewModel.stores.get (i).id != -1) {
                        binding.storeSpinner.setSelection (i);
                    }
                }
            }
        }

    }


    /**
     * Matches bank account ids against the session's account id, and the spinner stays disabled.
     * An empty list leaves the spinner without an adapter.
     */
    public void setupBankAccountSpinner () {
        ArrayAdapter banksSpinnerAdapter = new ArrayAdapter (getActivity (), R.layout.item_search_simple_spinner, viewModel.bankAccounts);
        if (viewModel.bankAccounts.size () != 0 && viewModel.bankAccounts != null) {
            binding.bankAccountSpinner.setAdapter (banksSpinnerAdapter);

            binding.bankAccountSpinner.setEnabled (false);

            for (int i = 0; i < viewModel.bankAccounts.size (); i++) {
                if (viewModel.bankAccounts.get (i).id == session.getAccountId ()) {
                    // accountIndex receives the spinner position, as the account listener does.
                    // Selection follows with no -1 check, unlike the branch and store spinners.
                    viewModel.accountIndex = i;
                    binding.bankAccountSpinner.setPositiveButton (getResources ().getString (R.string.cancel));
                    binding.bankAccountSpinner.setTitle (getResources ().getString (R.string.select_item));
                    binding.bankAccountSpinner.setSelection (i);
                }
            }
        }
    }
}
