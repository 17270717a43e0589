package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.AppUtils2;

public class SanadReceiptPost {

    public SanadReceiptPost() {
    }

    public SanadReceiptPost(int salesInvoiceId, String salesInvoiceReference, double value, double changedValue, double finalvalue, double totalValue, double currentpaidvalue, double changedcurrentpaidvalue, int discount, double net, Boolean isPayed, String discountDate, String notes) {
        this.salesInvoiceId = salesInvoiceId;
        this.salesInvoiceReference = salesInvoiceReference;
        this.value = value;
        this.changedValue = changedValue;
        this.finalvalue = finalvalue;
        this.totalValue = totalValue;
        this.currentpaidvalue = currentpaidvalue;
        this.changedcurrentpaidvalue = changedcurrentpaidvalue;
        this.discount = discount;
        this.net = net;
        this.isPayed = isPayed;
        this.discountDate = discountDate;
        this.notes = notes;
    }

    @SerializedName("salesInvoiceId")
    @Expose
    public int salesInvoiceId;
    @SerializedName("salesInvoiceReference")
    @Expose
    public String salesInvoiceReference;
    @SerializedName("value")
    @Expose
    public double value;
    /**
     * The JSON key starts with a capital C, unlike the field and the other keys; Gson matches keys
     * case-sensitively, so a payload that uses "changedValue" leaves this field at 0.0.
     */
    @SerializedName("ChangedValue")
    @Expose
    public double changedValue;
    @SerializedName("finalvalue")
    @Expose
    public double finalvalue;
    @SerializedName("totalValue")
    @Expose
    public double totalValue;
    @SerializedName("currentpaidvalue")
    @Expose
    public double currentpaidvalue;
    @SerializedName("changedcurrentpaidvalue")
    @Expose
    public double changedcurrentpaidvalue;
    @SerializedName("discount")
    @Expose
    public double discount;
    @SerializedName("net")
    @Expose
    public double net;
    @SerializedName("isPayed")
    @Expose
    public Boolean isPayed;
    @SerializedName("discountDate")
    @Expose
    public String discountDate;
    @SerializedName("notes")
    @Expose
    public String notes;

    public int getSalesInvoiceId() {
        return salesInvoiceId;
    }

    /**
     * Normalizes the value by passing its string form through the app's number parser.
     */
    public double toDouble(double value) {
        // Joining with "" uses Double.toString, so 12.5 reaches the parser as "12.5" and
        // 10000000.0 as "1.0E7"; the method returns whatever the parser yields for that text.
        return AppUtils2.parseLocalizedDouble(value + "");
    }

    public String getSalesInvoiceReference() {
        return salesInvoiceReference;
    }

    public double getValue() {
        return toDouble(value);
    }

    public double getChangedValue() {
        return toDouble(changedValue);
    }

    public double getFinalvalue() {
        return toDouble(finalvalue);
    }

    public double getTotalValue() {
        return toDouble(totalValue);
    }

    public double getCurrentpaidvalue() {
        return toDouble(currentpaidvalue);
    }

    public double getChangedcurrentpaidvalue() {
        return toDouble(changedcurrentpaidvalue);
    }

    /**
     * Boxes the parsed double, so unlike SanadLink this never returns null; an unset discount is
     * handed to the parser as "0.0".
     */
    public Double getDiscount() {
        return toDouble(discount);
    }

    public double getNet() {
        return toDouble(net);
    }

    public Boolean getPayed() {
        return isPayed;
    }

    public String getDiscountDate() {
        return discountDate;
    }

    public String getNotes() {
        return notes;
    }

    public void setSalesInvoiceId(int salesInvoiceId) {
        this.salesInvoiceId = salesInvoiceId;
    }

    public void setSalesInvoiceReference(String salesInvoiceReference) {
        this.salesInvoiceReference = salesInvoiceReference;
    }

    /**
     * An amount stored through a setter and later read through its getter passes through the
     * parser twice, once on each side.
     */
    public void setValue(double amount) {
        this.value = toDouble(amount);
    }

    public void setChangedValue(double amount) {
        this.changedValue = toDouble(amount);
    }

    public void setFinalvalue(double amount) {
        this.finalvalue = toDouble(amount);
    }

    public void setTotalValue(double amount) {
        this.totalValue = toDouble(amount);
    }

    public void setCurrentpaidvalue(double amount) {
        this.currentpaidvalue = toDouble(amount);
    }

    public void setChangedcurrentpaidvalue(double amount) {
        this.changedcurrentpaidvalue = toDouble(amount);
    }

    /**
     * Takes an int, so a fractional discount can be set only through the field, the constructor's
     * widening or JSON; for example, 7 widens to 7.0 and reaches the parser as "7.0".
     */
    public void setDiscount(int discount) {
        this.discount = toDouble(discount);
    }

    public void setNet(double amount) {
        this.net = toDouble(amount);
    }

    public void setPayed(Boolean payed) {
        isPayed = payed;
    }

    public void setDiscountDate(String discountDate) {
        this.discountDate = discountDate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
