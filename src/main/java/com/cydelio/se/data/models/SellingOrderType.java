/*
 * Order type record read from JSON, with a numeric id, a code and two labels: name, shown for the
 * ar language, and enName, shown for all others.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

public class SellingOrderType {
    @Expose
    @SerializedName("selling_Order_Type_Id")
    public int selling_Order_Type_Id;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("enName")
    public String enName;

    @Override
    public String toString() {
        // Adapters that show objects through toString display the label for the current
        // LocaleHelper language, so with ar the list shows name and otherwise enName.
        if (LocaleHelper.getLanguage().equals("ar")) {
            return name;
        } else {
            return enName;
        }
    }
}
