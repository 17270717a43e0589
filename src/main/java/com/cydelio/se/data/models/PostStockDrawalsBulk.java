/*
 * Wraps a list of StockDrawalsPost items under items; the setter keeps the caller's list
 * reference.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostStockDrawalsBulk {

    List<StockDrawalsPost> items;

    public List<StockDrawalsPost> getItems() {
        return items;
    }

    public void setItems(List<StockDrawalsPost> items) {
        this.items = items;
    }
}
