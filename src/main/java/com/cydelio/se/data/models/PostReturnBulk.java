/*
 * Wraps a list of SalesReturnPost items under items; the setter keeps the caller's list reference.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostReturnBulk {
    List<SalesReturnPost> items;

    public List<SalesReturnPost> getItems() {
        return items;
    }

    public void setItems(List<SalesReturnPost> items) {
        this.items = items;
    }
}
