/*
 * Wraps a list of ShelfInventoryPost items under items; the setter keeps the caller's list
 * reference.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostShelfInventoryBulk {

    List<ShelfInventoryPost> items;

    public List<ShelfInventoryPost> getItems() {
        return items;
    }

    public void setItems(List<ShelfInventoryPost> items) {
        this.items = items;
    }
}
