/*
 * Supplies RecyclerView rows for a list of Attachment objects, creating an AttachmentViewHolder
 * per row and binding it by position. The holders read the adapter's list, editable flag and
 * listener directly. removeAt is the only path that shrinks the list: it updates the displayed
 * rows, then the attachment count held by SalesDocumentViewModel, then the listener.
 */
package com.cydelio.se.adapters.attachments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;

import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

    private Context context;
    public List<Attachment> attachments;
    public final boolean editable;
    public final AttachmentActionListener listener;

    SalesDocumentViewModel viewModel;

    public AttachmentAdapter(Context context, List<Attachment> attachments, boolean editable, AttachmentActionListener listener) {
        this.context = context;
        this.attachments = attachments;
        this.editable = editable;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }


    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Init view
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_attachment, viewGroup, false);
        // The context must be a FragmentActivity for this cast. viewModel is only assigned here,
        // so removeAt relies on at least one holder having been created first.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(SalesDocumentViewModel.class);
        return new AttachmentViewHolder(view, this, listener);
    }

    public void removeAt(int position) {
        attachments.remove(position);
        this.notifyItemRemoved(position);
        // Rebinds the rows from the removed position onward so each holder stores its new
        // position.
        this.notifyItemRangeChanged(position, attachments.size());
        viewModel.attachmentCount.setValue(attachments.size());
        listener.onDeleteClicked(position);
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public interface AttachmentActionListener {
        void onEditClicked(int position);
        void onDeleteClicked(int position);
    }


}
