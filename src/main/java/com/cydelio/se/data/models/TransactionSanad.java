/*
 * Holds one transaction's receipt, check, memo and sales-return references and dates, plus a
 * reviewed flag, mapped to JSON by Gson. Each field pairs @SerializedName, which fixes its exact
 * JSON key, with @Expose, so the field stays included even when Gson is set to handle only exposed
 * fields. Dates stay raw strings and are never parsed here.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionSanad {

    /**
     * The key string, not the Java name, decides which JSON property fills this field, so renaming
     * the field keeps the mapping while editing the string changes it.
     */
    @SerializedName("recieptNumber")
    @Expose
    public String recieptNumber;
    /**
     * Kept as text exactly as received; any date comparison needs parsing by the caller, and a
     * missing key leaves null.
     */
    @SerializedName("recieptDate")
    @Expose
    public String recieptDate;
    @SerializedName("checkReference")
    @Expose
    public String checkReference;
    @SerializedName("checkDate")
    @Expose
    public String checkDate;
    @SerializedName("memoReference")
    @Expose
    public String memoReference;
    @SerializedName("memoDate")
    @Expose
    public String memoDate;
    @SerializedName("salesReturnReference")
    @Expose
    public String salesReturnReference;
    @SerializedName("salesReturnDate")
    @Expose
    public String salesReturnDate;
    /**
     * Has no getter or setter, so callers read the public field directly; a missing key leaves the
     * default false.
     */
    @SerializedName("isReviewed")
    @Expose
    public boolean isReviewed;

    public String getRecieptNumber() {
        return recieptNumber;
    }


    public String getRecieptDate() {
        return recieptDate;
    }


    public String getCheckReference() {
        return checkReference;
    }


    public String getCheckDate() {
        return checkDate;
    }


    public String getMemoReference() {
        return memoReference;
    }


    public String getMemoDate() {
        return memoDate;
    }


    public String getSalesReturnReference() {
        return salesReturnReference;
    }


    public String getSalesReturnDate() {
        return salesReturnDate;
    }


    /**
     * Setters store the value as given, with no null or format check.
     */
    public void setRecieptNumber(String recieptNumber) {
        this.recieptNumber = recieptNumber;
    }


    public void setRecieptDate(String recieptDate) {
        this.recieptDate = recieptDate;
    }


    public void setCheckReference(String checkReference) {
        this.checkReference = checkReference;
    }


    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }


    public void setMemoReference(String memoReference) {
        this.memoReference = memoReference;
    }


    public void setMemoDate(String memoDate) {
        this.memoDate = memoDate;
    }


    public void setSalesReturnReference(String salesReturnReference) {
        this.salesReturnReference = salesReturnReference;
    }


    public void setSalesReturnDate(String salesReturnDate) {
        this.salesReturnDate = salesReturnDate;
    }

}
