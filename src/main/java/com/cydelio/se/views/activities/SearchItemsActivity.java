/*
 * Lets the user pick a product item and returns it to the caller as result code 2 under the "ITEM"
 * extra. Search text is debounced by one second. When both the network and the sync flag hold,
 * pages are reloaded through loadItemsResource and arrive via itemsResource in handleState;
 * otherwise local rows are searched by name. Scrolling to each 50th row asks once for the next
 * page. Offline browsing without a query pages through local rows using the static itemsOffset. A
 * barcode scan resolves a single item through selectedItem.
 */
package com.cydelio.se.views.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.databinding.ListScreenBinding;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.resource.Resource;
import com.cydelio.se.customersearch.ItemSearchAdapter;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.DividerItemDecoration;
import com.cydelio.se.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SearchItemsActivity extends BaseActivity implements  View.OnClickListener, ConnectivityReceiver.ConnectivityListener {

    /**
     * Created only in onConnectivityChanged; onCreate leaves it unset.
     */
    private UserPrefs sessionManager;
    private ItemSearchAdapter itemAdapter;
    ConnectivityReceiver connectivityReceiver;
    IntentFilter intentFilter;
    SalesDocumentViewModel viewModel;

    ListScreenBinding binding;
    ImageView close;
    EditText edt;
    /**
     * Network and sync flag combined, written by onConnectivityChanged. It is false until the
     * first callback, so an early search goes to the local store.
     */
    boolean isConnected;
    /**
     * Debounce timer. A cancelled java.util.Timer cannot schedule again, so each edit replaces it.
     */
    private Timer searchTimer = new Timer();
    /**
     * Last debounced query; loadNextPage sends it again so that later pages keep the same filter.
     */
    private String searchQuery = "";

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_items);
        viewModel = ViewModelProviders.of(this).get(SalesDocumentViewModel.class);
        // itemsOffset is static and outlives this screen, so each open restarts offline paging at
        // row 0.
        SalesDocumentViewModel.itemsOffset = 0;
        // The binding inflates the layout again and becomes the content view; the findViewById
        // lookups below resolve inside it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_items);
        close = findViewById(R.id.ic_close);
        edt = findViewById(R.id.info_item_spinner);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchItemsActivity.this.finish();
            }
        });
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // List touches are swallowed while a search is pending. A SUCCESS in handleState
                // or setupItemList installs a listener returning false to allow them again.
                binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true; // Disable touch
                    }
                });


                // Each edit cancels the pending task, so typing "ab" quickly runs one search, for
                // "ab", 1000 ms after the last key.
                searchTimer.cancel();
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the timer thread. Only the dialog is posted to the UI thread;
                        // resetAndSearch is called directly from this thread.
                        searchQuery = editable.toString();
                        if (isConnected) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoadingDialog();
                                }
                            });
                            resetAndSearch();
                        } else {
                            // Offline path: "ar" is requested for every language other than "en",
                            // and matches replace the list through setupItemList on the main
                            // thread.
                            disposables.add(viewModel.fetchLocalizedItems(searchQuery, !LocaleHelper.getLanguage().equals("en") ? "ar" : "en")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            items -> setupItemList(items),
                                            throwable -> {
                                                Log.e( "SearchItemsActivity", "Unable to update username", throwable);
                                            }
                                    )
                            );
                        }

                    }
                }, 1000); // 1 seconds delay
            }
        });

        // Online pages, whether success, loading or error, go to handleState.
        viewModel.itemsResource.observe(this,this::handleState);

        binding.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SearchItemsActivity.this, ScanItemActivity.class);
                startActivityForResult(intent,28);
            }
        });

        // selectedItem carries the outcome of loadItem after a scan. An Item_Id of -1 means no
        // match and keeps the screen open with a message; any other item is returned and the
        // screen closes.
        viewModel.selectedItem.observe(SearchItemsActivity.this, new Observer<Item>() {
            @Override
            public void onChanged(Item item) {
                if (item.getItem_Id()==-1){
                        AppUtils2.showMessageDialog(SearchItemsActivity.this, getResources().getString(R.string.msg_item_not_found));
                }
                else {

                    Intent intent=new Intent();
                    intent.putExtra("ITEM",item);
                    setResult(2,intent);
                    finish();
                }
            }
        });
        }

    private void showContent() {
        AppUtils2.dismissWaitDialog();
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.noItemInclude.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Requests PAGE_SIZE rows starting at items.size(); for example, with 50 rows listed the
     * offset is 50. In this class branchFilterId is only ever set to 0, in resetAndSearch, so the
     * multiple-of-PAGE_SIZE check passes after any reset.
     */
    private void loadNextPage() {
        if (viewModel.branchFilterId % SalesDocumentViewModel.PAGE_SIZE == 0) {

            // Load the next page of data, adding the new items to the existing list
            viewModel.loadItemsResource(items.size(), SalesDocumentViewModel.PAGE_SIZE,searchQuery);
        }
    }

    /**
     * Starts a fresh query. items is replaced by a new empty list rather than cleared, so the next
     * SUCCESS builds and attaches an adapter over the new list. Page one is then requested from
     * offset 0.
     */
    private void resetAndSearch() {
        // Reset your list, page index, or any necessary data
        items = new ArrayList<Item>(); // Ensure to reset items list if necessary
        viewModel.branchFilterId = 0; // Reset the page index or relevant ID

        // Make the API call for filtered items
        viewModel.loadItemsResource(viewModel.branchFilterId, SalesDocumentViewModel.PAGE_SIZE,searchQuery);
    }

    /**
     * Offline search result: a new adapter over the given list replaces whatever was shown, and a
     * row tap returns that item. The view setup is posted to the UI thread.
     */
    private void setupItemList(List<Item> items) {
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false; // Re-enable touch
            }
        });

        itemAdapter = new ItemSearchAdapter(this, items, true, new ItemSearchAdapter.ItemClickListener() {
            @Override
            public void onItemSelected(Item item) {
                Intent intent = new Intent();
                intent.putExtra("ITEM", item);
                SearchItemsActivity.this.setResult(2, intent);
                SearchItemsActivity.this.finish();
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager mCustomLayoutManager = new LinearLayoutManager(SearchItemsActivity.this);
                binding.recyclerView.setLayoutManager(mCustomLayoutManager);
                binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.line_shape)));
                binding.recyclerView.setAdapter(itemAdapter);
            }
        });

    }
    /**
     * Offline paging sink. Non-empty batches are appended to items. Up to 100 rows, a new adapter
     * is attached with a plain layout and no divider; past 100, only the attached adapter is
     * refreshed. Example: two batches of 60 give 60 rows (attach), then 120 (refresh). An empty
     * batch changes nothing, not even the offset.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void appendSearchResults(List items) throws Exception {
        List<Item> searchResults = items;
        if (searchResults.size() > 0) {
            // After any non-empty batch, the next offline fetch in onConnectivityChanged starts
            // after the rows already listed.
            SalesDocumentViewModel.itemsOffset += searchResults.size();
            this.items.addAll(searchResults);
            itemAdapter = new ItemSearchAdapter(SearchItemsActivity.this, this.items, true, new ItemSearchAdapter.ItemClickListener() {
                @Override
                public void onItemSelected(Item item) {
                    Intent intent = new Intent();
                    intent.putExtra("ITEM", item);
                    SearchItemsActivity.this.setResult(2, intent);
                    SearchItemsActivity.this.finish();
                }
            });
            if (this.items.size() <=  100) {
                LinearLayoutManager mCustomLayoutManager = new LinearLayoutManager(SearchItemsActivity.this);
                binding.recyclerView.setLayoutManager(mCustomLayoutManager);
                binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerView.setAdapter(itemAdapter);
            }else {
                if (binding.recyclerView.getAdapter() != null){
                    binding.recyclerView.getAdapter().notifyDataSetChanged();

                }
            }

        }

    }   private List<Item> items = new ArrayList<>();

    /**
     * Renders one online page state. SUCCESS allows touches again and appends state.data to items,
     * skipping a null page. It attaches a new adapter while items holds at most 50 rows and
     * otherwise refreshes the one already attached. Example: pages of 50 give 50 rows (attach),
     * then 100 (refresh).
     */
    private void handleState(Resource<List<Item>> state) {
        switch (state.status) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showContent();

                binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return false; // Re-enable touch
                    }
                });

                binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // The next page is requested when the last visible position plus one is a
                        // multiple of 50, e.g. position 49. The hasMoreItems flag allows one
                        // request per page.
                        super.onScrolled(recyclerView, dx, dy);
                        // When user scrolls to the bottom of the list, then we call service to get the next set of page
                        if (recyclerView.getLayoutManager() != null && (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1) % 50 == 0) {
                            // Scrolling to bottom of the recycler view

                            if (Boolean.TRUE.equals(viewModel.hasMoreItems)) {

                                // Calling service to fetch the next set of items
                                loadNextPage();

                                // Make the `hasMoreItems` false so that the same page is not loaded again the next time the user scrolls
                                viewModel.hasMoreItems = false;
                            }
                        }
                    }
                });
                // Built on every SUCCESS but attached only in the small-list branch below; a tap
                // returns the item with result code 2.
                itemAdapter = new ItemSearchAdapter(SearchItemsActivity.this, items, true, new ItemSearchAdapter.ItemClickListener() {
                    @Override
                    public void onItemSelected(Item item) {
                        Intent intent = new Intent();
                        intent.putExtra("ITEM", item);
                        SearchItemsActivity.this.setResult(2, intent);
                        SearchItemsActivity.this.finish();
                    }
                });
                // Unchecked cast; a null page adds nothing but still reaches the size check.
                List<Item> list = (List<Item>) state.data;
                if (list != null) {
                    items.addAll(list);
                }
                if (items.size() <=50){
                    LinearLayoutManager mCustomLayoutManager = new LinearLayoutManager(SearchItemsActivity.this);
                    binding.recyclerView.setLayoutManager(mCustomLayoutManager);
                    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    binding.recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.line_shape)));
                    binding.recyclerView.setAdapter(itemAdapter);
                }else {
                    // Past 50 rows, the adapter attached with the first page was built over this
                    // same items object, so a full refresh is enough to show the appended page.
                    if (binding.recyclerView.getAdapter() != null){
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }               break;
            case ERROR:
                showError(state.message);
                break;
        }
    }
    /**
     * Hides the list and shows the empty layout carrying the message.
     */
    private void showError(String message){
        AppUtils2.dismissWaitDialog();
        binding.recyclerView.setVisibility(View.GONE);
        binding.noItemInclude.emptyLayout.setVisibility(View.VISIBLE);
        binding.noItemInclude.messageText.setText(message);
    }

    private void showLoading(){
        binding.recyclerView.setVisibility(View.GONE);
        binding.noItemInclude.emptyLayout.setVisibility(View.GONE);
        AppUtils2.showWaitDialog(this);
    }

    /**
     * Same as showLoading, plus a loading-data message shown before an online search.
     */
    private void showLoadingDialog() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noItemInclude.emptyLayout.setVisibility(View.GONE);
        AppUtils2.showWaitDialog(this);
        AppUtils2.updateWaitDialogMessage(this, getString(R.string.please_wait_loading_data));
    }
    /**
     * Called by the receiver registered in onResume. Being online counts only when the sync flag
     * is also set; then the wait dialog is shown and page one is reloaded. Otherwise the next
     * local batch is read on the io scheduler and appended on the main thread; failures are only
     * logged.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (sessionManager == null) {
            sessionManager = new UserPrefs(this);
        }
        this.isConnected = sessionManager.isSync() && isConnected;
        if (this.isConnected) {
            AppUtils2.showWaitDialog(this);
            resetAndSearch();
        } else {
            // Offline paging reads from the static itemsOffset: 0 on a fresh open, then the
            // number of rows already listed.
            disposables.add(
                    viewModel.fetchItems(SalesDocumentViewModel.itemsOffset)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::appendSearchResults,
                                    throwable -> {
                                        Log.e(
                                                "SearchItemsActivity",
                                                "Unable to update username",
                                                throwable);
                                    }));
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled, and request code 28 is not checked. The scanned text goes
        // to loadItem, and the match comes back through selectedItem.
        if(resultCode==2) {
            String code = data.getStringExtra("SCANTEXT");
            viewModel.loadItem(code);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps a pending debounced search from running after the screen is destroyed.
        searchTimer.cancel();
        binding = null;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Only a receiver that onResume registered is unregistered.
        if (connectivityReceiver != null){
            unregisterReceiver(connectivityReceiver);
        }
    }
    @Override
    public void onResume() {

        super.onResume();
        // A new receiver is registered on each resume, so connectivity callbacks arrive only while
        // the screen is in the foreground.
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, intentFilter);
        connectivityReceiver.setListener(this);

    }

    /**
     * Holds the local-store subscriptions from the debounced search and from offline paging.
     */
    private final CompositeDisposable disposables =new CompositeDisposable();

    @Override
    protected void onStop() {
        super.onStop();
        // clear() disposes pending local reads but keeps the container usable for subscriptions
        // made after a restart.
        disposables.clear();
    }
}
