/*
 * Copies a stored ReceiptPost2 into the EntityRecieptPost column fields. The receipt number, date,
 * value and remarks go to the infoReceipt columns, sanadLinks go to invoices, and localId goes to
 * offlineId. The constructor is the only code; it copies each value and shares the list
 * references.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;

import java.util.List;

/**
 * Row of the EntityRecieptPost table, in the column names PostDaoImpl binds. Built from the ReceiptPost2
 * that the app stores.
 */
public class EntityRecieptPost {

    /**
     * Set from row.localId, the local storage id, apart from the id column.
     */
    public int offlineId;
    public String name;
    public String ename;
    public int id;
    public List<AttachmentPost> attachments;
    public List<NotePost> notes;
    public List<SanadPost> invoices;
    public String infoReceiptNumber;
    public boolean autoGenerateSKU;
    public String infoReceiptDate;
    public int infoReceiptBranch;
    /**
     * Holds row.customerId as an int, despite the name.
     */
    public int infoReceiptCustomerName;
    public double infoReceiptValue;
    public String infoReceiptStatement;
    public double convertFactor;
    /**
     * Declared as Boolean, not boolean, unlike the other flags in these row classes.
     */
    public Boolean isReviewed;
    public int currency;
    public int dailyType;
    public String dailyDate;
    public boolean isPosted;
    public String dailyNum;
    public int salesOrderId;
    public int accountId;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    /**
     * Filled from row.ledgerBookId; the field keeps the column's own spelling.
     */
    public int leadgerBookId;

    /**
     * row must not be null. Lists are shared by reference, so edits to the ReceiptPost2 lists also
     * change this row.
     */
    public EntityRecieptPost(ReceiptPost2 row) {
        name = row.localRef;
        ename = row.localNote;
        id = row.id;
        attachments = row.attachments;
        notes = row.notes;
        invoices = row.sanadLinks;
        infoReceiptNumber = row.receiptNumber;
        autoGenerateSKU = row.autoGenerateSku;
        infoReceiptDate = row.receiptDate;
        infoReceiptBranch = row.branchId;
        infoReceiptCustomerName = row.customerId;
        infoReceiptValue = row.receiptValue;
        infoReceiptStatement = row.receiptRemarks;
        convertFactor = row.convertFactor;
        isReviewed = row.isReviewed;
        currency = row.currency;
        dailyType = row.dailyType;
        dailyDate = row.dailyDate;
        isPosted = row.isPosted;
        dailyNum = row.dailyNum;
        salesOrderId = row.salesOrderId;
        accountId = row.accountId;
        latitude = row.latitude;
        longitude = row.longitude;
        isCorrectPlace = row.isCorrectPlace;
        leadgerBookId = row.ledgerBookId;
        offlineId = row.localId;
    }
}
