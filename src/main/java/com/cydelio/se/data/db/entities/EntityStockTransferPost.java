/*
 * Builds the post form of one stored stock transfer from a StockItem by copying each value in the
 * constructor. Unlike the other post classes here, it carries no name or ename, and offlineId has
 * the same name on both sides. Only attachments is renamed, to attatchments. The lists are shared
 * with the StockItem rather than copied.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * Row of the EntityStockTransferPost table, in the column names PostDaoImpl binds. Built from the StockItem
 * that the app stores.
 */
public class EntityStockTransferPost {

    /**
     * Copied from StockItem.offlineId, which StockItem's long constructor leaves at 0, so a
     * transfer built that way posts 0 unless the field was set afterwards.
     */
    public int offlineId;
    public int id;
    public int branchId;
    public int storeId;
    /**
     * toBranchId and toStoreId are ints like branchId and storeId, so a swapped assignment in the
     * constructor would still compile and exchange the two pairs of values without any error.
     */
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
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;

    /**
     * Copies without checks; a null row throws NullPointerException at once, and the items,
     * attachments and notes lists end up shared between the StockItem and this post.
     */
    public EntityStockTransferPost(StockItem row) {
        id = row.id;
        branchId = row.branchId;
        storeId = row.storeId;
        toBranchId = row.toBranchId;
        toStoreId = row.toStoreId;
        stockTransferTypeId = row.stockTransferTypeId;
        stockTransferReference = row.stockTransferReference;
        stockTransferDate = row.stockTransferDate;
        stockTransferDescription = row.stockTransferDescription;
        transactionName = row.transactionName;
        contactPerson = row.contactPerson;
        contactMobile = row.contactMobile;
        shipPerson = row.shipPerson;
        shipMobile = row.shipMobile;
        stockTransferRemarks = row.stockTransferRemarks;
        useOrder = row.useOrder;
        applySerialNumber = row.applySerialNumber;
        addBySerial = row.addBySerial;
        dailyType = row.dailyType;
        dailyNum = row.dailyNum;
        isReviewed = row.isReviewed;
        reviewUserId = row.reviewUserId;
        reviewDate = row.reviewDate;
        isPosted = row.isPosted;
        latitude = row.latitude;
        longitude = row.longitude;
        isCorrectPlace = row.isCorrectPlace;
        autoGenerateSKU = row.autoGenerateSKU;
        items = row.items;
        attatchments = row.attachments;
        notes = row.notes;
        offlineId = row.offlineId;
    }
}
