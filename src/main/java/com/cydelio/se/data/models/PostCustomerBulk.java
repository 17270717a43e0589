/*
 * Wraps a list of Customer objects in one items field, set and read through its accessors.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class PostCustomerBulk {

    List<Customer> items;

    public List<Customer> getItems() {
        return items;
    }

    public void setItems(List<Customer> items) {
        this.items = items;
    }
}
