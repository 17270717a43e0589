/*
 * Carries the data for one stock withdrawal as a flat record of ids, texts, flags, a location, and
 * lists of items, attachments and notes. Every field is public and also has a getter and setter,
 * so callers can use either path and both see the same value. It can be built empty and filled
 * through setters, or built in one call through the full constructor.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class StockDrawalsPost {
    /**
     * Because the fields are public, writes made directly to them skip the setters, and neither
     * path checks any value.
     */
    public int id;
    public int branchId;
    public int customerId;
    public int storeId;
    public int stockWithdrawalTypeId;
    public String stockWithdrawalReference;
    /**
     * stockWithdrawalDate and reviewDate are plain Strings that are never parsed, so their format
     * is whatever the caller puts in.
     */
    public String stockWithdrawalDate;
    public String stockWithdrawalDescription;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    public String stockWithdrawalRemarks;
    public boolean useOrder;
    public boolean applySerialNumber;
    public boolean addBySerial;
    public int dailyType;
    public String dailyNum;
    public boolean isReviewed;
    /**
     * With the no-argument constructor, reviewUserId stays 0 and reviewDate stays null until set,
     * and nothing here ties either of them to isReviewed.
     */
    public int reviewUserId;
    public String reviewDate;
    public boolean isPosted;
    /**
     * latitude and longitude default to 0.0. An object built with the no-argument constructor and
     * never given a location therefore holds 0.0, 0.0 rather than an empty value.
     */
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    public List<ItemPostStock> items;
    public boolean autoGenerateSKU;
    /**
     * items, attatchments and notes hold the same list references that were passed in, so later
     * changes to those lists appear here, and null is accepted.
     */
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;
    /**
     * Neither constructor sets printDirect, and it has no getter or setter. It stays false unless
     * code writes the public field directly.
     */
    public boolean printDirect;

    /**
     * Leaves every field at its default: 0 for ints, 0.0 for doubles, false for booleans, and null
     * for Strings and lists.
     */
    public StockDrawalsPost() {
    }

    /**
     * Sets every field except printDirect, which stays false. Many neighbouring parameters share a
     * type: the five ints from id to stockWithdrawalTypeId, the nine Strings from
     * stockWithdrawalReference to stockWithdrawalRemarks, and the three booleans after them.
     * Swapping two of these still compiles, so callers must keep this exact order.
     */
    public StockDrawalsPost(int id, int branchId, int customerId, int storeId, int stockWithdrawalTypeId, String stockWithdrawalReference, String stockWithdrawalDate, String stockWithdrawalDescription, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String stockWithdrawalRemarks, boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace, List<ItemPostStock> items, boolean autoGenerateSKU, List<AttachmentPost> attatchments, List<NotePost> notes) {
        this.id = id;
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
        this.items = items;
        this.autoGenerateSKU = autoGenerateSKU;
        this.attatchments = attatchments;
        this.notes = notes;
    }

    public List<AttachmentPost> getAttatchments() {
        return attatchments;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDailyNum() {
        return dailyNum;
    }

    public int getDailyType() {
        return dailyType;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object's items.
     */
    public List<ItemPostStock> getItems() {
        return items;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<NotePost> getNotes() {
        return notes;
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

    public int getStockWithdrawalTypeId() {
        return stockWithdrawalTypeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public boolean isAddBySerial() {
        return addBySerial;
    }

    public boolean isApplySerialNumber() {
        return applySerialNumber;
    }

    public boolean isAutoGenerateSKU() {
        return autoGenerateSKU;
    }

    /**
     * Java keeps fields and methods apart, so this method can share the name isCorrectPlace with
     * the field it returns. The same holds for isPosted and isReviewed.
     */
    public boolean isCorrectPlace() {
        return isCorrectPlace;
    }

    public boolean isPosted() {
        return isPosted;
    }

    public boolean isReviewed() {
        return isReviewed;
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

    /**
     * Replaces the list reference. Passing null leaves the object with no attachment list at all
     * rather than an empty one.
     */
    public void setAttatchments(List<AttachmentPost> attatchments) {
        this.attatchments = attatchments;
    }

    public void setAutoGenerateSKU(boolean autoGenerateSKU) {
        this.autoGenerateSKU = autoGenerateSKU;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * The parameter is named correctPlace, so the plain assignment reaches the field
     * isCorrectPlace without needing this. setPosted and setReviewed work the same way.
     */
    public void setCorrectPlace(boolean correctPlace) {
        isCorrectPlace = correctPlace;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDailyNum(String dailyNum) {
        this.dailyNum = dailyNum;
    }

    public void setDailyType(int dailyType) {
        this.dailyType = dailyType;
    }

    public void setItems(List<ItemPostStock> items) {
        this.items = items;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNotes(List<NotePost> notes) {
        this.notes = notes;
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

    public void setStockWithdrawalTypeId(int stockWithdrawalTypeId) {
        this.stockWithdrawalTypeId = stockWithdrawalTypeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setUseOrder(boolean useOrder) {
        this.useOrder = useOrder;
    }

}
