/*
 * Holds one receipt record as plain public fields and adds no behaviour of its own. Values enter
 * either through the all-arguments constructor, which copies each parameter into the field of the
 * same name, or by direct assignment after the no-argument constructor. Implementing Serializable
 * lets a whole Receipt be written with Java serialization, and every field here is a primitive or
 * a String, so no field stands in the way of that. Dates are kept as text exactly as supplied;
 * nothing here parses, formats or checks them.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

/**
 * Fields are public and mutable, so any holder of a reference can change a receipt that other
 * holders also see.
 */
public class Receipt implements Serializable{
    public boolean isSync;
    public int accountId;
    public int postUserId;
    public String postDate;
    public String dailyDate;
    public int salesOrderId;
    public int dailyType;
    public String syncInvoice;
    public String lockDate;
    public int leadgerBookId;
    public int currency;
    public boolean isImportant;
    public int importantUserId;
    public int syncUserId;
    public int id;
    public String accountCode;
    public int customerId;
    public int lockUserId;
    public int branchId;
    public boolean isReviewed;
    public int lastModifiedUserId;
    public String customerCode;
    /**
     * Unlike the other user identifiers in this class, which are int, this one is a String, so it
     * defaults to null rather than 0.
     */
    public String userId;
    public String customerEnName;
    public String customerName;
    public String syncDate;
    public String enterDate;
    /**
     * Stored beside currency and recieptValue only as given; recieptValue is never multiplied by
     * this factor inside this class.
     */
    public double convertFactor;
    public double recieptValue;
    public String reviewDate;
    public String branchCode;
    public String dailyNum;
    public boolean isLocked;
    public String recieptRemarks;
    public String recieptDate;
    public int reviewUserId;
    public String accountName;
    public String branchName;
    public String lastModifiedDate;
    public String importantDate;
    public boolean isPosted;
    public String branchEnName;
    public String recieptNumber;
    public String accountEName;

    /**
     * Leaves every field at its Java default: false for flags, 0 for ids, 0.0 for amounts and null
     * for strings.
     */
    public Receipt() {
    }

    /**
     * Parameters follow the same order as the field declarations. Many neighbouring parameters
     * share a type, such as the runs of int and String, so an argument passed in the wrong slot
     * still compiles and silently lands in the wrong field.
     */
    public Receipt(boolean isSync, int accountId, int postUserId, String postDate, String dailyDate, int salesOrderId,
                   int dailyType, String syncInvoice, String lockDate, int leadgerBookId, int currency, boolean isImportant,
                   int importantUserId, int syncUserId, int id, String accountCode, int customerId, int lockUserId,
                   int branchId, boolean isReviewed, int lastModifiedUserId, String customerCode, String userId, String customerEnName,
                   String customerName, String syncDate, String enterDate, double convertFactor, double recieptValue,
                   String reviewDate, String branchCode, String dailyNum, boolean isLocked, String recieptRemarks,
                   String recieptDate, int reviewUserId, String accountName, String branchName, String lastModifiedDate,
                   String importantDate, boolean isPosted, String branchEnName, String recieptNumber, String accountEName) {
        this.isSync = isSync;
        this.accountId = accountId;
        this.postUserId = postUserId;
        this.postDate = postDate;
        this.dailyDate = dailyDate;
        this.salesOrderId = salesOrderId;
        this.dailyType = dailyType;
        this.syncInvoice = syncInvoice;
        this.lockDate = lockDate;
        this.leadgerBookId = leadgerBookId;
        this.currency = currency;
        this.isImportant = isImportant;
        this.importantUserId = importantUserId;
        this.syncUserId = syncUserId;
        this.id = id;
        this.accountCode = accountCode;
        this.customerId = customerId;
        this.lockUserId = lockUserId;
        this.branchId = branchId;
        this.isReviewed = isReviewed;
        this.lastModifiedUserId = lastModifiedUserId;
        this.customerCode = customerCode;
        this.userId = userId;
        this.customerEnName = customerEnName;
        this.customerName = customerName;
        this.syncDate = syncDate;
        this.enterDate = enterDate;
        this.convertFactor = convertFactor;
        this.recieptValue = recieptValue;
        this.reviewDate = reviewDate;
        this.branchCode = branchCode;
        this.dailyNum = dailyNum;
        this.isLocked = isLocked;
        this.recieptRemarks = recieptRemarks;
        this.recieptDate = recieptDate;
        this.reviewUserId = reviewUserId;
        this.accountName = accountName;
        this.branchName = branchName;
        this.lastModifiedDate = lastModifiedDate;
        this.importantDate = importantDate;
        this.isPosted = isPosted;
        this.branchEnName = branchEnName;
        this.recieptNumber = recieptNumber;
        this.accountEName = accountEName;
    }
}
