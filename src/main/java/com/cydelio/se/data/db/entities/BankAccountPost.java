/*
 * Holds the fields of one stored sales order post: owner, items, attachments and notes, order
 * header, contacts, option flags, tax and discount amounts, location, and review state. Nothing is
 * validated or computed here. The EntitySalesOrderPost constructor reads every field of this class
 * to build a table row; ownerId and ownerName become name and ename there, and localId becomes
 * offlineId.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * A locally stored row of the EntitySalesOrderPost table. The long constructor takes the columns
 * in table order, without localId.
 */
public class BankAccountPost {

    /**
     * Neither constructor sets this, so it stays 0 until assigned. EntitySalesOrderPost copies it
     * into offlineId.
     */
    public int localId;

    /**
     * Copied into the name and ename columns by EntitySalesOrderPost.
     */
    public String ownerId;
    public String ownerName;
    /**
     * The constructor stores the caller's list references without copying them, so later changes
     * to those lists show here and in the EntitySalesOrderPost built from this object.
     */
    public List<ItemPost> items;
    public List<AttachmentPost> attachments;
    public List<NotePost> notes;
    public boolean autoGenerateSKU;
    public int branchId;
    public int customerId;
    public boolean hideClose;
    public int salesOrderTypeId;
    public String salesOrderReference;
    public String salesOrderDate;
    public String salesOrderDueDate;
    public String salesOrderDescription;
    public int priceTypeId;
    public int freightBy;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    /**
     * Stored as a double here, while EntityCheckPost and EntityCreditMemoPost keep their
     * convertFactor as an int.
     */
    public double convertFactor;
    public int currency;
    public String salesOrderRemarks;
    public boolean applyTax;
    public boolean applyFreight;
    public boolean useOrder;
    public boolean applyDiscount;
    public boolean applySerialNumber;
    public boolean addBySerial;
    public int dailyType;
    public String dailyNum;
    public boolean isPosted;
    public double atsTaxValue;
    public double postTaxValue;
    /**
     * Held as an int here; EntityCreditMemoPost and EntitySalesInvoicePost keep their mht as a
     * String.
     */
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
    /**
     * Separate from localId. Both are plain ints, default to 0, and are carried over to different
     * columns.
     */
    public int id;
    public boolean isReviewed;

    /**
     * Leaves every field at its default: 0 for numbers, false for flags, and null for strings and
     * lists.
     */
    public BankAccountPost() {
    }

    /**
     * Arguments are positional, and many neighbours share a type, such as ownerId and ownerName,
     * the four contact strings, and latitude and longitude. Swapping two of them still compiles,
     * so callers must keep this exact order.
     */
    public BankAccountPost(String ownerId, String ownerName, List<ItemPost> items, List<AttachmentPost> attachments, List<NotePost> notes, boolean autoGenerateSKU, int branchId, int customerId, boolean hideClose, int salesOrderTypeId, String salesOrderReference, String salesOrderDate, String salesOrderDueDate, String salesOrderDescription, int priceTypeId, int freightBy, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, double convertFactor, int currency, String salesOrderRemarks, boolean applyTax, boolean applyFreight, boolean useOrder, boolean applyDiscount, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isPosted, double atsTaxValue, double postTaxValue, int mht, double totalDiscountValue, double totalDiscountPercent, double totalFreight, double vaTaxPercent, double vaTaxValue, double totalInvoiceValue, double latitude, double longitude, boolean isCorrectPlace, int id, boolean isReviewed) {
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.items = items;
        this.attachments = attachments;
        this.notes = notes;
        this.autoGenerateSKU = autoGenerateSKU;
        this.branchId = branchId;
        this.customerId = customerId;
        this.hideClose = hideClose;
        this.salesOrderTypeId = salesOrderTypeId;
        this.salesOrderReference = salesOrderReference;
        this.salesOrderDate = salesOrderDate;
        this.salesOrderDueDate = salesOrderDueDate;
        this.salesOrderDescription = salesOrderDescription;
        this.priceTypeId = priceTypeId;
        this.freightBy = freightBy;
        this.transactionName = transactionName;
        this.contactPerson = contactPerson;
        this.contactMobile = contactMobile;
        this.shipPerson = shipPerson;
        this.shipMobile = shipMobile;
        this.convertFactor = convertFactor;
        this.currency = currency;
        this.salesOrderRemarks = salesOrderRemarks;
        this.applyTax = applyTax;
        this.applyFreight = applyFreight;
        this.useOrder = useOrder;
        this.applyDiscount = applyDiscount;
        this.applySerialNumber = applySerialNumber;
        this.addBySerial = addBySerial;
        this.dailyType = dailyType;
        this.dailyNum = dailyNum;
        this.isPosted = isPosted;
        this.atsTaxValue = atsTaxValue;
        this.postTaxValue = postTaxValue;
        this.mht = mht;
        this.totalDiscountValue = totalDiscountValue;
        this.totalDiscountPercent = totalDiscountPercent;
        this.totalFreight = totalFreight;
        this.vaTaxPercent = vaTaxPercent;
        this.vaTaxValue = vaTaxValue;
        this.totalInvoiceValue = totalInvoiceValue;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
        this.id = id;
        this.isReviewed = isReviewed;
    }
}
