/*
 * Holds a bank account entry that Gson reads from JSON, with every field exposed and public, and
 * each also behind a getter and setter. toString picks the Arabic or the English name according to
 * the current LocaleHelper language. Equality and hashing both use only the id, so lists and sets
 * treat two entries with the same id as one account.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

public class BankAccount {
    @Expose
    @SerializedName("bankRemarks")
    public String bankRemarks;
    @Expose
    @SerializedName("bankStop")
    public String bankStop;
    @Expose
    @SerializedName("currencyType")
    public String currencyType;
    @Expose
    @SerializedName("eName")
    public String eName;
    @Expose
    @SerializedName("code")
    public String code;
    /**
     * Filled from the JSON key m, not bankAccount; renaming the field keeps the mapping, but
     * changing the annotation string moves it to another key.
     */
    @Expose
    @SerializedName("m")
    public String bankAccount;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;

    public BankAccount() {
    }

    /**
     * Sets only id and name; eName stays null, so toString returns null unless the language is ar.
     */
    public BankAccount(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankRemarks() {
        return bankRemarks;
    }

    public String getBankStop() {
        return bankStop;
    }

    public String getCode() {
        return code;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String geteName() {
        return eName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankRemarks(String bankRemarks) {
        this.bankRemarks = bankRemarks;
    }

    public void setBankStop(String bankStop) {
        this.bankStop = bankStop;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    @Override
    public String toString() {
        if (LocaleHelper.getLanguage().equals("ar")) {
            return name;
        } else {
            return eName;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects subclasses, so only exact BankAccount instances with
        // equal ids match; for example, ids 2 and 2 match, ids 2 and 3 do not.
        if (o == null || getClass() != o.getClass()) return false;

        BankAccount that = (BankAccount) o;

        return id == that.id;
    }

    /**
     * Hash depends on id only, matching equals. Example: id 2 gives 2.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
