/*
 * Holds one credit memo record with each column as a public field, including customer, branch and
 * account details in local and English names. It carries no Gson annotations, so any JSON mapping
 * depends on the field names themselves. Those names line up with the memo keys used by
 * CreditPost. Implementing Serializable lets the whole record be written by Java object
 * serialization.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

public class CreditMemo implements Serializable {
    /**
     * Leaves strings null, numbers zero and every flag false.
     */
    public CreditMemo() {
    }

    /**
     * Takes one argument per field in declaration order and copies each into the field of the same
     * name, with no checks and no derived values.
     */
    public CreditMemo(boolean isSync, int accountId, int postUserId, String postDate, int salesOrderId, String syncInvoice, String lockDate, String mht, String memoReference, int currency, boolean isImportant, int importantUserId, int syncUserId, int id, String accountCode, int customerId, int lockUserId, int branchId, boolean isReviewed, int lastModifiedUserId, String customerCode, int userId, String memoRemarks, double memoValue, double vaTaxPercent, String customerEnName, String customerName, String syncDate, double vaTaxValue, String enterDate, String memoDate, int convertFactor, String reviewDate, boolean isDeleted, String branchCode, boolean isLocked, int reviewUserId, String accountName, int ledgerBookId, String branchName, String lastModifiedDate, String importantDate, boolean isPosted, String branchEnName, String accountEName) {
        this.isSync = isSync;
        this.accountId = accountId;
        this.postUserId = postUserId;
        this.postDate = postDate;
        this.salesOrderId = salesOrderId;
        this.syncInvoice = syncInvoice;
        this.lockDate = lockDate;
        this.mht = mht;
        this.memoReference = memoReference;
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
        this.memoRemarks = memoRemarks;
        this.memoValue = memoValue;
        this.vaTaxPercent = vaTaxPercent;
        this.customerEnName = customerEnName;
        this.customerName = customerName;
        this.syncDate = syncDate;
        this.vaTaxValue = vaTaxValue;
        this.enterDate = enterDate;
        this.memoDate = memoDate;
        this.convertFactor = convertFactor;
        this.reviewDate = reviewDate;
        this.isDeleted = isDeleted;
        this.branchCode = branchCode;
        this.isLocked = isLocked;
        this.reviewUserId = reviewUserId;
        this.accountName = accountName;
        this.ledgerBookId = ledgerBookId;
        this.branchName = branchName;
        this.lastModifiedDate = lastModifiedDate;
        this.importantDate = importantDate;
        this.isPosted = isPosted;
        this.branchEnName = branchEnName;
        this.accountEName = accountEName;
    }

    /**
     * isSync, syncDate, syncUserId and syncInvoice together describe the record's sync state, and
     * nothing in this class keeps them consistent with each other.
     */
    public boolean isSync;
    public int accountId;
    public int postUserId;
    public String postDate;
    public int salesOrderId;
    public String syncInvoice;
    /**
     * Lock state is split across isLocked, lockDate and lockUserId. Review, post and important
     * state follow the same flag, date and user pattern.
     */
    public String lockDate;
    public String mht;
    public String memoReference;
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
    public int userId;
    public String memoRemarks;
    /**
     * memoValue, vaTaxPercent and vaTaxValue are stored side by side. This class does not compute
     * the tax value from the percent, so both are kept exactly as given.
     */
    public double memoValue;
    public double vaTaxPercent;
    /**
     * Names come in local and English pairs such as customerName and customerEnName, while the
     * account pair uses accountEName instead.
     */
    public String customerEnName;
    public String customerName;
    public String syncDate;
    public double vaTaxValue;
    public String enterDate;
    public String memoDate;
    public int convertFactor;
    public String reviewDate;
    public boolean isDeleted;
    public String branchCode;
    public boolean isLocked;
    public int reviewUserId;
    public String accountName;
    public int ledgerBookId;
    public String branchName;
    public String lastModifiedDate;
    public String importantDate;
    public boolean isPosted;
    public String branchEnName;
    public String accountEName;
     }
