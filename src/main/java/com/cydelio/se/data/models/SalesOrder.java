/*
 * Holds one sales order: header fields, totals and taxes, customer and branch names, audit user
 * ids paired with dates kept as Strings, and a list of Details lines. It implements Serializable
 * so the object graph can go through Java serialization. Identity rests on the numeric id alone,
 * since equals and hashCode both use only that field. toString shows only the reference text.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;
import java.util.List;

public class SalesOrder implements Serializable {

    public double atsTaxValue;
    public String customerEnName;
    public int currency;
    /**
     * Audit data pairs a user id with a String date, such as lockUserId with lockDate,
     * reviewUserId with reviewDate and postUserId with postDate; the dates are held as text and
     * are never parsed in this class.
     */
    public int lockUserId;
    public String customerCode;
    public String shipPerson;
    public int importantUserId;
    public String branchCode;
    public boolean applySerialNumber;
    public String lockDate;
    public int mht;
    public int lastModifiedUserId;
    public double totalFreight;
    public boolean addBySerial;
    public String salesOrderTypeName;
    public boolean isDeleted;
    public double convertFactor;
    public String salesOrderDueDate;
    public double totalInvoiceValue;
    public String syncDate;
    public String reviewDate;
    public int id;
    public String salesOrderTypeCode;
    public String lastModifiedDate;
    public int dailyType;
    /**
     * Held by reference; Java serialization of the order succeeds only if the list object and
     * every Details element are themselves serializable, and otherwise writing throws
     * NotSerializableException.
     */
    public List<Details> details;
    public int customerId;
    public String transactionName;
    public String contactMobile;
    public boolean useOrder;
    public boolean isReviewed;
    public String enterDate;
    public int reviewUserId;
    public String salesOrderRemarks;
    public boolean hideClose;
    public String syncInvoice;
    public int priceTypeId;
    public boolean applyFrieght;
    public int syncUserId;
    public int branchId;
    public String customerName;
    public String contactPerson;
    public boolean applyDiscount;
    public String shipMobile;
    public int postUserId;
    public String branchEnName;
    public boolean isLocked;
    public boolean isPosted;
    public String salesOrderReferance;
    public int salesOrderTypeId;
    public String dailyNum;
    public double vaTaxValue;
    public String salesOrderDescription;
    public String importantDate;
    public boolean applyTax;
    public boolean isImportant;
    public String salesOrderDate;
    public double totalDiscountValue;
    public int frieghtBy;
    public boolean isSync;
    public double vaTaxPercent;
    public String branchName;
    public String postDate;
    public double totalDiscountPercent;
    public double postTaxValue;

    /**
     * Takes 65 values, one for every field, in an order that differs from the field declarations
     * and assigns each to its same-named field; adjacent parameters often share a type, so a
     * misplaced argument compiles without complaint.
     */
    public SalesOrder(String salesOrderTypeName, String lockDate, int mht, String shipPerson, int syncUserId, int lockUserId, String customerCode, double totalInvoiceValue, double vaTaxPercent, String customerEnName, String salesOrderDueDate, String salesOrderDescription, String salesOrderRemarks, boolean applyFrieght, double vaTaxValue, String enterDate, int salesOrderTypeId, double totalFreight, String branchCode, String dailyNum, boolean useOrder, double totalDiscountValue, double totalDiscountPercent, String branchName, boolean applyTax, String contactPerson, String branchEnName, boolean isSync, int postUserId, boolean hideClose, String postDate, int dailyType, String syncInvoice, boolean isImportant, int importantUserId, int currency, int id, int customerId, List<Details> details, boolean isReviewed, int branchId, String shipMobile, int lastModifiedUserId, double atsTaxValue, double postTaxValue, String salesOrderTypeCode, int priceTypeId, boolean addBySerial, String customerName, String syncDate, boolean applyDiscount, String salesOrderReferance, double convertFactor, String reviewDate, boolean isDeleted, String transactionName, boolean isLocked, int reviewUserId, boolean applySerialNumber, String salesOrderDate, String lastModifiedDate, int frieghtBy, String importantDate, String contactMobile, boolean isPosted) {
        this.salesOrderTypeName = salesOrderTypeName;
        this.lockDate = lockDate;
        this.mht = mht;
        this.shipPerson = shipPerson;
        this.syncUserId = syncUserId;
        this.lockUserId = lockUserId;
        this.customerCode = customerCode;
        this.totalInvoiceValue = totalInvoiceValue;
        this.vaTaxPercent = vaTaxPercent;
        this.customerEnName = customerEnName;
        this.salesOrderDueDate = salesOrderDueDate;
        this.salesOrderDescription = salesOrderDescription;
        this.salesOrderRemarks = salesOrderRemarks;
        this.applyFrieght = applyFrieght;
        this.vaTaxValue = vaTaxValue;
        this.enterDate = enterDate;
        this.salesOrderTypeId = salesOrderTypeId;
        this.totalFreight = totalFreight;
        this.branchCode = branchCode;
        this.dailyNum = dailyNum;
        this.useOrder = useOrder;
        this.totalDiscountValue = totalDiscountValue;
        this.totalDiscountPercent = totalDiscountPercent;
        this.branchName = branchName;
        this.applyTax = applyTax;
        this.contactPerson = contactPerson;
        this.branchEnName = branchEnName;
        this.isSync = isSync;
        this.postUserId = postUserId;
        this.hideClose = hideClose;
        this.postDate = postDate;
        this.dailyType = dailyType;
        this.syncInvoice = syncInvoice;
        this.isImportant = isImportant;
        this.importantUserId = importantUserId;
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
        this.salesOrderTypeCode = salesOrderTypeCode;
        this.priceTypeId = priceTypeId;
        this.addBySerial = addBySerial;
        this.customerName = customerName;
        this.syncDate = syncDate;
        this.applyDiscount = applyDiscount;
        this.salesOrderReferance = salesOrderReferance;
        this.convertFactor = convertFactor;
        this.reviewDate = reviewDate;
        this.isDeleted = isDeleted;
        this.transactionName = transactionName;
        this.isLocked = isLocked;
        this.reviewUserId = reviewUserId;
        this.applySerialNumber = applySerialNumber;
        this.salesOrderDate = salesOrderDate;
        this.lastModifiedDate = lastModifiedDate;
        this.frieghtBy = frieghtBy;
        this.importantDate = importantDate;
        this.contactMobile = contactMobile;
        this.isPosted = isPosted;
    }

    /**
     * Leaves ids at 0, flags false and references null, so by equals all orders built this way and
     * left unfilled count as equal, because they share id 0.
     */
    public SalesOrder() {

    }

    /**
     * Orders are equal when they are of exactly the same class and carry the same id, whatever
     * their other fields hold: an order with id 7 that was edited still equals a fresh copy with
     * id 7, so a HashSet keeps only one of them. The getClass check means a subclass instance
     * never equals a plain SalesOrder.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SalesOrder that = (SalesOrder) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps hashCode consistent with equals, since equal ids give
        // equal hashes.
        return id;
    }

    /**
     * Reports the isLocked flag unchanged; no total, payment or isPosted value is consulted.
     */
    public boolean isPaid() {
        return isLocked;
    }

    @Override
    public String toString() {
        // Shows only the reference text, so two orders with the same reference print alike, and an
        // order without a reference returns null rather than a string.
        return salesOrderReferance;
    }
}
