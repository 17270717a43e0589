/*
 * Shows a paged list of sales documents on one screen: a customer's due invoices, or one user's
 * sales invoices, orders, returns or collections (receipts and checks tabs) between a start and
 * end date. onCreate picks the mode from the KEY_VIEW_TYPE intent extra, asks
 * SalesDocumentViewModel for the first page and then observes its LiveData. Full-list results go
 * through setupAdapter, which builds a TransactionAdapter over the view model's five lists and
 * attaches the scroll listener. Reaching the bottom calls loadNextPage, which appends a null
 * placeholder row and later requests the next page; the page handlers remove that row and append
 * the new rows. Paging is shared through viewModel.branchFilterId, used as the request offset, and
 * the endReached flag, and setupAdapter must run before any page result or loadNextPage because
 * both use adapter.
 */
package com.cydelio.se.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelio.se.R;
import com.cydelio.se.controllers.ResourceHelper;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.MyTeamResponse;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.presentation.viewmodels.PagingViewModel;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.a.e.datalist.DataListAdapter;
import com.cydelio.se.transactions.TransactionAdapter;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.DebouncedClickListener;
import com.cydelio.se.utils.FixedRecyclerView;
import com.cydelio.se.utils.LocaleHelper;

import java.util.List;

/**
 * Implements the click, swipe-refresh, data-action and connectivity callbacks itself, so bindViews
 * and the adapter can pass this as the listener.
 */
public class CustomerDueInvoiceActivity extends BaseActivity implements  View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, DataListAdapter.DataActionListener, ConnectivityReceiver.ConnectivityListener {
    SalesDocumentViewModel viewModel;
    private FixedRecyclerView recyclerView;
    private ImageView closeButton;
    private TextView selectedNameView;
    private TextView headerText;
    /**
     * Set only in CUSTOMER mode from the CUSTOMER extra; its id is what loadSalesInvoices is
     * given.
     */
    Customer customer;
    private LinearLayout collectionTab;
    private TextView checkTab, receiptTab;
    /**
     * Decides which loader runs and which view-model list shownList returns. It starts from the
     * intent. COLLECTION is replaced by RECEIPT in onCreate, and the tabs switch it between
     * RECEIPT and CHECKS.
     */
    private ViewType viewType;
    /**
     * startDate and endDate come from intent extras in every mode except CUSTOMER. They are passed
     * unchanged to each request and shown in the range label.
     */
    private String endDate;
    private String startDate;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Team member from the USER extra; when it is null, every request and header falls back to
     * session.getUser().
     */
    MyTeamResponse user;
    /**
     * True when the last page held fewer than 50 rows, and also while a next-page request is
     * pending. The scroll listener loads nothing while it is true.
     */
    private boolean endReached = false;
    UserPrefs session;
    /**
     * Null until setupAdapter first runs; page handlers and loadNextPage call notify methods on
     * it.
     */
    private TransactionAdapter adapter;
    /**
     * Shown in place of the list whenever there is nothing to display: an empty result, an error
     * or an EMPTY state.
     */
    private View mainLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_due_invoice);

        // ViewModelProviders.of(this) gives back the same view model across configuration changes,
        // so its lists and branchFilterId carry over when the activity is recreated.
        viewModel = ViewModelProviders.of(this).get(SalesDocumentViewModel.class);
        session = new UserPrefs(this);
        // Views are bound before the switch below because each branch writes to headerText and
        // selectedNameView straight away.
        initViews();

        if (getIntent() != null) {
            // A missing extra falls back to CUSTOMER. Any other string must match a ViewType
            // constant exactly, or valueOf throws IllegalArgumentException; for example,
            // "SALES_ORDER" selects the orders branch.
            viewType = ViewType.valueOf((getIntent().getExtras().getString("KEY_VIEW_TYPE") == null) ? ViewType.CUSTOMER.name() : getIntent().getExtras().getString("KEY_VIEW_TYPE"));
            // Set before the switch so that every first request made below already sees this
            // filterType.
            viewModel.filterType = 2;
            switch (viewType) {
                case CUSTOMER:
                    customer = (Customer) getIntent().getSerializableExtra("CUSTOMER");
                    if (customer != null) {
                        selectedNameView.setVisibility(View.VISIBLE);
                        // With the English locale the header shows customer.enName; any other
                        // language shows customer.name.
                        if (LocaleHelper.getLanguage().equals("en"))
                            headerText.setText(customer.enName);
                        else
                            headerText.setText(customer.name);

                    }
                    // The label is set even without a customer, but in that case no invoices are
                    // requested and the list stays as it is.
                    selectedNameView.setText(getResources().getString(R.string.customer_due_invoices));
                    if (customer != null)
                        viewModel.loadSalesInvoices(customer.id);
                    break;
                case SALES_INVOICE:
                    user = (MyTeamResponse) getIntent().getSerializableExtra("USER");
                    startDate = getIntent().getStringExtra("START_DATE");
                    endDate = getIntent().getStringExtra("END_DATE");
                    if (user != null) {
                        selectedNameView.setVisibility(View.VISIBLE);
                        headerText.setText(user.firstName + " " + user.lastName);
                        // The first request passes the view model's current branchFilterId as the
                        // offset, together with PAGE_SIZE and the date range from the intent.
                        viewModel.fetchSalesInvoices(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                    } else {
                        // Without a USER extra the screen shows and loads data for the logged-in
                        // user from UserPrefs.
                        selectedNameView.setVisibility(View.VISIBLE);
                        headerText.setText(session.getUser().firstName + " " + session.getUser().lastName);
                        viewModel.fetchSalesInvoices(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                    }
                    // Builds a label of the form "<invoices> ( <startDate> <to> <endDate> )" from
                    // the localized strings; a null date is printed as the text null.
                    selectedNameView.setText(getResources().getString(R.string.invoices) + " ( " + startDate + " " + getResources().getString(R.string.to) + " " + endDate + " )");
                    break;
                case SALES_ORDER:
                    user = (MyTeamResponse) getIntent().getSerializableExtra("USER");
                    startDate = getIntent().getStringExtra("START_DATE");
                    endDate = getIntent().getStringExtra("END_DATE");
                    if (user != null) {
                        selectedNameView.setVisibility(View.VISIBLE);
                        headerText.setText(user.firstName + " " + user.lastName);
                        // Orders follow the same pattern as invoices but go through
                        // loadSalesOrders2. Their pages arrive on salesOrdersPage.
                        viewModel.loadSalesOrders2(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                    } else {
                        selectedNameView.setVisibility(View.VISIBLE);
                        headerText.setText(session.getUser().firstName + " " + session.getUser().lastName);
                        viewModel.loadSalesOrders2(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                    }
                    selectedNameView.setText(getResources().getString(R.string.orders) + " ( " + startDate + " " + getResources().getString(R.string.to) + " " + endDate + " )");

                    break;
                case SALES_RETURN:
                    user = (MyTeamResponse) getIntent().getSerializableExtra("USER");
                    startDate = getIntent().getStringExtra("START_DATE");
                    endDate = getIntent().getStringExtra("END_DATE");
                    if (user != null) {
                        selectedNameView.setVisibility(View.VISIBLE);
                        headerText.setText(user.firstName + " " + user.lastName);
                        // Returns use loadSalesReturns; their pages arrive on salesReturnsPage.
                        viewModel.loadSalesReturns(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                    } else {
                        selectedNameView.setVisibility(View.VISIBLE);
                        headerText.setText(session.getUser().firstName + " " + session.getUser().lastName);
                        viewModel.loadSalesReturns(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                    }
                    selectedNameView.setText(getResources().getString(R.string.returns) + " ( " + startDate + " " + getResources().getString(R.string.to) + " " + endDate + " )");

                    break;
                case COLLECTION:
                    user = (MyTeamResponse) getIntent().getSerializableExtra("USER");
                    startDate = getIntent().getStringExtra("START_DATE");
                    endDate = getIntent().getStringExtra("END_DATE");
                    if (user != null) {
                        selectedNameView.setVisibility(View.VISIBLE);
                        headerText.setText(user.firstName + " " + user.lastName);
                        // COLLECTION is turned into RECEIPT here, so paging, refresh,
                        // onActivityResult and shownList treat the screen as the receipts tab.
                        // None of them has a COLLECTION case.
                        viewType = ViewType.RECEIPT;
                        viewModel.fetchReceipts(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                    } else {
                        selectedNameView.setVisibility(View.VISIBLE);
                        headerText.setText(session.getUser().firstName + " " + session.getUser().lastName);
                        viewType = ViewType.RECEIPT;
                        viewModel.fetchReceipts(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                    }
                    selectedNameView.setText(getResources().getString(R.string.collections) + " ( " + startDate + " " + getResources().getString(R.string.to) + " " + endDate + " )");
                    // The receipts and checks tab bar is made visible only in collection mode; in
                    // the other modes onClick is never reached.
                    collectionTab.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The observers are attached after the first request has started. LiveData hands the
        // latest value to an observer once it becomes active, so a result set earlier is still
        // delivered.
        viewModel.salesInvoicesPage.observe(this, this::handleInvoicesPage);
        viewModel.receiptResults.observe(this, this::handleReceiptsPage);
        viewModel.checksPage.observe(this, this::handleChecksPage);
        viewModel.salesReturnsPage.observe(this, this::handleSalesReturnsPage);
        viewModel.salesOrdersPage.observe(this, this::handleSalesOrdersPage);
        viewModel.importedInvoices.observe(this, this::handleImportedInvoices);
        viewModel.importedOrders.observe(this, this::handleImportedOrders);
        viewModel.filteredList.observe(this, this::handleFilteredList);
        viewModel.filteredReceipts.observe(this, this::handleFilteredReceipts);
        // salesInvoicesLiveData carries the customer's due list; resourceData, observed next,
        // drives the generic loading, content and error states.
        viewModel.salesInvoicesLiveData.observe(this, this::handleDueList);
        viewModel.resourceData.observe(this, this::onStateChanged);

    }

    /**
     * Handles a complete list result. A non-empty list rebuilds the adapter, while an empty one
     * shows mainLayout. Both clear the refresh spinner and reset endReached from the list size.
     */
    private void handleDueList(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                // The data is cast to a list without a check, so a SUCCESS state must carry a List
                // as its data.
                Log.d("CustomerDueInvoiceActiv", "onChanged: " + ((List<Object>) state.data).size());
                if (((List<Object>) state.data).size() != 0) {
                    mainLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    setupAdapter();
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                }
                // Fewer than 50 rows means the server has no more: a result of 37 sets endReached
                // to true and stops paging, while exactly 50 leaves it false so scrolling to the
                // bottom asks for another page.
                if (((List<Object>) state.data).size() < 50)
                    endReached = true;
                else
                    endReached = false;
                break;
            case ERROR:
                // On error only the spinner is stopped; the current rows and visibility stay as
                // they were.
                swipeRefresh.setRefreshing(false);
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Applies a filtered receipts result the same way handleDueList does: it rebuilds the adapter
     * when rows exist, otherwise shows mainLayout, then updates endReached from the size.
     */
    private void handleFilteredReceipts(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (((List<Object>) state.data).size() != 0) {
                    mainLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    setupAdapter();
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                if (((List<Object>) state.data).size() < 50)
                    endReached = true;
                else
                    endReached = false;
                break;

            case ERROR:
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Same handling for a filtered document list: the adapter is rebuilt over the view-model
     * lists, and endReached follows the under-50 rule.
     */
    private void handleFilteredList(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (((List<Object>) state.data).size() != 0) {
                    mainLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    setupAdapter();
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                if (((List<Object>) state.data).size() < 50)
                    endReached = true;
                else
                    endReached = false;
                break;

            case ERROR:
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Imported orders replace the shown list through setupAdapter. endReached is not touched, so
     * paging keeps the state set by the last page result.
     */
    private void handleImportedOrders(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (((List<Object>) state.data).size() != 0) {
                    mainLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    Log.d("CustomerDueInvoiceActiv", "IsImport" + ((List<Object>) state.data).size());
                    setupAdapter();
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                break;

            case ERROR:
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Imported invoices are handled like imported orders: the adapter is rebuilt when the list is
     * non-empty, otherwise mainLayout is shown, and endReached is left unchanged.
     */
    private void handleImportedInvoices(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (((List<Object>) state.data).size() != 0) {
                    mainLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    Log.d("CustomerDueInvoiceActiv", "IsImport" + ((List<Object>) state.data).size());
                    setupAdapter();
                } else {
                    mainLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                break;

            case ERROR:
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Appends a further page of orders. It relies on loadNextPage having put the null placeholder
     * at the end of salesOrders, since the last element is removed first.
     */
    private void handleSalesOrdersPage(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                // An empty list means no first page was ever shown, so the incoming page is
                // ignored.
                if (!viewModel.salesOrders.isEmpty()) {
                    mainLayout.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    // Example: with 50 orders plus the placeholder the list has 51 entries. The
                    // entry at index 50 is removed, scrollPosition becomes 50, and a new page of
                    // 50 brings the list to 100.
                    viewModel.salesOrders.remove(viewModel.salesOrders.size() - 1);
                    int scrollPosition = viewModel.salesOrders.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (((List) state.data).size() != 0)
                        viewModel.salesOrders.addAll(((List<SalesOrder>) state.data));
                    // notifyDataSetChanged after addAll redraws every row, which covers the
                    // appended range as well as the removal notified just above.
                    adapter.notifyDataSetChanged();
                    // The size of the incoming page, not of the whole list, decides endReached. A
                    // page of 12 rows stops further paging.
                    if (((List<SalesOrder>) state.data).size() < 50)
                        endReached = true;
                    else
                        endReached = false;
                }
                break;
            case ERROR:
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Appends a page of returns using the same steps: remove the trailing placeholder, append the
     * rows and recompute endReached from the page size.
     */
    private void handleSalesReturnsPage(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (!viewModel.salesReturns.isEmpty()) {
                    mainLayout.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    viewModel.salesReturns.remove(viewModel.salesReturns.size() - 1);
                    int scrollPosition = viewModel.salesReturns.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (((List) state.data).size() != 0)
                        viewModel.salesReturns.addAll(((List<SalesReturn>) state.data));
                    adapter.notifyDataSetChanged();
                    if (((List<SalesReturn>) state.data).size() < 50)
                        endReached = true;
                    else
                        endReached = false;
                }
                break;
            case ERROR:
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Appends a page of checks for the CHECKS tab, removing the placeholder that loadNextPage
     * added to viewModel.checks.
     */
    private void handleChecksPage(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (!viewModel.checks.isEmpty()) {
                    mainLayout.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    viewModel.checks.remove(viewModel.checks.size() - 1);
                    int scrollPosition = viewModel.checks.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (((List) state.data).size() != 0)
                        viewModel.checks.addAll(((List<Check>) state.data));
                    adapter.notifyDataSetChanged();
                    if (((List<Check>) state.data).size() < 50)
                        endReached = true;
                    else
                        endReached = false;
                }
                break;
            case ERROR:
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Appends a page of receipts for the RECEIPT tab. Only SUCCESS has an effect, and every other
     * status leaves the screen unchanged.
     */
    private void handleReceiptsPage(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (!viewModel.receipts.isEmpty()) {
                    mainLayout.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    // The removed entry is the null row loadNextPage added; the index it had is
                    // then reported to the adapter as removed.
                    viewModel.receipts.remove(viewModel.receipts.size() - 1);
                    int scrollPosition = viewModel.receipts.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (((List) state.data).size() != 0)
                        viewModel.receipts.addAll(((List<Receipt>) state.data));
                    adapter.notifyDataSetChanged();
                    if (((List<Receipt>) state.data).size() < 50)
                        endReached = true;
                    else
                        endReached = false;
                }
        }
    }

    /**
     * Appends a page of sales invoices in SALES_INVOICE and CUSTOMER modes, both of which page
     * through viewModel.salesInvoices.
     */
    private void handleInvoicesPage(Resource state) {
        switch (state.status) {
            case SUCCESS:
                AppUtils2.dismissWaitDialog();
                if (!viewModel.salesInvoices.isEmpty()) {
                    mainLayout.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    viewModel.salesInvoices.remove(viewModel.salesInvoices.size() - 1);
                    int scrollPosition = viewModel.salesInvoices.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (((List) state.data).size() != 0)
                        viewModel.salesInvoices.addAll(((List<SalesInvoice>) state.data));
                    adapter.notifyDataSetChanged();
                    // A page of exactly 50 invoices keeps endReached false, so the next time the
                    // bottom is reached another request is made.
                    if (((List<SalesInvoice>) state.data).size() < 50)
                        endReached = true;
                    else
                        endReached = false;
                }
                break;
            case ERROR:
                break;
            case EMPTY:
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Handles the view model's generic resource state. SUCCESS shows the list with a freshly built
     * adapter, and LOADING shows the wait dialog.
     */
    private void onStateChanged(Object newState) {
        Resource state = (Resource) newState;
        switch (state.status) {
            case SUCCESS:
                showContent();
                setupAdapter();

                break;

            // ERROR and EMPTY share one branch. showContent followed by showErrorState leaves the
            // list hidden and mainLayout visible.
            case ERROR:
            case EMPTY:
                showContent();
                showErrorState(state.message);
                break;
            case LOADING:
                showLoadingState();
                break;
        }
    }

    /**
     * Hides the list and shows mainLayout after closing any wait dialog.
     */
    private void showErrorState(String message) {

        AppUtils2.dismissWaitDialog();
        recyclerView.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both the list and mainLayout are hidden, so only the wait dialog is visible until a later
     * state calls showContent or showErrorState.
     */
    private void showLoadingState() {

        recyclerView.setVisibility(View.GONE);
        mainLayout.setVisibility(View.GONE);
        AppUtils2.showWaitDialog(this);


    }

    /**
     * Closes the wait dialog and swaps mainLayout for the list.
     */
    private void showContent() {
        AppUtils2.dismissWaitDialog();
        recyclerView.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
    }

    /**
     * Every id looked up here must exist in activity_customer_due_invoice. The two tabs route
     * their clicks to onClick, and swipe-to-refresh goes to onRefresh.
     */
    private void bindViews() {
        recyclerView = findViewById(R.id.recycler_view);
        closeButton = findViewById(R.id.ic_close);
        selectedNameView = findViewById(R.id.tv_customer_selected_name);
        headerText = findViewById(R.id.tv_header);
        swipeRefresh = findViewById(R.id.container);
        mainLayout = findViewById(R.id.main_relative);
        collectionTab = findViewById(R.id.collection_tab);
        checkTab = findViewById(R.id.check_List);
        receiptTab = findViewById(R.id.reciept_list);
        receiptTab.setOnClickListener(this);
        checkTab.setOnClickListener(this);
        // onSingleClick closes the screen with finish, which returns to the activity that launched
        // it.
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Requests the next page when the last row of the list shown for viewType is reached.
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The layout manager is read from the view on each scroll event; a view without
                // one is skipped by the null check below.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A pending request or a short last page keeps this false, so repeated onScrolled
                // calls do not queue more loads.
                if (endReached != true) {
                    // The bottom counts as reached when the last fully visible position equals the
                    // last index of the shown list; with 50 receipts that is position 49.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == shownList().size() - 1) {
                        //bottom of list!
                        loadNextPage();
                        // Set right after the request so that the scroll events that follow are
                        // ignored until a page handler recomputes endReached.
                        endReached = true;
                    }
                }
            }
        });
    }

    /**
     * Builds the list view from scratch: a new TransactionAdapter and LinearLayoutManager replace
     * any previous ones, and the scroll listener is attached.
     */
    private void setupAdapter() {
        // With nested scrolling off, the RecyclerView handles its own scroll events, which the
        // bottom-of-list check in onScrolled relies on.
        recyclerView.setNestedScrollingEnabled(false);
        // viewType is read at this moment. After a tab switch the adapter built by the next
        // full-list result carries the new type.
        adapter = new TransactionAdapter(this, viewModel.salesInvoices, viewModel.receipts, viewModel.checks, viewModel.salesOrders, viewModel.salesReturns, viewType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        addScrollListener();
    }

    /** The list the adapter shows for viewType, where the page placeholder goes. */
    private List<?> shownList() {
        switch (viewType) {
            case RECEIPT:
                return viewModel.receipts;
            case CHECKS:
                return viewModel.checks;
            case SALES_ORDER:
                return viewModel.salesOrders;
            case SALES_RETURN:
                return viewModel.salesReturns;
            // CUSTOMER and SALES_INVOICE both land here, since both page through salesInvoices.
            default:
                return viewModel.salesInvoices;
        }
    }

    /**
     * Starts loading the next page. It appends a placeholder row right away, and two seconds later
     * raises the offset and sends the request that matches viewType.
     */
    private void loadNextPage() {
        // placeholder row while the next page loads
        shownList().add(null);
        // The placeholder is now the last index, so its position is the list size minus one.
        adapter.notifyItemInserted(shownList().size() - 1);
        // The Handler is created on the thread running the scroll callback, the main thread, so
        // the delayed runnables can touch views.
        Handler handler = new Handler();
        // There is no COLLECTION case because onCreate has already turned it into RECEIPT.
        switch (viewType) {
            case CUSTOMER:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // branchFilterId acts as the paging offset: onRefresh and onClick reset it
                        // to 0, and each next page adds PAGE_OFFSET_STEP. After two next pages it
                        // is 2 × PAGE_OFFSET_STEP.
                        viewModel.branchFilterId = viewModel.branchFilterId + PagingViewModel.PAGE_OFFSET_STEP;
                        if (customer != null)
                            viewModel.loadSalesInvoices(customer.getId());
                    }
                }, 2000);
                break;
            case SALES_INVOICE:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.branchFilterId = viewModel.branchFilterId + PagingViewModel.PAGE_OFFSET_STEP;
                        if (user != null) {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(user.firstName + " " + user.lastName);
                            // The result comes back through the page LiveData, where
                            // handleInvoicesPage swaps the placeholder for the new rows.
                            viewModel.fetchSalesInvoices(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                        } else {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(session.getUser().firstName + " " + session.getUser().lastName);
                            viewModel.fetchSalesInvoices(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                        }
                    }
                }, 2000);
                break;
            case SALES_ORDER:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Orders use the same offset step. The page goes to handleSalesOrdersPage,
                        // which removes the placeholder from salesOrders.
                        viewModel.branchFilterId = viewModel.branchFilterId + PagingViewModel.PAGE_OFFSET_STEP;
                        if (user != null) {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(user.firstName + " " + user.lastName);
                            viewModel.loadSalesOrders2(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                        } else {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(session.getUser().firstName + " " + session.getUser().lastName);
                            viewModel.loadSalesOrders2(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                        }
                    }
                }, 2000);
                break;
            case SALES_RETURN:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Returns page through salesReturns in the same way, with
                        // handleSalesReturnsPage taking out the placeholder.
                        viewModel.branchFilterId = viewModel.branchFilterId + PagingViewModel.PAGE_OFFSET_STEP;
                        if (user != null) {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(user.firstName + " " + user.lastName);
                            viewModel.loadSalesReturns(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                        } else {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(session.getUser().firstName + " " + session.getUser().lastName);
                            viewModel.loadSalesReturns(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                        }
                    }
                }, 2000);
                break;
            case CHECKS:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The checks tab pages through viewModel.checks; handleChecksPage takes
                        // out the placeholder when the rows arrive.
                        viewModel.branchFilterId = viewModel.branchFilterId + PagingViewModel.PAGE_OFFSET_STEP;
                        if (user != null) {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(user.firstName + " " + user.lastName);
                            viewModel.loadChecks(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                        } else {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(session.getUser().firstName + " " + session.getUser().lastName);
                            viewModel.loadChecks(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                        }
                    }
                }, 2000);
                break;
            case RECEIPT:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The receipts tab pages through viewModel.receipts; handleReceiptsPage
                        // removes the placeholder.
                        viewModel.branchFilterId = viewModel.branchFilterId + PagingViewModel.PAGE_OFFSET_STEP;
                        if (user != null) {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(user.firstName + " " + user.lastName);
                            viewModel.fetchReceipts(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                        } else {
                            selectedNameView.setVisibility(View.VISIBLE);
                            selectedNameView.setText(session.getUser().firstName + " " + session.getUser().lastName);
                            viewModel.fetchReceipts(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                        }
                    }
                }, 2000);
                break;
        }
    }

    /**
     * Unregistered in onPause when it is non-null.
     */
    ConnectivityReceiver networkReceiver;

    /**
     * View setup goes through bindViews.
     */
    private void initViews() {
        bindViews();

    }


    /**
     * Left empty: deleting a row in the adapter has no effect on this screen.
     */
    @Override
    public void onItemDelete(ViewType viewType, int position) {

    }

    /**
     * Left empty: moving rows is not handled here.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    /**
     * Left empty: connectivity changes do not trigger a reload.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {

    }

    /**
     * Reloads the current mode when any started activity returns, whatever the request or result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike onRefresh, branchFilterId is not reset here, so the request uses the offset that
        // paging last reached.
        switch (viewType) {

            case CUSTOMER:
                // customer is read directly, so CUSTOMER mode reaching this point expects the
                // CUSTOMER extra to have been supplied.
                viewModel.loadSalesInvoices(customer.id);

                break;
            case SALES_INVOICE:
                if (user != null)
                    viewModel.fetchSalesInvoices(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                else
                    viewModel.fetchSalesInvoices(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                break;
            case SALES_ORDER:
                if (user != null)
                    viewModel.loadSalesOrders2(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                else
                    viewModel.loadSalesOrders2(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                break;
            case SALES_RETURN:
                if (user != null)
                    viewModel.loadSalesReturns(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                else
                    viewModel.loadSalesReturns(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                break;
            case CHECKS:
                if (user != null)
                    viewModel.loadChecks(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                else
                    viewModel.loadChecks(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                break;
            case RECEIPT:
                if (user != null)
                    viewModel.fetchReceipts(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                else
                    viewModel.fetchReceipts(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                break;
        }


    }

    @Override
    public void onClick(View v) {
        // Resetting the offset before either tab loads means switching tabs always starts from the
        // first page.
        viewModel.branchFilterId = 0;
        switch (v.getId()) {
            case R.id.reciept_list:
                // The chosen tab gets the selected shape with white text. The other gets the
                // normal shape with the primary color, so exactly one tab looks active.
                checkTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_normal));
                receiptTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_selected));
                checkTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                receiptTab.setTextColor(ResourceHelper.getColor2(R.color.white));
                if (user != null) {
                    viewType = ViewType.RECEIPT;
                    // branchFilterId was reset to 0 above, so the first page is requested.
                    viewModel.fetchReceipts(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                } else {
                    viewType = ViewType.RECEIPT;
                    viewModel.fetchReceipts(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                }
                break;
            case R.id.check_List:
                // The checks tab becomes active. The request below uses loadChecks, and paging for
                // CHECKS then goes through viewModel.checks.
                checkTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_first_tab_selected));
                receiptTab.setBackground(ResourceHelper.getDrawable2(R.drawable.shape_last_tab_normal));
                checkTab.setTextColor(ResourceHelper.getColor2(R.color.white));
                receiptTab.setTextColor(ResourceHelper.getColor2(R.color.colorPrimary));
                if (user != null) {
                    viewType = ViewType.CHECKS;
                    viewModel.loadChecks(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                } else {
                    viewType = ViewType.CHECKS;
                    viewModel.loadChecks(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
    }

    @Override
    public void onRefresh() {
        // Reset before the switch so that every branch requests from offset 0 rather than from
        // where paging stopped.
        viewModel.branchFilterId = 0;
        switch (viewType) {

            case CUSTOMER:
                // CUSTOMER reload passes only the customer id, so the offset reset above has no
                // effect on this request.
                viewModel.loadSalesInvoices(customer.id);

                break;
            case SALES_INVOICE:
                if (user != null)
                    viewModel.fetchSalesInvoices(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                else
                    viewModel.fetchSalesInvoices(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                break;
            case SALES_ORDER:
                if (user != null) {
                    viewModel.loadSalesOrders2(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                } else {
                    viewModel.loadSalesOrders2(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                }
                break;
            case SALES_RETURN:
                if (user != null) {
                    viewModel.loadSalesReturns(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                } else {
                    viewModel.loadSalesReturns(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                }
                break;
            case CHECKS:
                if (user != null) {
                    viewModel.loadChecks(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                } else {
                    viewModel.loadChecks(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);

                }

                break;
            // RECEIPT also covers screens opened in COLLECTION mode, since onCreate switched them
            // to RECEIPT.
            case RECEIPT:
                if (user != null)
                    viewModel.fetchReceipts(user.getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                else
                    viewModel.fetchReceipts(session.getUser().getId(), viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE, startDate, endDate);
                break;

        }


    }
}
