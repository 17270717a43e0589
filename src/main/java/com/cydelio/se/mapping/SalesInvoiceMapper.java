/*
 * Converts sales invoice data between the stored ItemDraft row, the SalesInvoice view and the
 * SalesInvoicePost upload body, and back from a post to a row. toSalesInvoiceList and
 * toPostMapList walk a list of drafts in input order and call toSalesInvoice or toPostMap once per
 * draft. toSalesInvoice also passes the draft's itemPosts through toDetails, which turns each
 * ItemPost line into a Details line. toSalesInvoiceEntity builds an ItemDraft from a
 * SalesInvoicePost plus an owner id and name that the caller supplies. Every method is static and
 * the class has no fields, so calls need no setup and can come in any order.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.models.Details;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.SalesInvoice;
import com.cydelio.se.data.models.SalesInvoicePost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesInvoiceMapper {
    /**
     * Produces one Details per ItemPost, in the same order, so entry i of the result belongs to
     * entry i of the input. An empty list gives an empty result, and a null list throws
     * NullPointerException in the loop header. Each field is handled in one of three ways: copied
     * always, converted to text with String.valueOf, or copied only when the source is non-null or
     * non-zero.
     */
    public static List<Details> toDetails(List<ItemPost> list){
        List<Details> details = new ArrayList<>();
        for (ItemPost itemPost : list) {
            Details detail = new Details();
            // There is no guard here, so every line gets the String.valueOf text of
            // addReportClosed.
            detail.addReportClosed = String.valueOf(itemPost.addReportClosed);
            // When a guarded reference is null the assignment is skipped, and Details keeps the
            // value it was constructed with.
            if (itemPost.addReportPK != null) detail.addReportPK = itemPost.addReportPK;
            if (itemPost.addedInvoiceType != null) detail.addedInvoiceType = itemPost.addedInvoiceType;
            if (itemPost.batchNumber != null) detail.batchNumber = itemPost.batchNumber;
            if (itemPost.brand != null) detail.brand = itemPost.brand;
            if (itemPost.costCenter != null) detail.costCenter = itemPost.costCenter;

            // Unlike crmLabsID just below, crmGroupID is assigned with no guard, so the source
            // value replaces the Details value whatever it holds.
            detail.crmGroupID = itemPost.crmGroupID;
            if (itemPost.crmLabsID != null) detail.crmLabsID = itemPost.crmLabsID;
            if (itemPost.expireDate != null) detail.expireDate = itemPost.expireDate;

            // itemId feeds two fields: id gets its text form and itemId gets the value unchanged.
            // With itemId 42, id becomes "42".
            detail.id = String.valueOf(itemPost.itemId);
            detail.itemAmount = itemPost.itemAmount;

            // itemBalance is converted even when it is 0, so a zero balance still arrives as a
            // string instead of being skipped like the zero-guarded fields below.
            detail.itemBalance = String.valueOf(itemPost.itemBalance);
            detail.itemCreditValue = itemPost.itemCreditValue;
            // A discount value of exactly 0 is not copied, while the percent on the next line is
            // skipped only when null. A line with value 0 and a percent set therefore carries just
            // the percent.
            if(itemPost.itemDiscountValue != 0) detail.itemDiscountValue = itemPost.itemDiscountValue;
            if(itemPost.itemDiscountPercent != null) detail.itemDiscountPercent = itemPost.itemDiscountPercent;


            detail.itemFinalPrice = itemPost.itemFinalPrice;
            detail.itemId = itemPost.itemId;
            if (itemPost.itemName != null) detail.itemName = itemPost.itemName;
            detail.itemNetPrice = itemPost.itemNetPrice;
            // These numeric ids and the VAT percent become text only when they are non-zero. For
            // example, an int itemUnitId of 7 becomes "7", but 0 leaves the Details field at its
            // initial value rather than "0".
            if (itemPost.itemUnitId != 0) detail.itemUnitId = String.valueOf(itemPost.itemUnitId);
            if (itemPost.itemVatPercent != 0) detail.itemVatPercent = String.valueOf(itemPost.itemVatPercent);
            // itemVatValue is also skipped at 0, but unlike the percent it stays numeric.
            if (itemPost.itemVatValue != 0) detail.itemVatValue = itemPost.itemVatValue;

            if (itemPost.newUniqueBarcode != null) detail.newUniqueBarcode = itemPost.newUniqueBarcode;
            if (itemPost.purchasingReportId != null) detail.purchasingReportId = itemPost.purchasingReportId;
            if (itemPost.remarks != null) detail.remarks = itemPost.remarks;
            if (itemPost.rowNumber != 0) detail.rowNumber = String.valueOf(itemPost.rowNumber);
            if (itemPost.serialNo != null) detail.serialNo = itemPost.serialNo;
            if (itemPost.serializedNumber != null) detail.serializedNumber = itemPost.serializedNumber;
            if (itemPost.storeId != 0) detail.storeId = String.valueOf(itemPost.storeId);
            if (itemPost.tvaDpai != null) detail.tvaDpai = itemPost.tvaDpai;
            if (itemPost.tvaMp != null) detail.tvaMp = itemPost.tvaMp;


            details.add(detail);
        }
        return details;
    }

    /**
     * Builds the SalesInvoice view of one draft purely by argument position. Many neighbouring
     * arguments share a type, so a swap can compile and still put values into the wrong fields.
     * Any edit must follow the SalesInvoice constructor's parameter order.
     */
    public static SalesInvoice toSalesInvoice(ItemDraft itemDraft){
        // Literal "", 0, 0.0 and false fill every position that takes no draft field, so those
        // view fields are always blank, zero or false from this method. toDetails runs before the
        // constructor is called, so a null itemPosts throws NullPointerException.
        SalesInvoice salesInvoice = new SalesInvoice(
                itemDraft.secondaryUnitId,
                itemDraft.barcode,
                itemDraft.category,
                "",
                itemDraft.model,
                itemDraft.supplier,
                "",
                itemDraft.isService,
                "",
                itemDraft.sellPrice,
                itemDraft.weight,
                itemDraft.itemName,
                itemDraft.isStockItem,
                itemDraft.notesText,
                itemDraft.lowestPrice,
                "",
                itemDraft.isPublished,
                itemDraft.colorName,
                itemDraft.isDeleted,
                itemDraft.averageCost,
                0.0,
                "",
                itemDraft.imageName,
                itemDraft.isWeighted,
                itemDraft.margin,
                itemDraft.reference,
                "",
                itemDraft.isPrimary,
                "",
                itemDraft.sortOrder,
                itemDraft.extraText,
                "",
                "",
                false,
                "",
                "",
                itemDraft.description,
                "",
                itemDraft.brand,
                "",
                false,
                itemDraft.groupId,
                itemDraft.unitId,
                itemDraft.minQuantity,
                itemDraft.warehouse,
                toDetails(itemDraft.itemPosts),
                itemDraft.unit,
                itemDraft.maxQuantity,
                0,
                itemDraft.costPrice,
                false,
                0,
                itemDraft.taxRate,
                itemDraft.isDiscountable,
                itemDraft.itemCode,
                "",
                "",
                itemDraft.isFavorite,
                itemDraft.highestPrice,
                "",
                "",
                itemDraft.sizeText,
                "",
                itemDraft.volumeText,
                "",
                itemDraft.hasVariants,
                itemDraft.tagText,
                "",
                itemDraft.createdAt,
                "",
                itemDraft.updatedAt,
                itemDraft.isArchived
        );


        return salesInvoice;
    }

    /**
     * Returns one SalesInvoice per draft, in input order. A single draft with null itemPosts
     * aborts the whole list, because toSalesInvoice converts its lines eagerly.
     */
    public static List<SalesInvoice> toSalesInvoiceList(List<ItemDraft> itemDraftList){
        List<SalesInvoice> salesInvoiceList = new ArrayList<>();
        for (ItemDraft itemDraft : itemDraftList) {
            SalesInvoice salesInvoice = toSalesInvoice(itemDraft);
            salesInvoiceList.add(salesInvoice);
        }

        return salesInvoiceList;
    }

    // Keyed by the local row id so the post can be matched back to its stored row.
    private static Map<Integer, SalesInvoicePost> toPostMap(ItemDraft itemDraft){
        // A fresh map is created for each draft, so it always holds exactly one entry, keyed by
        // localId.
        Map<Integer, SalesInvoicePost> salesInvoiceMap = new HashMap<>();

        // Unlike the view, the post carries itemPosts as the raw ItemPost list rather than
        // Details. It also adds attachments, notes, isActive, isTaxable, latitude, longitude and
        // isCorrectPlace, which toSalesInvoice does not pass. Arguments must follow the
        // SalesInvoicePost constructor order.
        salesInvoiceMap.put(itemDraft.localId,
                new SalesInvoicePost(
                        itemDraft.unitId,
                        itemDraft.secondaryUnitId,
                        itemDraft.barcode,
                        itemDraft.description,
                        itemDraft.category,
                        itemDraft.brand,
                        itemDraft.model,
                        itemDraft.isActive,
                        itemDraft.groupId,
                        itemDraft.supplier,
                        itemDraft.warehouse,
                        itemDraft.minQuantity,
                        itemDraft.maxQuantity,
                        itemDraft.unit,
                        itemDraft.isService,
                        itemDraft.costPrice,
                        itemDraft.sellPrice,
                        itemDraft.isTaxable,
                        itemDraft.taxRate,
                        itemDraft.isDiscountable,
                        itemDraft.weight,
                        itemDraft.attachments,
                        itemDraft.isStockItem,
                        itemDraft.notesText,
                        itemDraft.isFavorite,
                        itemDraft.lowestPrice,
                        itemDraft.highestPrice,
                        itemDraft.colorName,
                        itemDraft.isDeleted,
                        itemDraft.averageCost,
                        itemDraft.isPublished,
                        itemDraft.sizeText,
                        itemDraft.imageName,
                        itemDraft.isWeighted,
                        itemDraft.volumeText,
                        itemDraft.margin,
                        itemDraft.hasVariants,
                        itemDraft.tagText,
                        itemDraft.itemPosts,
                        itemDraft.reference,
                        itemDraft.isPrimary,
                        itemDraft.createdAt,
                        itemDraft.updatedAt,
                        itemDraft.notes,
                        itemDraft.sortOrder,
                        itemDraft.extraText,
                        itemDraft.isArchived,
                        itemDraft.latitude,
                        itemDraft.longitude,
                        itemDraft.isCorrectPlace
                )
        );

        return salesInvoiceMap;
    }

    /**
     * Returns a list of one-entry maps rather than one merged map. Two drafts that share a localId
     * both survive, instead of the later one overwriting the earlier.
     */
    public static List<Map<Integer, SalesInvoicePost>> toPostMapList(List<ItemDraft> itemDraftList){
        List<Map<Integer, SalesInvoicePost>> salesInvoicePostList = new ArrayList<>();
        for (ItemDraft itemDraft : itemDraftList) {
            Map<Integer, SalesInvoicePost> salesInvoicePostMap = toPostMap(itemDraft);
            salesInvoicePostList.add(salesInvoicePostMap);
        }

        return salesInvoicePostList;
    }

    /**
     * The owner id and name fill the first two ItemDraft positions from the caller, since
     * toPostMap puts no owner into the post. items and every other field are passed on without
     * conversion, and no toDetails step runs here.
     */
    public static ItemDraft toSalesInvoiceEntity(String ownerId, String ownerName, SalesInvoicePost salesInvoicePost){
        // The arguments must follow the ItemDraft constructor order. Since many neighbours share a
        // type, a misplaced field may compile and still land in the wrong field.
        ItemDraft itemDraft = new ItemDraft(
                ownerId,
                ownerName,
                salesInvoicePost.id,
                salesInvoicePost.salesOrderId,
                salesInvoicePost.salesInvoiceReference,
                salesInvoicePost.dailyType,
                salesInvoicePost.salesInvoiceDescription,
                salesInvoicePost.leadgerBookId,
                salesInvoicePost.mht,
                salesInvoicePost.autoGenerateSKU,
                salesInvoicePost.currency,
                salesInvoicePost.shipPerson,
                salesInvoicePost.salesInvoiceDate,
                salesInvoicePost.customerId,
                salesInvoicePost.branchId,
                salesInvoicePost.shipMobile,
                salesInvoicePost.applyPurchasing,
                salesInvoicePost.atsTaxValue,
                salesInvoicePost.totalInvoiceValue,
                salesInvoicePost.isCashInvoice,
                salesInvoicePost.postTaxValue,
                salesInvoicePost.addBySerial,
                salesInvoicePost.vaTaxPercent,
                salesInvoicePost.attatchments,
                salesInvoicePost.applyFrieght,
                salesInvoicePost.salesInvoiceRemarks,
                salesInvoicePost.applyDiscount,
                salesInvoicePost.vaTaxValue,
                salesInvoicePost.convertFactor,
                salesInvoicePost.priceType,
                salesInvoicePost.applyMultiStors,
                salesInvoicePost.totalFreight,
                salesInvoicePost.isReviewed,
                salesInvoicePost.transactionName,
                salesInvoicePost.dailyNum,
                salesInvoicePost.useOrder,
                salesInvoicePost.salesInvoiceDueDate,
                salesInvoicePost.totalDiscountValue,
                salesInvoicePost.applySerialNumber,
                salesInvoicePost.salesInvoiceType,
                salesInvoicePost.items,
                salesInvoicePost.totalDiscountPercent,
                salesInvoicePost.applyTax,
                salesInvoicePost.frieghtBy,
                salesInvoicePost.contactMobile,
                salesInvoicePost.notes,
                salesInvoicePost.storeId,
                salesInvoicePost.contactPerson,
                salesInvoicePost.isPosted,
                salesInvoicePost.latitude,
                salesInvoicePost.longitude,
                salesInvoicePost.isCorrectPlace
        );




        return itemDraft;
    }
}
