/*
 * Shows one customer's statement as a paged list with pull-to-refresh. onCreate reads the customer
 * id and optional date range from the intent and asks CustomerEditViewModel for the first page,
 * with language code 1 for English and 2 otherwise. The view model answers through messageData,
 * which switches between the list and the main layout, and statementData, which delivers rows.
 * Reaching the last row appends a null placeholder and requests the next page after two seconds.
 * The loading flag, shared by the scroll listener and the statementData observer, stops duplicate
 * page requests.
 */
package com.cydelio.se.views.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelio.se.R;
import com.cydelio.se.data.models.ShowStatmentResponse;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.statement.StatementAdapter;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleManager;

import java.util.ArrayList;
import java.util.List;

public class ShowCustomerStatement extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerView ;
    StatementAdapter adapter;
    /**
     * Kept from the intent so paging and refresh repeat the same query; an empty string is sent to
     * the view model as null.
     */
    String fromDate , toDate;
    int customerId;
    CustomerEditViewModel viewModel;
    List<ShowStatmentResponse> statements  = new ArrayList<>();
    RelativeLayout mainLayout;
    ImageView closeButton;
    /**
     * True while a page request is pending or after a short page, which blocks further
     * scroll-triggered loads until a full page or a refresh clears it.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_customer_statement);
        viewModel = ViewModelProviders.of(this).get(CustomerEditViewModel.class);
        initialize();

        if(getIntent() != null) {
            customerId = getIntent().getIntExtra("CUSTOMER_ID" , 0);
            fromDate = getIntent().getStringExtra("FROM_DATE");
            toDate = getIntent().getStringExtra("TO_DATE");
            // An id of 0, the default when the extra is absent, sends no request, so the wait
            // dialog stays up until messageData emits.
            if(customerId != 0){
                if(LocaleManager.getInstance().getLanguage().equals("en")){
                    viewModel.loadStatement(fromDate.equals("")? null:fromDate,toDate.equals("")? null:toDate,customerId , 1);
                }else
                    viewModel.loadStatement(fromDate.equals("")? null:fromDate,toDate.equals("")? null:toDate,customerId , 2);

            }
        }

        // The first messageData update dismisses this dialog.
        AppUtils2.showWaitDialog(this);

        viewModel.messageData.observe(this, resultPair -> {
            AppUtils2.dismissWaitDialog();
            // A false first value in the pair hides the list and shows mainLayout in its place.
            if(!resultPair.first){
                mainLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else {
                mainLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

            }
        });

        viewModel.statementData.observe(this, new Observer<List<ShowStatmentResponse>>() {
            @Override
            public void onChanged(List<ShowStatmentResponse> showStatmentResponses) {
                swipeRefresh.setRefreshing(false);
                // A non-empty list means this answer is for a next-page request, since onRefresh
                // and the first load start from an empty list, so the last entry is the null
                // placeholder.
                if(!statements.isEmpty()){
                    // Drop the loading row added by loadNextPage()
                    statements.remove(statements.size()-1);
                    int scrollPosition = statements.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if(showStatmentResponses.size() != 0)
                    {
                        statements.addAll(showStatmentResponses);
                        adapter.notifyDataSetChanged();
                    }

                    // A short page means there is nothing more to load
                    if(showStatmentResponses.size() >= 50){
                        // For example, a page of 50 rows sets loading false so the scroll listener
                        // can fire again, while a page of 12 leaves it true until onRefresh.
                        loading = false;
                    }else {
                        loading = true;
                    }
                }else {

                    // First page after onCreate or a refresh: the rows replace the list and paging
                    // is enabled again.
                    statements.clear();
                    statements.addAll(showStatmentResponses);
                    adapter.notifyDataSetChanged();
                    loading = false;
                }

            }
        });

    }

    private void initViews(){
        recyclerView = findViewById(R.id.recycler_view);
        mainLayout = findViewById(R.id.main_relative);
        closeButton = findViewById(R.id.ic_close);
        swipeRefresh = findViewById(R.id.container);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeRefresh.setOnRefreshListener(this);
        setupRecyclerView();
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once the last item is reached
                if (!loading && manager != null && manager.findLastCompletelyVisibleItemPosition() == statements.size() - 1) {
                    // Setting loading right after queueing the placeholder keeps later scroll
                    // events during the two-second delay from queueing another page; with 50 rows,
                    // index 49 fully visible triggers one load and the placeholder takes index 50.
                    loadNextPage();
                    loading = true;
                }
            }
        });
    }

    private void setupRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter holds this same statements list, so each change to it must be followed by a
        // notify call for the view to match.
        adapter = new StatementAdapter(this, statements);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        setupScrollListener();

    }

    private void initialize(){
        initViews();
    }

    private void loadNextPage() {
        // A null entry shows the loading row until the next page arrives
        statements.add(null);
        adapter.notifyItemInserted(statements.size() - 1);
        // The delayed Runnable runs on the looper of the main thread that built the Handler;
        // pageNumber advances by PAGE_SIZE on each call, not by one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.pageNumber += viewModel.PAGE_SIZE;
                viewModel.loadStatement(fromDate.equals("")? null:fromDate,toDate.equals("")? null:toDate,customerId , LocaleManager.getInstance().getLanguage().equals("en") ? 1 : 2);
            }
        },2000);
    }


    @Override
    public void onRefresh() {
        // Resetting pageNumber and emptying the list makes the next statementData answer take the
        // replace branch, which also sets loading back to false.
        viewModel.pageNumber=0;
        statements.clear();
        adapter.notifyDataSetChanged();
        if(customerId != 0){
            if(LocaleManager.getInstance().getLanguage().equals("en")){
                viewModel.loadStatement(fromDate.equals("")? null:fromDate,toDate.equals("")? null:toDate,customerId , 1);
            }else
                viewModel.loadStatement(fromDate.equals("")? null:fromDate,toDate.equals("")? null:toDate,customerId , 2);

        }
    }
}
