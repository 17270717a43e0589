/*
 * Copies a stored BankAccountPost into the EntitySalesOrderPost column fields. Every
 * BankAccountPost field is read exactly once. ownerId and ownerName become name and ename, and
 * localId becomes offlineId. Attachments, freight and reference values land under the column
 * spellings attatchments, frieghtBy, applyFrieght and salesOrderReferance. Lists are shared rather
 * than copied, and nothing is validated or derived.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * Row of the EntitySalesOrderPost table, in the column names PostDaoImpl binds. Built from the BankAccountPost
 * that the app stores.
 */
public class EntitySalesOrderPost {

    /**
     * Set from row.localId, which BankAccountPost's constructors leave at 0 unless the caller
     * assigns it.
     */
    public int offlineId;
    /**
     * Holds row.ownerId, and ename holds row.ownerName.
     */
    public String name;
    public String ename;
    /**
     * These three lists are the same objects as in the BankAccountPost, so changing one changes
     * the other.
     */
    public List<ItemPost> items;
    public List<AttachmentPost> attatchments;
    public List<NotePost> notes;
    public boolean autoGenerateSKU;
    public int branchId;
    public int customerId;
    public boolean hideClose;
    public int salesOrderTypeId;
    /**
     * Filled from salesOrderReference; the field uses the spelling of the column it is bound to.
     */
    public String salesOrderReferance;
    public String salesOrderDate;
    public String salesOrderDueDate;
    public String salesOrderDescription;
    public int priceTypeId;
    /**
     * An int here, copied from freightBy, while EntitySalesInvoicePost keeps frieghtBy as a
     * String.
     */
    public int frieghtBy;
    public String transactionName;
    public String contactPerson;
    public String contactMobile;
    public String shipPerson;
    public String shipMobile;
    public double convertFactor;
    public int currency;
    public String salesOrderRemarks;
    public boolean applyTax;
    public boolean applyFrieght;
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
     * An int here, while EntityCreditMemoPost and EntitySalesInvoicePost keep mht as a String.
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
     * The post's id, kept apart from offlineId. Both come from BankAccountPost and can differ.
     */
    public int id;
    public boolean isReviewed;

    /**
     * row must not be null. Adding a field to BankAccountPost needs a matching field and
     * assignment here, or its value never reaches the table row.
     */
    public EntitySalesOrderPost(BankAccountPost row) {
        name = row.ownerId;
        ename = row.ownerName;
        items = row.items;
        attatchments = row.attachments;
        notes = row.notes;
        autoGenerateSKU = row.autoGenerateSKU;
        branchId = row.branchId;
        customerId = row.customerId;
        hideClose = row.hideClose;
        salesOrderTypeId = row.salesOrderTypeId;
        salesOrderReferance = row.salesOrderReference;
        salesOrderDate = row.salesOrderDate;
        salesOrderDueDate = row.salesOrderDueDate;
        salesOrderDescription = row.salesOrderDescription;
        priceTypeId = row.priceTypeId;
        frieghtBy = row.freightBy;
        transactionName = row.transactionName;
        contactPerson = row.contactPerson;
        contactMobile = row.contactMobile;
        shipPerson = row.shipPerson;
        shipMobile = row.shipMobile;
        convertFactor = row.convertFactor;
        currency = row.currency;
        salesOrderRemarks = row.salesOrderRemarks;
        applyTax = row.applyTax;
        applyFrieght = row.applyFreight;
        useOrder = row.useOrder;
        applyDiscount = row.applyDiscount;
        applySerialNumber = row.applySerialNumber;
        addBySerial = row.addBySerial;
        dailyType = row.dailyType;
        dailyNum = row.dailyNum;
        isPosted = row.isPosted;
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
        id = row.id;
        isReviewed = row.isReviewed;
        // The local id is set last, from row.localId.
        offlineId = row.localId;
    }
}
