/*
 * Holds one shelf-inventory record as plain public fields that other code reads and writes
 * directly, and that EntityShelfInventoryPost copies to build a post. The no-argument constructor
 * leaves every field at its Java default. The long constructor fills all fields except localId and
 * stores the passed lists by reference.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * A locally stored row of the EntityShelfInventoryPost table. The long constructor takes the columns
 * in table order, without localId.
 */
public class Product {

    /**
     * Set by neither constructor, so it starts at 0 and must be assigned by the caller;
     * EntityShelfInventoryPost turns it into offlineId.
     */
    public int localId;

    /**
     * userBranchId and userCustomerId are Strings, though branchId and customerId below are ints;
     * EntityShelfInventoryPost copies these two into name and ename.
     */
    public String userBranchId;
    public String userCustomerId;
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
    public List<AttachmentPost> attachments;
    public List<NotePost> notes;

    /**
     * Leaves ints at 0, booleans false, doubles 0.0, and the strings and lists null, so code that
     * reads items or notes from such a Product must handle null.
     */
    public Product() {
    }

    /**
     * Stores each argument as given, with no null checks and no copying of the lists, so later
     * changes to a passed list show through this object. Many neighbouring parameters share a
     * type, such as branchId and customerId or the contact and ship strings, so a call with
     * swapped arguments still compiles.
     */
    public Product(String userBranchId, String userCustomerId, int id, int branchId, int customerId, String shelfInventoryReference, String shelfInventoryDate, String shelfInventoryDescription, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String shelfInventoryRemarks, boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace, boolean autoGenerateSKU, boolean printDirect, List<ItemPostStock> items, List<AttachmentPost> attachments, List<NotePost> notes) {
        this.userBranchId = userBranchId;
        this.userCustomerId = userCustomerId;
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
        this.attachments = attachments;
        this.notes = notes;
    }
}
