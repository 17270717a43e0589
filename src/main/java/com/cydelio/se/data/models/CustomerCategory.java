/*
 * Holds one customer category read from JSON through Gson annotations. It is compared by code
 * alone, and toString shows it in Arabic or English depending on the current language.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

import java.util.Objects;

public class CustomerCategory {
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
    @SerializedName("eName")
    public String eName;

    /**
     * Sets only code, leaving name and eName null, so toString on such an object returns null; it
     * serves as a lookup key for equals.
     */
    public CustomerCategory(String code) {
        this.code = code;
    }

    /**
     * Equality uses code only, so new CustomerCategory(code) finds a loaded entry through indexOf.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(code, ((CustomerCategory) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        // Only the exact string "ar" selects name; any other value returned by
        // LocaleHelper.getLanguage falls through to eName.
        if (LocaleHelper.getLanguage().equals("ar")) {
            return name;
        } else {
            return eName;
        }
    }
}
