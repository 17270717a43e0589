package com.cydelio.se.data.models;

import java.io.Serializable;
import java.util.List;

/**
 * Flat holder for a sales return together with its lock, sync, post, review and last-change
 * fields, all public and unchecked. No serialVersionUID is declared, so the runtime computes one
 * from the class structure. Adding, removing or retyping a field changes it, and bytes written
 * under the earlier shape then fail to deserialize with InvalidClassException. There is no
 * toString override, so logging an instance prints only the class name and hash code.
 */
public class SalesReturn implements Serializable
{
    /**
     * salesOrderId and salesInvoiceId are separate ints. After the no-arg constructor both are 0,
     * so a zero looks the same whether it was set or never assigned.
     */
    public int salesOrderId;
    public String salesInvoiceReference;
    public String salesReturnRemark;
    /**
     * Like the other date fields here (enterDate, postDate, syncDate, reviewDate,
     * lastModifiedDate, importantDate and salesReturnDate), this is plain text. Nothing in this
     * class parses it or checks its format.
     */
    public String lockDate;
    public int mht;
    public String shipPerson;
    public int syncUserId;
    public int lockUserId;
    public String salesReturnReference;
    public boolean applyPurchasing;
    public int userId;
    public String customerCode;
    /**
     * Amounts and rates are double, so they carry binary rounding. vaTaxValue is not derived from
     * vaTaxPercent here; both are whatever was assigned.
     */
    public double totalInvoiceValue;
    public double vaTaxPercent;
    public String customerEnName;
    public String salesReturnDescription;
    public boolean applyFrieght;
    public double vaTaxValue;
    public String enterDate;
    public int priceType;
    public boolean applyMultiStors;
    public double totalFreight;
    public String branchCode;
    public String dailyNum;
    public boolean useOrder;
    public double totalDiscountValue;
    public double totalDiscountPercent;
    public String branchName;
    public boolean applyTax;
    public int storeId;
    public String contactPerson;
    public String branchEnName;
    public String storeCode;
    public boolean isSync;
    public int postUserId;
    public String postDate;
    public int dailyType;
    public int salesInvoiceId;
    public String syncInvoice;
    public int leadgerBookId;
    public int importantUserId;
    public boolean isImportant;
    public int currency;
    public int id;
    public int customerId;
    /**
     * Java serialization writes this list and every element in it. Each Details entry, and the
     * list implementation itself, must be serializable, or writing the object throws
     * NotSerializableException. A null list is written as null.
     */
    public List<Details> details;
    public boolean isReviewed;
    public int branchId;
    public String shipMobile;
    public int lastModifiedUserId;
    public double atsTaxValue;
    public double postTaxValue;
    public boolean addBySerial;
    public String customerName;
    public String syncDate;
    public String salesReturnDate;
    public String storeName;
    public boolean applyDiscount;
    public double convertFactor;
    public String reviewDate;
    public boolean isDeleted;
    public String transactionName;
    public boolean isLocked;
    public int reviewUserId;
    public boolean applySerialNumber;
    public String lastModifiedDate;
    public int frieghtBy;
    public String importantDate;
    public String contactMobile;
    public boolean isPosted;
    /**
     * Instantiates a new Sales return.
     */
    public SalesReturn() {}



    /**
     * Instantiates a new Sales return.
     *
     * @param salesOrderId         the sales order id
     * @param salesInvoiceReference the sales invoice reference
     * @param salesReturnRemark    the sales return remark
     * @param lockDate             the lock date
     * @param mht                  the mht
     * @param shipPerson           the ship person
     * @param syncUserId           the sync user id
     * @param lockUserId           the lock user id
     * @param salesReturnReference  the sales return reference
     * @param applyPurchasing      the apply purchasing
     * @param userId               the user id
     * @param customerCode         the customer code
     * @param totalInvoiceValue    the total invoice value
     * @param vaTaxPercent         the va tax percent
     * @param customerEnName       the customer en name
     * @param salesReturnDescription the sales return description
     * @param applyFrieght         the apply freight
     * @param vaTaxValue           the va tax value
     * @param enterDate            the enter date
     * @param priceType            the price type
     * @param applyMultiStors      the apply multi stors
     * @param totalFreight         the total freight
     * @param branchCode           the branch code
     * @param dailyNum             the daily num
     * @param useOrder             the use order
     * @param totalDiscountValue   the total discount value
     * @param totalDiscountPercent the total discount percent
     * @param branchName           the branch name
     * @param applyTax             the apply tax
     * @param storeId              the store id
     * @param contactPerson        the contact person
     * @param branchEnName         the branch en name
     * @param storeCode            the store code
     * @param isSync               the is sync
     * @param postUserId           the post user id
     * @param postDate             the post date
     * @param dailyType            the daily type
     * @param salesInvoiceId       the sales invoice id
     * @param syncInvoice          the sync invoice
     * @param leadgerBookId        the leadger book id
     * @param importantUserId      the important user id
     * @param isImportant          the is important
     * @param currency             the currency
     * @param id                   the id
     * @param customerId           the customer id
     * @param details              the details
     * @param isReviewed           the is reviewed
     * @param branchId             the branch id
     * @param shipMobile           the ship mobile
     * @param lastModifiedUserId   the last modified user id
     * @param atsTaxValue          the ats tax value
     * @param postTaxValue         the post tax value
     * @param addBySerial          the add by serial
     * @param customerName         the customer name
     * @param syncDate             the sync date
     * @param salesReturnDate      the sales return date
     * @param storeName            the store name
     * @param applyDiscount        the apply discount
     * @param convertFactor        the convert factor
     * @param reviewDate           the review date
     * @param isDeleted            the is deleted
     * @param transactionName      the transaction name
     * @param isLocked             the is locked
     * @param reviewUserId         the review user id
     * @param applySerialNumber    the apply serial number
     * @param lastModifiedDate     the last modified date
     * @param frieghtBy            the frieght by
     * @param importantDate        the important date
     * @param contactMobile        the contact mobile
     * @param isPosted             the is posted
     */
    public SalesReturn(int salesOrderId, String salesInvoiceReference, String salesReturnRemark, String lockDate, int mht, String shipPerson, int syncUserId, int lockUserId, String salesReturnReference, boolean applyPurchasing, int userId, String customerCode, double totalInvoiceValue, double vaTaxPercent, String customerEnName, String salesReturnDescription, boolean applyFrieght, double vaTaxValue, String enterDate, int priceType, boolean applyMultiStors, double totalFreight, String branchCode, String dailyNum, boolean useOrder, double totalDiscountValue, double totalDiscountPercent, String branchName, boolean applyTax, int storeId, String contactPerson, String branchEnName, String storeCode, boolean isSync, int postUserId, String postDate, int dailyType, int salesInvoiceId, String syncInvoice, int leadgerBookId, int importantUserId, boolean isImportant, int currency, int id, int customerId, List<Details> details, boolean isReviewed, int branchId, String shipMobile, int lastModifiedUserId, double atsTaxValue, double postTaxValue, boolean addBySerial, String customerName, String syncDate, String salesReturnDate, String storeName, boolean applyDiscount, double convertFactor, String reviewDate, boolean isDeleted, String transactionName, boolean isLocked, int reviewUserId, boolean applySerialNumber, String lastModifiedDate, int frieghtBy, String importantDate, String contactMobile, boolean isPosted) {
        // Each argument is stored as given, with details kept by reference rather than copied.
        // With seventy positional parameters, many of the same type, a shifted or swapped argument
        // still compiles. Examples are syncUserId and lockUserId, or the several String date
        // fields.
        this.salesOrderId = salesOrderId;
        this.salesInvoiceReference = salesInvoiceReference;
        this.salesReturnRemark = salesReturnRemark;
        this.lockDate = lockDate;
        this.mht = mht;
        this.shipPerson = shipPerson;
        this.syncUserId = syncUserId;
        this.lockUserId = lockUserId;
        this.salesReturnReference = salesReturnReference;
        this.applyPurchasing = applyPurchasing;
        this.userId = userId;
        this.customerCode = customerCode;
        this.totalInvoiceValue = totalInvoiceValue;
        this.vaTaxPercent = vaTaxPercent;
        this.customerEnName = customerEnName;
        this.salesReturnDescription = salesReturnDescription;
        this.applyFrieght = applyFrieght;
        this.vaTaxValue = vaTaxValue;
        this.enterDate = enterDate;
        this.priceType = priceType;
        this.applyMultiStors = applyMultiStors;
        this.totalFreight = totalFreight;
        this.branchCode = branchCode;
        this.dailyNum = dailyNum;
        this.useOrder = useOrder;
        this.totalDiscountValue = totalDiscountValue;
        this.totalDiscountPercent = totalDiscountPercent;
        this.branchName = branchName;
        this.applyTax = applyTax;
        this.storeId = storeId;
        this.contactPerson = contactPerson;
        this.branchEnName = branchEnName;
        this.storeCode = storeCode;
        this.isSync = isSync;
        this.postUserId = postUserId;
        this.postDate = postDate;
        this.dailyType = dailyType;
        this.salesInvoiceId = salesInvoiceId;
        this.syncInvoice = syncInvoice;
        this.leadgerBookId = leadgerBookId;
        this.importantUserId = importantUserId;
        this.isImportant = isImportant;
        this.currency = currency;
        this.id = id;
        this.customerId = customerId;
        this.details = details;
        this.isReviewed = isReviewed;
        this.branchId = branchId;
        this.shipMobile = shipMobile;
        this.lastModifiedUserId = lastModifiedUserId;
        this.atsTaxValue = atsTaxValue;
        this.postTaxValue = postTaxValue;
        this.addBySerial = addBySerial;
        this.customerName = customerName;
        this.syncDate = syncDate;
        this.salesReturnDate = salesReturnDate;
        this.storeName = storeName;
        this.applyDiscount = applyDiscount;
        this.convertFactor = convertFactor;
        this.reviewDate = reviewDate;
        this.isDeleted = isDeleted;
        this.transactionName = transactionName;
        this.isLocked = isLocked;
        this.reviewUserId = reviewUserId;
        this.applySerialNumber = applySerialNumber;
        this.lastModifiedDate = lastModifiedDate;
        this.frieghtBy = frieghtBy;
        this.importantDate = importantDate;
        this.contactMobile = contactMobile;
        this.isPosted = isPosted;
    }
}
