/*
 * Carries the same JSON keys as SanadLink but in numeric form: convertFactor and currency are int,
 * and net and value are double. It has no accessors, so callers read and write the public fields
 * directly, and every primitive left unset is sent as 0.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SanadPost {

    @SerializedName("transactionId")
    @Expose
    public String transactionId;
    @SerializedName("convertFactor")
    @Expose
    public int convertFactor;
    @SerializedName("currency")
    @Expose
    public int currency;
    @SerializedName("customerId")
    @Expose
    public String customerId;
    @SerializedName("net")
    @Expose
    public double net;
    /**
     * Unlike net and value, discount is a wrapper Double, so it can stay null; a default Gson then
     * leaves it out of the JSON, because Gson writes null fields only when serializeNulls is set.
     */
    @SerializedName("discount")
    @Expose
    public Double discount;
    @SerializedName("discountDate")
    @Expose
    public String discountDate;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("invoiceDate")
    @Expose
    public String invoiceDate;
    @SerializedName("orderDate")
    @Expose
    public String orderDate;
    @SerializedName("transactionType")
    @Expose
    public String transactionType;
    @SerializedName("isPayed")
    @Expose
    public Boolean isPayed;
    @SerializedName("isPosted")
    @Expose
    public Boolean isPosted;
    @SerializedName("isReviewed")
    @Expose
    public Boolean isReviewed;
    @SerializedName("value")
    @Expose
    public double value;

    @SerializedName("salesInvoiceId")
    @Expose
    public int salesInvoiceId;

}
