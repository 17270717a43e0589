/*
 * Lists the sales invoices of the customer selected in the activity-scoped CustomerViewModel,
 * pages through them on scroll, and opens TransactionsActivity to create a new invoice.
 * onCreateView inflates the layout and subscribes to invoicesLiveData; onActivityCreated wires the
 * listeners and builds the adapter over viewModel.invoices, so notifications redraw the view
 * model's list in place. Reaching the last completely visible row appends a null row and, two
 * seconds later, advances viewModel.offset by PAGE_SIZE and requests the next page. The reachedEnd
 * flag blocks repeat loads until the observer or the delayed task clears it, and onResume reloads
 * whenever a customer is selected.
 */
package com.cydelio.se.views.fragments.customers.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelio.se.R;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.databinding.RefreshListBinding;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.sales.invoice.ui.InvoiceAdapter;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.views.activities.TransactionsActivity;

import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class CustomerSalesInvoicesFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private RefreshListBinding binding;
    /**
     * True while a page is pending and after a short final page, which stops onScrolled from
     * calling loadNextPage.
     */
    private boolean reachedEnd = false;
    private String customerName;
    private Integer customerId;
    private InvoiceAdapter adapter;
    CustomerViewModel viewModel;

    private void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.fab.setOnClickListener(this);
        // Passes the view model's own list, so the adapter and the paging code share one list
        // object.
        setupRecyclerView(viewModel.invoices);
    }

    private void setupScrollListener() {
        binding.appBar.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!reachedEnd) {
                    if (layoutManager != null) {
                        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // With 20 invoices, index 19 being fully visible starts the next load;
                        // setting reachedEnd right after keeps further scroll events from
                        // repeating it.
                        if (lastPosition == viewModel.invoices.size() - 1) {
                            loadNextPage();
                            reachedEnd = true;
                        }
                    }
                }
            }
        });

    }

    private void setupRecyclerView(List<SalesInvoice> invoices) {
        binding.appBar.recyclerView.setNestedScrollingEnabled(false);

        adapter = new InvoiceAdapter(getContext(), invoices, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        binding.appBar.recyclerView.setLayoutManager(linearLayoutManager);
        binding.appBar.recyclerView.setItemAnimator(new DefaultItemAnimator());
        setupScrollListener();
        binding.appBar.recyclerView.setAdapter(adapter);
    }


    private void initViews() {
        setupListeners();
    }

    private void loadNextPage() {
        // The null entry adds one row at the new last index while the next page is fetched.
        viewModel.invoices.add(null);
        adapter.notifyItemInserted(viewModel.invoices.size() - 1);
        // A Handler built without a looper uses the calling thread's looper, here the UI thread
        // that delivered the scroll event.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {

                            // Advances the paging window one page, for example from 0 to
                            // PAGE_SIZE, before asking for the selected customer's next invoices.
                            viewModel.offset = viewModel.offset + CustomerEditViewModel.PAGE_SIZE;
                            viewModel.loadSalesInvoices(viewModel.selectedCustomer.getId());
                            // Re-enables the scroll trigger; the observer may set the flag again
                            // once the page arrives.
                            reachedEnd = false;
                    }
                }, 2000);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_fab:
                Intent intent = new Intent(getActivity(), TransactionsActivity.class);
                // The view-type extra is sent only when the view model has none set.
                if (viewModel.viewType == null) {
                    intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_INVOICE.name());
                }
                intent.putExtra("KEY_ACTIVITY_CUSTOMER_TYPE", customerId);
                intent.putExtra("KEY_SELECTED_CUSTOMER", customerName);
                intent.putExtra("NEW_KEY", true);
                intent.putExtra("KEY_SHOW", false);
                intent.putExtra("KEY_EDIT", false);
                intent.putExtra("KEY_FROM_CUSTOMER", false);
                intent.putExtra("KEY_TRAN_FROM_CUSTOMER", true);
                // Request code 2; the reload in onResume refreshes the list after the new-invoice
                // screen closes.
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_list, container, false);
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);

        // Subscribe to the sales invoices of the selected customer
        viewModel.invoicesLiveData.observe(getViewLifecycleOwner(),



                new Observer<List<SalesInvoice>>() {


                    @Override
                    public void onChanged(List<SalesInvoice> salesInvoices) {
                        // The customer id and name come from the first invoice when any exist,
                        // otherwise from viewModel.selectedCustomer; when the locale language is
                        // "ar" the name comes from the customerName or name field, otherwise from
                        // the English-name field.
                        if (salesInvoices.size() != 0) {
                            customerId = salesInvoices.get(0).customerId;
                            if (LocaleHelper.getLanguage().equals("ar"))
                                customerName = salesInvoices.get(0).customerName;
                            else
                                customerName = salesInvoices.get(0).customerEnName;
                        }
                        else {
                            if (LocaleHelper.getLanguage().equals("ar"))
                                customerName = viewModel.selectedCustomer.name;
                            else
                                customerName = viewModel.selectedCustomer.enName;
                            customerId = viewModel.selectedCustomer.id;
                        }

                        if (!viewModel.invoices.isEmpty()) {
                            if (viewModel.invoices.size() != 0)
                                adapter.notifyDataSetChanged();

                            // A delivered batch of 50 or more means more may follow, so paging
                            // stays on; a batch of 12 sets reachedEnd and stops it.
                            if (salesInvoices.size() >= 50) {
                                reachedEnd = false;
                            } else {
                                reachedEnd = true;
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

        // Opens the private "UserPref" preferences file for this fragment.
        prefs = getActivity().getSharedPreferences("UserPref", Context.MODE_PRIVATE);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference when the fragment is destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the invoices of the selected customer
        if (viewModel.selectedCustomer != null)
            viewModel.loadSalesInvoices(viewModel.selectedCustomer.getId());
    }

    @Override
    public void onRefresh() {
        // Only hides the refresh indicator; it starts no reload.
        binding.swipeRefresh.setRefreshing(false);
    }
}
