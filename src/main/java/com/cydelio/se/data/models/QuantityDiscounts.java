/*
 * Maps one quantity-based discount row from JSON through Gson. It holds customer and item ids,
 * item names in two forms, a quantity range given by quantityFrom and quantityTo, and a deduction.
 * These fields carry only @SerializedName and no @Expose, so a Gson built to exclude fields
 * without @Expose would skip all of them.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuantityDiscounts implements Serializable {
    @SerializedName("customerId")
    public
    int customerId;
    /**
     * A double with no unit defined in this class; it stays 0.0 when the JSON has no value for it.
     */
    @SerializedName("deduction")
    public
    double deduction;
    @SerializedName("id")
    public
    int id;
    @SerializedName("itemEName")
    public
    String itemEName;
    @SerializedName("itemId")
    public
    int itemId;
    @SerializedName("itemName")
    public
    String itemName;
    /**
     * Both bounds are doubles, so fractional quantities fit. Nothing here checks that quantityFrom
     * does not exceed quantityTo.
     */
    @SerializedName("quantityFrom")
    public
    double quantityFrom;
    @SerializedName("quantityTo")
    public
    double quantityTo;

    public int getCustomerId() {
        return customerId;
    }

    public double getDeduction() {
        return deduction;
    }

    public int getId() {
        return id;
    }

    public String getItemEName() {
        return itemEName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public double getQuantityFrom() {
        return quantityFrom;
    }

    public double getQuantityTo() {
        return quantityTo;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemEName(String itemEName) {
        this.itemEName = itemEName;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setQuantityFrom(double quantityFrom) {
        this.quantityFrom = quantityFrom;
    }

    public void setQuantityTo(double quantityTo) {
        this.quantityTo = quantityTo;
    }
}
