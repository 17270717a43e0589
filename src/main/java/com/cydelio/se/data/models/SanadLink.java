/*
 * Holds one record mapped from JSON by Gson, with public fields plus a getter and setter for each
 * field. Every field except transaction carries @SerializedName and @Expose, so those JSON keys
 * equal the field names. Amounts such as convertFactor, net and discount are kept as strings,
 * while value is a Double. Nothing here ties salesInvoiceId to salesInvoice or transaction to
 * transactionId, so callers fill each pair themselves and must keep it in step.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SanadLink {

    /**
     * A primitive int, so a payload without "id" leaves it 0 rather than null, and 0 cannot be
     * told apart from a missing id.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("transactionId")
    @Expose
    public String transactionId;
    /**
     * Kept as text, as are net and discount, so callers that compute with these must parse them; a
     * null or non-numeric string is passed on as it is.
     */
    @SerializedName("convertFactor")
    @Expose
    public String convertFactor;
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("customerId")
    @Expose
    public String customerId;
    @SerializedName("customerName")
    @Expose
    public String customerName;

    @SerializedName("net")
    @Expose
    public String net;
    @SerializedName("discount")
    @Expose
    public String discount;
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
    /**
     * The three status flags are wrapper Booleans, so an absent key leaves them null; getPayed,
     * getPosted and getReviewed return that null, and unboxing it into a boolean throws
     * NullPointerException.
     */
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
    public Double value;

    /**
     * Filled separately from salesInvoice: setting or reading one does not touch the other.
     */
    @SerializedName("salesInvoiceId")
    @Expose
    public int salesInvoiceId;
    @SerializedName("salesInvoice")
    @Expose
    public Invoice salesInvoice;
    public TransactionSanad transaction;

    public String getConvertFactor() {
        return convertFactor;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountDate() {
        return discountDate;
    }

    public int getId() {
        return id;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getNet() {
        return net;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrderDate() {
        return orderDate;
    }

    /**
     * The getter drops the "is" prefix that the field keeps, but the JSON key comes from the
     * annotation and stays "isPayed".
     */
    public Boolean getPayed() {
        return isPayed;
    }

    public Boolean getPosted() {
        return isPosted;
    }

    public Boolean getReviewed() {
        return isReviewed;
    }

    public Invoice getSalesInvoice() {
        return salesInvoice;
    }

    public int getSalesInvoiceId() {
        return salesInvoiceId;
    }

    public TransactionSanad getTransaction() {
        return transaction;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Double getValue() {
        return value;
    }

    public void setConvertFactor(String convertFactor) {
        this.convertFactor = convertFactor;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountDate(String discountDate) {
        this.discountDate = discountDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPayed(Boolean payed) {
        isPayed = payed;
    }

    public void setPosted(Boolean posted) {
        isPosted = posted;
    }

    public void setReviewed(Boolean reviewed) {
        isReviewed = reviewed;
    }

    public void setSalesInvoice(Invoice salesInvoice) {
        this.salesInvoice = salesInvoice;
    }

    public void setSalesInvoiceId(int salesInvoiceId) {
        this.salesInvoiceId = salesInvoiceId;
    }

    public void setTransaction(TransactionSanad transaction) {
        this.transaction = transaction;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
