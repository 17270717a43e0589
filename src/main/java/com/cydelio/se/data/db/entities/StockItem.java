/*
 * Holds one stock-transfer record as plain public fields that EntityStockTransferPost copies into
 * its post form. The no-argument constructor leaves every field at its default. The long
 * constructor sets all fields except offlineId and keeps the given lists by reference. Unlike
 * Product and SalesReturnEntity, the local key is named offlineId here, matching the post.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * A locally stored row of the EntityStockTransferPost table. The long constructor takes the columns
 * in table order, without offlineId.
 */
public class StockItem {

    /**
     * Set by neither constructor, so it stays 0 until assigned, and a post built before that
     * carries 0.
     */
    public int offlineId;

    public int id;
    /**
     * The long constructor takes branchId, storeId, toBranchId and toStoreId in that order, all
     * ints, so mixing up the source and "to" values still compiles.
     */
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
    public boolean autoGenerateSKU;
    public List<ItemPostStock> items;
    public List<AttachmentPost> attachments;
    public List<NotePost> notes;

    /**
     * Leaves strings and lists null and numbers at 0, so items, attachments and notes need null
     * checks when read from such an object.
     */
    public StockItem() {
    }

    /**
     * Stores each argument as given, with no validation. A list passed in stays shared with the
     * caller, so later changes to it show up here and in any post built from this object.
     */
    public StockItem(int id, int branchId, int storeId, int toBranchId, int toStoreId, int stockTransferTypeId, String stockTransferReference, String stockTransferDate, String stockTransferDescription, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String stockTransferRemarks, boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace, boolean autoGenerateSKU, List<ItemPostStock> items, List<AttachmentPost> attachments, List<NotePost> notes) {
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
        this.items = items;
        this.attachments = attachments;
        this.notes = notes;
    }
}
