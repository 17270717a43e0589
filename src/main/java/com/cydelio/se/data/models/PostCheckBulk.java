/*
 * Wraps a list of CheckPost items in one object under the field named items.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostCheckBulk {

    List<CheckPost> items;

    public List<CheckPost> getItems() {
        return items;
    }

    public void setItems(List<CheckPost> items) {
        this.items = items;
    }
}
