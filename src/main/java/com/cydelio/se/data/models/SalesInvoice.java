/*
 * Holds one sales invoice, with its header values and its line list, as public mutable fields. It
 * has two pieces of behaviour: a paid check derived from the late-payment flag, and a text form
 * used wherever the object is turned into a string. Values arrive through the long constructor,
 * whose parameter order differs from the field declaration order, or by direct writes after the
 * no-argument constructor. Totals, tax, freight and discount amounts are stored exactly as
 * supplied; nothing here recomputes them or checks them against the lines.
 */
package com.cydelio.se.data.models;

import com.cydelio.se.utils.LocaleManager;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes details, so that list and each element in it must
 * be serializable at that moment, otherwise writing throws NotSerializableException.
 */
public class SalesInvoice implements Serializable {

    public int salesOrderId;
    public String salesInvoiceReference;
    public String salesInvoiceDescription;
    public String lockDate;
    public String mht;
    public String shipPerson;
    public boolean isSync;
    /**
     * Several identifiers and flags, such as this one, dailyType, leadgerBookId, isLocked and
     * isDeleted, are Strings rather than int or boolean, so they default to null and hold whatever
     * text the source supplied.
     */
    public String postUserId;
    public String postDate;
    public String dailyType;
    public String syncInvoice;
    public String leadgerBookId;
    public String importantUserId;
    public boolean isImportant;
    public int currency;
    public int id;
    public int customerId;
    public String salesInvoiceDate;
    /**
     * Holds the list reference it is given; the invoice neither copies nor validates its lines.
     */
    public List<Details> details;
    public String syncUserId;
    public String shipMobile;
    public String customerCode;
    public boolean applyPurchasing;
    public double totalInvoiceValue;
    public double vaTaxPercent;
    public String customerEnName;
    public boolean applyFrieght;
    public String salesInvoiceRemarks;
    public double vaTaxValue;
    public String enterDate;
    public boolean isReviewed;
    public String priceType;
    public boolean applyMultiStors;
    public double totalFreight;
    public double currentPaidAmount;
    public String branchCode;
    public String dailyNum;
    public boolean useOrder;
    /**
     * The discount is kept twice, as an amount here and as text in totalDiscountPercent, and this
     * class does nothing to keep the two consistent.
     */
    public double totalDiscountValue;
    public String totalDiscountPercent;
    public String branchName;
    public boolean applyTax;
    public String lockUser;
    public int storeId;
    public int branchId;
    public String contactPerson;
    public int lastModifiedUserId;
    public String branchEnName;
    public double atsTaxValue;
    public String storeCode;
    public boolean isPaymentLate;
    /**
     * Stored independently of isPaymentLate and currentPaidAmount, and isPaid does not read it.
     */
    public int salesInvoicePaidStatus;
    public double postTaxValue;
    public boolean addBySerial;
    public String customerName;
    public String syncDate;
    public String storeName;
    public boolean applyDiscount;
    public double convertFactor;
    public String reviewDate;
    public String isDeleted;
    public String transactionName;
    public String isLocked;
    public String salesInvoiceDueDate;
    public String reviewUserId;
    public boolean applySerialNumber;
    public String salesInvoiceType;
    public String lastModifiedDate;
    public String frieghtBy;
    public String importantDate;
    public String contactMobile;
    public boolean isPosted;

    /**
     * Parameter order is its own, not the field order; for example, syncUserId is seventh and
     * storeId thirtieth. Callers must follow this list, and because of the long runs of same-typed
     * String and double parameters, a misplaced argument still compiles.
     */
    public SalesInvoice(int salesOrderId, String salesInvoiceReference, String salesInvoiceDescription,
                        String lockDate, String mht, String shipPerson, String syncUserId, boolean
                                applyPurchasing, String customerCode, double totalInvoiceValue, double vaTaxPercent,
                        String customerEnName, boolean applyFrieght, String salesInvoiceRemarks,
                        double vaTaxValue, String enterDate, boolean isReviewed, String priceType,
                        boolean applyMultiStors, double totalFreight, double currentPaidAmount,
                        String branchCode, String dailyNum, boolean useOrder, double totalDiscountValue,
                        String totalDiscountPercent, String branchName, boolean applyTax, String lockUser,
                        int storeId, String contactPerson, String branchEnName, String storeCode,
                        boolean isSync, String postUserId, String postDate, String dailyType,
                        String syncInvoice, String leadgerBookId, String importantUserId,
                        boolean isImportant, int currency, int id, int customerId,
                        String salesInvoiceDate, List<Details> details, String shipMobile, int branchId,
                        int lastModifiedUserId, double atsTaxValue, boolean isPaymentLate,
                        int salesInvoicePaidStatus, double postTaxValue, boolean addBySerial,
                        String customerName, String syncDate, String storeName, boolean applyDiscount,
                        double convertFactor, String reviewDate,
                        String isDeleted, String transactionName, String isLocked,
                        String salesInvoiceDueDate, String reviewUserId, boolean applySerialNumber,
                        String salesInvoiceType, String lastModifiedDate, String frieghtBy,
                        String importantDate, String contactMobile, boolean isPosted) {
        this.salesOrderId = salesOrderId;
        this.salesInvoiceReference = salesInvoiceReference;
        this.salesInvoiceDescription = salesInvoiceDescription;
        this.lockDate = lockDate;
        this.mht = mht;
        this.shipPerson = shipPerson;
        this.syncUserId = syncUserId;
        this.applyPurchasing = applyPurchasing;
        this.customerCode = customerCode;
        this.totalInvoiceValue = totalInvoiceValue;
        this.vaTaxPercent = vaTaxPercent;
        this.customerEnName = customerEnName;
        this.applyFrieght = applyFrieght;
        this.salesInvoiceRemarks = salesInvoiceRemarks;
        this.vaTaxValue = vaTaxValue;
        this.enterDate = enterDate;
        this.isReviewed = isReviewed;
        this.priceType = priceType;
        this.applyMultiStors = applyMultiStors;
        this.totalFreight = totalFreight;
        this.currentPaidAmount = currentPaidAmount;
        this.branchCode = branchCode;
        this.dailyNum = dailyNum;
        this.useOrder = useOrder;
        this.totalDiscountValue = totalDiscountValue;
        this.totalDiscountPercent = totalDiscountPercent;
        this.branchName = branchName;
        this.applyTax = applyTax;
        this.lockUser = lockUser;
        this.storeId = storeId;
        this.contactPerson = contactPerson;
        this.branchEnName = branchEnName;
        this.storeCode = storeCode;
        this.isSync = isSync;
        this.postUserId = postUserId;
        this.postDate = postDate;
        this.dailyType = dailyType;
        this.syncInvoice = syncInvoice;
        this.leadgerBookId = leadgerBookId;
        this.importantUserId = importantUserId;
        this.isImportant = isImportant;
        this.currency = currency;
        this.id = id;
        this.customerId = customerId;
        this.salesInvoiceDate = salesInvoiceDate;
        this.details = details;
        this.shipMobile = shipMobile;
        this.isReviewed = isReviewed;
        this.branchId = branchId;
        this.lastModifiedUserId = lastModifiedUserId;
        this.atsTaxValue = atsTaxValue;
        this.isPaymentLate = isPaymentLate;
        this.salesInvoicePaidStatus = salesInvoicePaidStatus;
        this.postTaxValue = postTaxValue;
        this.addBySerial = addBySerial;
        this.customerName = customerName;
        this.syncDate = syncDate;
        this.storeName = storeName;
        this.applyDiscount = applyDiscount;
        this.convertFactor = convertFactor;
        this.reviewDate = reviewDate;
        this.isDeleted = isDeleted;
        this.transactionName = transactionName;
        this.isLocked = isLocked;
        this.salesInvoiceDueDate = salesInvoiceDueDate;
        this.reviewUserId = reviewUserId;
        this.applySerialNumber = applySerialNumber;
        this.salesInvoiceType = salesInvoiceType;
        this.lastModifiedDate = lastModifiedDate;
        this.frieghtBy = frieghtBy;
        this.importantDate = importantDate;
        this.contactMobile = contactMobile;
        this.isPosted = isPosted;
    }

    /**
     * Leaves all fields at Java defaults, so details, salesInvoiceReference and the String-typed
     * flags start null.
     */
    public SalesInvoice() {
    }

    /**
     * Derived only from isPaymentLate: an invoice with isPaymentLate false counts as paid even
     * when currentPaidAmount is 0, and salesInvoicePaidStatus is not consulted.
     */
    public boolean isPaid() {
        return !isPaymentLate;
    }

    /**
     * Returns salesInvoiceReference whichever way LocaleManager reports the text direction, so the
     * result is the reference alone, or null if that field was never set.
     */
    @Override
    public String toString() {
        if (LocaleManager.getInstance().isRtl())
            return salesInvoiceReference;
        else {
            return salesInvoiceReference;
        }

    }
}
