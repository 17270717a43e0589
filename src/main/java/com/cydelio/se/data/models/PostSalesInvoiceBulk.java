/*
 * Wraps a list of SalesInvoicePost items under items; the setter keeps the caller's list
 * reference.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostSalesInvoiceBulk {
    List<SalesInvoicePost> items;

    public List<SalesInvoicePost> getItems() {
        return items;
    }

    public void setItems(List<SalesInvoicePost> items) {
        this.items = items;
    }
}
