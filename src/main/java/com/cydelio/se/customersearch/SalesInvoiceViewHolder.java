/*
 * Shows one sales invoice in a search row by its salesInvoiceReference and passes taps on the row
 * to the listener. Both language branches set the same text, so the row reads the same in every
 * language.
 */
package com.cydelio.se.customersearch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.utils.LocaleHelper;

public class SalesInvoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView nameText;

    public SalesInvoiceViewHolder(@NonNull View itemView, Context context, SalesInvoiceSearchAdapter holdersAdapter) {
        super(itemView);
        initViews();
    }

    @Override
    public void onClick(View v) {

    }

    private void initViews() {
        // tvName is found once per holder, so bind only sets text on it.
        nameText = itemView.findViewById(R.id.tvName);
    }

    public void bind(final SalesInvoice invoice, final int position, final SalesInvoiceSearchAdapter.SalesInvoiceClickListener l) {
        if (LocaleHelper.getLanguage().equals("ar")) {
            nameText.setText(invoice.salesInvoiceReference);
        } else {
            nameText.setText(invoice.salesInvoiceReference);
        }
        // Replaced on each bind and holds the bound invoice, so a recycled row calls l with the
        // invoice it currently shows, not one looked up by position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l.onInvoiceSelected(invoice);
            }
        });
    }
}
