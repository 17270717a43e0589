/*
 * Shows a document's lines in a RecyclerView, one item_item_details row each. The mode picks the
 * list: VIEW reads details, and any other mode reads itemPosts. getItemCount and onBindViewHolder
 * switch on it the same way, so counts and indices match. Each row's holder gets the activity,
 * this adapter, the attachment callbacks and the fragment.
 */
package com.cydelio.se.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.items.adapter.ItemDetailsViewHolder;

import java.util.List;

/**
 * Read-only lines of a document: the saved details in VIEW mode, the item posts in the other
 * mode.
 */
public class DetailsAdapter extends RecyclerView.Adapter<ItemDetailsViewHolder> {

    public final ViewType viewType;
    private final Activity activity;
    /**
     * Both lists are kept by reference, so changes the caller makes appear after a notify call;
     * the list the mode reads must be non-null, or getItemCount throws.
     */
    private final List<ItemPost> itemPosts;
    private final List<Details> details;
    private final Mode mode;
    private final AttachmentAdapter.AttachmentActionListener callbacks;
    private final Fragment fragment;

    public DetailsAdapter(ViewType viewType, Activity activity, List<ItemPost> itemPosts, List<Details> details,
                          Mode mode, boolean isEditable, AttachmentAdapter.AttachmentActionListener callbacks,
                          Fragment fragment) {
        this.viewType = viewType;
        this.activity = activity;
        this.itemPosts = itemPosts;
        this.details = details;
        this.mode = mode;
        this.callbacks = callbacks;
        this.fragment = fragment;
    }

    @Override
    public ItemDetailsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_item_details, viewGroup, false);
        return new ItemDetailsViewHolder(view, activity, this, callbacks, fragment);
    }

    @Override
    public void onBindViewHolder(ItemDetailsViewHolder holder, int position) {
        switch (mode) {
            case VIEW:
                holder.bindDetails(viewType, details.get(position), position);
                break;
            // NEW takes this branch.
            default:
                holder.bindPost(viewType, itemPosts.get(position), position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case VIEW:
                return details.size();
            default:
                return itemPosts.size();
        }
    }

    /**
     * Only VIEW changes behaviour; NEW takes the default branch in both switches.
     */
    public enum Mode {
        NEW,
        VIEW
    }
}
