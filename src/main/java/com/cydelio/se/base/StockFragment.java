/*
 * Shows stock records from SalesDocumentViewModel in a list that loads more pages as the user
 * scrolls. onCreateView requests the first page, with language code 1 for "en" and 2 otherwise,
 * and registers two observers. messageData switches between the empty layout and the list;
 * stockResponses fills or extends stockList. Scrolling to the last row adds a null placeholder,
 * then after 2 s advances viewModel.branchFilterId by PAGE_SIZE and requests again. The observer
 * then removes the placeholder and appends the page. A page of at least 50 items re-enables
 * paging, and a swipe refresh restarts from an offset of 0 with an empty list.
 */
package com.cydelio.se.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelio.se.R;
import com.cydelio.se.data.models.StockResponse;
import com.cydelio.se.stock.StockAdapter;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.LocaleManager;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;

import java.util.LinkedList;
import java.util.List;

public class StockFragment extends BaseFragment  implements SwipeRefreshLayout.OnRefreshListener {

    SalesDocumentViewModel viewModel;
    StockAdapter adapter;
    /**
     * Shared with the adapter. It may end with a null placeholder while a page is pending;
     * LinkedList gives the observer getLast.
     */
    LinkedList<StockResponse> stockList = new LinkedList<>();
    /**
     * While true, scrolling does not request more pages; the stockResponses observer sets it from
     * each page's size.
     */
    private boolean isLoading = false;
    View rootView;
    RelativeLayout emptyLayout;
    RecyclerView recyclerView ;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Kept as a field so onRefresh can cancel a page request that is still waiting.
     */
    private final Handler loadMoreHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_stock, container, false);
        viewModel = ViewModelProviders.of(this).get( SalesDocumentViewModel.class);
        if (LocaleManager.getInstance().getLanguage().equals("en"))
            viewModel.loadStockResponses(1);
        else
            viewModel.loadStockResponses(2);

        AppUtils2.showWaitDialog(getContext());
        // A false first value shows the empty layout and hides the list; true shows the list. The
        // wait dialog and refresh spinner are closed either way.
        viewModel.messageData.observe(getViewLifecycleOwner(), new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanStringPair) {
                refreshLayout.setRefreshing(false);
                AppUtils2.dismissWaitDialog();
                if (!booleanStringPair.first) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

            }
        });
        // The observer relies on the adapter created in onActivityCreated. LiveData dispatches to
        // the view lifecycle only once it has started, which comes after that call.
        viewModel.stockResponses.observe(getViewLifecycleOwner(), new Observer<List<StockResponse>>() {
            @Override
            public void onChanged(List<StockResponse> stockResponses) {
                AppUtils2.dismissWaitDialog();

                // A list ending in the null placeholder added by loadMoreStocks() means this
                // result is a follow-up page.
                if (!stockList.isEmpty() && stockList.getLast() == null) {

                    // Drop the loading placeholder before appending the next page
                    stockList.remove(stockList.size() - 1);
                    // After the placeholder is removed, the size equals the index it held. For
                    // example, 50 items plus the placeholder is 51; after removal the size is 50,
                    // and position 50 is reported removed.
                    int scrollPosition = stockList.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (stockResponses.size() != 0) {
                        stockList.addAll((stockResponses));
                        adapter.notifyDataSetChanged();
                    }
                    // For example, a page of 50 items re-enables paging, while a page of 30 leaves
                    // paging off, because a short page is taken as the last one.
                    if (stockResponses.size() >= 50)
                        isLoading = false;
                    else
                        isLoading = true;
                } else if (stockList.isEmpty()) {
                    stockList.clear();
                    stockList.addAll((stockResponses));
                    adapter.notifyDataSetChanged();
                    isLoading = stockResponses.size() < 50; // as for a next page: a short page is the last
                }
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound here rather than in onCreateView, so the adapter exists before the
        // observers first receive values.
        initViews();
    }

    private void initViews() {
        bindViews();
    }

    /**
     * The placeholder is shown at once; the request itself is made 2 s later on the main thread.
     */
    private void loadMoreStocks() {
        stockList.add(null);
        adapter.notifyItemInserted(stockList.size() - 1);
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The offset moves forward by one page each time; for example, it goes from 0 to
                // PAGE_SIZE on the first extra page.
                viewModel.branchFilterId += CustomerEditViewModel.PAGE_SIZE;
                if (LocaleManager.getInstance().getLanguage().equals("en"))
                    viewModel.loadStockResponses(1);
                else
                    viewModel.loadStockResponses(2);
                // Paging stays disabled while the request is in flight. The observer then decides
                // from the page size whether it is re-enabled.
                isLoading = true;
            }
        }, 2000);
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.main_relative);
        refreshLayout = rootView.findViewById(R.id.container);
        refreshLayout.setOnRefreshListener(this);
        setupRecycler();

    }

    private void setupRecycler() {
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter keeps a reference to stockList, so changes here appear after the notify
        // calls.
        adapter = new StockAdapter(getActivity(), stockList, this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        setupScrollListener();

        adapter.setItemClickListener(new StockAdapter.StockClickListener() {
            @Override
            public void onStockClick(View view, StockResponse document) {


            }
        });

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
                if (!isLoading) {
                    // Triggers when the last index, which can be the placeholder, is fully
                    // visible. For example, with 50 rows, position 49 must be completely shown.
                    if (manager != null && manager.findLastCompletelyVisibleItemPosition() == stockList.size() - 1) {
                        loadMoreStocks();
                        isLoading = true;
                    }
                }


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        AppUtils2.dismissWaitDialog();
    }

    @Override
    public void onRefresh() {
        // From the first page on an empty list, so the observer takes the answer as a first load.
        loadMoreHandler.removeCallbacksAndMessages(null);
        viewModel.branchFilterId = 0;
        stockList.clear();
        adapter.notifyDataSetChanged();
        if (LocaleManager.getInstance().getLanguage().equals("en"))
            viewModel.loadStockResponses(1);
        else
            viewModel.loadStockResponses(2);
    }
}
