/*
 * Holds one stock-withdrawal record as a serializable bean: header data (branch, customer, store,
 * withdrawal type, contacts, shipping), status flags each paired with a user id and a date string,
 * GPS coordinates, and a list of DetailsStock lines. An instance is filled either all at once
 * through the long positional constructor or field by field after the no-arg constructor. Every
 * field is public and also has accessors, so direct field writes and setter calls change the same
 * state. No method checks, computes or links values; each getter returns exactly what was last
 * stored.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding,
 * removing or retyping a field changes it. Previously serialized instances then fail to
 * deserialize. Writing an instance with Java serialization also needs the details list and its
 * elements to be serializable.
 */
public class StockWithDrawals implements Serializable {

    /**
     * Fields are public, so code can bypass the setters. Nothing here keeps a name, English name
     * and code consistent with their matching id.
     */
    public String branchCode;
    public String branchEnName;
    /**
     * Numeric ids default to 0 when never assigned. The class gives 0 no special meaning, so a
     * caller cannot tell "unset" from a real 0 here.
     */
    public int branchId;
    public String branchName;
    public String contactMobile;
    public String contactPerson;
    public String customerCode;
    public String customerEnName;
    public int customerId;
    public String customerName;
    public String dailyNum;
    public int dailyType;
    /**
     * Stored by reference in both the constructor and setDetails. Later changes to the caller's
     * list show through this object, and the field stays null until assigned.
     */
    public List<DetailsStock> details;
    /**
     * All dates are plain strings, never parsed or validated here, so their format is whatever the
     * code that fills them uses.
     */
    public String enterDate;
    public int id;
    public String importantDate;
    public int importantUserId;
    public String lastModifiedDate;
    public int lastModifiedUserId;
    /**
     * Coordinates default to 0.0 when not supplied, and neither the constructor nor the setters
     * check their range.
     */
    public double latitude;
    public String lockDate;
    public int lockUserId;
    public double longitude;
    public String postDate;
    public int postUserId;
    public String reviewDate;
    public int reviewUserId;
    public String shipMobile;
    public String shipPerson;
    public String stockWithdrawalDate;
    public String stockWithdrawalDescription;
    public String stockWithdrawalReference;
    public String stockWithdrawalRemarks;
    public String stockWithdrawalTypeCode;
    public String stockWithdrawalTypeEnName;
    public int stockWithdrawalTypeId;
    public String stockWithdrawalTypeName;
    public String storeCode;
    public String storeEName;
    public int storeId;
    public String storeName;
    public String syncDate;
    public String syncInvoice;
    public int syncUserId;
    public String transactionName;
    public int userId;
    /**
     * Boolean flags default to false after the no-arg constructor.
     */
    public boolean addBySerial;
    public boolean applySerialNumber;
    public boolean isCorrectPlace;
    /**
     * Flags named isX have accessors isX() and setX(...). Bean-based tools therefore see the
     * property as "deleted", while field-based tools see "isDeleted".
     */
    public boolean isDeleted;
    public boolean isImportant;
    public boolean isLocked;
    public boolean isPosted;
    public boolean isReviewed;
    public boolean isSync;
    public boolean useOrder;
    /**
     * itemCount is not assigned by the full constructor and has no getter or setter. It stays 0
     * unless written directly through the public field.
     */
    public int itemCount;

    /**
     * Leaves every field at its Java default: null for strings and details, 0 for ints, 0.0 for
     * coordinates and false for flags.
     */
    public StockWithDrawals() {
    }

    /**
     * Arguments are positional and many share a type (String, int, boolean), so swapping two of
     * them still compiles and silently stores values in the wrong fields. Their order differs from
     * the field declaration order, so callers must follow this parameter list exactly. itemCount
     * is not among them.
     */
    public StockWithDrawals(int branchId, int customerId, int storeId, int stockWithdrawalTypeId, String stockWithdrawalReference, String stockWithdrawalDate, String stockWithdrawalDescription, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String stockWithdrawalRemarks, boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace, int id, int userId, String branchName, String branchEnName, String branchCode, String customerName, String customerCode, String customerEnName, String storeName, String storeCode, String storeEName, String stockWithdrawalTypeCode, String stockWithdrawalTypeName, String stockWithdrawalTypeEnName, boolean isImportant, int importantUserId, String importantDate, int postUserId, String postDate, boolean isLocked, int lockUserId, String lockDate, boolean isDeleted, String enterDate, int lastModifiedUserId, String lastModifiedDate, boolean isSync, int syncUserId, String syncDate, String syncInvoice, List<DetailsStock> details) {
        this.branchId = branchId;
        this.customerId = customerId;
        this.storeId = storeId;
        this.stockWithdrawalTypeId = stockWithdrawalTypeId;
        this.stockWithdrawalReference = stockWithdrawalReference;
        this.stockWithdrawalDate = stockWithdrawalDate;
        this.stockWithdrawalDescription = stockWithdrawalDescription;
        this.transactionName = transactionName;
        this.contactPerson = contactPerson;
        this.contactMobile = contactMobile;
        this.shipPerson = shipPerson;
        this.shipMobile = shipMobile;
        this.stockWithdrawalRemarks = stockWithdrawalRemarks;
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
        this.storeName = storeName;
        this.storeCode = storeCode;
        this.storeEName = storeEName;
        this.stockWithdrawalTypeCode = stockWithdrawalTypeCode;
        this.stockWithdrawalTypeName = stockWithdrawalTypeName;
        this.stockWithdrawalTypeEnName = stockWithdrawalTypeEnName;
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
        // The list is kept as given, not copied, so the caller and this object share it.
        this.details = details;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchEnName() {
        return branchEnName;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerEnName() {
        return customerEnName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDailyNum() {
        return dailyNum;
    }

    public int getDailyType() {
        return dailyType;
    }

    /**
     * Returns the stored list itself, so adding or removing lines through it changes this record.
     * It may be null if never set.
     */
    public List<DetailsStock> getDetails() {
        return details;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public int getId() {
        return id;
    }

    public String getImportantDate() {
        return importantDate;
    }

    public int getImportantUserId() {
        return importantUserId;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getLastModifiedUserId() {
        return lastModifiedUserId;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLockDate() {
        return lockDate;
    }

    public int getLockUserId() {
        return lockUserId;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPostDate() {
        return postDate;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public int getReviewUserId() {
        return reviewUserId;
    }

    public String getShipMobile() {
        return shipMobile;
    }

    public String getShipPerson() {
        return shipPerson;
    }

    public String getStockWithdrawalDate() {
        return stockWithdrawalDate;
    }

    public String getStockWithdrawalDescription() {
        return stockWithdrawalDescription;
    }

    public String getStockWithdrawalReference() {
        return stockWithdrawalReference;
    }

    public String getStockWithdrawalRemarks() {
        return stockWithdrawalRemarks;
    }

    public String getStockWithdrawalTypeCode() {
        return stockWithdrawalTypeCode;
    }

    public String getStockWithdrawalTypeEnName() {
        return stockWithdrawalTypeEnName;
    }

    public int getStockWithdrawalTypeId() {
        return stockWithdrawalTypeId;
    }

    public String getStockWithdrawalTypeName() {
        return stockWithdrawalTypeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreEName() {
        return storeEName;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSyncDate() {
        return syncDate;
    }

    public String getSyncInvoice() {
        return syncInvoice;
    }

    public int getSyncUserId() {
        return syncUserId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAddBySerial() {
        return addBySerial;
    }

    public boolean isApplySerialNumber() {
        return applySerialNumber;
    }

    /**
     * The method shares the name of the boolean field; Java allows this because fields and methods
     * live in separate namespaces.
     */
    public boolean isCorrectPlace() {
        return isCorrectPlace;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isPosted() {
        return isPosted;
    }

    public boolean isReviewed() {
        return isReviewed;
    }

    public boolean isSync() {
        return isSync;
    }

    public boolean isUseOrder() {
        return useOrder;
    }

    public void setAddBySerial(boolean addBySerial) {
        this.addBySerial = addBySerial;
    }

    public void setApplySerialNumber(boolean applySerialNumber) {
        this.applySerialNumber = applySerialNumber;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchEnName(String branchEnName) {
        this.branchEnName = branchEnName;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * The parameter is named correctPlace, so the assignment needs no "this." to reach the
     * isCorrectPlace field. The same pattern holds for setDeleted, setImportant, setLocked,
     * setPosted, setReviewed and setSync.
     */
    public void setCorrectPlace(boolean correctPlace) {
        isCorrectPlace = correctPlace;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerEnName(String customerEnName) {
        this.customerEnName = customerEnName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDailyNum(String dailyNum) {
        this.dailyNum = dailyNum;
    }

    public void setDailyType(int dailyType) {
        this.dailyType = dailyType;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Replaces the reference only; the old list is not cleared or copied into the new one.
     */
    public void setDetails(List<DetailsStock> details) {
        this.details = details;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImportant(boolean important) {
        isImportant = important;
    }

    public void setImportantDate(String importantDate) {
        this.importantDate = importantDate;
    }

    public void setImportantUserId(int importantUserId) {
        this.importantUserId = importantUserId;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLastModifiedUserId(int lastModifiedUserId) {
        this.lastModifiedUserId = lastModifiedUserId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLockDate(String lockDate) {
        this.lockDate = lockDate;
    }

    public void setLockUserId(int lockUserId) {
        this.lockUserId = lockUserId;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setPostUserId(int postUserId) {
        this.postUserId = postUserId;
    }

    public void setPosted(boolean posted) {
        isPosted = posted;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewUserId(int reviewUserId) {
        this.reviewUserId = reviewUserId;
    }

    public void setReviewed(boolean reviewed) {
        isReviewed = reviewed;
    }

    public void setShipMobile(String shipMobile) {
        this.shipMobile = shipMobile;
    }

    public void setShipPerson(String shipPerson) {
        this.shipPerson = shipPerson;
    }

    public void setStockWithdrawalDate(String stockWithdrawalDate) {
        this.stockWithdrawalDate = stockWithdrawalDate;
    }

    public void setStockWithdrawalDescription(String stockWithdrawalDescription) {
        this.stockWithdrawalDescription = stockWithdrawalDescription;
    }

    public void setStockWithdrawalReference(String stockWithdrawalReference) {
        this.stockWithdrawalReference = stockWithdrawalReference;
    }

    public void setStockWithdrawalRemarks(String stockWithdrawalRemarks) {
        this.stockWithdrawalRemarks = stockWithdrawalRemarks;
    }

    public void setStockWithdrawalTypeCode(String stockWithdrawalTypeCode) {
        this.stockWithdrawalTypeCode = stockWithdrawalTypeCode;
    }

    public void setStockWithdrawalTypeEnName(String stockWithdrawalTypeEnName) {
        this.stockWithdrawalTypeEnName = stockWithdrawalTypeEnName;
    }

    public void setStockWithdrawalTypeId(int stockWithdrawalTypeId) {
        this.stockWithdrawalTypeId = stockWithdrawalTypeId;
    }

    public void setStockWithdrawalTypeName(String stockWithdrawalTypeName) {
        this.stockWithdrawalTypeName = stockWithdrawalTypeName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreEName(String storeEName) {
        this.storeEName = storeEName;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public void setSyncInvoice(String syncInvoice) {
        this.syncInvoice = syncInvoice;
    }

    public void setSyncUserId(int syncUserId) {
        this.syncUserId = syncUserId;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setUseOrder(boolean useOrder) {
        this.useOrder = useOrder;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
