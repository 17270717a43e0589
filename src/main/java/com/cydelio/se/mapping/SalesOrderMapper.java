/*
 * Converts sales orders between the stored BankAccountPost row, the SalesOrder view and the
 * SalesOrderPost upload body. toSalesOrderList and toPostMapList call toSalesOrder or toPostMap
 * once for each row, in input order. toSalesOrder turns the row's items into Details lines through
 * toDetails. toSalesOrderEntity runs the other way, building a BankAccountPost from a
 * SalesOrderPost and an owner id and name passed in by the caller. All methods are static and the
 * class has no fields, so they can be called in any order.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.BankAccountPost;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.SalesOrder;
import com.cydelio.se.data.models.SalesOrderPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesOrderMapper {
    /**
     * Converts each ItemPost into one Details by the same field rules as the invoice and return
     * mappers, keeping list length and order. Each of the three mappers has its own copy of this
     * loop, so a change here does not reach the other two. An empty list returns an empty list,
     * and a null list throws NullPointerException.
     */
    public static List<Details> toDetails(List<ItemPost> list){
        List<Details> details = new ArrayList<>();
        for (ItemPost itemPost : list) {
            Details detail = new Details();
            // This field is written on every line, because the String.valueOf result is assigned
            // with no guard.
            detail.addReportClosed = String.valueOf(itemPost.addReportClosed);
            // Null-guarded reference fields are left alone when missing, so Details' own initial
            // value shows through.
            if (itemPost.addReportPK != null) detail.addReportPK = itemPost.addReportPK;
            if (itemPost.addedInvoiceType != null) detail.addedInvoiceType = itemPost.addedInvoiceType;
            if (itemPost.batchNumber != null) detail.batchNumber = itemPost.batchNumber;
            if (itemPost.brand != null) detail.brand = itemPost.brand;
            if (itemPost.costCenter != null) detail.costCenter = itemPost.costCenter;

            // crmGroupID has no null guard, so its source value always replaces the Details value.
            detail.crmGroupID = itemPost.crmGroupID;
            if (itemPost.crmLabsID != null) detail.crmLabsID = itemPost.crmLabsID;
            if (itemPost.expireDate != null) detail.expireDate = itemPost.expireDate;

            // Both id and itemId come from itemPost.itemId, one as text and one unchanged. With
            // itemId 15, id is "15".
            detail.id = String.valueOf(itemPost.itemId);
            detail.itemAmount = itemPost.itemAmount;

            // itemBalance and itemCreditValue are copied even when zero; only the fields tested
            // against 0 below drop zeros.
            detail.itemBalance = String.valueOf(itemPost.itemBalance);
            detail.itemCreditValue = itemPost.itemCreditValue;
            // The discount value is tested against 0 but the percent against null, so the two
            // discount fields use different tests for a missing value.
            if(itemPost.itemDiscountValue != 0) detail.itemDiscountValue = itemPost.itemDiscountValue;
            if(itemPost.itemDiscountPercent != null) detail.itemDiscountPercent = itemPost.itemDiscountPercent;


            detail.itemFinalPrice = itemPost.itemFinalPrice;
            detail.itemId = itemPost.itemId;
            if (itemPost.itemName != null) detail.itemName = itemPost.itemName;
            detail.itemNetPrice = itemPost.itemNetPrice;
            // The unit id and VAT percent become strings only when non-zero. For 0, nothing is
            // assigned, so a reader of Details sees its initial value, not "0".
            if (itemPost.itemUnitId != 0) detail.itemUnitId = String.valueOf(itemPost.itemUnitId);
            if (itemPost.itemVatPercent != 0) detail.itemVatPercent = String.valueOf(itemPost.itemVatPercent);
            if (itemPost.itemVatValue != 0) detail.itemVatValue = itemPost.itemVatValue;

            if (itemPost.newUniqueBarcode != null) detail.newUniqueBarcode = itemPost.newUniqueBarcode;
            if (itemPost.purchasingReportId != null) detail.purchasingReportId = itemPost.purchasingReportId;
            if (itemPost.remarks != null) detail.remarks = itemPost.remarks;
            // rowNumber and storeId follow the same rule. An int rowNumber of 2 gives "2", while 0
            // gives no assignment.
            if (itemPost.rowNumber != 0) detail.rowNumber = String.valueOf(itemPost.rowNumber);
            if (itemPost.serialNo != null) detail.serialNo = itemPost.serialNo;
            if (itemPost.serializedNumber != null) detail.serializedNumber = itemPost.serializedNumber;
            if (itemPost.storeId != 0) detail.storeId = String.valueOf(itemPost.storeId);
            if (itemPost.tvaDpai != null) detail.tvaDpai = itemPost.tvaDpai;
            if (itemPost.tvaMp != null) detail.tvaMp = itemPost.tvaMp;


            // Each Details is appended once all its fields are set, which keeps it at the same
            // index as its ItemPost.
            details.add(detail);
        }
        return details;
    }

    /**
     * Builds the SalesOrder view of one stored row. Here ownerId and ownerName are read from the
     * row itself, whereas toSalesOrderEntity takes them from its caller.
     */
    public static SalesOrder toSalesOrder(BankAccountPost bankAccountPost){
        // The arguments are matched to the SalesOrder constructor by position. Literal "", 0 and
        // false fill the positions with no row field, so those view fields are always blank, zero
        // or false here. toDetails runs on items before the constructor is called, so a null items
        // list throws NullPointerException.
        SalesOrder salesOrder = new SalesOrder(
                "",
                "",
                bankAccountPost.mht,
                bankAccountPost.shipPerson,
                0,
                0,
                "",
                bankAccountPost.totalInvoiceValue,
                bankAccountPost.vaTaxPercent,
                bankAccountPost.ownerName,
                bankAccountPost.salesOrderDueDate,
                bankAccountPost.salesOrderDescription,
                bankAccountPost.salesOrderRemarks,
                bankAccountPost.applyFreight,
                bankAccountPost.vaTaxValue,
                "",
                bankAccountPost.salesOrderTypeId,
                bankAccountPost.totalFreight,
                "",
                bankAccountPost.dailyNum,
                bankAccountPost.useOrder,
                bankAccountPost.totalDiscountValue,
                bankAccountPost.totalDiscountPercent,
                "",
                bankAccountPost.applyTax,
                bankAccountPost.contactPerson,
                "",
                false,
                0,
                bankAccountPost.hideClose,
                "",
                bankAccountPost.dailyType,
                "",
                false,
                0,
                bankAccountPost.currency,
                bankAccountPost.id,
                bankAccountPost.customerId,
                toDetails(bankAccountPost.items),
                bankAccountPost.isReviewed,
                bankAccountPost.branchId,
                bankAccountPost.shipMobile,
                0,
                bankAccountPost.atsTaxValue,
                bankAccountPost.postTaxValue,
                "",
                bankAccountPost.priceTypeId,
                bankAccountPost.addBySerial,
                bankAccountPost.ownerId,
                "",
                bankAccountPost.applyDiscount,
                bankAccountPost.salesOrderReference,
                bankAccountPost.convertFactor,
                "",
                false,
                bankAccountPost.transactionName,
                false,
                0,
                bankAccountPost.applySerialNumber,
                bankAccountPost.salesOrderDate,
                "",
                bankAccountPost.freightBy,
                "",
                bankAccountPost.contactMobile,
                bankAccountPost.isPosted
        );

        return salesOrder;
    }

    /**
     * Returns one SalesOrder per row, in input order. A single row with null items aborts the
     * whole list, because toSalesOrder converts items eagerly.
     */
    public static List<SalesOrder> toSalesOrderList(List<BankAccountPost> bankAccountPostList){
        List<SalesOrder> salesOrderList = new ArrayList<>();
        for (BankAccountPost bankAccountPost : bankAccountPostList) {
            SalesOrder salesOrder = toSalesOrder(bankAccountPost);
            salesOrderList.add(salesOrder);
        }

        return salesOrderList;
    }

    // Keyed by the local row id so the post can be matched back to its stored row.
    private static Map<Integer, SalesOrderPost> toPostMap(BankAccountPost bankAccountPost){
        // A new map is built per row, holding exactly one entry under localId.
        Map<Integer, SalesOrderPost> salesOrderPostMap = new HashMap<>();

        // The post keeps items as the raw ItemPost list rather than Details. It includes
        // attachments, notes, autoGenerateSKU, latitude, longitude and isCorrectPlace, which the
        // view omits, and it leaves out ownerId and ownerName. Arguments must follow the
        // SalesOrderPost constructor order.
        salesOrderPostMap.put(bankAccountPost.localId, new SalesOrderPost(
                bankAccountPost.items,
                bankAccountPost.attachments,
                bankAccountPost.notes,
                bankAccountPost.autoGenerateSKU,
                bankAccountPost.branchId,
                bankAccountPost.customerId,
                bankAccountPost.hideClose,
                bankAccountPost.salesOrderTypeId,
                bankAccountPost.salesOrderReference,
                bankAccountPost.salesOrderDate,
                bankAccountPost.salesOrderDueDate,
                bankAccountPost.salesOrderDescription,
                bankAccountPost.priceTypeId,
                bankAccountPost.freightBy,
                bankAccountPost.transactionName,
                bankAccountPost.contactPerson,
                bankAccountPost.contactMobile,
                bankAccountPost.shipPerson,
                bankAccountPost.shipMobile,
                bankAccountPost.convertFactor,
                bankAccountPost.currency,
                bankAccountPost.salesOrderRemarks,
                bankAccountPost.applyTax,
                bankAccountPost.applyFreight,
                bankAccountPost.useOrder,
                bankAccountPost.applyDiscount,
                bankAccountPost.applySerialNumber,
                bankAccountPost.addBySerial,
                bankAccountPost.dailyType,
                bankAccountPost.dailyNum,
                bankAccountPost.isPosted,
                bankAccountPost.atsTaxValue,
                bankAccountPost.postTaxValue,
                bankAccountPost.mht,
                bankAccountPost.totalDiscountValue,
                bankAccountPost.totalDiscountPercent,
                bankAccountPost.totalFreight,
                bankAccountPost.vaTaxPercent,
                bankAccountPost.vaTaxValue,
                bankAccountPost.totalInvoiceValue,
                bankAccountPost.latitude,
                bankAccountPost.longitude,
                bankAccountPost.isCorrectPlace,
                bankAccountPost.id,
                bankAccountPost.isReviewed
        ));

        return salesOrderPostMap;
    }

    /**
     * Returns single-entry maps, one per row and in input order. Rows with the same localId stay
     * separate, instead of one overwriting the other as they would in a single shared map.
     */
    public static List<Map<Integer, SalesOrderPost>> toPostMapList(List<BankAccountPost> bankAccountPostList){
        List<Map<Integer, SalesOrderPost>> salesOrderPostMapList = new ArrayList<>();
        for (BankAccountPost bankAccountPost : bankAccountPostList) {
            Map<Integer, SalesOrderPost> salesOrderPostMap = toPostMap(bankAccountPost);
            salesOrderPostMapList.add(salesOrderPostMap);
        }

        return salesOrderPostMapList;
    }

    /**
     * The caller's ownerId and ownerName fill the first two positions because toPostMap does not
     * put them into the post. A post that goes through toPostMap and back here keeps its owner
     * only if the caller passes the same values. items and all other fields pass through
     * unconverted.
     */
    public static BankAccountPost toSalesOrderEntity(String ownerId, String ownerName, SalesOrderPost salesOrderPost){
        // The arguments are positional and must match the BankAccountPost constructor order. The
        // post is read through its own field names, such as attatchments, salesOrderReferance,
        // frieghtBy and applyFrieght, which are separate from the row field names that toPostMap
        // reads.
        BankAccountPost bankAccountPost = new BankAccountPost(
                ownerId,
                ownerName,
                salesOrderPost.items,
                salesOrderPost.attatchments,
                salesOrderPost.notes,
                salesOrderPost.autoGenerateSKU,
                salesOrderPost.branchId,
                salesOrderPost.customerId,
                salesOrderPost.hideClose,
                salesOrderPost.salesOrderTypeId,
                salesOrderPost.salesOrderReferance,
                salesOrderPost.salesOrderDate,
                salesOrderPost.salesOrderDueDate,
                salesOrderPost.salesOrderDescription,
                salesOrderPost.priceTypeId,
                salesOrderPost.frieghtBy,
                salesOrderPost.transactionName,
                salesOrderPost.contactPerson,
                salesOrderPost.contactMobile,
                salesOrderPost.shipPerson,
                salesOrderPost.shipMobile,
                salesOrderPost.convertFactor,
                salesOrderPost.currency,
                salesOrderPost.salesOrderRemarks,
                salesOrderPost.applyTax,
                salesOrderPost.applyFrieght,
                salesOrderPost.useOrder,
                salesOrderPost.applyDiscount,
                salesOrderPost.applySerialNumber,
                salesOrderPost.addBySerial,
                salesOrderPost.dailyType,
                salesOrderPost.dailyNum,
                salesOrderPost.isPosted,
                salesOrderPost.atsTaxValue,
                salesOrderPost.postTaxValue,
                salesOrderPost.mht,
                salesOrderPost.totalDiscountValue,
                salesOrderPost.totalDiscountPercent,
                salesOrderPost.totalFreight,
                salesOrderPost.vaTaxPercent,
                salesOrderPost.vaTaxValue,
                salesOrderPost.totalInvoiceValue,
                salesOrderPost.latitude,
                salesOrderPost.longitude,
                salesOrderPost.isCorrectPlace,
                salesOrderPost.id,
                salesOrderPost.isReviewed
        );

        return bankAccountPost;
    }
}
