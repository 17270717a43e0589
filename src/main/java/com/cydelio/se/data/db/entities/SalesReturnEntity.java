/*
 * Holds one sales-return record as plain public fields that EntitySalesReturnPost reads when it
 * builds a post. The no-argument constructor leaves every field at its Java default. The long
 * constructor sets all other fields from its arguments without checks, copies or conversion.
 * Neither constructor fills localId, which the post maps to offlineId.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * A locally stored row of the EntitySalesReturnPost table. The long constructor takes the columns
 * in table order, without localId.
 */
public class SalesReturnEntity {

    /**
     * Stays 0 after either constructor until code assigns it; EntitySalesReturnPost copies it into
     * offlineId.
     */
    public int localId;

    /**
     * ownerId and ownerName become name and ename in the post.
     */
    public String ownerId;
    public String ownerName;
    public boolean autoGenerateSKU;
    public int salesInvoiceId;
    public int branchId;
    public int storeId;
    public int customerId;
    public int salesOrderId;
    public int currency;
    /**
     * Stored exactly as given, with no range check; nothing in this class applies it to any
     * amount.
     */
    public double convertFactor;
    public String salesReturnReference;
    public String salesReturnDate;
    public String salesReturnDescription;
    public int priceType;
    /**
     * Named freightBy here but frieghtBy in the post, just as applyFreight becomes applyFrieght;
     * renaming either end means updating the post constructor too.
     */
    public int freightBy;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    public String salesReturnRemark;
    public int leadgerBookId;
    public boolean useOrder;
    public boolean applyTax;
    public boolean applyFreight;
    public boolean applyDiscount;
    public boolean applyMultiStors;
    public boolean applyPurchasing;
    public boolean applySerialNumber;
    public boolean addBySerial;
    public int dailyType;
    public String dailyNum;
    public boolean isPosted;
    public String postDate;
    /**
     * These tax and total values are stored independently. Nothing in this class derives
     * totalInvoiceValue from the others or checks that totalDiscountValue agrees with
     * totalDiscountPercent, so callers must pass consistent numbers.
     */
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
     * The lists are held by reference and handed on by reference to the post, so one list object
     * may be reachable from the caller, this entity and the post at once.
     */
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;
    public List<ItemPost> items;
    public int id;
    public int userId;

    /**
     * Leaves strings and lists null, numbers 0 and booleans false, so readers of attatchments,
     * notes or items must allow for null.
     */
    public SalesReturnEntity() {
    }

    /**
     * Many adjacent parameters share a type, for example branchId, storeId, customerId and
     * salesOrderId, so swapped arguments compile without error; pass them in the declared order.
     */
    public SalesReturnEntity(String ownerId, String ownerName, boolean autoGenerateSKU, int salesInvoiceId, int branchId, int storeId, int customerId, int salesOrderId, int currency, double convertFactor, String salesReturnReference, String salesReturnDate, String salesReturnDescription, int priceType, int freightBy, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, String salesReturnRemark, int leadgerBookId, boolean useOrder, boolean applyTax, boolean applyFreight, boolean applyDiscount, boolean applyMultiStors, boolean applyPurchasing, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isPosted, String postDate, double atsTaxValue, double postTaxValue, int mht, double totalDiscountValue, double totalDiscountPercent, double totalFreight, double vaTaxPercent, double vaTaxValue, double totalInvoiceValue, double latitude, double longitude, boolean isCorrectPlace, boolean isReviewed, List<AttachmentPost> attatchments, List<NotePost> notes, List<ItemPost> items, int id, int userId) {
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.autoGenerateSKU = autoGenerateSKU;
        this.salesInvoiceId = salesInvoiceId;
        this.branchId = branchId;
        this.storeId = storeId;
        this.customerId = customerId;
        this.salesOrderId = salesOrderId;
        this.currency = currency;
        this.convertFactor = convertFactor;
        this.salesReturnReference = salesReturnReference;
        this.salesReturnDate = salesReturnDate;
        this.salesReturnDescription = salesReturnDescription;
        this.priceType = priceType;
        this.freightBy = freightBy;
        this.transactionName = transactionName;
        this.contactPerson = contactPerson;
        this.contactMobile = contactMobile;
        this.shipPerson = shipPerson;
        this.shipMobile = shipMobile;
        this.salesReturnRemark = salesReturnRemark;
        this.leadgerBookId = leadgerBookId;
        this.useOrder = useOrder;
        this.applyTax = applyTax;
        this.applyFreight = applyFreight;
        this.applyDiscount = applyDiscount;
        this.applyMultiStors = applyMultiStors;
        this.applyPurchasing = applyPurchasing;
        this.applySerialNumber = applySerialNumber;
        this.addBySerial = addBySerial;
        this.dailyType = dailyType;
        this.dailyNum = dailyNum;
        this.isPosted = isPosted;
        this.postDate = postDate;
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
        this.isReviewed = isReviewed;
        this.attatchments = attatchments;
        this.notes = notes;
        this.items = items;
        this.id = id;
        this.userId = userId;
    }
}
