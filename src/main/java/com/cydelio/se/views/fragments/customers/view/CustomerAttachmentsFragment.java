/*
 * Lists the attachments of the customer selected in the activity-scoped CustomerViewModel and lets
 * the user open one or add a new one. The view model's attachmentsLiveData drives the list: every
 * emission rebuilds the adapter and stops the refresh spinner. onResume, pull-to-refresh and a
 * flagged result from an opened attachment each call loadAttachments again with type 8. A
 * connectivity receiver, registered in onResume and unregistered in onPause, keeps isOnline
 * current, and adding an attachment needs it to be true.
 */
package com.cydelio.se.views.fragments.customers.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelio.se.R;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.callbacks.ConnectivityReceiver;
import com.cydelio.se.databinding.RefreshListBinding;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.viewmodels.CustomerViewModel;
import com.cydelio.se.views.activities.Attachments_NotesActivity;

import java.util.List;

public class CustomerAttachmentsFragment extends BaseFragment implements View.OnClickListener, AttachmentAdapter.AttachmentActionListener, SwipeRefreshLayout.OnRefreshListener, ConnectivityReceiver.ConnectivityListener {


    UserPrefs sessionManager5;
    ConnectivityReceiver connectivityReceiver;

    private boolean isOnline;
    IntentFilter intentFilter;
    private AttachmentAdapter adapter;
    private RefreshListBinding binding;

    private CustomerViewModel attachmentsViewModel;


    public CustomerAttachmentsFragment() {
        // Required empty public constructor
    }

    /**
     * Counts as online only when sync is enabled in UserPrefs; otherwise the flag stays false even
     * on a live connection. The prefs are created here if this callback arrives before
     * setupRecyclerView has made them.
     */
    @Override
    public void onConnectivityChanged(boolean isOnline) {
        if (sessionManager5 == null)
            sessionManager5 = new UserPrefs(getContext());
        this.isOnline = sessionManager5.isSync() ? isOnline : false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 comes from openAttachment. The list reloads only when the returned
        // "KEY_LISTENER" flag is true.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            boolean result = (Boolean) data.getSerializableExtra("KEY_LISTENER");
            if (result) {
                attachmentsViewModel.loadAttachments(sessionManager5.getUserId(), 8, attachmentsViewModel.selectedCustomer.getId());
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_fab) {
            // isOnline starts false and turns true only after the receiver reports a connection
            // with sync enabled. Offline, a dialog explains that the action does not work in
            // offline mode.
            if (isOnline) {
                Intent intent = new Intent(getContext(), Attachments_NotesActivity.class);
                intent.putExtra("KEY_TRAN_ID", attachmentsViewModel.selectedCustomer.getId());

                intent.putExtra("KEY_TRAN_TYPE", 8);
                intent.putExtra("KEY_VIEW_TYPE", Attachments_NotesActivity.ViewType2.ATTACHMENT.name());
                intent.putExtra("POST_TO_SERVER", true);
                // Started without a result, so a new attachment shows up through the reload in
                // onResume when the user returns.
                getActivity().startActivity(intent);
            } else
                AppUtils2.showMessageDialog(getContext(), getResources().getString(R.string.msg_not_work_offline_mood));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        // Scoped to the activity, so selectedCustomer and the attachment lists can be shared with
        // other fragments of the same activity.
        attachmentsViewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
        attachmentsViewModel.attachmentsLiveData.observe(getViewLifecycleOwner(), new Observer<List<Attachment>>() {
            @Override
            public void onChanged(List<Attachment> attachmentList) {
                setupRecyclerView(attachmentList);
                // Each emission replaces the adapter and ends any pull-to-refresh in progress.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        prefs = getContext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver that the matching onResume registered; onResume creates a fresh
        // one each time.
        if (connectivityReceiver != null)
            getActivity().unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // sessionManager5 is already set here, because onActivityCreated ran setupRecyclerView,
        // which creates it.
        attachmentsViewModel.loadAttachments(sessionManager5.getUserId(), 8, attachmentsViewModel.selectedCustomer.getId());

        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        getActivity().registerReceiver(connectivityReceiver, intentFilter);
        connectivityReceiver.setListener(this);
    }


    @Override
    public void onRefresh() {
        attachmentsViewModel.loadAttachments(sessionManager5.getUserId(), 8, attachmentsViewModel.selectedCustomer.getId());
    }

    @Override
    public void onEditClicked(int position) {

        openAttachment(position);
    
    }

    @Override
    public void onDeleteClicked(int position) {

    }

    /**
     * Builds a new adapter and layout manager on each call instead of updating the existing
     * adapter, passing this fragment as the edit and delete listener. It also recreates
     * sessionManager5, which onResume and the reload paths rely on.
     */
    private void setupRecyclerView(List<Attachment> attachmentList) {
        binding.appBar.recyclerView.setNestedScrollingEnabled(false);
        adapter = new AttachmentAdapter(getContext(), attachmentList, true, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.appBar.recyclerView.setLayoutManager(mLayoutManager);
        binding.appBar.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.appBar.recyclerView.setAdapter(adapter);
        sessionManager5 = new UserPrefs(getActivity());

    }


    private void init() {
        setupListeners();

    }

    /**
     * Looks up the attachment by adapter position in the view model's attachments list, so that
     * list must match the one the adapter shows. The result comes back under request 2.
     */
    private void openAttachment(int position) {
        Intent intent = new Intent(getActivity(), Attachments_NotesActivity.class);
        intent.putExtra("Atta", attachmentsViewModel.attachments.get(position));
        intent.putExtra("KEY_TRAN_ID", attachmentsViewModel.attachments.get(position).getTransactionId());
        intent.putExtra("KEY_TRAN_TYPE", attachmentsViewModel.attachments.get(position).getTransactionType());
        intent.putExtra("POST_TO_SERVER", true);
        intent.putExtra("KEY_VIEW_TYPE", Attachments_NotesActivity.ViewType2.ATTACHMENT);
        startActivityForResult(intent, 2);
    }
    
    /**
     * Fills the list from the view model's current attachments before any load completes, and
     * through setupRecyclerView creates the UserPrefs that onResume needs.
     */
    private void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.fab.setOnClickListener(this);
        setupRecyclerView(attachmentsViewModel.attachments);
    }
}
