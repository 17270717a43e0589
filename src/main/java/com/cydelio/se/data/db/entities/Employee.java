/*
 * Holds the fields of one stored stock withdrawal post: the user's branch and customer, the
 * withdrawal header, contacts, serial-number flags, review and posting state, location, and its
 * item, attachment and note lists. The long constructor only assigns, with no checks or
 * conversions, and localId is left for the caller to set.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * A locally stored row of the EntitystockwithDrawalPost table. The long constructor takes the columns
 * in table order, without localId.
 */
public class Employee {

    /**
     * Neither constructor sets this, so it stays 0 until assigned separately.
     */
    public int localId;

    /**
     * Strings, kept apart from the int branchId and customerId below; the two pairs are set
     * independently.
     */
    public String userBranchId;
    public String userCustomerId;
    public int id;
    public int branchId;
    public int customerId;
    public int storeId;
    public int stockWithdrawalTypeId;
    public String stockWithdrawalReference;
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
     * Review data stored next to isReviewed; nothing here keeps the three fields consistent with
     * one another.
     */
    public int reviewUserId;
    public String reviewDate;
    public boolean isPosted;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    /**
     * Stock item entries of type ItemPostStock, not the ItemPost type used by the sales order
     * posts. The list reference is stored without copying.
     */
    public List<ItemPostStock> items;
    public boolean autoGenerateSKU;
    public List<AttachmentPost> attachments;
    public List<NotePost> notes;

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public Employee() {
    }

    /**
     * Arguments are positional, and same-typed runs such as contactPerson, contactMobile,
     * shipPerson and shipMobile would still compile if swapped. Callers must match this order
     * exactly.
     */
    public Employee(String userBranchId, String userCustomerId, int id, int branchId, int customerId, int storeId, int stockWithdrawalTypeId, String stockWithdrawalReference, String stockWithdrawalDate, String stockWithdrawalDescription, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String stockWithdrawalRemarks, boolean useOrder, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isReviewed, int reviewUserId, String reviewDate, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace, List<ItemPostStock> items, boolean autoGenerateSKU, List<AttachmentPost> attachments, List<NotePost> notes) {
        this.userBranchId = userBranchId;
        this.userCustomerId = userCustomerId;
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
        this.attachments = attachments;
        this.notes = notes;
    }
}
