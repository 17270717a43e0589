/*
 * Holds a category id, code and two names. toString shows name when the LocaleHelper language is
 * "ar" and enName otherwise, and equals and hashCode both use only categorY_ID, so categories with
 * the same id match.
 */
package com.cydelio.se.data.models;

import com.cydelio.se.utils.LocaleHelper;

public class ItemCatagory {
    public int categorY_ID;
    public String code;
    public String name;
    public String enName;

    @Override
    public String toString() {
        if(LocaleHelper.getLanguage().equals("ar"))
            return this.name;
        return enName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemCatagory that = (ItemCatagory) o;

        return categorY_ID == that.categorY_ID;

    }

    @Override
    public int hashCode() {
        return categorY_ID;
    }
}
