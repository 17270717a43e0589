/*
 * Shows the signed-in user's Firestore notifications in a list and reacts to approval results from
 * the view model. onCreate sets the layout direction, creates the view model and lifecycle
 * registry, and wires the views. loadNotifications then reads the user's Notifications collection,
 * ordered by timeStamp, into the shared notifications list that the adapter draws. Pull-to-refresh
 * repeats that load, and onDestroy removes any listener still registered. The activity is its own
 * LifecycleOwner through a LifecycleRegistry it moves by hand, and that registry gates the
 * statusData observer, which sends an approval result chosen by the type of selectedNotification.
 */
package com.cydelio.se.views.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.cydelio.se.R;
import com.cydelio.se.notifications.NotificationsAdapter;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.NotificationResponse;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.FixedRecyclerView;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.utils.LocaleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//Notification listing activity
public class NotificationListActivity extends Activity implements LifecycleOwner, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from UserPrefs on every load and placed between "Users/" and "/Notifications" to form
     * the collection path.
     */
    String userEmail;

    FixedRecyclerView recyclerView;
    ImageView closeIcon;
    NotificationsAdapter adapter;
    public SalesDocumentViewModel viewModel;
    /**
     * Nothing in this class assigns it; the statusData observer only reads its transactionType,
     * transactionID and from.
     */
    public NotificationResponse selectedNotification;
    RelativeLayout emptyView;
    private UserPrefs sessionManager;
    private SwipeRefreshLayout swipeRefreshLayout;


    /**
     * The same list instance is handed to the adapter, so every clear or add here must be followed
     * by a notify call for the screen to match. A null entry is a loading row, not a notification.
     */
    private List<NotificationResponse> notifications = new ArrayList<>();

    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Holds at most one registration; each load removes the previous one before registering a new
     * one.
     */
    private ListenerRegistration notificationListener = null;


    /**
     * Backs getLifecycle and is created in onCreate, so it is null before then.
     */
    public LifecycleRegistry lifecycleRegistry;

    /**
     * Shows a wait dialog, then registers a snapshot listener whose first event rebuilds the list
     * and hides either the list or the empty view. Called from onCreate and from every
     * pull-to-refresh.
     */
    private void loadNotifications() {
        AppUtils2.showWaitDialog(this);
        sessionManager = new UserPrefs(this);
        userEmail = sessionManager.getUser().getEmail();
        // Drops any earlier listener so repeated refreshes never leave two listeners writing into
        // the same list.
        if (notificationListener != null) {
            notificationListener.remove();
        }
        notificationListener = firestore.collection("Users/" + userEmail + "/Notifications").orderBy("timeStamp").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
                // Both the refresh spinner and the wait dialog are stopped on every event, error
                // or not.
                swipeRefreshLayout.setRefreshing(false);
                AppUtils2.dismissWaitDialog();
                // On a query error the empty view replaces the list, and the listener is dropped
                // so no further events arrive.
                if (e != null) {

                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                    Log.w("TAG", "listen:error", e);
                    if (notificationListener != null) {
                        notificationListener.remove();
                    }
                    return;
                }

                // The list is rebuilt from scratch on each event, not merged with earlier
                // contents.
                notifications.clear();
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                if (snapshots.size() != 0) {

                    // This walks document changes rather than documents. On a listener's first
                    // snapshot Firestore reports every matching document as ADDED, so the loop
                    // covers the whole result.
                    for (DocumentChange documentChange : snapshots.getDocumentChanges()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("state", "0");

                        // Each document's state field is written as "0". The write is asynchronous
                        // and its outcome is not awaited or checked.
                        documentChange.getDocument().getReference().update(map);
                        NotificationResponse notification = documentChange.getDocument().toObject(NotificationResponse.class);
                        // Only notifications whose type is "-1" are listed. Documents of other
                        // types are still updated above but never shown.
                        if (notification.getTransactionType().equals("-1")) {
                            notifications.add(notification);

                        }
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
                // The listener removes itself after its first delivery, so each load is a one-time
                // read. Later changes on the server appear only after the next refresh.
                if (notificationListener != null) {
                    notificationListener.remove();
                }
            }
        });
    }

    /**
     * Adds a loading row when the last list position becomes fully visible.
     */
    private void setupScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    // With 5 notifications, position 4 being fully visible triggers the loading
                    // row. This runs only while isLoading is false.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == notifications.size() - 1) {
                        showLoadMore();
                        isLoading = true;
                    }
                }
            }
        });
    }


    /**
     * Must run before loadNotifications, because the snapshot callback touches the refresh layout,
     * empty view, list and adapter set here.
     */
    private void initViews() {
        recyclerView = (FixedRecyclerView) findViewById(R.id.recycler_view);
        closeIcon = (ImageView) findViewById(R.id.ic_close);
        // The empty view is shown or hidden opposite to the list by the snapshot callback.
        emptyView=findViewById(R.id.main_relative);

        swipeRefreshLayout = findViewById(R.id.container);
        swipeRefreshLayout.setOnRefreshListener(this);
        closeIcon.setOnClickListener(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new NotificationsAdapter(NotificationListActivity.this, notifications, getBaseContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout draws position 0 at the bottom, so with the ascending timeStamp order the
        // newest notification is drawn at the top.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        setupScrollListener();

        adapter.setListener(new NotificationsAdapter.NotificationClickListener() {

        });
    }


    /**
     * Appends a null loading row and tells the adapter about that single insertion.
     */
    private void showLoadMore() {

        // a null entry stands for the loading row
        notifications.add(null);
        adapter.notifyItemInserted(notifications.size() - 1);

        // Handler() binds to the calling thread's looper, which is the main thread here because
        // this is called from a scroll callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                isLoading = true;
            }
        }, 2000L);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the locale from LocaleHelper so that resources load in the
        // chosen language.
        super.attachBaseContext(LocaleManager.getInstance().updateLocale(newBase, LocaleHelper.getLanguage()));
    }

    @Override
    public Lifecycle getLifecycle() {
        // Returns null until onCreate has created the registry.
        return lifecycleRegistry;
    }

    /**
     * Gates the scroll listener: a loading row is added only while this is false, and it is set to
     * true right after one is added.
     */
    private boolean isLoading = true;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_close) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // "en" gives a left-to-right layout, and every other language gives a right-to-left one.
        if ("en".equals(LocaleHelper.getLanguage())) {
            NotificationListActivity.this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            NotificationListActivity.this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        // The factory's create builds a fresh instance on each call; no ViewModelStore keeps it,
        // so it does not outlive this activity instance.
        viewModel =
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                        .create(SalesDocumentViewModel.class);
        lifecycleRegistry = new LifecycleRegistry(this);
        // LiveData delivers only to observers whose owner is at least STARTED, so statusData
        // values reach the observer below only after onStart marks STARTED.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);

        initViews();
        loadNotifications();

        viewModel.statusData.observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanStringPair) {
                // selectedNotification must be set before a successful result arrives, and its
                // transactionID must parse as an int. For example, type "003" with id "42" calls
                // sendApprovalResultNotification("003", 42, from, 1). Types outside "000"–"005" do nothing.
                if (booleanStringPair.first) {
                    switch (selectedNotification.getTransactionType()) {
                        case "000":
                            viewModel.sendApprovalResultNotification("000", Integer.valueOf(selectedNotification.transactionID), selectedNotification.from, 1);
                            break;
                        case "001":
                            viewModel.sendApprovalResultNotification("001", Integer.valueOf(selectedNotification.transactionID), selectedNotification.from, 1);
                            break;
                        case "002":
                            viewModel.sendApprovalResultNotification("002", Integer.valueOf(selectedNotification.transactionID), selectedNotification.from, 1);
                            break;
                        case "003":
                            viewModel.sendApprovalResultNotification("003", Integer.valueOf(selectedNotification.transactionID), selectedNotification.from, 1);
                            break;
                        case "004":
                            viewModel.sendApprovalResultNotification("004", Integer.valueOf(selectedNotification.transactionID), selectedNotification.from, 1);
                            break;
                        case "005":
                            viewModel.sendApprovalResultNotification("005", Integer.valueOf(selectedNotification.transactionID), selectedNotification.from, 1);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is what makes the statusData observer active.
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onDestroy() {
        // Removes the listener if it is still registered, for example when a load has not
        // delivered yet.
        if (notificationListener != null) {
            notificationListener.remove();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Starts a new one-time load; the spinner stops when that load's first event arrives.
        loadNotifications();
    }
}
