/*
 * Wraps a list of CreditPost items in one object under the field named items.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostCreditMemoBulk {

    List<CreditPost> items;

    public List<CreditPost> getItems() {
        return items;
    }

    public void setItems(List<CreditPost> items) {
        this.items = items;
    }
}
