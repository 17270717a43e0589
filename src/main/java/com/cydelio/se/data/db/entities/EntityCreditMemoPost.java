/*
 * Copies a stored MemoPost into the EntityCreditMemoPost column fields. Memo values go under the
 * shared receipt-style names: memoReference becomes infoReceiptNumber, memoValue becomes
 * infoReceiptValue, and memoRemarks becomes infoReceiptStatement. The constructor is the only
 * code; it copies each value and shares the list references, adding nothing of its own.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;

import java.util.List;

/**
 * Row of the EntityCreditMemoPost table, in the column names PostDaoImpl binds. Built from the MemoPost
 * that the app stores.
 */
public class EntityCreditMemoPost {

    /**
     * Set from row.localId, the local storage id, and kept apart from the id column.
     */
    public int offlineId;
    public String name;
    public String ename;
    public int id;
    public List<AttachmentPost> attachments;
    public List<NotePost> notes;
    public List<SanadPost> invoices;
    public String infoReceiptNumber;
    public String infoReceiptDate;
    public int infoReceiptBranch;
    /**
     * Holds row.customerId as an int, despite the name.
     */
    public int infoReceiptCustomerName;
    public double infoReceiptValue;
    public String infoReceiptStatement;
    public int salesOrderId;
    public int convertFactor;
    public int ledgerBookId;
    public int currency;
    public int accountId;
    public double vaTaxPercent;
    public double vaTaxValue;
    /**
     * A String here, while the sales order rows keep mht as an int.
     */
    public String mht;
    public boolean isReviewed;
    public boolean autoGenerateSKU;
    public boolean isPosted;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;

    /**
     * row must not be null. Attachments, notes and sanadLinks are shared by reference, so edits to
     * the MemoPost lists show in this row.
     */
    public EntityCreditMemoPost(MemoPost row) {
        name = row.localRef;
        ename = row.localNote;
        id = row.id;
        attachments = row.attachments;
        notes = row.notes;
        invoices = row.sanadLinks;
        infoReceiptNumber = row.memoReference;
        infoReceiptDate = row.memoDate;
        infoReceiptBranch = row.branchId;
        infoReceiptCustomerName = row.customerId;
        infoReceiptValue = row.memoValue;
        infoReceiptStatement = row.memoRemarks;
        salesOrderId = row.salesOrderId;
        convertFactor = row.convertFactor;
        ledgerBookId = row.ledgerBookId;
        currency = row.currency;
        accountId = row.accountId;
        vaTaxPercent = row.vaTaxPercent;
        vaTaxValue = row.vaTaxValue;
        mht = row.mht;
        isReviewed = row.isReviewed;
        autoGenerateSKU = row.autoGenerateSku;
        isPosted = row.isPosted;
        latitude = row.latitude;
        longitude = row.longitude;
        isCorrectPlace = row.isCorrectPlace;
        offlineId = row.localId;
    }
}
