/*
 * Wraps a list of StockTransfersPost items under items; the setter keeps the caller's list
 * reference.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostStockTransferBulk {

    List<StockTransfersPost> items;

    public List<StockTransfersPost> getItems() {
        return items;
    }

    public void setItems(List<StockTransfersPost> items) {
        this.items = items;
    }
}
