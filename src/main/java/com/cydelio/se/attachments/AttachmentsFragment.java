/*
 * Shows the attachments of one sales document in a refreshable list and lets the user add or edit
 * them through Attachments_NotesActivity. The fragment shares its list with the activity-scoped
 * SalesDocumentViewModel: onCreateView gets the view model and observes its attachments, then
 * onActivityCreated calls setUp, which takes viewModel.attachments, builds the adapter over it and
 * wires up the list. Adds go out with request code 5 and edits with request code 4.
 * onActivityResult then either adds or replaces the returned Attachment locally, or asks the view
 * model to reload by transaction type and postedId. A connectivity receiver, registered from
 * onResume to onPause, keeps isOnline current, and isOnline decides whether adding is allowed.
 */
package com.cydelio.se.attachments;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelio.se.R;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.databinding.RefreshListBinding;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.views.activities.Attachments_NotesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for the add button, the swipe gesture, adapter edit and delete
 * actions and connectivity changes, so all of those callbacks arrive in the methods below.
 */
public class AttachmentsFragment extends BaseFragment implements View.OnClickListener,
        Attachments_NotesActivity.ResultListener, AttachmentAdapter.AttachmentActionListener, SwipeRefreshLayout.OnRefreshListener, ConnectivityReceiver.ConnectivityListener {

    private static final String TAG = AttachmentsFragment.class.getSimpleName();
    SalesDocumentViewModel viewModel;
    private RefreshListBinding binding;
    /**
     * Starts empty, but setupListeners replaces it with the view model's list, so both fields then
     * refer to the same object and addAttachment changes the view model's data too.
     */
    List<Attachment> attachments = new ArrayList<>();
    private AttachmentAdapter adapter;

    IntentFilter intentFilter;
    ConnectivityReceiver connectivityReceiver;
    /**
     * Stays false until the first connectivity callback arrives, so before then the add button
     * only shows the offline message.
     */
    private boolean isOnline;
    /**
     * Row index of the last edit request; onActivityResult writes the edited attachment back at
     * this index, so it must be set before the edit screen opens.
     */
    public int selectedPosition;

    /**
     * Needs viewModel and binding, so it can only run after onCreateView. setupListeners goes
     * first because setupRecyclerView attaches the adapter that setupListeners creates.
     */
    private void setUp() {
        setupListeners();
        setupRecyclerView();
    }

    private void openAttachmentForEdit(int position) {
        Intent intent = new Intent(getActivity(), Attachments_NotesActivity.class);
        // The edit screen is told to post to the server only when the view model is not loading.
        intent.putExtra("POST_TO_SERVER", !viewModel.isLoading);
        // A position past the end of the list opens nothing, so no result comes back.
        if (position < attachments.size()) {
            intent.putExtra("Atta", attachments.get(position));
            intent.putExtra("KEY_TRAN_ID", attachments.get(position).getTransactionId());
            intent.putExtra("KEY_TRAN_TYPE", attachments.get(position).getTransactionType());
            intent.putExtra("KEY_VIEW_TYPE", Attachments_NotesActivity.ViewType2.ATTACHMENT);
            intent.putExtra("TYPE", "KEY_EDIT");
            // Request code 4 sends the result to the edit branch of onActivityResult.
            startActivityForResult(intent, 4);
        }

    }

    private void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.fab.setOnClickListener(this);
        // Taken from the view model before the adapter is built, so the adapter shows the view
        // model's list.
        attachments = viewModel.attachments;

        adapter = new AttachmentAdapter(getContext(), attachments, viewModel.isEditMode, this);

        // The add button keeps its layout visibility unless the document is in edit mode.
        if (viewModel.isEditMode) {
            binding.fab.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        binding.appBar.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        binding.appBar.recyclerView.setLayoutManager(llm);
        binding.appBar.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.appBar.recyclerView.setAdapter(adapter);

    }


    public void addAttachment(Attachment attachment) {
        Log.d(TAG, "Attachment Added: " + attachment);
        // Add it to recycler view
        attachments.add(attachment);

        // Before setUp has built the adapter, the item is still added to the list, but the
        // empty-state toggle, the redraw and the count adjustment are skipped.
        if (adapter != null) {
            // The size is checked after the add, so here it is at least 1 and this always hides
            // the empty-state view.
            binding.noItemInclude.noItemLayout.setVisibility((attachments.size() == 0) ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            viewModel.adjustCount(1);
        }
    }

    @Override
    public void onConnectivityChanged(boolean isOnline) {
        // Check both connectivity object and the local storage flag
        if (sessionManager == null) sessionManager = new UserPrefs(getContext());
        // The connection counts as online only when the stored sync flag is set and the network is
        // up. For example, with sync off and a live network the result is still false.
        this.isOnline = sessionManager.isSync() && isOnline;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has set viewModel and binding, which setUp relies on.
        setUp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of adding an attachment
        if (requestCode == 5) {

            // Result code 2 carries a payload in KEY_LISTENER. With code 2 and a null extra,
            // neither branch runs and nothing happens.
            if ((resultCode == 2) && data.getSerializableExtra("KEY_LISTENER") != null) {

                // An Attachment payload is added to the list locally. Any other non-null payload
                // is unboxed as a Boolean, and true asks for a full reload instead.
                if (data.getSerializableExtra("KEY_LISTENER") instanceof Attachment) {
                    Attachment attachment = (Attachment) data.getSerializableExtra("KEY_LISTENER");
                    if (attachment != null) {
                        addAttachment(attachment);
                    }


                } else if ( (boolean) data.getSerializableExtra("KEY_LISTENER")) {
                    // The transaction type codes are SALES_INVOICE 1, SALES_RETURN 2, CHECKS 3,
                    // RECEIPT 4, CREDITMEMOS 5, STOCK_WITH_DRAWALS 22, STOCK_TRANSFER 23 and
                    // SELFINVENTORY 24. Any other view type keeps 0. This mapping is repeated in
                    // every reload branch, in onClick and in onRefresh, so they must change
                    // together.
                    int type = 0;
                    switch (viewModel.viewType) {
                        case SALES_INVOICE:
                            type = 1;
                            break;
                        case SALES_RETURN:
                            type = 2;
                            break;
                        case CHECKS:
                            type = 3;
                            break;
                        case RECEIPT:
                            type = 4;
                            break;
                        case CREDITMEMOS:
                            type = 5;
                            break;
                        case STOCK_WITH_DRAWALS:
                            type = 22;
                            break;
                        case STOCK_TRANSFER:
                            type = 23;
                            break;
                        case SELFINVENTORY:
                            type = 24;
                            break;
                    }
                    // postedId chooses the transaction whose attachments are reloaded; the new
                    // list reaches the screen through the observer set in onCreateView.
                    viewModel.loadAttachments(type, viewModel.postedId);
                }

            } else if (resultCode == 1) {
                // Reload the attachments of the current transaction
                int type = 0;
                switch (viewModel.viewType) {
                    case SALES_INVOICE:
                        type = 1;
                        break;
                    case SALES_RETURN:
                        type = 2;
                        break;
                    case CHECKS:
                        type = 3;
                        break;
                    case RECEIPT:
                        type = 4;
                        break;
                    case CREDITMEMOS:
                        type = 5;
                        break;
                    case STOCK_WITH_DRAWALS:
                        type = 22;
                        break;
                    case STOCK_TRANSFER:
                        type = 23;
                        break;
                    case SELFINVENTORY:
                        type = 24;
                        break;
                }
                viewModel.loadAttachments(type, viewModel.postedId);
            }
        }

        // Result of editing an attachment
        if (requestCode == 4) {
            // Result code 2 replaces the row chosen in onEditClicked and redraws only that row;
            // result code 0 reloads the whole list.
            if (resultCode == 2) {
                Attachment attachment = (Attachment) data.getSerializableExtra("KEY_LISTENER");
                // Relies on selectedPosition still pointing at the row that was opened for
                // editing.
                attachments.set(selectedPosition, attachment);
                adapter.notifyItemChanged(selectedPosition);
            } else if (resultCode == 0) {
                // Reload the attachments of the current transaction
                int type = 0;
                switch (viewModel.viewType) {
                    case SALES_INVOICE:
                        type = 1;
                        break;
                    case SALES_RETURN:
                        type = 2;
                        break;
                    case CHECKS:
                        type = 3;
                        break;
                    case RECEIPT:
                        type = 4;
                        break;
                    case CREDITMEMOS:
                        type = 5;
                        break;
                    case STOCK_WITH_DRAWALS:
                        type = 22;
                        break;
                    case STOCK_TRANSFER:
                        type = 23;
                        break;
                    case SELFINVENTORY:
                        type = 24;
                        break;
                }
                viewModel.loadAttachments(type, viewModel.postedId);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.add_fab) {
            // When offline, no screen opens and only a message dialog is shown.
            if (isOnline) {
                // add new Activity to add attachment
                Intent intent = new Intent(getContext(), Attachments_NotesActivity.class);
                int type = 0;
                int id = 0;
                // While the view model is loading, the new attachment is not posted, and id and
                // type both stay 0.
                if (viewModel.isLoading) {
                    intent.putExtra("POST_TO_SERVER", false);
                } else {
                    // post to server
                    intent.putExtra("POST_TO_SERVER", true);
                    switch (viewModel.viewType) {
                        case SALES_INVOICE:
                            id = viewModel.salesInvoice.id;
                            type = 1;
                            break;
                        // Sales orders send their own id but keep type 0, since this switch gives
                        // them no type code.
                        case SALES_ORDER:
                            id = viewModel.salesOrder.id;
                            break;
                        case SALES_RETURN:
                            id = viewModel.salesReturn.id;
                            type = 2;
                            break;
                        case CHECKS:
                            id = viewModel.check.id;
                            type = 3;
                            break;
                        case RECEIPT:
                            id = viewModel.receipt.id;
                            type = 4;
                            break;
                        case CREDITMEMOS:
                            id = viewModel.creditMemo.id;
                            type = 5;
                            break;
                        case STOCK_WITH_DRAWALS:
                            id = viewModel.stockWithDrawals.id;
                            type = 22;
                            break;
                        case STOCK_TRANSFER:
                            id = viewModel.stockTransfer.id;
                            type = 23;
                            break;
                        case SELFINVENTORY:
                            id = viewModel.shelfInventory.id;
                            type = 24;
                            break;
                    }
                }
                intent.putExtra("TYPE", "KEY_ADD");
                intent.putExtra("KEY_VIEW_TYPE", Attachments_NotesActivity.ViewType2.ATTACHMENT.name());
                intent.putExtra("KEY_TRAN_ID", id);
                intent.putExtra("KEY_TRAN_TYPE", type);

                // Request code 5 sends the result to the add branch of onActivityResult.
                startActivityForResult(intent, 5);
            } else {
                AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment and anything else in that activity that asks
        // for SalesDocumentViewModel get the same instance.
        viewModel = ViewModelProviders.of(getActivity()).get(SalesDocumentViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);

        // Bound to the view lifecycle, so updates stop once the view is destroyed. Each update
        // swaps the field to the new list, toggles the empty-state view and stops the
        // swipe-refresh spinner.
        viewModel.getAttachments().observe(getViewLifecycleOwner(), new Observer<List<Attachment>>() {
            @Override
            public void onChanged(List<Attachment> list) {
                Log.d(TAG, " got attachments with size " + list.size());
                if (list.size() == 0) {
                    binding.noItemInclude.noItemLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.noItemInclude.noItemLayout.setVisibility(View.GONE);
                }
                attachments = list;
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        // Initial empty-state visibility from the current attachments
        if(viewModel.attachments.size()==0){
            binding.noItemInclude.noItemLayout.setVisibility(View.VISIBLE);
        }else {
            binding.noItemInclude.noItemLayout.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that comes before any resume has created a receiver.
        if (connectivityReceiver != null){
            getActivity().unregisterReceiver(connectivityReceiver);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is registered on every resume and removed on the next pause, so at most
        // one is active while the fragment is visible.
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        getActivity().registerReceiver(connectivityReceiver, intentFilter);
        // The listener is set after registration; from then on each connectivity change updates
        // isOnline through onConnectivityChanged.
        connectivityReceiver.setListener(this);
    }

    @Override
    public void onRefresh() {
        // Reload the attachments of the current transaction
        int type = 0;
        switch (viewModel.viewType) {
            case SALES_INVOICE:
                type = 1;
                break;
            // Sales orders reload with type 0, while any view type not listed here returns without
            // reloading.
            case SALES_ORDER:
                type = 0;
                break;
            case SALES_RETURN:
                type = 2;
                break;
            case CHECKS:
                type = 3;
                break;
            case RECEIPT:
                type = 4;
                break;
            case CREDITMEMOS:
                type = 5;
                break;
            case STOCK_WITH_DRAWALS:
                type = 22;
                break;
            case STOCK_TRANSFER:
                type = 23;
                break;
            case SELFINVENTORY:
                type = 24;
                break;
            default:
                return;
        }
        viewModel.loadAttachments(type, viewModel.postedId);
    }

    @Override
    public void onEditClicked(int position) {
        // Stored before the edit screen opens, so that onActivityResult knows which row to
        // replace.
        this.selectedPosition = position;
        openAttachmentForEdit(position);
    }

    @Override
    public void onDeleteClicked(int position) {
    }
}
