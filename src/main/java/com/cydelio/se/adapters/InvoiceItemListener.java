package com.cydelio.se.adapters;

import com.cydelio.se.data.models.ViewType;

/**
 * Events from the invoice rows of a receipt: open a row's invoice, tick it paid, edit the paid
 * value.
 */
public interface InvoiceItemListener {

    void openInvoice(int position, ViewType invoiceViewType);

    void onCheckPaidChanged(int position, boolean isChecked);

    void onValueChanged(double editedPrice, int position);
}
