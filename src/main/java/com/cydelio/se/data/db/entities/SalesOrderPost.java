/*
 * Gives the sales-order shape a type of its own while reusing BankAccountPost for every field; the
 * constructor only forwards its arguments and adds no fields or behaviour.
 */
package com.cydelio.se.data.db.entities;

import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

/**
 * A row of the EntitySalesOrderPost table as PostDaoImpl.getSalesOrderPosts reads it; the same
 * columns as BankAccountPost.
 */
public class SalesOrderPost extends BankAccountPost {

    /**
     * Passes every argument to the BankAccountPost constructor unchanged and in the same order, so
     * the two parameter lists must stay aligned. Adding, removing or reordering a parameter in
     * BankAccountPost needs the same change here. If two same-typed neighbours such as branchId
     * and customerId were reordered there, this call would still compile and silently swap their
     * values.
     */
    public SalesOrderPost(String ownerId, String ownerName, List<ItemPost> items, List<AttachmentPost> attachments, List<NotePost> notes, boolean autoGenerateSKU, int branchId, int customerId, boolean hideClose, int salesOrderTypeId, String salesOrderReference, String salesOrderDate, String salesOrderDueDate, String salesOrderDescription, int priceTypeId, int freightBy, String transactionName, String contactPerson, String contactMobile, String shipPerson, String shipMobile, double convertFactor, int currency, String salesOrderRemarks, boolean applyTax, boolean applyFreight, boolean useOrder, boolean applyDiscount, boolean applySerialNumber, boolean addBySerial, int dailyType, String dailyNum, boolean isPosted, double atsTaxValue, double postTaxValue, int mht, double totalDiscountValue, double totalDiscountPercent, double totalFreight, double vaTaxPercent, double vaTaxValue, double totalInvoiceValue, double latitude, double longitude, boolean isCorrectPlace, int id, boolean isReviewed) {
        super(ownerId, ownerName, items, attachments, notes, autoGenerateSKU, branchId, customerId, hideClose, salesOrderTypeId, salesOrderReference, salesOrderDate, salesOrderDueDate, salesOrderDescription, priceTypeId, freightBy, transactionName, contactPerson, contactMobile, shipPerson, shipMobile, convertFactor, currency, salesOrderRemarks, applyTax, applyFreight, useOrder, applyDiscount, applySerialNumber, addBySerial, dailyType, dailyNum, isPosted, atsTaxValue, postTaxValue, mht, totalDiscountValue, totalDiscountPercent, totalFreight, vaTaxPercent, vaTaxValue, totalInvoiceValue, latitude, longitude, isCorrectPlace, id, isReviewed);
    }
}
