/*
 * Converts sales returns between the stored SalesReturnEntity row, the SalesReturn view and the
 * SalesReturnPost upload body. toSalesReturnList and toPostMapList call toSalesReturn or toPostMap
 * once per stored row, in input order. toSalesReturn converts the row's items into Details lines
 * through toDetails. toSalesReturnEntity builds a row from a post and a caller-supplied owner. All
 * methods are static and share no state, so they may be called in any order.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.SalesReturn;
import com.cydelio.se.data.models.SalesReturnPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesReturnMapper {
    /**
     * Each ItemPost becomes one Details at the same index of the result. Each field is handled in
     * one of three ways: copied always, turned to text with String.valueOf, or copied only when
     * non-null or non-zero. A null list throws NullPointerException, and an empty list yields an
     * empty one.
     */
    public static List<Details> toDetails(List<ItemPost> list){
        List<Details> details = new ArrayList<>();
        for (ItemPost itemPost : list) {
            Details detail = new Details();
            // addReportClosed is converted to its String.valueOf text on every line, with no
            // guard.
            detail.addReportClosed = String.valueOf(itemPost.addReportClosed);
            // If a guarded reference field is null, the assignment is skipped and the Details
            // object keeps the value it was constructed with.
            if (itemPost.addReportPK != null) detail.addReportPK = itemPost.addReportPK;
            if (itemPost.addedInvoiceType != null) detail.addedInvoiceType = itemPost.addedInvoiceType;
            if (itemPost.batchNumber != null) detail.batchNumber = itemPost.batchNumber;
            if (itemPost.brand != null) detail.brand = itemPost.brand;
            if (itemPost.costCenter != null) detail.costCenter = itemPost.costCenter;

            // crmGroupID is assigned without a guard, unlike crmLabsID next to it.
            detail.crmGroupID = itemPost.crmGroupID;
            if (itemPost.crmLabsID != null) detail.crmLabsID = itemPost.crmLabsID;
            if (itemPost.expireDate != null) detail.expireDate = itemPost.expireDate;

            // The same itemId feeds two fields: id gets its String.valueOf text and itemId gets
            // the value unchanged. For itemId 8, id is "8" and itemId stays 8.
            detail.id = String.valueOf(itemPost.itemId);
            detail.itemAmount = itemPost.itemAmount;

            // itemBalance becomes text even when it is 0, so a zero balance arrives as its string
            // form rather than being skipped.
            detail.itemBalance = String.valueOf(itemPost.itemBalance);
            detail.itemCreditValue = itemPost.itemCreditValue;
            // The discount value is dropped when it is exactly 0, while the discount percent is
            // dropped only when null. A line with value 0 and a percent set keeps just the
            // percent.
            if(itemPost.itemDiscountValue != 0) detail.itemDiscountValue = itemPost.itemDiscountValue;
            if(itemPost.itemDiscountPercent != null) detail.itemDiscountPercent = itemPost.itemDiscountPercent;


            // The final and net prices are copied without a guard, so a price of 0 is passed
            // through as 0.
            detail.itemFinalPrice = itemPost.itemFinalPrice;
            detail.itemId = itemPost.itemId;
            if (itemPost.itemName != null) detail.itemName = itemPost.itemName;
            detail.itemNetPrice = itemPost.itemNetPrice;
            // A non-zero unit id or VAT percent is stored as text, and zero leaves the field unset
            // on Details. itemVatValue is also skipped at 0 but stays numeric.
            if (itemPost.itemUnitId != 0) detail.itemUnitId = String.valueOf(itemPost.itemUnitId);
            if (itemPost.itemVatPercent != 0) detail.itemVatPercent = String.valueOf(itemPost.itemVatPercent);
            if (itemPost.itemVatValue != 0) detail.itemVatValue = itemPost.itemVatValue;

            if (itemPost.newUniqueBarcode != null) detail.newUniqueBarcode = itemPost.newUniqueBarcode;
            if (itemPost.purchasingReportId != null) detail.purchasingReportId = itemPost.purchasingReportId;
            if (itemPost.remarks != null) detail.remarks = itemPost.remarks;
            // rowNumber and storeId follow the same non-zero rule. An int storeId of 4 becomes
            // "4", and a storeId of 0 leaves the field unset.
            if (itemPost.rowNumber != 0) detail.rowNumber = String.valueOf(itemPost.rowNumber);
            if (itemPost.serialNo != null) detail.serialNo = itemPost.serialNo;
            if (itemPost.serializedNumber != null) detail.serializedNumber = itemPost.serializedNumber;
            if (itemPost.storeId != 0) detail.storeId = String.valueOf(itemPost.storeId);
            if (itemPost.tvaDpai != null) detail.tvaDpai = itemPost.tvaDpai;
            if (itemPost.tvaMp != null) detail.tvaMp = itemPost.tvaMp;


            // Details are appended in loop order, so the i-th Details belongs to the i-th
            // ItemPost.
            details.add(detail);
        }
        return details;
    }

    /**
     * Builds the SalesReturn view of a stored row by constructor position. ownerId, ownerName and
     * userId come from the row. salesInvoiceId is passed as stored, so a row written by
     * toSalesReturnEntity from a post with no invoice id shows 0 here.
     */
    public static SalesReturn toSalesReturn(SalesReturnEntity salesReturnEntity){
        // Literal "", 0 and false fill the positions that take no row field, so those view fields
        // never carry row data from this method. items go through toDetails first, and a null
        // items list throws NullPointerException before the constructor runs.
        SalesReturn salesReturn = new SalesReturn(
                salesReturnEntity.salesOrderId,
                "",
                salesReturnEntity.salesReturnRemark,
                "",
                salesReturnEntity.mht,
                salesReturnEntity.shipPerson,
                0,
                0,
                salesReturnEntity.salesReturnReference,
                salesReturnEntity.applyPurchasing,
                salesReturnEntity.userId,
                "",
                salesReturnEntity.totalInvoiceValue,
                salesReturnEntity.vaTaxPercent,
                salesReturnEntity.ownerName,
                salesReturnEntity.salesReturnDescription,
                salesReturnEntity.applyFreight,
                salesReturnEntity.vaTaxValue,
                "",
                salesReturnEntity.priceType,
                salesReturnEntity.applyMultiStors,
                salesReturnEntity.totalFreight,
                "",
                salesReturnEntity.dailyNum,
                salesReturnEntity.useOrder,
                salesReturnEntity.totalDiscountValue,
                salesReturnEntity.totalDiscountPercent,
                "",
                salesReturnEntity.applyTax,
                salesReturnEntity.storeId,
                salesReturnEntity.contactPerson,
                "",
                "",
                false,
                0,
                salesReturnEntity.postDate,
                salesReturnEntity.dailyType,
                salesReturnEntity.salesInvoiceId,
                "",
                salesReturnEntity.leadgerBookId,
                0,
                false,
                salesReturnEntity.currency,
                salesReturnEntity.id,
                salesReturnEntity.customerId,
                toDetails(salesReturnEntity.items),
                salesReturnEntity.isReviewed,
                salesReturnEntity.branchId,
                salesReturnEntity.shipMobile,
                0,
                salesReturnEntity.atsTaxValue,
                salesReturnEntity.postTaxValue,
                salesReturnEntity.addBySerial,
                salesReturnEntity.ownerId,
                "",
                salesReturnEntity.salesReturnDate,
                "",
                salesReturnEntity.applyDiscount,
                salesReturnEntity.convertFactor,
                "",
                false,
                salesReturnEntity.transactionName,
                false,
                0,
                salesReturnEntity.applySerialNumber,
                "",
                salesReturnEntity.freightBy,
                "",
                salesReturnEntity.contactMobile,
                salesReturnEntity.isPosted
        );

        return salesReturn;
    }

    /**
     * Returns one SalesReturn per row, in input order. An empty list gives an empty list, and a
     * null list or any row with null items throws NullPointerException.
     */
    public static List<SalesReturn> toSalesReturnList(List<SalesReturnEntity> salesReturnEntityList){
        List<SalesReturn> salesReturnList = new ArrayList<>();
        for (SalesReturnEntity salesReturnEntity : salesReturnEntityList) {
            SalesReturn salesReturn = toSalesReturn(salesReturnEntity);
            salesReturnList.add(salesReturn);
        }

        return salesReturnList;
    }

    // Keyed by the local row id so the post can be matched back to its stored row.
    private static Map<Integer, SalesReturnPost> toPostMap(SalesReturnEntity salesReturnEntity){
        // The map is built fresh for each row, so it always holds a single entry keyed by localId.
        Map<Integer, SalesReturnPost> salesReturnPostMap = new HashMap<>();

        // The post keeps items as the raw ItemPost list. It adds autoGenerateSKU, attatchments,
        // notes, latitude, longitude and isCorrectPlace, none of which the view carries, and it
        // does not include ownerId or ownerName. Arguments must follow the SalesReturnPost
        // constructor order.
        salesReturnPostMap.put(salesReturnEntity.localId,
                new SalesReturnPost(
                        salesReturnEntity.autoGenerateSKU,
                        salesReturnEntity.salesInvoiceId,
                        salesReturnEntity.branchId,
                        salesReturnEntity.storeId,
                        salesReturnEntity.customerId,
                        salesReturnEntity.salesOrderId,
                        salesReturnEntity.currency,
                        salesReturnEntity.convertFactor,
                        salesReturnEntity.salesReturnReference,
                        salesReturnEntity.salesReturnDate,
                        salesReturnEntity.salesReturnDescription,
                        salesReturnEntity.priceType,
                        salesReturnEntity.freightBy,
                        salesReturnEntity.transactionName,
                        salesReturnEntity.contactPerson,
                        salesReturnEntity.contactMobile,
                        salesReturnEntity.shipPerson,
                        salesReturnEntity.shipMobile,
                        salesReturnEntity.salesReturnRemark,
                        salesReturnEntity.leadgerBookId,
                        salesReturnEntity.useOrder,
                        salesReturnEntity.applyTax,
                        salesReturnEntity.applyFreight,
                        salesReturnEntity.applyDiscount,
                        salesReturnEntity.applyMultiStors,
                        salesReturnEntity.applyPurchasing,
                        salesReturnEntity.applySerialNumber,
                        salesReturnEntity.addBySerial,
                        salesReturnEntity.dailyType,
                        salesReturnEntity.dailyNum,
                        salesReturnEntity.isPosted,
                        salesReturnEntity.postDate,
                        salesReturnEntity.atsTaxValue,
                        salesReturnEntity.postTaxValue,
                        salesReturnEntity.mht,
                        salesReturnEntity.totalDiscountValue,
                        salesReturnEntity.totalDiscountPercent,
                        salesReturnEntity.totalFreight,
                        salesReturnEntity.vaTaxPercent,
                        salesReturnEntity.vaTaxValue,
                        salesReturnEntity.totalInvoiceValue,
                        salesReturnEntity.latitude,
                        salesReturnEntity.longitude,
                        salesReturnEntity.isCorrectPlace,
                        salesReturnEntity.isReviewed,
                        salesReturnEntity.attatchments,
                        salesReturnEntity.notes,
                        salesReturnEntity.items,
                        salesReturnEntity.id,
                        salesReturnEntity.userId
                )
        );

        return salesReturnPostMap;
    }

    /**
     * Returns a list of one-entry maps in input order rather than one merged map, so two rows with
     * the same localId both reach the caller.
     */
    public static List<Map<Integer, SalesReturnPost>> toPostMapList(List<SalesReturnEntity> salesReturnEntityList){
        List<Map<Integer, SalesReturnPost>> salesReturnPostList = new ArrayList<>();
        for (SalesReturnEntity salesReturnEntity : salesReturnEntityList) {
            Map<Integer, SalesReturnPost> salesReturnPostMap = toPostMap(salesReturnEntity);
            salesReturnPostList.add(salesReturnPostMap);
        }

        return salesReturnPostList;
    }

    /**
     * Builds the stored row from a post. The owner id and name come from the caller, not from the
     * post. A return made without an invoice is stored with salesInvoiceId 0. Every other field,
     * items included, passes through unconverted.
     * Arguments are positional and must follow the SalesReturnEntity constructor order.
     */
    public static SalesReturnEntity toSalesReturnEntity(String ownerId, String ownerName, SalesReturnPost salesReturnPost){
        // toPostMap puts no owner into the post. A row read out through toPostMap and rebuilt here
        // therefore keeps its original owner only if the caller passes the same ownerId and
        // ownerName.
        SalesReturnEntity salesReturnEntity = new SalesReturnEntity(
                ownerId,
                ownerName,
                salesReturnPost.autoGenerateSKU,
                salesReturnPost.salesInvoiceId == null ? 0 : salesReturnPost.salesInvoiceId,
                salesReturnPost.branchId,
                salesReturnPost.storeId,
                salesReturnPost.customerId,
                salesReturnPost.salesOrderId,
                salesReturnPost.currency,
                salesReturnPost.convertFactor,
                salesReturnPost.salesReturnReference,
                salesReturnPost.salesReturnDate,
                salesReturnPost.salesReturnDescription,
                salesReturnPost.priceType,
                salesReturnPost.frieghtBy,
                salesReturnPost.transactionName,
                salesReturnPost.contactPerson,
                salesReturnPost.contactMobile,
                salesReturnPost.shipPerson,
                salesReturnPost.shipMobile,
                salesReturnPost.salesReturnRemark,
                salesReturnPost.leadgerBookId,
                salesReturnPost.useOrder,
                salesReturnPost.applyTax,
                salesReturnPost.applyFrieght,
                salesReturnPost.applyDiscount,
                salesReturnPost.applyMultiStors,
                salesReturnPost.applyPurchasing,
                salesReturnPost.applySerialNumber,
                salesReturnPost.addBySerial,
                salesReturnPost.dailyType,
                salesReturnPost.dailyNum,
                salesReturnPost.isPosted,
                salesReturnPost.postDate,
                salesReturnPost.atsTaxValue,
                salesReturnPost.postTaxValue,
                salesReturnPost.mht,
                salesReturnPost.totalDiscountValue,
                salesReturnPost.totalDiscountPercent,
                salesReturnPost.totalFreight,
                salesReturnPost.vaTaxPercent,
                salesReturnPost.vaTaxValue,
                salesReturnPost.totalInvoiceValue,
                salesReturnPost.latitude,
                salesReturnPost.longitude,
                salesReturnPost.isCorrectPlace,
                salesReturnPost.isReviewed,
                salesReturnPost.attatchments,
                salesReturnPost.notes,
                salesReturnPost.items,
                salesReturnPost.id,
                salesReturnPost.userId
        );

        return salesReturnEntity;
    }
}
