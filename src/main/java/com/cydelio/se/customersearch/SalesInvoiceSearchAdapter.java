/*
 * Shows SalesInvoice objects in a RecyclerView with the shared search row layout. Each bind gives
 * a SalesInvoiceViewHolder the invoice at that position and the SalesInvoiceClickListener, and the
 * holder shows the invoice reference and reports taps. The invoices list is public and stored as
 * passed, so it must be non-null, and any change to it needs a matching notify call before
 * RecyclerView shows it.
 */
package com.cydelio.se.customersearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.SalesInvoice;

import java.util.List;

public class SalesInvoiceSearchAdapter extends RecyclerView.Adapter<SalesInvoiceViewHolder> {
    private final SalesInvoiceClickListener listener;
    public List<SalesInvoice> invoices;
    private Context context;

    public SalesInvoiceSearchAdapter(Context context, List<SalesInvoice> invoices, boolean showLoadingView, SalesInvoiceClickListener l) {
        this.context = context;
        this.invoices = invoices;
        this.listener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull final SalesInvoiceViewHolder holder, final int position) {
        // The position is below getItemCount as long as the list and the notify calls made on it
        // agree.
        holder.bind(invoices.get(position),position, listener);
    }

    @NonNull
    @Override
    public SalesInvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_custom, parent, false);
        return new SalesInvoiceViewHolder(view, context, this);
    }

    @Override
    public int getItemCount() {

        return invoices.size();

    }


    /**
     * Receives the invoice whose row was tapped.
     */
    public interface SalesInvoiceClickListener {
        public void onInvoiceSelected(SalesInvoice invoice);
    }
}
