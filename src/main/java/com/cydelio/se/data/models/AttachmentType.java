/*
 * Represents an attachment type read from JSON, where the id key fills document_ID, and it shows
 * itself by locale.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

public class AttachmentType {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("enName")
    public String enName;
    @Expose
    @SerializedName("id")
    public int document_ID;

    public AttachmentType() {
    }

    public AttachmentType(String name, int document_ID) {
        this.name = name;
        this.document_ID = document_ID;
    }

    @Override
    public String toString() {
        // Returns name when LocaleHelper reports ar, otherwise enName; the two-argument
        // constructor never sets enName, so such an instance prints as null outside ar.
        if (LocaleHelper.getLanguage().equals("ar")) {
            return name;
        } else {
            return enName;
        }
    }
}
