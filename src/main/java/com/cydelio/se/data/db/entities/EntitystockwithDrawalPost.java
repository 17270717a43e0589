/*
 * Builds the post form of one stored stock withdrawal from an Employee row by copying each value
 * in the constructor. Employee's userBranchId and userCustomerId become name and ename,
 * attachments becomes attatchments, and localId becomes offlineId; all other names match. The
 * lists are the Employee's own objects, so edits made through either side show in both.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * Row of the EntitystockwithDrawalPost table, in the column names PostDaoImpl binds. Built from the Employee
 * that the app stores.
 */
public class EntitystockwithDrawalPost {

    /**
     * Taken from Employee.localId, assigned last in the constructor.
     */
    public int offlineId;
    /**
     * Holds Employee.userBranchId, and ename holds userCustomerId, both Strings copied without
     * conversion.
     */
    public String name;
    public String ename;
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
    public int reviewUserId;
    public String reviewDate;
    public boolean isPosted;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    public List<ItemPostStock> items;
    public boolean autoGenerateSKU;
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;

    /**
     * Reads each field of the Employee straight across. A null row throws NullPointerException,
     * and null strings and lists pass through unchanged. Any field Employee gains needs its own
     * assignment here before the post carries it.
     */
    public EntitystockwithDrawalPost(Employee row) {
        name = row.userBranchId;
        ename = row.userCustomerId;
        id = row.id;
        branchId = row.branchId;
        customerId = row.customerId;
        storeId = row.storeId;
        stockWithdrawalTypeId = row.stockWithdrawalTypeId;
        stockWithdrawalReference = row.stockWithdrawalReference;
        stockWithdrawalDate = row.stockWithdrawalDate;
        stockWithdrawalDescription = row.stockWithdrawalDescription;
        transactionName = row.transactionName;
        contactPerson = row.contactPerson;
        contactMobile = row.contactMobile;
        shipPerson = row.shipPerson;
        shipMobile = row.shipMobile;
        stockWithdrawalRemarks = row.stockWithdrawalRemarks;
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
        items = row.items;
        autoGenerateSKU = row.autoGenerateSKU;
        attatchments = row.attachments;
        notes = row.notes;
        offlineId = row.localId;
    }
}
