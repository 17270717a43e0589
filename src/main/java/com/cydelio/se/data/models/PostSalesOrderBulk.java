/*
 * Wraps a list of SalesOrderPost items under items; the setter keeps the caller's list reference.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostSalesOrderBulk {
    List<SalesOrderPost> items;

    public List<SalesOrderPost> getItems() {
        return items;
    }

    public void setItems(List<SalesOrderPost> items) {
        this.items = items;
    }
}
