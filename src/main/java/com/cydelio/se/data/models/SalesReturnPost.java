package com.cydelio.se.data.models;

import java.util.List;

/**
 * Mutable holder for a sales return about to be sent. All fields are public, and nothing here
 * validates or derives them.
 */
public class SalesReturnPost
{
    /**
     * The full constructor never assigns this, and toString does not print it. It stays false
     * unless set directly.
     */
    public boolean printDirect;
    public boolean autoGenerateSKU;
    /**
     * Unlike the other ids this is Integer, so it can be null. The full constructor takes an int
     * and boxes it, so null is reachable only through the no-arg constructor or direct assignment.
     * In that case toString prints "null", and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer salesInvoiceId;
    public int branchId;
    public int storeId;
    public int customerId;
    public int salesOrderId;
    public int currency;
    public double convertFactor;
    public String salesReturnReference;
    public String salesReturnDate;
    public String salesReturnDescription;
    public int priceType;
    public int frieghtBy;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    public String salesReturnRemark;
    public int leadgerBookId;
    public boolean useOrder;
    public boolean applyTax;
    public boolean applyFrieght;
    public boolean applyDiscount;
    public boolean applyMultiStors;
    public boolean applyPurchasing;
    public boolean applySerialNumber;
    public boolean addBySerial;
    public int dailyType;
    public String dailyNum;
    public boolean isPosted;
    /**
     * Kept as text, like salesReturnDate. This class neither parses nor checks the format.
     */
    public String postDate;
    public double atsTaxValue;
    public double postTaxValue;
    public int mht;
    /**
     * Amounts are double, so they carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Totals and tax values are not recomputed from items or percentages
     * here.
     */
    public double totalDiscountValue;
    public double totalDiscountPercent;
    public double totalFreight;
    public double vaTaxPercent;
    public double vaTaxValue;
    public double totalInvoiceValue;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    public boolean isReviewed;
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;
    public List<ItemPost> items;
    public int id;
    public int userId;


    /**
     * Instantiates a new Sales return post.
     */
    public SalesReturnPost(){}


    /**
     * Instantiates a new Sales return post.
     *
     * @param autoGenerateSKU      the auto generate sku
     * @param salesInvoiceId          the sales invoice id
     * @param branchId             the branch id
     * @param storeId              the store id
     * @param customerId           the customer id
     * @param salesOrderId         the sales order id
     * @param currency             the currency
     * @param convertFactor        the convert factor
     * @param salesReturnReference  the sales return reference
     * @param salesReturnDate       the sales return date
     * @param salesReturnDescription the sales return description
     * @param priceType            the price type
     * @param frieghtBy            the frieght by
     * @param transactionName      the transaction name
     * @param contactPerson        the contact person
     * @param contactMobile        the contact mobile
     * @param shipPerson           the ship person
     * @param shipMobile           the ship mobile
     * @param salesReturnRemark     the sales return remark
     * @param leadgerBookId        the leadger book id
     * @param useOrder             the use order
     * @param applyTax             the apply tax
     * @param applyFrieght         the apply frieght
     * @param applyDiscount        the apply discount
     * @param applyMultiStors      the apply multi stors
     * @param applyPurchasing      the apply purchasing
     * @param applySerialNumber    the apply serial number
     * @param addBySerial          the add by serial
     * @param dailyType            the daily type
     * @param dailyNum             the daily num
     * @param isPosted             the is posted
     * @param postDate             the post date
     * @param atsTaxValue          the ats tax value
     * @param postTaxValue         the post tax value
     * @param mht                  the mht
     * @param totalDiscountValue   the total discount value
     * @param totalDiscountPercent the total discount percent
     * @param totalFreight         the total freight
     * @param vaTaxPercent         the va tax percent
     * @param vaTaxValue           the va tax value
     * @param totalInvoiceValue    the total invoice value
     * @param latitude             the latitude
     * @param longitude            the longitude
     * @param isCorrectPlace       the is correct place
     * @param isReviewed           the is reviewed
     * @param attatchments         the attatchments
     * @param notes                the notes
     * @param items                the items
     * @param id                   the id
     * @param userId               the user id
     */
    public SalesReturnPost(boolean autoGenerateSKU, int salesInvoiceId, int branchId, int storeId, int customerId, int salesOrderId, int currency, double convertFactor, String salesReturnReference, String salesReturnDate, String salesReturnDescription, int priceType, int frieghtBy, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String salesReturnRemark, int leadgerBookId, boolean useOrder, boolean applyTax, boolean applyFrieght, boolean applyDiscount, boolean applyMultiStors, boolean applyPurchasing, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isPosted, String postDate, double atsTaxValue, double postTaxValue, int mht, double totalDiscountValue, double totalDiscountPercent, double totalFreight, double vaTaxPercent, double vaTaxValue, double totalInvoiceValue, double latitude, double longitude, boolean isCorrectPlace, boolean isReviewed, List<AttachmentPost> attatchments, List<NotePost> notes, List<ItemPost> items, int id, int userId) {
        // Arguments are stored as given, and the three lists are kept by reference. branchId,
        // storeId, customerId, salesOrderId and currency are consecutive int parameters, so
        // passing them in the wrong order still compiles. id and userId come last, after the
        // lists.
        this.autoGenerateSKU = autoGenerateSKU;
        this.salesInvoiceId = salesInvoiceId;
        this.branchId = branchId;
        this.storeId = storeId;
        this.customerId = customerId;
        this.salesOrderId = salesOrderId;
        this.currency = currency;
        this.convertFactor = convertFactor;
        this.salesReturnReference = salesReturnReference;
        this.salesReturnDate = salesReturnDate;
        this.salesReturnDescription = salesReturnDescription;
        this.priceType = priceType;
        this.frieghtBy = frieghtBy;
        this.transactionName = transactionName;
        this.contactPerson = contactPerson;
        this.contactMobile = contactMobile;
        this.shipPerson = shipPerson;
        this.shipMobile = shipMobile;
        this.salesReturnRemark = salesReturnRemark;
        this.leadgerBookId = leadgerBookId;
        this.useOrder = useOrder;
        this.applyTax = applyTax;
        this.applyFrieght = applyFrieght;
        this.applyDiscount = applyDiscount;
        this.applyMultiStors = applyMultiStors;
        this.applyPurchasing = applyPurchasing;
        this.applySerialNumber = applySerialNumber;
        this.addBySerial = addBySerial;
        this.dailyType = dailyType;
        this.dailyNum = dailyNum;
        this.isPosted = isPosted;
        this.postDate = postDate;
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
        this.isReviewed = isReviewed;
        this.attatchments = attatchments;
        this.notes = notes;
        this.items = items;
        this.id = id;
        this.userId = userId;
    }

    @Override
    public String toString() {
        // printDirect and id are not printed, while userId and isReviewed are. The order differs
        // from declaration order, and null fields and lists print as "null".
        return "ClassPojo [postDate = " + postDate + ", salesOrderId = " + salesOrderId + ", isCorrectPlace = " + isCorrectPlace + ", longitude = " + longitude + ", latitude = " + latitude + ", dailyType = " + dailyType + ", salesInvoiceId = " + salesInvoiceId + ", salesReturnRemark = " + salesReturnRemark + ", mht = " + mht + ", leadgerBookId = " + leadgerBookId + ", autoGenerateSKU = " + autoGenerateSKU + ", currency = " + currency + ", shipPerson = " + shipPerson + ", customerId = " + customerId + ", branchId = " + branchId + ", salesReturnReference = " + salesReturnReference + ", shipMobile = " + shipMobile + ", applyPurchasing = " + applyPurchasing + ", atsTaxValue = " + atsTaxValue + ", totalInvoiceValue = " + totalInvoiceValue + ", postTaxValue = " + postTaxValue + ", vaTaxPercent = " + vaTaxPercent + ", addBySerial = " + addBySerial + ", attatchments = " + attatchments + ", salesReturnDescription = " + salesReturnDescription + ", applyFrieght = " + applyFrieght + ", salesReturnDate = " + salesReturnDate + ", vaTaxValue = " + vaTaxValue + ", applyDiscount = " + applyDiscount + ", convertFactor = " + convertFactor + ", priceType = " + priceType + ", applyMultiStors = " + applyMultiStors + ", totalFreight = " + totalFreight + ", transactionName = " + transactionName + ", dailyNum = " + dailyNum + ", useOrder = " + useOrder + ", totalDiscountValue = " + totalDiscountValue + ", applySerialNumber = " + applySerialNumber + ", items = " + items + ", totalDiscountPercent = " + totalDiscountPercent + ", applyTax = " + applyTax + ", frieghtBy = " + frieghtBy + ", contactMobile = " + contactMobile + ", notes = " + notes + ", storeId = " + storeId + ", contactPerson = " + contactPerson + ", isPosted = " + isPosted+", userId = " + userId +", isReviewed = " + isReviewed + "]";
    }
}
