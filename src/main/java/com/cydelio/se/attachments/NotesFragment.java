/*
 * Shows the notes of the sales document held in the activity's SalesDocumentViewModel and lets the
 * user add, edit, delete and refresh them. onCreateView binds the layout and observes
 * notesLiveData, and onActivityCreated then builds the adapter over the view model's notes list
 * and attaches it. onResume and onPause register and drop a connectivity receiver that sets the
 * online flag. Adding and editing go through Attachments_NotesActivity with request codes 5 and 4;
 * onActivityResult either patches the shared list in place or asks the view model to reload notes,
 * which come back through the observer.
 */
package com.cydelio.se.attachments;

import android.content.Intent;
import android.content.IntentFilter;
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
import com.cydelio.se.notes.NotesAdapter;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.databinding.RefreshListBinding;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.views.activities.Attachments_NotesActivity;

import java.util.ArrayList;
import java.util.List;

public class NotesFragment extends BaseFragment implements View.OnClickListener, AttachmentAdapter.AttachmentActionListener, SwipeRefreshLayout.OnRefreshListener, ConnectivityReceiver.ConnectivityListener {
    public static final String TAG = NotesFragment.class.getSimpleName();

    /**
     * Created in setupListeners, so it stays null until onActivityCreated; the null checks before
     * notifying it rely on that.
     */
    private NotesAdapter adapter;
    /**
     * False until onConnectivityChanged runs, and kept false while the session reports no sync, so
     * until then the add button shows the offline dialog.
     */
    private boolean online;
    /**
     * Index of the note opened for editing, stored by onEditClicked so that the edit result
     * (request 4) replaces the same row.
     */
    public int position;
    ConnectivityReceiver connectivityReceiver;
    IntentFilter intentFilter;
    /**
     * After setupListeners this refers to the same list object as viewModel.notes, so adding or
     * removing here changes the view model's list too.
     */
    List<Note> notes = new ArrayList<>();
    /**
     * Obtained with the host activity as scope, so it is shared with other fragments of that
     * activity.
     */
    SalesDocumentViewModel viewModel;
    private RefreshListBinding binding;

    /**
     * Opens the note at position for editing with request code 4; an index past the end launches
     * nothing. POST_TO_SERVER is true only when the view model is not loading.
     */
    private void openNote(int position) {
        Intent i = new Intent(getActivity(),
                Attachments_NotesActivity.class);
        i.putExtra("POST_TO_SERVER", !viewModel.isLoading);
        if (position < notes.size()) {
            i.putExtra("Atta",
                    notes.get(position));
            i.putExtra("KEY_TRAN_ID", notes.get(position).transactionId);
            i.putExtra("KEY_TRAN_TYPE", notes.get(position).transactionType);
            i.putExtra("KEY_VIEW_TYPE", Attachments_NotesActivity.ViewType2.NOTE.name());
            i.putExtra("TYPE", "KEY_EDIT");
            startActivityForResult(i, 4);
        }
    }

    /**
     * Must run before setupRecyclerView, which attaches the adapter built here. The FAB is made
     * visible only in edit mode; otherwise it keeps the visibility the layout gives it.
     */
    private void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.fab.setOnClickListener(this);
        notes = viewModel.notes;
        adapter = new NotesAdapter(notes, viewModel.isEditMode, this);
        if (viewModel.isEditMode)
            binding.fab.setVisibility(View.VISIBLE);
    }

    /**
     * To set the Recycler view with some initial properties and animations
     */
    private void setupRecyclerView() {
        binding.appBar.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.appBar.recyclerView.setLayoutManager(layoutManager);
        binding.appBar.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.appBar.recyclerView.setAdapter(adapter);
    }

    private void setupViews() {
        setupListeners();
        setupRecyclerView();
    }

    /**
     * Appends a note carrying the attachment's description to the shared list, updates the empty
     * view and the adapter, and raises the view model's count by one.
     */
    public void onAttachmentAdded(Attachment attachment) {
        Log.d(TAG, "Attachment Added: " + attachment);

        Note note = new Note();
        note.note = attachment.getDocumentDescreption();
        notes.add(note);
        // Reads viewModel.notes rather than notes; once setupListeners or the observer has run,
        // both name the same list, so it already holds the added note.
        if (viewModel.notes.size() == 0)
            binding.noItemInclude.emptyLayout.setVisibility(android.view.View.VISIBLE);
        else
            binding.noItemInclude.emptyLayout.setVisibility(android.view.View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        viewModel.adjustCount(1);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // Created on first use if it is still null when the broadcast arrives.
        if (sessionManager == null) {
            sessionManager = new UserPrefs(getContext());
        }
        // Connectivity counts only when isSync() is true; with sync off the fragment treats itself
        // as offline even on a network.
        this.online = sessionManager.isSync() ? isConnected : false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding and viewModel already exist when the adapter is
        // built.
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5: result of adding a note, 4: result of editing a note
        if (requestCode == 5) {
            // Add result: KEY_LISTENER holds either an Attachment, which is appended locally, or a
            // Boolean, where true triggers a reload of notes through the view model.
            if (resultCode == 2 && data.getSerializableExtra("KEY_LISTENER") != null) {
                if (data.getSerializableExtra("KEY_LISTENER") instanceof Attachment) {
                    Attachment attachment = (Attachment) data.getSerializableExtra("KEY_LISTENER");
                    if (attachment != null)
                        onAttachmentAdded(attachment);
                } else {
                    if ((boolean) data.getSerializableExtra("KEY_LISTENER")) {
                        int transType = 0;
                        // Maps the document view type to the numeric transaction type passed to
                        // loadNotes, e.g. SALES_INVOICE gives 1 and STOCK_TRANSFER gives 23; types
                        // without a case, such as SALES_ORDER, keep 0.
                        switch (viewModel.viewType) {
                            case SALES_RETURN:
                                transType = 2;
                                break;
                            case SALES_INVOICE:
                                transType = 1;
                                break;
                            case CREDITMEMOS:
                                transType = 5;
                                break;
                            case CHECKS:
                                transType = 3;
                                break;
                            case RECEIPT:
                                transType = 4;
                                break;
                            case STOCK_TRANSFER:
                                transType = 23;
                                break;
                            case STOCK_WITH_DRAWALS:
                                transType = 22;
                                break;
                            case SELFINVENTORY:
                                transType = 24;
                                break;
                        }
                        viewModel.loadNotes(transType, viewModel.postedId);
                    }
                }
            } else if (resultCode == 1) {
                // Result code 1 from the add screen reloads with the same view-type mapping,
                // without inspecting the returned data.
                int transType = 0;
                switch (viewModel.viewType) {
                    case SALES_RETURN:
                        transType = 2;
                        break;
                    case SALES_INVOICE:
                        transType = 1;
                        break;
                    case CREDITMEMOS:
                        transType = 5;
                        break;
                    case CHECKS:
                        transType = 3;
                        break;
                    case RECEIPT:
                        transType = 4;
                        break;
                    case STOCK_TRANSFER:
                        transType = 23;
                        break;
                    case STOCK_WITH_DRAWALS:
                        transType = 22;
                        break;
                    case SELFINVENTORY:
                        transType = 24;
                        break;
                }
                viewModel.loadNotes(transType, viewModel.postedId);
            }
        }
        // Edit result: code 2 replaces the note at position with one built from the returned
        // attachment's description and refreshes only that row; code 1 reloads the whole list.
        if (requestCode == 4) {
            if (resultCode == 2) {
                Attachment attachment = (Attachment) data.getSerializableExtra("KEY_LISTENER");
                Note note = new Note();
                note.note = attachment.getDocumentDescreption();
                // position was set by onEditClicked just before the edit screen was opened.
                notes.set(position, note);
                if (viewModel.notes.size() == 0)
                    binding.noItemInclude.emptyLayout.setVisibility(android.view.View.VISIBLE);
                else
                    binding.noItemInclude.emptyLayout.setVisibility(android.view.View.GONE);
                adapter.notifyItemChanged(position);
            } else if (resultCode == 1) {
                // Same view-type mapping as in the add branch.
                int transType = 0;
                switch (viewModel.viewType) {
                    case SALES_RETURN:
                        transType = 2;
                        break;
                    case SALES_INVOICE:
                        transType = 1;
                        break;
                    case CREDITMEMOS:
                        transType = 5;
                        break;
                    case CHECKS:
                        transType = 3;
                        break;
                    case RECEIPT:
                        transType = 4;
                        break;
                    case STOCK_TRANSFER:
                        transType = 23;
                        break;
                    case STOCK_WITH_DRAWALS:
                        transType = 22;
                        break;
                    case SELFINVENTORY:
                        transType = 24;
                        break;
                }
                viewModel.loadNotes(transType, viewModel.postedId);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only add_fab is handled; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.add_fab:
                // When offline, or with sync disabled, a dialog is shown instead of the add
                // screen.
                if (online) {
                    Intent i = new Intent(getContext(), Attachments_NotesActivity.class);
                    int docEntry = 0;
                    int type = 0;
                    // While the document is still loading, the note is not posted, and KEY_TRAN_ID
                    // and KEY_TRAN_TYPE are both sent as 0.
                    if (viewModel.isLoading) {
                        i.putExtra("POST_TO_SERVER", false);
                        type = 0;
                    } else {
                        i.putExtra("POST_TO_SERVER", true);
                        // Otherwise the view type picks both the transaction type and the id of
                        // the matching document in the view model, e.g. CHECKS sends type 3 with
                        // viewModel.check.id.
                        switch (viewModel.viewType) {
                            case SALES_ORDER:
                                type = 0;
                                docEntry = viewModel.salesOrder.id;
                                break;
                            case SALES_RETURN:
                                type = 2;
                                docEntry = viewModel.salesReturn.id;
                                break;
                            case SALES_INVOICE:
                                type = 1;
                                docEntry = viewModel.salesInvoice.id;
                                break;
                            case CREDITMEMOS:
                                type = 5;
                                docEntry = viewModel.creditMemo.id;
                                break;
                            case CHECKS:
                                type = 3;
                                docEntry = viewModel.check.id;
                                break;
                            case RECEIPT:
                                type = 4;
                                docEntry = viewModel.receipt.id;
                                break;
                            case STOCK_TRANSFER:
                                type = 23;
                                docEntry = viewModel.stockTransfer.id;
                                break;
                            case STOCK_WITH_DRAWALS:
                                type = 22;
                                docEntry = viewModel.stockWithDrawals.id;
                                break;
                            case SELFINVENTORY:
                                type = 24;
                                docEntry = viewModel.shelfInventory.id;
                                break;
                        }
                    }
                    i.putExtra("TYPE", "KEY_ADD");
                    i.putExtra("KEY_VIEW_TYPE", Attachments_NotesActivity.ViewType2.NOTE.name());
                    i.putExtra("KEY_TRAN_ID", docEntry);
                    i.putExtra("KEY_TRAN_TYPE", type);
                    // Request code 5 routes the result to the add branch of onActivityResult.
                    startActivityForResult(i, 5);
                } else {
                    AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(getActivity()).get(SalesDocumentViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        // LiveData delivers only once the view lifecycle is started, which is after
        // onActivityCreated has created the adapter; that is why adapter is used here without a
        // null check.
        viewModel.notesLiveData.observe(getViewLifecycleOwner(), new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                // Both fields are pointed at the delivered list, so later local adds and deletes
                // act on it.
                NotesFragment.this.notes = notes;
                viewModel.notes = notes;
                if (notes.size() == 0)
                    NotesFragment.this.binding.noItemInclude.emptyLayout.setVisibility(android.view.View.VISIBLE);
                else
                    NotesFragment.this.binding.noItemInclude.emptyLayout.setVisibility(android.view.View.GONE);
                adapter.notifyDataSetChanged();
                // Ends the pull-to-refresh spinner started by onRefresh.
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        if (viewModel.notes.size() == 0)
            binding.noItemInclude.emptyLayout.setVisibility(android.view.View.VISIBLE);
        else
            binding.noItemInclude.emptyLayout.setVisibility(android.view.View.GONE);
        // On first creation the adapter does not exist yet; it is only present when the view is
        // recreated while this fragment instance survives.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which creates and registers a new receiver each time.
        if (connectivityReceiver != null) {
            getActivity().unregisterReceiver(connectivityReceiver);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

        connectivityReceiver = new ConnectivityReceiver();
        getActivity().registerReceiver(connectivityReceiver, intentFilter);
        // The listener is attached right after registering, so connectivity changes reach
        // onConnectivityChanged.
        connectivityReceiver.setListener(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reload. Here SALES_ORDER maps to 0 explicitly, and any view type without
        // a case returns without calling loadNotes.
        int transType;
        switch (viewModel.viewType) {
            case SALES_ORDER:
                transType = 0;
                break;
            case SALES_RETURN:
                transType = 2;
                break;
            case SALES_INVOICE:
                transType = 1;
                break;
            case CREDITMEMOS:
                transType = 5;
                break;
            case CHECKS:
                transType = 3;
                break;
            case RECEIPT:
                transType = 4;
                break;
            case STOCK_TRANSFER:
                transType = 23;
                break;
            case STOCK_WITH_DRAWALS:
                transType = 22;
                break;
            case SELFINVENTORY:
                transType = 24;
                break;
            default:
                return;
        }
        viewModel.loadNotes(transType, viewModel.postedId);
    }

    @Override
    public void onEditClicked(int position) {
        // Stored before opening, so that onActivityResult can write the edited note back at this
        // index.
        this.position = position;
        openNote(position);
    }

    @Override
    public void onDeleteClicked(int position) {
        // Out-of-range positions are ignored; otherwise the note leaves the shared list, the view
        // model's count drops by one and only that row is animated out.
        if (position < notes.size()) {
            notes.remove(position);
            viewModel.adjustCount(-1);
            if (adapter != null) {
                adapter.notifyItemRemoved(position);

            }
        }
    }
}
