/*
 * Shows a paged list of items from a fragment-scoped CustomerEditViewModel and opens
 * ItemInfoItemsActivity for a tapped item. onCreateView starts the first fetch behind a wait
 * dialog and observes messageData, which switches between the empty layout and the list, and
 * itemsData, which fills or extends the items list. Views are found and the adapter is built in
 * onActivityCreated, after onCreateView. Reaching the last fully visible row adds a null
 * placeholder and, 2 seconds later, advances pageNumber and fetches again. The loading flag blocks
 * further loads until a page of at least 50 items arrives.
 */
package com.cydelio.se.attachments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.prices.PricesAdapter;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.views.activities.BaseActivity;
import com.cydelio.se.views.activities.ItemInfoItemsActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.core.util.Pair;

public class PricesListFragment extends Fragment {
    View rootView;
    CustomerEditViewModel viewModel;
    RecyclerView recyclerView;
    PricesAdapter adapter;
    RelativeLayout emptyLayout;
    List<Item> items = new ArrayList<>();
    /**
     * True while a next page is pending, and also left true after a short page, which stops any
     * further loads.
     */
    private boolean loading = false;


    private void findViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.main_relative);
        setupList();
    }


    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisiblePosition = linearLayoutManager != null ? linearLayoutManager.findLastCompletelyVisibleItemPosition() : -1;
                // Fires when the last completely visible row is the list's last entry, e.g. row 49
                // of 50, and no load is pending.
                if (!loading && linearLayoutManager != null && lastVisiblePosition == items.size() - 1) {
                    //bottom of list!
                    loadMore();
                    // Set right after loadMore, so scroll events during the 2-second wait do not
                    // request another page.
                    loading = true;
                }
            }
        });
    }

    private void setupList() {
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new PricesAdapter(getActivity(), items, (BaseActivity) getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        addScrollListener();
        // A tapped item is passed as a Serializable under KEY_LIST_ITEMS.
        adapter.setListener(new PricesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Item item) {
                Bundle bundle = new Bundle();
                Intent i = new Intent(getActivity(), ItemInfoItemsActivity.class);
                bundle.putSerializable("KEY_LIST_ITEMS", item);
                i.putExtras(bundle);
                getActivity().startActivity(i);
            }
        });
    }

    private void initViews() {
        findViews();
    }

    private void loadMore() {
        // The null entry is the placeholder row that the itemsData observer removes when the next
        // page arrives.
        items.add(null);
        adapter.notifyItemInserted(items.size() - 1);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // pageNumber grows by PAGE_SIZE for each page requested.
                viewModel.pageNumber = viewModel.pageNumber + CustomerEditViewModel.PAGE_SIZE;
                viewModel.fetchItems();
            }
        }, 2000);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_prices_list, container, false);
        viewModel = ViewModelProviders.of(this).get(CustomerEditViewModel.class);
        // The first fetch starts here, before findViews has run; the observers use emptyLayout and
        // recyclerView, which are found in onActivityCreated.
        viewModel.fetchItems();
        AppUtils2.showWaitDialog(getContext());
        viewModel.messageData.observe(getViewLifecycleOwner(), new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanStringPair2) {
                AppUtils2.dismissWaitDialog();
                // A false flag shows the empty layout in place of the list.
                if (!booleanStringPair2.first) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.itemsData.observe(getViewLifecycleOwner(), new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items1) {
                AppUtils2.dismissWaitDialog();
                // A non-empty list ending in the placeholder means a follow-up page: the trailing
                // placeholder is dropped and the new items are appended.
                if (!items.isEmpty()) {
                    // A non-empty list that does not end in the placeholder means no page was
                    // requested, so the delivery is ignored.
                    if (items.get(items.size() - 1) != null) {
                        return;
                    }
                    items.remove(items.size() - 1);
                    int scrollPosition = items.size();
                    adapter.notifyItemRemoved(scrollPosition);
                    if (items1.size() != 0) {
                        items.addAll(items1);
                        adapter.notifyDataSetChanged();
                    }
                    // Example: a page of 50 keeps paging open, while a page of 30 leaves loading
                    // true, so scrolling to the end loads nothing more.
                    if (items1.size() >= 50) {
                        loading = false;
                    } else {
                        loading = true;
                    }
                } else {
                    // First page: the list is replaced outright.
                    items.clear();
                    items.addAll(items1);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        return rootView;
    }
}
