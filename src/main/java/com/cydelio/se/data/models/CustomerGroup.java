/*
 * Holds one customer group read from JSON through Gson annotations. It is compared by code alone,
 * and toString shows it in Arabic or English depending on the current language.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

import java.util.Objects;

public class CustomerGroup {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * The English name comes from the JSON key customer_Group_ENNAME, not the eName key that
     * CustomerCategory uses.
     */
    @Expose
    @SerializedName("customer_Group_ENNAME")
    public String customer_Group_ENNAME;

    /**
     * Sets only code, so name and customer_Group_ENNAME stay null and toString returns null for
     * such an object.
     */
    public CustomerGroup(String code) {
        this.code = code;
    }

    /**
     * Equality uses code only, so new CustomerGroup(code) finds a loaded entry through indexOf.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(code, ((CustomerGroup) o).code);
    }

    @Override
    public int hashCode() {
        // Hashes code only, matching equals; a null code hashes to 0, and entries with the same
        // code but different ids count as one in a HashSet or HashMap.
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        if (LocaleHelper.getLanguage().equals("ar")) {
            return name;
        } else {
            return customer_Group_ENNAME;
        }
    }
}
