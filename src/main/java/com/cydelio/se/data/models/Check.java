/*
 * Holds a single check record with its customer, account, branch and audit state as public fields,
 * and it can be passed through Java serialization. Unlike the Gson-annotated models it has no
 * @SerializedName or @Expose, so any JSON mapping uses the field names directly as keys. It
 * defines no equals or hashCode, so two Check objects are equal only when they are the same
 * instance, whatever their id.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

public class Check implements Serializable {
    public String branchCode;
    public String reviewDate;
    public int accountId;
    public int userId;
    public String syncInvoice;
    public int salesOrderId;
    public int customerId;
    public String customerEnName;
    public String lastModifiedDate;
    public int convertFactor;
    public int ledgerBookId;
    /**
     * The flags isDeleted, isLocked, isPosted, isReviewed, isImportant and isSync are primitive
     * booleans here, so they are never null and default to false.
     */
    public boolean isDeleted;
    public int syncUserId;
    public String customerName;
    public String importantDate;
    public int lastModifiedUserId;
    public int id;
    public int currency;
    /**
     * Each status date has a matching user id field, such as postDate with postUserId or lockDate
     * with lockUserId; both are plain values and nothing in this class keeps them in step.
     */
    public String postDate;
    public boolean isImportant;
    public int branchId;
    public String checkReference;
    public boolean isReviewed;
    public String accountCode;
    public int postUserId;
    public String checkDate;
    public String remarks;
    public String customerCode;
    public String lockDate;
    public String accountName;
    public String branchName;
    public String enterDate;
    public String accountEName;
    public String syncDate;
    public boolean isLocked;
    public boolean isSync;
    public int importantUserId;
    public String branchEnName;
    public boolean isPosted;
    public String checkDueDate;
    public int lockUserId;
    public double checkValue;
    public int reviewUserId;

    /**
     * Leaves every field at its Java default: numbers 0, booleans false, strings null.
     */
    public Check() {
    }

    /**
     * Takes one argument for each of the 43 fields, in an order that differs from the declaration
     * order. Many neighbouring parameters share a type, such as the int ids or the date strings,
     * so swapping two at a call site still compiles and stores the values in each other's fields.
     */
    public Check(boolean isSync, int accountId, int postUserId, String postDate, int salesOrderId, String remarks, String syncInvoice, String lockDate, String checkDueDate, int currency, boolean isImportant, int importantUserId, int syncUserId, int id, double checkValue, String accountCode, int customerId, int lockUserId, int branchId, boolean isReviewed, int lastModifiedUserId, int userId, String customerCode, String checkDate, String customerEnName, String customerName, String syncDate, String enterDate, int convertFactor, String reviewDate, boolean isDeleted, String branchCode, boolean isLocked, int reviewUserId, String accountName, String checkReference, int ledgerBookId, String branchName, String lastModifiedDate, String importantDate, boolean isPosted, String branchEnName, String accountEName) {
        this.isSync = isSync;
        this.accountId = accountId;
        this.postUserId = postUserId;
        this.postDate = postDate;
        this.salesOrderId = salesOrderId;
        this.remarks = remarks;
        this.syncInvoice = syncInvoice;
        this.lockDate = lockDate;
        this.checkDueDate = checkDueDate;
        this.currency = currency;
        this.isImportant = isImportant;
        this.importantUserId = importantUserId;
        this.syncUserId = syncUserId;
        this.id = id;
        this.checkValue = checkValue;
        this.accountCode = accountCode;
        this.customerId = customerId;
        this.lockUserId = lockUserId;
        this.branchId = branchId;
        this.isReviewed = isReviewed;
        this.lastModifiedUserId = lastModifiedUserId;
        this.userId = userId;
        this.customerCode = customerCode;
        this.checkDate = checkDate;
        this.customerEnName = customerEnName;
        this.customerName = customerName;
        this.syncDate = syncDate;
        this.enterDate = enterDate;
        this.convertFactor = convertFactor;
        this.reviewDate = reviewDate;
        this.isDeleted = isDeleted;
        this.branchCode = branchCode;
        this.isLocked = isLocked;
        this.reviewUserId = reviewUserId;
        this.accountName = accountName;
        this.checkReference = checkReference;
        this.ledgerBookId = ledgerBookId;
        this.branchName = branchName;
        this.lastModifiedDate = lastModifiedDate;
        this.importantDate = importantDate;
        this.isPosted = isPosted;
        this.branchEnName = branchEnName;
        this.accountEName = accountEName;
    }
}
