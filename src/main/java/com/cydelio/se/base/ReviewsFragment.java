/*
 * Lists the signed-in user's notifications from the Firestore collection
 * Users/<email>/Notifications and lets the user approve, dismiss or open the transaction each one
 * refers to. loadNotifications attaches a listener ordered by timeStamp. onNotificationsSnapshot
 * rebuilds the list and adapter, then removes that listener, so each load reads the collection
 * once. Clicks go through onItemClick to updateNotificationState, which writes action and state
 * fields on matching documents, and to SalesDocumentViewModel calls. An approval's result
 * notification waits for statusData to report success, with approvedResponse as the hand-off
 * between the two. The host activity must implement ReviewActionListener, which is told after each
 * Firestore pass.
 */
package com.cydelio.se.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.cydelio.se.R;
import com.cydelio.se.approvals.adapter.NotificationAdapter;
import com.cydelio.se.data.models.NotificationResponse;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.views.activities.MainActivity;
import com.cydelio.se.views.activities.TransactionsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference. It is cleared and refilled on each notifications
     * snapshot, and loadMore can leave a null placeholder at its end.
     */
    private final List<NotificationResponse> responses = new ArrayList<>();
    private RelativeLayout emptyLayout;
    private NotificationAdapter adapter;
    private String userEmail;
    private UserPrefs userSession;
    private SalesDocumentViewModel viewModel;
    private final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Listener for the whole notification list. It is removed before a new load starts and again
     * at the end of each snapshot callback, so at most one list listener is live.
     */
    private ListenerRegistration registration = null;
    /**
     * Listener for the per-click query in updateNotificationState; its own callback removes it.
     */
    private ListenerRegistration actionRegistration = null;
    private SwipeRefreshLayout refreshLayout;
    View rootView;
    private NotificationResponse selectedResponse;
    /**
     * Set on approve and cleared by onPermissionResult, so one success from statusData sends at
     * most one approval result.
     */
    private NotificationResponse approvedResponse;
    /**
     * Starts true, which keeps the scroll listener from adding placeholders while it stays true.
     */
    private boolean isLoading = true;
    private ReviewActionListener listener;

    /**
     * Attaching to an activity that does not implement ReviewActionListener throws
     * ClassCastException, so the fragment can only be hosted by such an activity.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ReviewActionListener) activity;
        } catch (ClassCastException exception) {
            throw new ClassCastException(activity.toString() + " must implement TextClicked");
        }
    }

    /**
     * Items whose transaction type is "-1" are ignored. For other items, the clicked view id picks
     * the action: approve, dismiss, or open for any other view.
     */
    private void onItemClick(View view , NotificationResponse response) {
        Log.d("onItemClick", "onItemClick: " + response.getTransactionID());
        // Kept as the item clicked last; approved items are also kept for onPermissionResult.
        selectedResponse = response;
        String transactionType = response.getTransactionType();
        if (!response.getTransactionType().equals("-1")) {
            // The transaction ID must be numeric, or parseInt throws NumberFormatException before
            // any state changes.
            int id = Integer.parseInt(response.getTransactionID());
            switch (view.getId()) {
                // Approve marks the transaction reviewed here. The result notification (value 1)
                // goes out only when viewModel.statusData reports success.
                case R.id.ib_approve:
                    approvedResponse = response;
                    updateNotificationState(response,1);
                    // A type outside "000" to "006" makes no view-model call, although the
                    // Firestore update in updateNotificationState has already been started.
                    switch (transactionType) {
                        case "000":
                            viewModel.markSalesOrderReviewed(id);
                            break;
                        case "006": // a cash invoice is a sales invoice on the server
                        case "001":
                            viewModel.markSalesInvoiceReviewed(id);
                            break;
                        case "002":
                            viewModel.markSalesReturnReviewed(id);
                            break;
                        case "003":
                            viewModel.markCheckReviewed(id);
                            break;
                        case "004":
                            viewModel.markReceiptReviewed(id);
                            break;
                        case "005":
                            viewModel.markCreditMemoReviewed(id);
                            break;
                    }
                    break;
                case R.id.tv_dismiss:
                    // Dismissal sends its result (value 0) at once, without waiting for a server
                    // status. Type "006" is reported as "001", as in the approve branch.
                    updateNotificationState(response,0);
                    switch (selectedResponse.getTransactionType()) {
                        case "000":
                            viewModel.sendApprovalResultNotification("000", id, selectedResponse.from, 0);
                            break;
                        case "006":
                        case "001":
                            viewModel.sendApprovalResultNotification("001", id, selectedResponse.from, 0);
                            break;
                        case "002":
                            viewModel.sendApprovalResultNotification("002", id, selectedResponse.from, 0);
                            break;
                        case "003":
                            viewModel.sendApprovalResultNotification("003", id, selectedResponse.from, 0);
                            break;
                        case "004":
                            viewModel.sendApprovalResultNotification("004", id, selectedResponse.from, 0);
                            break;
                        case "005":
                            viewModel.sendApprovalResultNotification("005", id, selectedResponse.from, 0);
                            break;
                    }
                    break;
                // Any other clicked view, for example the row body, marks the notification as read
                // (opType 2) and opens the transaction.
                default:
                    updateNotificationState(response,2);
                    openTransaction(response);
                    break;
            }
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reviews, container, false);
        viewModel = new ViewModelProvider(this).get(SalesDocumentViewModel.class);
        // Views must be bound before loadNotifications, because its snapshot callback uses
        // refreshLayout, emptyLayout and recyclerView.
        bindViews(rootView);
        loadNotifications();
        // Any totalBinding emission triggers a full reload; the value itself is not used.
        viewModel.totalBinding.observe(getViewLifecycleOwner(), total -> onReloadSignal(total));
        viewModel.statusData.observe(getViewLifecycleOwner(), result -> onPermissionResult(result));

        return rootView;
    }

    private void resetLoading() {
        isLoading = true;
    }

    /**
     * Reloads the list; the received total is ignored.
     */
    private void onReloadSignal(String total) {
        loadNotifications();
    }

    /**
     * Acts only when result.first is Boolean true. It uses the item approved last, once.
     */
    private void onPermissionResult(Pair result) {
        if (result != null && result.first != null && (boolean) result.first && approvedResponse != null) {
            // The local copy shadows the field. Clearing approvedResponse before sending means a
            // repeated success on statusData sends nothing more.
            NotificationResponse selectedResponse = approvedResponse;
            approvedResponse = null;
            switch (selectedResponse.getTransactionType()) {
                case "000":
                    // Integer.valueOf throws NumberFormatException for a non-numeric
                    // transactionID, the same requirement onItemClick enforces with parseInt.
                    viewModel.sendApprovalResultNotification("000", Integer.valueOf(selectedResponse.transactionID), selectedResponse.from, 1);
                    break;
                case "006":
                case "001":
                    viewModel.sendApprovalResultNotification("001", Integer.valueOf(selectedResponse.transactionID), selectedResponse.from, 1);
                    break;
                case "002":
                    viewModel.sendApprovalResultNotification("002", Integer.valueOf(selectedResponse.transactionID), selectedResponse.from, 1);
                    break;
                case "003":
                    viewModel.sendApprovalResultNotification("003", Integer.valueOf(selectedResponse.transactionID), selectedResponse.from, 1);
                    break;
                case "004":
                    viewModel.sendApprovalResultNotification("004", Integer.valueOf(selectedResponse.transactionID), selectedResponse.from, 1);
                    break;
                case "005":
                    viewModel.sendApprovalResultNotification("005", Integer.valueOf(selectedResponse.transactionID), selectedResponse.from, 1);
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the wait dialog here closes a dialog opened by loadNotifications if the view
        // goes away before the snapshot arrives.
        rootView = null;
        AppUtils2.dismissWaitDialog();
    }

    @Override
    public void onDetach() {
        // Cleared so that Firestore callbacks arriving after detach skip onActionComplete through
        // their null checks.
        listener = null;
        super.onDetach();
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.main_relative);
        refreshLayout = view.findViewById(R.id.container);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Runs on every non-empty snapshot, so each load creates a new adapter over the same responses
     * list.
     */
    private void setupRecycler() {
        recyclerView.setNestedScrollingEnabled(false);
        // Casts the host to MainActivity; any other host activity throws ClassCastException here.
        adapter = new NotificationAdapter((MainActivity) getActivity(), responses, getContext());
        LinearLayoutManager manager = new LinearLayoutManager((MainActivity) getActivity());
        // With reverseLayout and stackFromEnd both set, the last element of the ascending
        // timeStamp order, the newest notification, is shown at the top.
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        setupScrollListener();

        adapter.setOnItemClickListener((view, response) -> onItemClick(view, response));

    }

    // Appends a null placeholder item while more entries are loading.
    private void loadMore() {
        responses.add(null);
        adapter.notifyItemInserted(responses.size() - 1);
        // The placeholder stays in responses until the next notifications snapshot clears the
        // list.
        new Handler().postDelayed(() -> resetLoading(), 2000);
    }

    /**
     * Maps the transaction type to a permission preference key. A stored value of "-1" means
     * denied and shows a message instead. An unknown type looks up the empty key.
     */
    private void openTransaction(NotificationResponse response) {
        String viewPermission = "";
        switch (response.getTransactionType()) {
            case "000":
                viewPermission = "CanViewDetailsSales_Orders";
                break;
            case "006":
            case "001":
                viewPermission = "CanViewDetailsCredit_Sales";
                break;
            case "002":
                viewPermission = "CanViewDetailsReturn_Sales";
                break;
            case "003":
                viewPermission = "CanViewDetailsChecks";
                break;
            case "004":
                viewPermission = "CanViewDetailsReceipts";
                break;
            case "005":
                viewPermission = "CanViewDetailsCredit_Memos";
                break;
        }
        String result = userSession.getPreference(viewPermission);
        if (!result.equals("-1")) {

            Bundle bundle = new Bundle();
            Intent intent = new Intent(getContext(), TransactionsActivity.class);
            // Opens TransactionsActivity in show mode, not editing or creating, with request code
            // 2. Integer.valueOf requires a numeric transactionID.
            intent.putExtra("KEY_RECIEPT_ID", Integer.valueOf(response.transactionID));
            intent.putExtra("NEW_KEY", false);
            intent.putExtra("KEY_SHOW", true);
            intent.putExtra("KEY_EDIT", false);
            intent.putExtra("KEY_FROM_CUSTOMER", false);
            intent.putExtra("KEY_FROM_REVIEW", true);

            switch (response.getTransactionType()) {
                case "000":
                    intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_ORDER.name());
                    break;
                case "006":
                case "001":
                    intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_INVOICE.name());
                    break;
                case "002":
                    intent.putExtra("KEY_VIEW_TYPE", ViewType.SALES_RETURN.name());
                    break;
                case "003":
                    intent.putExtra("KEY_VIEW_TYPE", ViewType.CHECKS.name());
                    break;
                case "004":
                    intent.putExtra("KEY_VIEW_TYPE", ViewType.RECEIPT.name());
                    break;
                case "005":
                    intent.putExtra("KEY_VIEW_TYPE", ViewType.CREDITMEMOS.name());
                    break;
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
            adapter.closeAllItems();
        } else {
            AppUtils2.showMessageDialog((MainActivity) getActivity(), activity.getResources().getString(R.string.msg_permission_denied));
        }
    }

    /**
     * Paging triggers when the last list index becomes fully visible. For example, with 10 items,
     * position 9 must be completely shown; because the layout is reversed, that is the top row.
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
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    if (manager != null && manager.findLastCompletelyVisibleItemPosition() == responses.size() - 1) {
                        loadMore();
                        // Set at once so further scroll events in the same gesture do not add more
                        // placeholders.
                        isLoading = true;
                    }
                }


            }
        });
    }


    // Dismiss (0) and approve (1) also set the action; any other type only marks the notification as read.
    private void updateNotificationState(NotificationResponse response, int opType) {
        // The new listener replaces whatever actionRegistration held, apart from the list's own
        // registration. The callbacks remove that field's listener after their first result, so
        // each call acts once.
        switch (opType) {
            // Both queries match on transactionID, as a string, and on transactionType, so more
            // than one document can be updated by a single click.
            case 0:
            case 1:
                // userEmail comes from loadNotifications, which runs in onCreateView before any
                // item can be clicked.
                actionRegistration = firestore.collection("Users/" + userEmail + "/Notifications").whereEqualTo("transactionID", String.valueOf(response.transactionID))
                        .whereEqualTo("transactionType", response.getTransactionType())
                        .addSnapshotListener((snapshot, error) -> onActionQueryResult(opType, snapshot, error));
                break;
            default:
                actionRegistration = firestore.collection("Users/" + userEmail + "/Notifications").whereEqualTo("transactionID", String.valueOf(response.transactionID))
                        .whereEqualTo("transactionType", response.getTransactionType())
                        .addSnapshotListener((snapshot, error) -> onReadQueryResult(snapshot, error));
                break;

        }
    }

    /**
     * Approve (1) writes action "2" and dismiss (0) writes action "3"; both reset state to "0".
     * The first snapshot lists every matching document as a change, so all of them are updated. An
     * error is not inspected: the listener is still removed and the host still notified.
     */
    private void onActionQueryResult(int opType, QuerySnapshot snapshot, FirebaseFirestoreException error) {
        String state;
        String action;
        if (snapshot != null && snapshot.size() != 0) {
            for (DocumentChange document : snapshot.getDocumentChanges()) {
                // Only opTypes 0 and 1 reach this method; any other value would leave the map
                // empty.
                Map<String, Object> map = new HashMap<>();
                switch (opType) {
                    case 1:
                        action = "2";
                        map.put("action", action);
                        state = "0";
                        map.put("state", state);
                        break;
                    case 0:
                        action = "3";
                        map.put("action", action);
                        state = "0";
                        map.put("state", state);
                        break;
                }
                document.getDocument().getReference().update(map);

            }
        }
        if (actionRegistration != null) {
            actionRegistration.remove();
        }
        // The host is notified after every pass, even when no document matched.
        if (listener != null) {
            listener.onActionComplete();
        }
    }

    /**
     * Marks the matching documents as read by setting state to "0" only; action is left unchanged.
     */
    private void onReadQueryResult(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        if (snapshot != null && snapshot.size() != 0) {
            for (DocumentChange document : snapshot.getDocumentChanges()) {
                Map<String, Object> map = new HashMap<>();
                String state;
                state = "0";
                map.put("state", state);
                document.getDocument().getReference().update(map);
            }
        }
        if (actionRegistration != null) {
            actionRegistration.remove();
        }
        if (listener != null) {
            listener.onActionComplete();
        }
    }

    /**
     * The wait dialog stays up until onNotificationsSnapshot dismisses it. The user email is read
     * again from preferences on each load, and any earlier list listener is removed so callbacks
     * do not pile up.
     */
    private void loadNotifications() {
        AppUtils2.showWaitDialog(getContext());
        userSession = new UserPrefs(activity);
        userEmail = userSession.getUser().getEmail();
        if (registration != null) {
            registration.remove();
        }
        registration = firestore.collection("Users/" + userEmail + "/Notifications")
                .orderBy("timeStamp")
                .addSnapshotListener((snapshot, error) -> onNotificationsSnapshot(snapshot, error));
    }

    /**
     * An error shows the empty layout and keeps the old list contents. Otherwise the list is
     * rebuilt from the document changes. Because the listener is removed after this first
     * callback, these changes cover every document in the collection.
     */
    private void onNotificationsSnapshot(QuerySnapshot snapshot, FirebaseFirestoreException e) {
        refreshLayout.setRefreshing(false);
        AppUtils2.dismissWaitDialog();
        if (e != null) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            Log.w("TAG", "listen:error", e);
            return;
        }
        responses.clear();
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (snapshot != null) {
            if (snapshot.size() != 0) {
                for (DocumentChange change : snapshot.getDocumentChanges()) {
                    NotificationResponse response = change.getDocument().toObject(NotificationResponse.class);
                    // Type "-1" documents are left out of the list. Documents whose action is not
                    // "1" get state "0"; documents with action "1" are listed unchanged.
                    if (!response.getTransactionType().equals("-1")) {
                        if (!response.getAction().equals("1")) {
                            Map<String, Object> map = new HashMap<>();
                            String state;
                            state = "0";
                            map.put("state", state);
                            change.getDocument().getReference().update(map);
                        }
                        responses.add(response);
                    }

                }

                setupRecycler();

            } else {
                // An empty collection shows the empty layout and leaves the previous adapter in
                // place.
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        // Removing the listener makes every load a single read. Later changes show only after a
        // swipe refresh or a totalBinding emission.
        registration.remove();
        if (listener != null) {
            listener.onActionComplete();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Reloads the list; the refresh spinner is stopped in onNotificationsSnapshot.
        loadNotifications();
    }

    /**
     * Implemented by the host activity and called after each Firestore callback in this fragment,
     * while it is attached.
     */
    public interface ReviewActionListener {
        void onActionComplete();
    }
}
