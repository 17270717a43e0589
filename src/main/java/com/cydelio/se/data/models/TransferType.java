/*
 * Transfer type record with an id, a code and two labels, filled either by Gson from JSON or
 * directly through the constructor; toString returns the label for the current language.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

public class TransferType {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("enName")
    public String enName;

    /**
     * Lets code build a transfer type locally with all four values instead of reading one from
     * JSON.
     */
    public TransferType(int id, String code, String name, String enName) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.enName = enName;
    }

    @Override
    public String toString() {
        // With LocaleHelper language ar the label is name; any other language gets enName.
        if (LocaleHelper.getLanguage().equals("ar")) {
            return name;
        } else {
            return enName;
        }
    }
}
