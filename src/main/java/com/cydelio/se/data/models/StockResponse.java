/*
 * One stock line read from the server: item code, item name, store name and the stocked quantity,
 * filled by Gson from the keys in SerializedName and read through getters.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockResponse {
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("itemName")
    public String itemName;
    @Expose
    @SerializedName("storeName")
    public String storeName;
    /**
     * A double, so fractional quantities such as 2.5 parse as given; if the key is absent the
     * value stays at 0.0.
     */
    @Expose
    @SerializedName("stocking")
    public double stocking;

    public String getCode() {
        return code;
    }

    public String getItemName() {
        return itemName;
    }

    public String getStoreName() {
        return storeName;
    }

    public double getStocking() {
        return stocking;
    }
}
