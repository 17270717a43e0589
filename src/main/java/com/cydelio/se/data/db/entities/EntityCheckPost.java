/*
 * Copies a stored CheckPost2 into the EntityCheckPost column fields, renaming check values to the
 * shared receipt-style columns: checkReference goes to infoReceiptNumber, checkValue to
 * infoReceiptValue, and so on. The constructor is the only code; it copies each value and shares
 * the list references.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;

import java.util.List;

/**
 * Row of the EntityCheckPost table, in the column names PostDaoImpl binds. Built from the CheckPost2
 * that the app stores.
 */
public class EntityCheckPost {

    /**
     * Set from row.localId, so the row keeps the local id it was stored under.
     */
    public int offlineId;
    public String name;
    public String ename;
    public int id;
    public boolean autoGenerateSKU;
    public List<AttachmentPost> attachments;
    public List<NotePost> notes;
    public List<SanadPost> invoices;
    public String infoReceiptNumber;
    public String infoReceiptDate;
    public int infoReceiptBranch;
    /**
     * Despite the name, this holds row.customerId as an int.
     */
    public int infoReceiptCustomerName;
    public double infoReceiptValue;
    public String infoReceiptStatement;
    /**
     * An int here, while the sales order and receipt rows use a double.
     */
    public int convertFactor;
    public int currency;
    public int accountId;
    public String checkDueDate;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    public boolean isReviewed;

    /**
     * row must not be null. Lists are taken by reference, so later edits to the CheckPost2 lists
     * also change this row.
     */
    public EntityCheckPost(CheckPost2 row) {
        name = row.localRef;
        ename = row.localNote;
        id = row.id;
        autoGenerateSKU = row.autoGenerateSku;
        attachments = row.attachments;
        notes = row.notes;
        invoices = row.sanadLinks;
        infoReceiptNumber = row.checkReference;
        infoReceiptDate = row.checkDate;
        infoReceiptBranch = row.branchId;
        infoReceiptCustomerName = row.customerId;
        infoReceiptValue = row.checkValue;
        infoReceiptStatement = row.remarks;
        convertFactor = row.convertFactor;
        currency = row.currency;
        accountId = row.accountId;
        checkDueDate = row.checkDueDate;
        latitude = row.latitude;
        longitude = row.longitude;
        isCorrectPlace = row.isCorrectPlace;
        isReviewed = row.isReviewed;
        offlineId = row.localId;
    }
}
