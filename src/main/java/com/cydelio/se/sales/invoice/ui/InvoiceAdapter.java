/*
 * Shows a list of sales invoices in a RecyclerView, with a null entry in the list drawn as a
 * loading row. getItemViewType maps each position to type 0 for an invoice or 1 for a null entry,
 * onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder picks the
 * bind step from the holder's class. The list is kept by reference, so it is read afresh on every
 * count and bind call.
 */
package com.cydelio.se.sales.invoice.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.customer.list.LoadingViewHolder;
import com.cydelio.se.data.models.SalesInvoice;

import java.util.List;

/**
 * Row types are plain ints: 0 is an invoice row and 1 is the loading row, and onCreateViewHolder
 * relies on the same two values.
 */
public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Handed to every invoice holder so a row tap can start an activity whose result comes back to
     * this fragment.
     */
    private Fragment fragment;
    private List<SalesInvoice> invoices;

    public InvoiceAdapter(Context context, List<SalesInvoice> invoices, Fragment fragment) {
        this.context = context;
        this.invoices = invoices;
        this.fragment = fragment;
    }

    // A null entry stands for the loading row.
    @Override
    public int getItemViewType(int position) {
        if (invoices.get(position) == null) {
            return 1;
        }

        return 0;
    }

    private void bindInvoice(InvoiceViewHolder holder, int position) {
        holder.bind(invoices.get(position), position);
    }

    private void bindLoading(LoadingViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and the bind methods are never called
        // while the list is null.
        return invoices == null ? 0 : invoices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class, so a holder created for one type is never bound as
        // the other.
        if (holder instanceof InvoiceViewHolder) {
            bindInvoice((InvoiceViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            bindLoading((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gives an invoice row; any other value, 1 included, falls to the loading
        // layout.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false);
            return new InvoiceViewHolder(fragment, itemView, context);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }
}
