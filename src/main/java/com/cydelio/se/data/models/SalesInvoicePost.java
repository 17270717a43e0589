/*
 * Holds the data for one sales invoice as a flat set of public fields, with nested attachment,
 * item and note lists, shaped for Gson conversion to and from JSON. Callers either fill it through
 * the no-argument constructor followed by setters or direct field writes, or pass almost every
 * value at once to the full constructor. No method checks or derives anything: totals, tax values
 * and flags are stored exactly as given, so keeping them consistent with one another, such as
 * totalInvoiceValue against the items, rests with the caller. Getters and setters cover only some
 * of the fields, so the rest are reached directly.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesInvoicePost {

    /**
     * id, salesOrderId, customerId, branchId, storeId and isReviewed have no accessors here and
     * are reached only as public fields or through the full constructor.
     */
    public int id;
    public int salesOrderId;
    public String salesInvoiceReference;
    /**
     * dailyType, mht, frieghtBy, totalDiscountPercent and priceType are Strings here, while
     * SalesOrder holds dailyType, mht and frieghtBy as int, totalDiscountPercent as double and a
     * priceTypeId int, so copying an order into this object needs explicit conversion.
     */
    public String dailyType;
    public String salesInvoiceDescription;
    public String leadgerBookId;
    public String mht;
    public boolean autoGenerateSKU;
    public int currency;
    public String shipPerson;
    public String salesInvoiceDate;
    public int customerId;
    public int branchId;
    public String shipMobile;
    public boolean applyPurchasing;
    /**
     * Amounts and tax values are doubles and nothing here rounds them, so sums built from them can
     * carry binary error, for example 0.1 + 0.2 giving 0.30000000000000004.
     */
    public double atsTaxValue;
    public double totalInvoiceValue;
    public boolean isCashInvoice;
    public double postTaxValue;
    public boolean addBySerial;
    public double vaTaxPercent;
    /**
     * The constructor and setters store the caller's list object itself, so later changes to that
     * list show up in this invoice, and a null list stays null.
     */
    public List<AttachmentPost> attatchments;
    public boolean applyFrieght;
    public String salesInvoiceRemarks;
    public boolean applyDiscount;
    public double vaTaxValue;
    public double convertFactor;
    public String priceType;
    public boolean applyMultiStors;
    public double totalFreight;
    public boolean isReviewed;
    public String transactionName;
    public String dailyNum;
    public boolean useOrder;
    public String salesInvoiceDueDate;
    public double totalDiscountValue;
    public boolean applySerialNumber;
    public String salesInvoiceType;
    public List<ItemPost> items;
    public String totalDiscountPercent;
    public boolean applyTax;
    public String frieghtBy;
    public String contactMobile;
    public List<NotePost> notes;
    public int storeId;
    public String contactPerson;
    public boolean isPosted;
    @SerializedName(value = "latitude")
    @Expose
    public double latitude;
    @SerializedName(value = "longitude")
    @Expose
    public double longitude;
    @SerializedName(value = "isCorrectPlace")
    @Expose
    public boolean isCorrectPlace;
    /**
     * Defaults to false and has no constructor parameter or accessor, so it only takes a value by
     * direct assignment.
     */
    public boolean printDirect;


    /**
     * Leaves every number at 0, every boolean false and every String and list null; Gson uses a
     * no-argument constructor like this one when building an instance from JSON.
     */
    public SalesInvoicePost() {
    }

    /**
     * Assigns each of its 50 parameters to the same-named field; many neighbouring parameters
     * share a type (latitude and longitude are both double, and many flags are boolean), so two
     * swapped arguments compile and silently store wrong values.
     */
    public SalesInvoicePost(int id, int salesOrderId, String salesInvoiceReference, String dailyType, String salesInvoiceDescription, String leadgerBookId, String mht, boolean autoGenerateSKU, int currency, String shipPerson, String salesInvoiceDate, int customerId, int branchId, String shipMobile, boolean applyPurchasing, double atsTaxValue, double totalInvoiceValue, boolean isCashInvoice, double postTaxValue, boolean addBySerial, double vaTaxPercent, List<AttachmentPost> attatchments, boolean applyFrieght, String salesInvoiceRemarks, boolean applyDiscount, double vaTaxValue, double convertFactor, String priceType, boolean applyMultiStors, double totalFreight, boolean isReviewed, String transactionName, String dailyNum, boolean useOrder, String salesInvoiceDueDate, double totalDiscountValue, boolean applySerialNumber, String salesInvoiceType, List<ItemPost> items, String totalDiscountPercent, boolean applyTax, String frieghtBy, String contactMobile, List<NotePost> notes, int storeId, String contactPerson, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace) {
        this.id = id;
        this.salesOrderId = salesOrderId;
        this.salesInvoiceReference = salesInvoiceReference;
        this.dailyType = dailyType;
        this.salesInvoiceDescription = salesInvoiceDescription;
        this.leadgerBookId = leadgerBookId;
        this.mht = mht;
        this.autoGenerateSKU = autoGenerateSKU;
        this.currency = currency;
        this.shipPerson = shipPerson;
        this.salesInvoiceDate = salesInvoiceDate;
        this.customerId = customerId;
        this.branchId = branchId;
        this.shipMobile = shipMobile;
        this.applyPurchasing = applyPurchasing;
        this.atsTaxValue = atsTaxValue;
        this.totalInvoiceValue = totalInvoiceValue;
        this.isCashInvoice = isCashInvoice;
        this.postTaxValue = postTaxValue;
        this.addBySerial = addBySerial;
        this.vaTaxPercent = vaTaxPercent;
        this.attatchments = attatchments;
        this.applyFrieght = applyFrieght;
        this.salesInvoiceRemarks = salesInvoiceRemarks;
        this.applyDiscount = applyDiscount;
        this.vaTaxValue = vaTaxValue;
        this.convertFactor = convertFactor;
        this.priceType = priceType;
        this.applyMultiStors = applyMultiStors;
        this.totalFreight = totalFreight;
        this.isReviewed = isReviewed;
        this.transactionName = transactionName;
        this.dailyNum = dailyNum;
        this.useOrder = useOrder;
        this.salesInvoiceDueDate = salesInvoiceDueDate;
        this.totalDiscountValue = totalDiscountValue;
        this.applySerialNumber = applySerialNumber;
        this.salesInvoiceType = salesInvoiceType;
        this.items = items;
        this.totalDiscountPercent = totalDiscountPercent;
        this.applyTax = applyTax;
        this.frieghtBy = frieghtBy;
        this.contactMobile = contactMobile;
        this.notes = notes;
        this.storeId = storeId;
        this.contactPerson = contactPerson;
        this.isPosted = isPosted;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
    }

    /**
     * Boolean accessors here use the get prefix; isCashInvoice and setCashInvoice further down are
     * the one pair in the is form, so JavaBeans introspection sees that property as cashInvoice
     * even though the field and its JSON key are isCashInvoice.
     */
    public boolean getAddBySerial() {
        return addBySerial;
    }

    public void setAddBySerial(boolean addBySerial) {
        this.addBySerial = addBySerial;
    }

    public boolean getApplyDiscount() {
        return applyDiscount;
    }

    public void setApplyDiscount(boolean applyDiscount) {
        this.applyDiscount = applyDiscount;
    }

    public boolean getApplyFrieght() {
        return applyFrieght;
    }

    public void setApplyFrieght(boolean applyFrieght) {
        this.applyFrieght = applyFrieght;
    }

    public boolean getApplyMultiStors() {
        return applyMultiStors;
    }

    public void setApplyMultiStors(boolean applyMultiStors) {
        this.applyMultiStors = applyMultiStors;
    }

    public boolean getApplyPurchasing() {
        return applyPurchasing;
    }

    public void setApplyPurchasing(boolean applyPurchasing) {
        this.applyPurchasing = applyPurchasing;
    }

    public boolean getApplySerialNumber() {
        return applySerialNumber;
    }

    public void setApplySerialNumber(boolean applySerialNumber) {
        this.applySerialNumber = applySerialNumber;
    }

    public boolean getApplyTax() {
        return applyTax;
    }

    public void setApplyTax(boolean applyTax) {
        this.applyTax = applyTax;
    }

    public double getAtsTaxValue() {
        return atsTaxValue;
    }

    public void setAtsTaxValue(double atsTaxValue) {
        this.atsTaxValue = atsTaxValue;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * invoice; the item and note getters behave the same way.
     */
    public List<AttachmentPost> getAttatchments() {
        return attatchments;
    }

    public void setAttatchments(List<AttachmentPost> attatchments) {
        this.attatchments = attatchments;
    }

    public boolean getAutoGenerateSKU() {
        return autoGenerateSKU;
    }

    public void setAutoGenerateSKU(boolean autoGenerateSKU) {
        this.autoGenerateSKU = autoGenerateSKU;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public double getConvertFactor() {
        return convertFactor;
    }

    public void setConvertFactor(double convertFactor) {
        this.convertFactor = convertFactor;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getDailyNum() {
        return dailyNum;
    }

    public void setDailyNum(String dailyNum) {
        this.dailyNum = dailyNum;
    }

    public String getDailyType() {
        return dailyType;
    }

    public void setDailyType(String dailyType) {
        this.dailyType = dailyType;
    }

    public String getFrieghtBy() {
        return frieghtBy;
    }

    public void setFrieghtBy(String frieghtBy) {
        this.frieghtBy = frieghtBy;
    }

    public boolean getIsPosted() {
        return isPosted;
    }

    public void setIsPosted(boolean isPosted) {
        this.isPosted = isPosted;
    }

    public List<ItemPost> getItems() {
        return items;
    }

    public void setItems(List<ItemPost> items) {
        this.items = items;
    }

    public String getLeadgerBookId() {
        return leadgerBookId;
    }

    public void setLeadgerBookId(String leadgerBookId) {
        this.leadgerBookId = leadgerBookId;
    }

    public String getMht() {
        return mht;
    }

    public void setMht(String mht) {
        this.mht = mht;
    }

    public List<NotePost> getNotes() {
        return notes;
    }

    public void setNotes(List<NotePost> notes) {
        this.notes = notes;
    }

    public double getPostTaxValue() {
        return postTaxValue;
    }

    public void setPostTaxValue(double postTaxValue) {
        this.postTaxValue = postTaxValue;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getSalesInvoiceDate() {
        return salesInvoiceDate;
    }

    public void setSalesInvoiceDate(String salesInvoiceDate) {
        this.salesInvoiceDate = salesInvoiceDate;
    }

    public String getSalesInvoiceDescription() {
        return salesInvoiceDescription;
    }

    public void setSalesInvoiceDescription(String salesInvoiceDescription) {
        this.salesInvoiceDescription = salesInvoiceDescription;
    }

    public String getSalesInvoiceDueDate() {
        return salesInvoiceDueDate;
    }

    public void setSalesInvoiceDueDate(String salesInvoiceDueDate) {
        this.salesInvoiceDueDate = salesInvoiceDueDate;
    }

    public String getSalesInvoiceReference() {
        return salesInvoiceReference;
    }

    public void setSalesInvoiceReference(String salesInvoiceReference) {
        this.salesInvoiceReference = salesInvoiceReference;
    }

    public String getSalesInvoiceRemarks() {
        return salesInvoiceRemarks;
    }

    public void setSalesInvoiceRemarks(String salesInvoiceRemarks) {
        this.salesInvoiceRemarks = salesInvoiceRemarks;
    }

    public String getSalesInvoiceType() {
        return salesInvoiceType;
    }

    public void setSalesInvoiceType(String salesInvoiceType) {
        this.salesInvoiceType = salesInvoiceType;
    }

    public String getShipMobile() {
        return shipMobile;
    }

    public void setShipMobile(String shipMobile) {
        this.shipMobile = shipMobile;
    }

    public String getShipPerson() {
        return shipPerson;
    }

    public void setShipPerson(String shipPerson) {
        this.shipPerson = shipPerson;
    }

    /**
     * Returned as text, so it has to be parsed before arithmetic: Double.parseDouble("12.5") gives
     * 12.5, while a null value throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    public String getTotalDiscountPercent() {
        return totalDiscountPercent;
    }

    public void setTotalDiscountPercent(String totalDiscountPercent) {
        this.totalDiscountPercent = totalDiscountPercent;
    }

    public double getTotalDiscountValue() {
        return totalDiscountValue;
    }

    public void setTotalDiscountValue(double totalDiscountValue) {
        this.totalDiscountValue = totalDiscountValue;
    }

    public double getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(double totalFreight) {
        this.totalFreight = totalFreight;
    }

    public double getTotalInvoiceValue() {
        return totalInvoiceValue;
    }

    public void setTotalInvoiceValue(double totalInvoiceValue) {
        this.totalInvoiceValue = totalInvoiceValue;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public boolean getUseOrder() {
        return useOrder;
    }

    public void setUseOrder(boolean useOrder) {
        this.useOrder = useOrder;
    }

    public double getVaTaxPercent() {
        return vaTaxPercent;
    }

    public void setVaTaxPercent(double vaTaxPercent) {
        this.vaTaxPercent = vaTaxPercent;
    }

    public double getVaTaxValue() {
        return vaTaxValue;
    }

    public void setVaTaxValue(double vaTaxValue) {
        this.vaTaxValue = vaTaxValue;
    }

    public boolean isCashInvoice() {
        return isCashInvoice;
    }

    public void setCashInvoice(boolean cashInvoice) {
        // The parameter is named cashInvoice, so the bare field name needs no this qualifier here.
        isCashInvoice = cashInvoice;
    }

    @Override
    public String toString() {
        // Builds a one-line dump labelled ClassPojo from most fields, leaving out id,
        // isCashInvoice, latitude, longitude, isCorrectPlace and printDirect; the lists print
        // through their own toString, or as null when unset.
        return "ClassPojo [salesOrderId = " + salesOrderId + ", salesInvoiceReference = " + salesInvoiceReference + ", dailyType = " + dailyType + ", isReviewed = " + isReviewed + ", salesInvoiceDescription = " + salesInvoiceDescription + ", leadgerBookId = " + leadgerBookId + ", mht = " + mht + ", autoGenerateSKU = " + autoGenerateSKU + ", currency = " + currency + ", shipPerson = " + shipPerson + ", salesInvoiceDate = " + salesInvoiceDate + ", customerId = " + customerId + ", branchId = " + branchId + ", shipMobile = " + shipMobile + ", applyPurchasing = " + applyPurchasing + ", atsTaxValue = " + atsTaxValue + ", totalInvoiceValue = " + totalInvoiceValue + ", postTaxValue = " + postTaxValue + ", addBySerial = " + addBySerial + ", vaTaxPercent = " + vaTaxPercent + ", attatchments = " + attatchments + ", applyFrieght = " + applyFrieght + ", salesInvoiceRemarks = " + salesInvoiceRemarks + ", applyDiscount = " + applyDiscount + ", vaTaxValue = " + vaTaxValue + ", convertFactor = " + convertFactor + ", priceType = " + priceType + ", applyMultiStors = " + applyMultiStors + ", totalFreight = " + totalFreight + ", transactionName = " + transactionName + ", dailyNum = " + dailyNum + ", useOrder = " + useOrder + ", salesInvoiceDueDate = " + salesInvoiceDueDate + ", totalDiscountValue = " + totalDiscountValue + ", applySerialNumber = " + applySerialNumber + ", salesInvoiceType = " + salesInvoiceType + ", items = " + items + ", totalDiscountPercent = " + totalDiscountPercent + ", applyTax = " + applyTax + ", frieghtBy = " + frieghtBy + ", contactMobile = " + contactMobile + ", notes = " + notes + ", storeId = " + storeId + ", contactPerson = " + contactPerson + ", isPosted = " + isPosted + "]";
    }
}
