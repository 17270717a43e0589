/*
 * Holds one price strategy: an int id plus a code, two names, a main-price reference, and default
 * and deleted flags, all kept as Strings. toString picks which name to show from the current
 * language.
 */
package com.cydelio.se.data.models;

import com.cydelio.se.utils.LocaleHelper;

public class PriceStrategy {

    public String
            isDefault,
            isDeleted,
            mainPrice_Id,
            price_Code,
            price_EnName,
            price_Name;

    public int price_Id;

    public PriceStrategy() {
    }

    /**
     * Sets only the id and leaves every String field null, so toString returns null until the
     * names are set.
     */
    public PriceStrategy(int price_Id) {
        this.price_Id = price_Id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getMainPrice_ID() {
        return mainPrice_Id;
    }

    public String getPrice_Code() {
        return price_Code;
    }

    public String getPrice_ENName() {
        return price_EnName;
    }

    public int getPrice_ID() {
        return price_Id;
    }

    public String getPrice_Name() {
        return price_Name;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMainPrice_ID(String mainPrice_ID) {
        this.mainPrice_Id = mainPrice_ID;
    }

    public void setPrice_Code(String price_Code) {
        this.price_Code = price_Code;
    }

    public void setPrice_ENName(String price_ENName) {
        this.price_EnName = price_ENName;
    }

    public void setPrice_ID(int price_Id) {
        this.price_Id = price_Id;
    }

    public void setPrice_Name(String price_Name) {
        this.price_Name = price_Name;
    }

    @Override
    public String toString() {
        // Returns price_Name when LocaleHelper reports "ar" and price_EnName for any other
        // language; with "en", the English name is shown. getLanguage must return a non-null
        // value, since equals is called on it.
        String language = LocaleHelper.getLanguage();

        if (language.equals("ar"))
            return price_Name;

        return price_EnName;
    }
}
