/*
 * Builds the post form of one stored shelf-inventory record from a Product by copying its values
 * field by field in the constructor. Two String fields of Product become name and ename,
 * attachments becomes attatchments, and localId becomes offlineId; all other names match. The
 * three lists are shared with the Product, not copied.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * Row of the EntityShelfInventoryPost table, in the column names PostDaoImpl binds. Built from the Product
 * that the app stores.
 */
public class EntityShelfInventoryPost {

    /**
     * Comes from Product.localId, which Product's long constructor never sets, so a Product built
     * that way and never given a localId yields 0.
     */
    public int offlineId;
    /**
     * Copied from Product.userBranchId, and ename from userCustomerId, as Strings with no
     * conversion.
     */
    public String name;
    public String ename;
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
    public boolean printDirect;
    public List<ItemPostStock> items;
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;

    /**
     * Assigns straight across with no validation; a null row throws NullPointerException on the
     * first read, and a field added to Product needs its own line here to reach the post.
     */
    public EntityShelfInventoryPost(Product row) {
        name = row.userBranchId;
        ename = row.userCustomerId;
        id = row.id;
        branchId = row.branchId;
        customerId = row.customerId;
        shelfInventoryReference = row.shelfInventoryReference;
        shelfInventoryDate = row.shelfInventoryDate;
        shelfInventoryDescription = row.shelfInventoryDescription;
        transactionName = row.transactionName;
        contactPerson = row.contactPerson;
        contactMobile = row.contactMobile;
        shipPerson = row.shipPerson;
        shipMobile = row.shipMobile;
        shelfInventoryRemarks = row.shelfInventoryRemarks;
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
        printDirect = row.printDirect;
        items = row.items;
        attatchments = row.attachments;
        notes = row.notes;
        offlineId = row.localId;
    }
}
