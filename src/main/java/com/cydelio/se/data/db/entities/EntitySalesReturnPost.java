/*
 * Turns one stored sales-return row into its post form by copying each value in the constructor. A
 * new post reflects the row as it was at that moment, so later reassignment of the row's numbers
 * or strings does not reach it. A few fields are renamed on the way. The row's lists are shared by
 * reference rather than copied. No other logic or validation runs.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * Row of the EntitySalesReturnPost table, in the column names PostDaoImpl binds. Built from the SalesReturnEntity
 * that the app stores.
 */
public class EntitySalesReturnPost {

    /**
     * Takes the row's localId, assigned last in the constructor; a row whose localId was never set
     * gives 0 here.
     */
    public int offlineId;
    /**
     * Holds the row's ownerId, and ename below holds its ownerName; because the names differ
     * between the two classes, a rename on either side must also update the matching assignment in
     * the constructor.
     */
    public String name;
    public String ename;
    public boolean autoGenerateSKU;
    public int salesInvoiceId;
    public int branchId;
    public int storeId;
    public int customerId;
    public int salesOrderId;
    public int currency;
    public double convertFactor;
    public String salesReturnReference;
    public String salesReturnDate;
    public String salesReturnDescription;
    public int priceType;
    /**
     * Filled from the row's freightBy, as applyFrieght is filled from applyFreight; the spellings
     * differ between the two classes, so a search for one name will not find the other.
     */
    public int frieghtBy;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    public String salesReturnRemark;
    public int leadgerBookId;
    public boolean useOrder;
    public boolean applyTax;
    public boolean applyFrieght;
    public boolean applyDiscount;
    public boolean applyMultiStors;
    public boolean applyPurchasing;
    public boolean applySerialNumber;
    public boolean addBySerial;
    public int dailyType;
    public String dailyNum;
    public boolean isPosted;
    public String postDate;
    public double atsTaxValue;
    public double postTaxValue;
    public int mht;
    public double totalDiscountValue;
    public double totalDiscountPercent;
    public double totalFreight;
    public double vaTaxPercent;
    public double vaTaxValue;
    public double totalInvoiceValue;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;
    public boolean isReviewed;
    /**
     * These three lists are the row's own list objects, not copies: adding to or clearing one
     * through the post changes the row too, and a null list on the row stays null here.
     */
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;
    public List<ItemPost> items;
    public int id;
    public int userId;

    /**
     * Reads every field of row straight across with no checks, so a null row throws
     * NullPointerException on the first assignment, and null strings or lists pass through
     * unchanged. A field added to SalesReturnEntity does not reach the post until a matching
     * assignment is added here.
     */
    public EntitySalesReturnPost(SalesReturnEntity row) {
        name = row.ownerId;
        ename = row.ownerName;
        autoGenerateSKU = row.autoGenerateSKU;
        salesInvoiceId = row.salesInvoiceId;
        branchId = row.branchId;
        storeId = row.storeId;
        customerId = row.customerId;
        salesOrderId = row.salesOrderId;
        currency = row.currency;
        convertFactor = row.convertFactor;
        salesReturnReference = row.salesReturnReference;
        salesReturnDate = row.salesReturnDate;
        salesReturnDescription = row.salesReturnDescription;
        priceType = row.priceType;
        frieghtBy = row.freightBy;
        transactionName = row.transactionName;
        contactPerson = row.contactPerson;
        contactMobile = row.contactMobile;
        shipPerson = row.shipPerson;
        shipMobile = row.shipMobile;
        salesReturnRemark = row.salesReturnRemark;
        leadgerBookId = row.leadgerBookId;
        useOrder = row.useOrder;
        applyTax = row.applyTax;
        applyFrieght = row.applyFreight;
        applyDiscount = row.applyDiscount;
        applyMultiStors = row.applyMultiStors;
        applyPurchasing = row.applyPurchasing;
        applySerialNumber = row.applySerialNumber;
        addBySerial = row.addBySerial;
        dailyType = row.dailyType;
        dailyNum = row.dailyNum;
        isPosted = row.isPosted;
        postDate = row.postDate;
        atsTaxValue = row.atsTaxValue;
        postTaxValue = row.postTaxValue;
        mht = row.mht;
        totalDiscountValue = row.totalDiscountValue;
        totalDiscountPercent = row.totalDiscountPercent;
        totalFreight = row.totalFreight;
        vaTaxPercent = row.vaTaxPercent;
        vaTaxValue = row.vaTaxValue;
        totalInvoiceValue = row.totalInvoiceValue;
        latitude = row.latitude;
        longitude = row.longitude;
        isCorrectPlace = row.isCorrectPlace;
        isReviewed = row.isReviewed;
        attatchments = row.attatchments;
        notes = row.notes;
        items = row.items;
        id = row.id;
        userId = row.userId;
        offlineId = row.localId;
    }
}
