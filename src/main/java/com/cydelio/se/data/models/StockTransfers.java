/*
 * Holds one stock transfer record as plain mutable state: the source and target branch and store,
 * header text, workflow flags with the user id and date string that go with each, display names
 * and codes, and a list of DetailsStock lines. Nothing here computes or checks anything. Each
 * getter returns its field and each setter overwrites it. Every field is also public, so other
 * code can read or assign fields directly without going through an accessor. An instance comes
 * either from the empty constructor followed by setters or field writes, or from the all-arguments
 * constructor, which fills every field except itemCount.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value and stops instances
 * serialized before the change from being read back. Serializing an instance also serializes the
 * details list, which succeeds only if the list and each element in it can be serialized.
 */
public class StockTransfers implements Serializable {

    /**
     * Source and target location ids. Int fields default to 0 when not set, so 0 here means either
     * unset or an actual id of 0, and nothing in this class tells the two apart.
     */
    public int branchId;
    public int storeId;
    public int toBranchId;
    public int toStoreId;
    public int stockTransferTypeId;
    /**
     * Dates throughout this class are plain Strings, so no format or parse check happens here;
     * whatever text a caller supplies is kept as it is.
     */
    public String stockTransferReference;
    public String stockTransferDate;
    public String stockTransferDescription;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    public String stockTransferRemarks;
    /**
     * Three independent flags with no rule linking them in this class; for example addBySerial can
     * be true while applySerialNumber is false.
     */
    public boolean useOrder;
    public boolean applySerialNumber;
    public boolean addBySerial;
    /**
     * dailyType is an int while dailyNum is a String, so a value stored in dailyNum keeps any
     * leading zeros or non-digit characters it was given.
     */
    public int dailyType;
    public String dailyNum;
    /**
     * Each workflow state is a boolean plus the id of the user and the date string that go with
     * it, such as isReviewed with reviewUserId and reviewDate. The setters change one field at a
     * time, so a caller that flips a flag must also set its companion fields or they keep their
     * old values.
     */
    public boolean isReviewed;
    public int reviewUserId;
    public String reviewDate;
    public boolean isPosted;
    /**
     * Coordinates default to 0.0, so an object that never received a position reports latitude 0.0
     * and longitude 0.0, the same as a real point at that spot.
     */
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    public int id;
    public int userId;
    public int toUserId;
    /**
     * Display names and codes are held alongside the numeric ids, but nothing keeps them in step:
     * setBranchId(5) leaves branchName, branchEnName and branchCode describing whatever branch
     * they were set for before.
     */
    public String branchName;
    public String branchEnName;
    public String branchCode;
    public String storeName;
    public String storeCode;
    public String storeEName;
    public String stockTransferTypeCode;
    public String stockTransferTypeName;
    public String stockTransferTypeEnName;
    public boolean isImportant;
    public int importantUserId;
    public String importantDate;
    public int postUserId;
    public String postDate;
    public boolean isLocked;
    public int lockUserId;
    public String lockDate;
    public boolean isDeleted;
    public String enterDate;
    public int lastModifiedUserId;
    public String lastModifiedDate;
    /**
     * Sync state follows the same flag, user id and date pattern as the other workflow states,
     * plus syncInvoice as free text.
     */
    public boolean isSync;
    public int syncUserId;
    public String syncDate;
    public String syncInvoice;
    /**
     * Null until assigned by the full constructor, setDetails or a direct field write. The
     * no-argument constructor leaves it null, so readers should check for null before iterating.
     */
    public List<DetailsStock> details;
    /**
     * Not assigned by either constructor and has no accessor, so it stays 0 unless code writes the
     * field directly. Nothing here derives it from details, so details holding three lines can sit
     * beside an itemCount of 0.
     */
    public int itemCount;

    /**
     * Leaves every field at its Java default: 0 for ints, 0.0 for doubles, false for booleans and
     * null for Strings and the details list. The explicit super() call only reaches Object.
     */
    public StockTransfers() {
        super();
    }

    /**
     * Assigns each argument to the field of the same name. Arguments are positional and many
     * neighbours share a type, so swapping two adjacent Strings such as contactPerson and
     * contactMobile still compiles and stores each value in the other's field.
     */
    public StockTransfers(int branchId, int storeId, int toBranchId, int toStoreId, int stockTransferTypeId, String stockTransferReference, String stockTransferDate, String stockTransferDescription, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String stockTransferRemarks, boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace, int id, int userId, int toUserId, String branchName, String branchEnName, String branchCode, String storeName, String storeCode, String storeEName,
                           String stockTransferTypeCode, String stockTransferTypeName, String stockTransferTypeEnName,
                           boolean isImportant, int importantUserId, String importantDate, int postUserId, String postDate,
                           boolean isLocked, int lockUserId, String lockDate, boolean isDeleted, String enterDate, int lastModifiedUserId, String lastModifiedDate, boolean isSync, int syncUserId, String syncDate, String syncInvoice, List<DetailsStock> details) {
        super();
        this.branchId = branchId;
        this.storeId = storeId;
        this.toBranchId = toBranchId;
        this.toStoreId = toStoreId;
        this.stockTransferTypeId = stockTransferTypeId;
        this.stockTransferReference = stockTransferReference;
        this.stockTransferDate = stockTransferDate;
        this.stockTransferDescription = stockTransferDescription;
        this.transactionName = transactionName;
        this.contactPerson = contactPerson;
        this.contactMobile = contactMobile;
        this.shipPerson = shipPerson;
        this.shipMobile = shipMobile;
        this.stockTransferRemarks = stockTransferRemarks;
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
        this.toUserId = toUserId;
        this.branchName = branchName;
        this.branchEnName = branchEnName;
        this.branchCode = branchCode;
        this.storeName = storeName;
        this.storeCode = storeCode;
        this.storeEName = storeEName;
        this.stockTransferTypeCode = stockTransferTypeCode;
        this.stockTransferTypeName = stockTransferTypeName;
        this.stockTransferTypeEnName = stockTransferTypeEnName;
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
        // Stores the caller's list itself rather than a copy, so items the caller later adds to or
        // removes from that list also appear here.
        this.details = details;
    }


    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchEnName() {
        return branchEnName;
    }

    public void setBranchEnName(String branchEnName) {
        this.branchEnName = branchEnName;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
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

    public String getDailyNum() {
        return dailyNum;
    }

    public void setDailyNum(String dailyNum) {
        this.dailyNum = dailyNum;
    }

    public int getDailyType() {
        return dailyType;
    }

    public void setDailyType(int dailyType) {
        this.dailyType = dailyType;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * object's details.
     */
    public List<DetailsStock> getDetails() {
        return details;
    }

    /**
     * Replaces the reference without copying; passing null makes details null again.
     */
    public void setDetails(List<DetailsStock> details) {
        this.details = details;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImportantDate() {
        return importantDate;
    }

    public void setImportantDate(String importantDate) {
        this.importantDate = importantDate;
    }

    public int getImportantUserId() {
        return importantUserId;
    }

    public void setImportantUserId(int importantUserId) {
        this.importantUserId = importantUserId;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public int getLastModifiedUserId() {
        return lastModifiedUserId;
    }

    public void setLastModifiedUserId(int lastModifiedUserId) {
        this.lastModifiedUserId = lastModifiedUserId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLockDate() {
        return lockDate;
    }

    public void setLockDate(String lockDate) {
        this.lockDate = lockDate;
    }

    public int getLockUserId() {
        return lockUserId;
    }

    public void setLockUserId(int lockUserId) {
        this.lockUserId = lockUserId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(int postUserId) {
        this.postUserId = postUserId;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public int getReviewUserId() {
        return reviewUserId;
    }

    public void setReviewUserId(int reviewUserId) {
        this.reviewUserId = reviewUserId;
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

    public String getStockTransferDate() {
        return stockTransferDate;
    }

    public void setStockTransferDate(String stockTransferDate) {
        this.stockTransferDate = stockTransferDate;
    }

    public String getStockTransferDescription() {
        return stockTransferDescription;
    }

    public void setStockTransferDescription(String stockTransferDescription) {
        this.stockTransferDescription = stockTransferDescription;
    }

    public String getStockTransferReference() {
        return stockTransferReference;
    }

    public void setStockTransferReference(String stockTransferReference) {
        this.stockTransferReference = stockTransferReference;
    }

    public String getStockTransferRemarks() {
        return stockTransferRemarks;
    }

    public void setStockTransferRemarks(String stockTransferRemarks) {
        this.stockTransferRemarks = stockTransferRemarks;
    }

    public String getStockTransferTypeCode() {
        return stockTransferTypeCode;
    }

    public void setStockTransferTypeCode(String stockTransferTypeCode) {
        this.stockTransferTypeCode = stockTransferTypeCode;
    }

    public String getStockTransferTypeEnName() {
        return stockTransferTypeEnName;
    }

    public void setStockTransferTypeEnName(String stockTransferTypeEnName) {
        this.stockTransferTypeEnName = stockTransferTypeEnName;
    }

    public int getStockTransferTypeId() {
        return stockTransferTypeId;
    }

    public void setStockTransferTypeId(int stockTransferTypeId) {
        this.stockTransferTypeId = stockTransferTypeId;
    }

    public String getStockTransferTypeName() {
        return stockTransferTypeName;
    }

    public void setStockTransferTypeName(String stockTransferTypeName) {
        this.stockTransferTypeName = stockTransferTypeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreEName() {
        return storeEName;
    }

    public void setStoreEName(String storeEName) {
        this.storeEName = storeEName;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns branchName. This class has no getter named getBranchName, so this is the only
     * accessor that reads that field, while setBranchName below writes it.
     */
    public String getStoreNamegetBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public String getSyncInvoice() {
        return syncInvoice;
    }

    public void setSyncInvoice(String syncInvoice) {
        this.syncInvoice = syncInvoice;
    }

    public int getSyncUserId() {
        return syncUserId;
    }

    public void setSyncUserId(int syncUserId) {
        this.syncUserId = syncUserId;
    }

    public int getToBranchId() {
        return toBranchId;
    }

    public void setToBranchId(int toBranchId) {
        this.toBranchId = toBranchId;
    }

    public int getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(int toStoreId) {
        this.toStoreId = toStoreId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isAddBySerial() {
        return addBySerial;
    }

    public void setAddBySerial(boolean addBySerial) {
        this.addBySerial = addBySerial;
    }

    public boolean isApplySerialNumber() {
        return applySerialNumber;
    }

    public void setApplySerialNumber(boolean applySerialNumber) {
        this.applySerialNumber = applySerialNumber;
    }

    /**
     * The boolean accessors drop the is prefix, for example setCorrectPlace writes isCorrectPlace.
     * A property name derived from the accessors (correctPlace) therefore differs from the field
     * name (isCorrectPlace), and code that reads fields and code that reads accessors would use
     * different keys for the same value.
     */
    public boolean isCorrectPlace() {
        return isCorrectPlace;
    }

    public void setCorrectPlace(boolean correctPlace) {
        isCorrectPlace = correctPlace;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public void setImportant(boolean important) {
        isImportant = important;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isPosted() {
        return isPosted;
    }

    public void setPosted(boolean posted) {
        isPosted = posted;
    }

    public boolean isReviewed() {
        return isReviewed;
    }

    public void setReviewed(boolean reviewed) {
        isReviewed = reviewed;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public boolean isUseOrder() {
        return useOrder;
    }

    public void setUseOrder(boolean useOrder) {
        this.useOrder = useOrder;
    }
}
