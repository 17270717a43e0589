/*
 * Wraps a list of ReceiptPost items under items; the setter keeps the caller's list reference.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostRecieptBulk {
    List<ReceiptPost> items;

    public List<ReceiptPost> getItems() {
        return items;
    }

    public void setItems(List<ReceiptPost> items) {
        this.items = items;
    }
}
