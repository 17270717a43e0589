package com.cydelio.se.a.e.receipt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.SanadLink;
import com.cydelio.se.data.models.SanadReceiptPost;
import com.cydelio.se.data.models.ViewType;
import com.cydelio.se.ui.InvoiceItemListener;

import java.util.List;

/**
 * Rows come from links for SALES_INVOICE and from posts for RECEIPT, CHECKS and CREDITMEMOS; any
 * other view type shows no rows.
 */
public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptViewHolder> {
    final List<SanadReceiptPost> posts;
    final List<SanadLink> links;
    final int viewMode;
    final ViewType viewType;
    final String action;
    public final InvoiceItemListener listener;
    private Activity activity;
    private String sanadKey;

    public ReceiptAdapter(Activity activity,List<SanadReceiptPost> posts, List<SanadLink> links, int viewMode, ViewType viewType, String action, String sanadKey, InvoiceItemListener listener) {
        this.activity=activity;
        this.posts = posts;
        this.viewMode=viewMode;
        this.viewType = viewType;
        this.links = links;
        this.action=action;
        this.sanadKey=sanadKey;
        this.listener=listener;
    }

    @Override
    public int getItemViewType(int position) {

        // Every row gets viewMode as its type, so all rows in one adapter share a single layout.
        return viewMode;
    }

    @Override
    public ReceiptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ReceiptViewHolder holder;
        View view;

            if (viewMode == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catch_receipt_new_invoice, parent, false);
            holder = new ReceiptViewHolder(view,activity,viewMode,this.viewType,action,this,sanadKey);
            // Only the editable layout gets the amount and switch listeners, once, when the holder
            // is created.
            holder.setupListeners();
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catch_receipt_invoice_2, parent, false);
            holder = new ReceiptViewHolder(view, activity, viewMode, this.viewType,action,this,sanadKey);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ReceiptViewHolder holder, int position) {

        if (viewType.name().equals("SALES_INVOICE")) {
            // Each call passes null for the source bind does not read for this view type.
            holder.bind(null,links.get(position), position);
        } else if (viewType.name().equals("RECEIPT") || viewType.name().equals("CHECKS") || viewType.name().equals("CREDITMEMOS")) {
            holder.bind(posts.get(position),null, holder.getAdapterPosition());
        }

    }

    @Override
    public int getItemCount() {

        // Must choose the same list as onBindViewHolder for each view type, or get() runs past the
        // end.
        if (viewType.name().equals("SALES_INVOICE")) return links.size();
        else if (viewType.name().equals("RECEIPT") || viewType.name().equals("CHECKS") || viewType.name().equals("CREDITMEMOS"))
            return posts.size();
        return 0;
    }
}
