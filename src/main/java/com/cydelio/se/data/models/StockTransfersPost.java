/*
 * Holds the fields of a stock transfer as a flat mutable object, together with lists of
 * ItemPostStock items, AttachmentPost attachments and NotePost notes. It repeats the header fields
 * of StockTransfers from branchId through isCorrectPlace. It has none of that class's names,
 * codes, audit or sync fields, and it adds autoGenerateSKU and printDirect. All fields are public
 * and the accessors just read or overwrite them. Unlike StockTransfers, this class does not
 * implement Serializable.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class StockTransfersPost {

    public int id;
    public int branchId;
    public int storeId;
    public int toBranchId;
    public int toStoreId;
    public int stockTransferTypeId;
    public String stockTransferReference;
    public String stockTransferDate;
    public String stockTransferDescription;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    public String stockTransferRemarks;
    public boolean useOrder;
    public boolean applySerialNumber;
    public boolean addBySerial;
    public int dailyType;
    public String dailyNum;
    public boolean isReviewed;
    public int reviewUserId;
    public String reviewDate;
    public boolean isPosted;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    /**
     * Set by the full constructor and given its own is/set accessors; this class does nothing with
     * it beyond storing it.
     */
    public boolean autoGenerateSKU;

    /**
     * The three lists default to null and may be null, empty or shared with the caller; no size or
     * content rule is applied here. The field name attatchments is used as spelled, and its
     * accessors getAttatchments and setAttatchments follow that spelling, so any key derived from
     * the field or accessor name carries it too.
     */
    public List<ItemPostStock> items;
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;
    /**
     * Has no accessor and no constructor parameter, so it stays false unless code assigns the
     * public field directly.
     */
    public boolean printDirect;

    /**
     * Leaves every field at its Java default, so all three lists are null, and printDirect,
     * isPosted and the other flags are false until set.
     */
    public StockTransfersPost() {

    }

    /**
     * Takes 31 positional arguments and copies each into the matching field. Several neighbours
     * share a type, such as the run of Strings from stockTransferReference to
     * stockTransferRemarks, so passing two in the wrong order still compiles and stores them in
     * swapped fields.
     */
    public StockTransfersPost(int id, int branchId, int storeId, int toBranchId, int toStoreId,
                              int stockTransferTypeId, String stockTransferReference, String stockTransferDate,
                              String stockTransferDescription, String transactionName, String contactPerson,
                              String contactMobile, String shipPerson, String shipMobile, String stockTransferRemarks,
                              boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType,
                              String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate,
                              boolean isPosted, double latitude, double longitude, boolean isCorrectPlace,
                              boolean autoGenerateSKU, List<ItemPostStock> items, List<AttachmentPost> attatchments,
                              List<NotePost> notes) {
        // id has no getter or setter in this class, so after construction it is read or changed
        // only through the public field.
        this.id = id;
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
        this.autoGenerateSKU = autoGenerateSKU;
        // The lists are kept as the same objects the caller passed, so later changes the caller
        // makes to them show up here.
        this.items = items;
        this.attatchments = attatchments;
        this.notes = notes;
    }

    /**
     * Getters and setters here are grouped rather than paired, and not every field has both: id
     * and printDirect have neither, so code that finds properties only through accessors would not
     * see them.
     */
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

    public String getDailyNum() {
        return dailyNum;
    }

    public int getDailyType() {
        return dailyType;
    }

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

    public String getStockTransferDate() {
        return stockTransferDate;
    }

    public String getStockTransferDescription() {
        return stockTransferDescription;
    }

    public String getStockTransferReference() {
        return stockTransferReference;
    }

    public String getStockTransferRemarks() {
        return stockTransferRemarks;
    }

    public int getStockTransferTypeId() {
        return stockTransferTypeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getToBranchId() {
        return toBranchId;
    }

    public int getToStoreId() {
        return toStoreId;
    }

    public String getTransactionName() {
        return transactionName;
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

    public boolean isAutoGenerateSKU() {
        return autoGenerateSKU;
    }

    public void setAutoGenerateSKU(boolean autoGenerateSKU) {
        this.autoGenerateSKU = autoGenerateSKU;
    }

    public void setAttatchments(List<AttachmentPost> attatchments) {
        this.attatchments = attatchments;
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


    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setReviewUserId(int reviewUserId) {
        this.reviewUserId = reviewUserId;
    }

    public void setShipMobile(String shipMobile) {
        this.shipMobile = shipMobile;
    }

    public void setShipPerson(String shipPerson) {
        this.shipPerson = shipPerson;
    }

    public void setStockTransferDate(String stockTransferDate) {
        this.stockTransferDate = stockTransferDate;
    }

    public void setStockTransferDescription(String stockTransferDescription) {
        this.stockTransferDescription = stockTransferDescription;
    }

    public void setStockTransferReference(String stockTransferReference) {
        this.stockTransferReference = stockTransferReference;
    }

    public void setStockTransferRemarks(String stockTransferRemarks) {
        this.stockTransferRemarks = stockTransferRemarks;
    }

    public void setStockTransferTypeId(int stockTransferTypeId) {
        this.stockTransferTypeId = stockTransferTypeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }


    public void setToBranchId(int toBranchId) {
        this.toBranchId = toBranchId;
    }

    public void setToStoreId(int toStoreId) {
        this.toStoreId = toStoreId;
    }



    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    /**
     * setCorrectPlace, setPosted and setReviewed write the is-prefixed fields while their names
     * drop the prefix, so the property names derived from the accessors (correctPlace, posted,
     * reviewed) differ from the field names.
     */
    public boolean isCorrectPlace() {
        return isCorrectPlace;
    }

    public void setCorrectPlace(boolean correctPlace) {
        isCorrectPlace = correctPlace;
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



    public boolean isUseOrder() {
        return useOrder;
    }

    public void setUseOrder(boolean useOrder) {
        this.useOrder = useOrder;
    }
}
