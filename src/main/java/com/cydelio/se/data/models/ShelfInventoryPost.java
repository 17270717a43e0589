/*
 * Holds the editable fields of a shelf-inventory record plus its item lines, attachments and
 * notes, as public fields with bean-style accessors. id and the fields branchId through
 * isCorrectPlace match ShelfInventory fields by name and type, and two flags, autoGenerateSKU and
 * printDirect, are added. The line list uses ItemPostStock instead of the DetailsStock of
 * ShelfInventory, so moving lines between the two needs a per-element mapping. No accessor
 * validates or derives anything; each one reads or writes a single field.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class ShelfInventoryPost {


    /**
     * Leaves every int at 0, every boolean false and every double 0.0, with all strings and the
     * three lists null; a default Gson drops those null fields from its JSON.
     */
    public ShelfInventoryPost() {
    }

    /**
     * id comes first here, whereas ShelfInventory takes it after isCorrectPlace; the three lists
     * are stored as passed, without copying.
     */
    public ShelfInventoryPost(int id, int branchId, int customerId, String shelfInventoryReference, String shelfInventoryDate, String shelfInventoryDescription, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String shelfInventoryRemarks, boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace, boolean autoGenerateSKU, boolean printDirect, List<ItemPostStock> items, List<AttachmentPost> attatchments, List<NotePost> notes) {
        this.id = id;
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
        this.autoGenerateSKU = autoGenerateSKU;
        this.printDirect = printDirect;
        this.items = items;
        this.attatchments = attatchments;
        this.notes = notes;
    }

    /**
     * There is no getId or setId, so id is set only through the all-argument constructor or by
     * writing the public field.
     */
    public int id;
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
    /**
     * dailyType is an int and dailyNum a String; nothing here ties the one to the other.
     */
    public int dailyType;
    public String dailyNum;
    public boolean isReviewed;
    /**
     * reviewUserId and reviewDate sit beside isReviewed with no link between them, and setReviewed
     * leaves both unchanged.
     */
    public int reviewUserId;
    public String reviewDate;
    /**
     * The getters for isPosted and isReviewed are isPosted() and isReviewed(), while the setters
     * drop the prefix; the field names, not the accessors, give the keys under Gson's default
     * naming.
     */
    public boolean isPosted;
    /**
     * Both coordinates default to 0.0, which is itself a valid position, so an unset location
     * can't be told apart from one at 0,0.
     */
    public double latitude;
    public double longitude;
    /**
     * Accessed as isCorrectPlace() and setCorrectPlace(...), so a bean-style tool sees a property
     * named correctPlace, while Gson, which reads fields, uses the key "isCorrectPlace".
     */
    public boolean isCorrectPlace;
    /**
     * These two flags have no counterpart in ShelfInventory, so filling this object from a
     * ShelfInventory leaves them false unless they are set separately.
     */
    public boolean autoGenerateSKU;
    public boolean printDirect;

    /**
     * A null list and an empty list are both accepted and kept exactly as given.
     */
    public List<ItemPostStock> items;
    /**
     * Spelled attatchments in the field, getter and setter alike; under Gson's default naming that
     * spelling is the JSON key, so renaming the field changes the payload.
     */
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;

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

    /**
     * customerId and branchId are plain ints, so an unset id reads as 0 rather than null.
     */
    public int getCustomerId() {
        return customerId;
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


    public String getShelfInventoryDate() {
        return shelfInventoryDate;
    }

    public String getShelfInventoryDescription() {
        return shelfInventoryDescription;
    }

    public String getShelfInventoryReference() {
        return shelfInventoryReference;
    }

    public String getShelfInventoryRemarks() {
        return shelfInventoryRemarks;
    }

    public String getShipMobile() {
        return shipMobile;
    }

    public String getShipPerson() {
        return shipPerson;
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

    public boolean isCorrectPlace() {
        return isCorrectPlace;
    }

    public boolean isPosted() {
        return isPosted;
    }

    public boolean isPrintDirect() {
        return printDirect;
    }

    public boolean isReviewed() {
        return isReviewed;
    }


    public boolean isUseOrder() {
        return useOrder;
    }


    public String getTransactionName() {
        return transactionName;
    }

    public void setAddBySerial(boolean addBySerial) {
        this.addBySerial = addBySerial;
    }

    public void setApplySerialNumber(boolean applySerialNumber) {
        this.applySerialNumber = applySerialNumber;
    }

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

    public void setPrintDirect(boolean printDirect) {
        this.printDirect = printDirect;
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

    public void setShelfInventoryDate(String shelfInventoryDate) {
        this.shelfInventoryDate = shelfInventoryDate;
    }

    public void setShelfInventoryDescription(String shelfInventoryDescription) {
        this.shelfInventoryDescription = shelfInventoryDescription;
    }

    public void setShelfInventoryReference(String shelfInventoryReference) {
        this.shelfInventoryReference = shelfInventoryReference;
    }

    public void setShelfInventoryRemarks(String shelfInventoryRemarks) {
        this.shelfInventoryRemarks = shelfInventoryRemarks;
    }

    public void setShipMobile(String shipMobile) {
        this.shipMobile = shipMobile;
    }

    public void setShipPerson(String shipPerson) {
        this.shipPerson = shipPerson;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setUseOrder(boolean useOrder) {
        this.useOrder = useOrder;
    }
}
