package com.cydelio.se.data.models;

import java.util.List;

/**
 * Mutable holder for a sales order about to be sent. Every field is public, and nothing here
 * validates, derives or cross-checks values. Totals such as totalInvoiceValue and vaTaxValue stay
 * whatever the caller set, even if they disagree with the items or the percentages.
 */
public class SalesOrderPost
{
    @Override
    public String toString() {
        // Fields appear in a fixed order that does not follow declaration order. printDirect and
        // id are left out, so two objects that differ only in those print the same. Lists print
        // through their own toString, and null fields print as "null".
        return "ClassPojo [hideClose = " + hideClose + ", dailyType = " + dailyType + ", mht = " + mht + ", autoGenerateSKU = " + autoGenerateSKU + ", shipPerson = " + shipPerson + ", currency = " + currency + ", customerId = " + customerId + ", branchId = " + branchId + ", shipMobile = " + shipMobile + ", atsTaxValue = " + atsTaxValue + ", totalInvoiceValue = " + totalInvoiceValue + ", postTaxValue = " + postTaxValue + ", priceTypeId = " + priceTypeId + ", vaTaxPercent = " + vaTaxPercent + ", addBySerial = " + addBySerial + ", attatchments = " + attatchments + ", salesOrderDescription = " + salesOrderDescription + ", salesOrderDueDate = " + salesOrderDueDate + ", salesOrderRemarks = " + salesOrderRemarks + ", applyFrieght = " + applyFrieght + ", vaTaxValue = " + vaTaxValue + ", applyDiscount = " + applyDiscount + ", salesOrderReferance = " + salesOrderReferance + ", salesOrderTypeId = " + salesOrderTypeId + ", convertFactor = " + convertFactor + ", totalFreight = " + totalFreight + ", transactionName = " + transactionName + ", dailyNum = " + dailyNum + ", useOrder = " + useOrder + ", totalDiscountValue = " + totalDiscountValue + ", applySerialNumber = " + applySerialNumber + ", items = " + items + ", totalDiscountPercent = " + totalDiscountPercent + ", salesOrderDate = " + salesOrderDate + ", applyTax = " + applyTax + ", frieghtBy = " + frieghtBy + ", contactMobile = " + contactMobile + ", notes = " + notes + ", contactPerson = " + contactPerson + ", isPosted = " + isPosted + ", isCorrectPlace = " + isCorrectPlace + ", latitude = " + latitude + ", longitude = " + longitude + ", isReviewed = " + isReviewed + "]";
    }




    /**
     * The full constructor never assigns this, so it stays false unless set directly after
     * construction.
     */
    public boolean printDirect;
    /**
     * After the no-arg constructor, this and the other lists are null, ints are 0 and booleans are
     * false until assigned. A 0 id cannot be told apart from one never set.
     */
    public List<ItemPost> items;
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;
    public boolean autoGenerateSKU;
    public int branchId;
    public int customerId;
    public boolean hideClose;
    public int salesOrderTypeId;
    public String salesOrderReferance;
    /**
     * Kept as text. Nothing in this class parses it or checks its format, and the same holds for
     * salesOrderDueDate.
     */
    public String salesOrderDate;
    public String salesOrderDueDate;
    public String salesOrderDescription;
    public int priceTypeId;
    public int frieghtBy;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    /**
     * Amounts and rates in this class are double, so sums and products carry binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double convertFactor;
    public int currency;
    public String salesOrderRemarks;
    public boolean applyTax;
    public boolean applyFrieght;
    public boolean useOrder;
    public boolean applyDiscount;
    public boolean applySerialNumber;
    public boolean addBySerial;
    public int dailyType;
    public String dailyNum;
    public boolean isPosted;
    public double atsTaxValue;
    public double postTaxValue;
    public int mht;
    public double totalDiscountValue;
    public double totalDiscountPercent;
    public double totalFreight;
    public double vaTaxPercent;
    public double vaTaxValue;
    public double totalInvoiceValue;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    public int id;
    public boolean isReviewed;

    /**
     * Instantiates a new Sales order post.
     */
    public SalesOrderPost(){}

    /**
     * Instantiates a new Sales order post.
     *
     * @param items                 the items
     * @param attatchments          the attatchments
     * @param notes                 the notes
     * @param autoGenerateSKU       the auto generate sku
     * @param branchId              the branch id
     * @param customerId            the customer id
     * @param hideClose             the hide close
     * @param salesOrderTypeId      the sales order type id
     * @param salesOrderReferance   the sales order referance
     * @param salesOrderDate        the sales order date
     * @param salesOrderDueDate     the sales order due date
     * @param salesOrderDescription the sales order description
     * @param priceTypeId           the price type id
     * @param frieghtBy             the frieght by
     * @param transactionName       the transaction name
     * @param contactPerson         the contact person
     * @param contactMobile         the contact mobile
     * @param shipPerson            the ship person
     * @param shipMobile            the ship mobile
     * @param convertFactor         the convert factor
     * @param currency              the currency
     * @param salesOrderRemarks     the sales order remarks
     * @param applyTax              the apply tax
     * @param applyFrieght          the apply frieght
     * @param useOrder              the use order
     * @param applyDiscount         the apply discount
     * @param applySerialNumber     the apply serial number
     * @param addBySerial           the add by serial
     * @param dailyType             the daily type
     * @param dailyNum              the daily num
     * @param isPosted              the is posted
     * @param atsTaxValue           the ats tax value
     * @param postTaxValue          the post tax value
     * @param mht                   the mht
     * @param totalDiscountValue    the total discount value
     * @param totalDiscountPercent  the total discount percent
     * @param totalFreight          the total freight
     * @param vaTaxPercent          the va tax percent
     * @param vaTaxValue            the va tax value
     * @param totalInvoiceValue     the total invoice value
     * @param latitude              the latitude
     * @param longitude             the longitude
     * @param isCorrectPlace        the is correct place
     * @param id                    the id
     * @param isReviewed            the is reviewed
     */
    public SalesOrderPost(List<ItemPost> items, List<AttachmentPost> attatchments, List<NotePost> notes, boolean autoGenerateSKU, int branchId, int customerId, boolean hideClose, int salesOrderTypeId, String salesOrderReferance, String salesOrderDate, String salesOrderDueDate, String salesOrderDescription, int priceTypeId, int frieghtBy, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, double convertFactor, int currency, String salesOrderRemarks, boolean applyTax, boolean applyFrieght, boolean useOrder, boolean applyDiscount, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isPosted, double atsTaxValue, double postTaxValue, int mht, double totalDiscountValue, double totalDiscountPercent, double totalFreight, double vaTaxPercent, double vaTaxValue, double totalInvoiceValue, double latitude, double longitude, boolean isCorrectPlace, int id, boolean isReviewed) {
        // Arguments are stored exactly as given. Lists are kept by reference, not copied, so later
        // changes to the caller's list show up here, and a null list stays null. Many neighbouring
        // parameters share a type, such as branchId and customerId or the run of tax and total
        // doubles. Swapping two of them still compiles and goes unnoticed.
        this.items = items;
        this.attatchments = attatchments;
        this.notes = notes;
        this.autoGenerateSKU = autoGenerateSKU;
        this.branchId = branchId;
        this.customerId = customerId;
        this.hideClose = hideClose;
        this.salesOrderTypeId = salesOrderTypeId;
        this.salesOrderReferance = salesOrderReferance;
        this.salesOrderDate = salesOrderDate;
        this.salesOrderDueDate = salesOrderDueDate;
        this.salesOrderDescription = salesOrderDescription;
        this.priceTypeId = priceTypeId;
        this.frieghtBy = frieghtBy;
        this.transactionName = transactionName;
        this.contactPerson = contactPerson;
        this.contactMobile = contactMobile;
        this.shipPerson = shipPerson;
        this.shipMobile = shipMobile;
        this.convertFactor = convertFactor;
        this.currency = currency;
        this.salesOrderRemarks = salesOrderRemarks;
        this.applyTax = applyTax;
        this.applyFrieght = applyFrieght;
        this.useOrder = useOrder;
        this.applyDiscount = applyDiscount;
        this.applySerialNumber = applySerialNumber;
        this.addBySerial = addBySerial;
        this.dailyType = dailyType;
        this.dailyNum = dailyNum;
        this.isPosted = isPosted;
        this.atsTaxValue = atsTaxValue;
        this.postTaxValue = postTaxValue;
        this.mht = mht;
        this.totalDiscountValue = totalDiscountValue;
        this.totalDiscountPercent = totalDiscountPercent;
        this.totalFreight = totalFreight;
        this.vaTaxPercent = vaTaxPercent;
        this.vaTaxValue = vaTaxValue;
        this.totalInvoiceValue = totalInvoiceValue;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
        this.id = id;
        this.isReviewed = isReviewed;
    }
}
