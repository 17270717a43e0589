/*
 * Holds a currency read through Gson with local and English names, and compares and hashes it by
 * its numeric code alone. toString picks the name that matches the current app language.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

public class Currency {
    @SerializedName("isDefault")
    @Expose
    public boolean isDefault;
    @SerializedName("isDeleted")
    @Expose
    public boolean isDeleted;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("eName")
    @Expose
    public String eName;
    @SerializedName("code")
    @Expose
    public int code;
    public Currency(){

    }
    public Currency(int code){
        this.code = code;
    }
    /**
     * Leaves code at 0, so under the equality rule below this instance equals any other currency
     * whose code is 0.
     */
    public Currency(String eName){
        this.eName = eName;
    }
    /**
     * Only code is compared, so two currencies with code 3 but different names are equal. The
     * exact class must also match, so a subclass instance never equals this type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Currency currency = (Currency) o;

        return code == currency.code;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    public String geteName(){
        return eName;
    }

    /**
     * Returns code so that equal objects share a hash.
     */
    @Override
    public int hashCode() {
        return code;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void seteName(String eName){
        this.eName = eName;
    }
    /**
     * Returns name when the language is "ar" and eName otherwise. Either field can be null, in
     * which case null is returned.
     */
    @Override
    public String toString() {
        if (LocaleHelper.getLanguage().equals("ar")){
            return name;
        }else {
            return eName;
        }
    }

}
