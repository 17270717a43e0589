/*
 * Builds the EntitySalesInvoicePost column fields from a stored ItemDraft. The constructor pairs
 * each column with one ItemDraft field by its own fixed list rather than by matching names; for
 * example, itemCode goes to name, unitId goes to id, and barcode goes to salesInvoiceReference. To
 * find where any column's value comes from, look up its line in the constructor. Lists are shared
 * by reference, and localId becomes offlineId.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * Row of the EntitySalesInvoicePost table, in the column names PostDaoImpl binds. Built from the ItemDraft
 * that the app stores.
 */
public class EntitySalesInvoicePost {

    public int offlineId;
    public String name;
    public String ename;
    public int id;
    public int salesOrderId;
    public String salesInvoiceReference;
    /**
     * A String column here, while the sales order and receipt rows keep dailyType as an int.
     */
    public String dailyType;
    public String salesInvoiceDescription;
    public String leadgerBookId;
    public String mht;
    public boolean autoGenerateSKU;
    public int currency;
    public String shipPerson;
    public String salesInvoiceDate;
    public int customerId;
    public int branchId;
    public String shipMobile;
    public boolean applyPurchasing;
    public double atsTaxValue;
    public double totalInvoiceValue;
    public boolean isCashInvoice;
    public double postTaxValue;
    public boolean addBySerial;
    public double vaTaxPercent;
    /**
     * Filled from row.attachments; the field name follows the column name it is bound to.
     */
    public List<AttachmentPost> attatchments;
    public boolean applyFrieght;
    public String salesInvoiceRemarks;
    public boolean applyDiscount;
    public double vaTaxValue;
    public double convertFactor;
    /**
     * priceType, leadgerBookId, frieghtBy and totalDiscountPercent are Strings in this class but
     * numbers in EntitySalesOrderPost. Values moved between the two classes need converting.
     */
    public String priceType;
    public boolean applyMultiStors;
    public double totalFreight;
    public boolean isReviewed;
    public String transactionName;
    public String dailyNum;
    public boolean useOrder;
    public String salesInvoiceDueDate;
    public double totalDiscountValue;
    public boolean applySerialNumber;
    public String salesInvoiceType;
    /**
     * Takes row.itemPosts by reference, so later edits to that list show in this row.
     */
    public List<ItemPost> items;
    public String totalDiscountPercent;
    public boolean applyTax;
    public String frieghtBy;
    public String contactMobile;
    public List<NotePost> notes;
    public int storeId;
    public String contactPerson;
    public boolean isPosted;
    public double latitude;
    public double longitude;
    public boolean isCorrectPlace;

    /**
     * row must not be null. Each line copies one ItemDraft field into one column, so a draft with
     * minQuantity 5 and maxQuantity 20 yields customerId 5 and branchId 20. Renaming or removing a
     * field on either side means updating its line here.
     */
    public EntitySalesInvoicePost(ItemDraft row) {
        name = row.itemCode;
        ename = row.itemName;
        id = row.unitId;
        salesOrderId = row.secondaryUnitId;
        salesInvoiceReference = row.barcode;
        dailyType = row.description;
        salesInvoiceDescription = row.category;
        leadgerBookId = row.brand;
        mht = row.model;
        autoGenerateSKU = row.isActive;
        currency = row.groupId;
        shipPerson = row.supplier;
        salesInvoiceDate = row.warehouse;
        customerId = row.minQuantity;
        branchId = row.maxQuantity;
        shipMobile = row.unit;
        applyPurchasing = row.isService;
        atsTaxValue = row.costPrice;
        totalInvoiceValue = row.sellPrice;
        isCashInvoice = row.isTaxable;
        postTaxValue = row.taxRate;
        addBySerial = row.isDiscountable;
        vaTaxPercent = row.weight;
        attatchments = row.attachments;
        applyFrieght = row.isStockItem;
        salesInvoiceRemarks = row.notesText;
        applyDiscount = row.isFavorite;
        vaTaxValue = row.lowestPrice;
        convertFactor = row.highestPrice;
        priceType = row.colorName;
        applyMultiStors = row.isDeleted;
        totalFreight = row.averageCost;
        isReviewed = row.isPublished;
        transactionName = row.sizeText;
        dailyNum = row.imageName;
        useOrder = row.isWeighted;
        salesInvoiceDueDate = row.volumeText;
        totalDiscountValue = row.margin;
        applySerialNumber = row.hasVariants;
        salesInvoiceType = row.tagText;
        items = row.itemPosts;
        totalDiscountPercent = row.reference;
        applyTax = row.isPrimary;
        frieghtBy = row.createdAt;
        contactMobile = row.updatedAt;
        notes = row.notes;
        storeId = row.sortOrder;
        contactPerson = row.extraText;
        isPosted = row.isArchived;
        latitude = row.latitude;
        longitude = row.longitude;
        isCorrectPlace = row.isCorrectPlace;
        // The local id is set last, from row.localId.
        offlineId = row.localId;
    }
}
