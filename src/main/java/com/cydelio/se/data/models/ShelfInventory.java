/*
 * Holds a full shelf-inventory record as plain public fields. It is filled either by the
 * all-argument constructor or field by field after the no-argument constructor leaves every
 * primitive at 0 or false. The first block mirrors the editable fields of ShelfInventoryPost. It
 * is followed by id, userId, branch and customer names and codes, status flags with their user ids
 * and dates, an item count and the detail lines. The class has no Gson annotations, so any JSON
 * mapping uses the Java field names as keys.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes details and each DetailsStock in it, so those
 * objects must be serializable or writeObject throws NotSerializableException; with no
 * serialVersionUID declared, adding or changing fields changes the computed id, and forms written
 * earlier then fail to read back.
 */
public class ShelfInventory implements Serializable {


    public ShelfInventory() {
    }

    /**
     * Parameters follow field declaration order, which puts id after isCorrectPlace, whereas
     * ShelfInventoryPost takes id first; a swap between the many int, String or boolean parameters
     * still compiles, so arguments must be passed by position with care.
     */
    public ShelfInventory(int branchId, int customerId, String shelfInventoryReference, String shelfInventoryDate, String shelfInventoryDescription, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String shelfInventoryRemarks, boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace, int id, int userId, String branchName, String branchEnName, String branchCode, String customerName, String customerCode, String customerEnName, boolean isImportant, int importantUserId, String importantDate, int postUserId, String postDate, boolean isLocked, int lockUserId, String lockDate, boolean isDeleted, String enterDate, int lastModifiedUserId, String lastModifiedDate, boolean isSync, int syncUserId, String syncDate, String syncInvoice, double itemCount, List<DetailsStock> details) {
        this.branchId = branchId;
        this.customerId = customerId;
        this.shelfInventoryReference = shelfInventoryReference;
        this.shelfInventoryDate = shelfInventoryDate;
        this.shelfInventoryDescription = shelfInventoryDescription;
        this.transactionName = transactionName;
        this.contactPerson = contactPerson;
        this.contactMobile = contactMobile;
        this.shipPerson = shipPerson;
        this.shipMobile = shipMobile;
        this.shelfInventoryRemarks = shelfInventoryRemarks;
        this.useOrder = useOrder;
        this.applySerialNumber = applySerialNumber;
        this.addBySerial = addBySerial;
        this.dailyType = dailyType;
        this.dailyNum = dailyNum;
        this.isReviewed = isReviewed;
        this.reviewUserId = reviewUserId;
        this.reviewDate = reviewDate;
        this.isPosted = isPosted;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
        this.id = id;
        this.userId = userId;
        this.branchName = branchName;
        this.branchEnName = branchEnName;
        this.branchCode = branchCode;
        this.customerName = customerName;
        this.customerCode = customerCode;
        this.customerEnName = customerEnName;
        this.isImportant = isImportant;
        this.importantUserId = importantUserId;
        this.importantDate = importantDate;
        this.postUserId = postUserId;
        this.postDate = postDate;
        this.isLocked = isLocked;
        this.lockUserId = lockUserId;
        this.lockDate = lockDate;
        this.isDeleted = isDeleted;
        this.enterDate = enterDate;
        this.lastModifiedUserId = lastModifiedUserId;
        this.lastModifiedDate = lastModifiedDate;
        this.isSync = isSync;
        this.syncUserId = syncUserId;
        this.syncDate = syncDate;
        this.syncInvoice = syncInvoice;
        this.itemCount = itemCount;
        this.details = details;
    }

    public int branchId;
    public int customerId;
    public String shelfInventoryReference;
    public String shelfInventoryDate;
    public String shelfInventoryDescription;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    public String shelfInventoryRemarks;
    public boolean useOrder;
    public boolean applySerialNumber;
    public boolean addBySerial;
    public int dailyType;
    public String dailyNum;
    /**
     * Each status is spread over a flag, a user id and a date string (isReviewed, reviewUserId and
     * reviewDate, and likewise important, post, lock and sync); nothing here keeps the three in
     * step, so changing one leaves the others as they were.
     */
    public boolean isReviewed;
    public int reviewUserId;
    public String reviewDate;
    public boolean isPosted;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    public int id;
    public int userId;
    public String branchName;
    public String branchEnName;
    public String branchCode;
    public String customerName;
    public String customerCode;
    public String customerEnName;
    public boolean isImportant;
    public int importantUserId;
    public String importantDate;
    public int postUserId;
    public String postDate;
    public boolean isLocked;
    public int lockUserId;
    public String lockDate;
    /**
     * Unlike the other statuses, deletion has only the flag, with no user id or date beside it.
     */
    public boolean isDeleted;
    public String enterDate;
    public int lastModifiedUserId;
    public String lastModifiedDate;
    public boolean isSync;
    public int syncUserId;
    public String syncDate;
    public String syncInvoice;
    /**
     * A double rather than an int, and not derived from details: it holds whatever the caller or
     * payload supplied, even if that differs from the list size.
     */
    public double itemCount;
    public List<DetailsStock> details;


}
