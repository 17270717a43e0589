/*
 * Converts stock-transfer records between the stored StockItem entity and the model types.
 * StockItem becomes a StockTransfers with its items turned into DetailsStock rows, which is the
 * only path that converts items. StockItem also becomes single-entry StockTransfersPost maps keyed
 * by the entity id. StockTransfersPost becomes a StockItem again, built from the post alone.
 * Items, attachments and notes pass unchanged along the post and entity paths. Every method is
 * static and stateless.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.StockItem;
import com.cydelio.se.data.models.DetailsStock;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.StockTransfers;
import com.cydelio.se.data.models.StockTransfersPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockTransfersMapper {

    /**
     * Uses the same row mapping as the other mappers here: one DetailsStock per ItemPostStock in
     * input order, with copied item fields and fixed blank category, unit, sync and last-modified
     * values. An empty list gives an empty result, and a null list throws from the loop.
     */
    public static List<DetailsStock> toDetailsStocks(List<ItemPostStock> itemPostStocks) {
        List<DetailsStock> detailsStocks = new ArrayList<>();
        for (ItemPostStock itemPost : itemPostStocks) {
            DetailsStock detailsStock = new DetailsStock();
            detailsStock.batchNumber = itemPost.batchNumber;
            detailsStock.brandId = itemPost.brandId;
            // Category code is always "0" and category names are empty, whatever the post item
            // holds.
            detailsStock.categoryCode = "0";
            detailsStock.categoryEname = "";
            detailsStock.categoryName = "";
            detailsStock.itemName = itemPost.itemName;
            detailsStock.itemEName = itemPost.itemName;
            detailsStock.expireDate = itemPost.expireDate;
            // The item id is rendered as text, for example itemId 7 becomes "7", so rows for the
            // same item get the same id.
            detailsStock.id = String.valueOf(itemPost.itemId);
            // Rows start unsynced, with the sync date, invoice and user id below set to blank or
            // zero.
            detailsStock.isSync = false;
            detailsStock.itemAmount = itemPost.itemAmount;
            detailsStock.itemBalnce = itemPost.itemBalnce;
            detailsStock.itemId = itemPost.itemId;
            detailsStock.itemName = itemPost.itemName;
            detailsStock.itemUnitId = itemPost.itemUnitId;
            detailsStock.lastModifiedDate = "";
            detailsStock.lastModifiedUserId = 0;
            detailsStock.newUniqueBarcode = itemPost.newUniqueBarcode;
            detailsStock.remarks = itemPost.remarks;
            detailsStock.rowNumber = itemPost.rowNumber;
            detailsStock.serialNo = itemPost.serialNo;
            detailsStock.storeId = itemPost.storeId;
            detailsStock.syncDate = "";
            detailsStock.syncInvoice = "";
            detailsStock.syncUserId = 0;
            detailsStock.tvaDpai = itemPost.tvaDpai;
            detailsStock.tvaMp = itemPost.tvaMp;
            detailsStock.unitCode = "";
            detailsStock.unitEname = "";
            detailsStock.unitName = "";

            detailsStocks.add(detailsStock);
        }
        return detailsStocks;
    }

    /**
     * Builds a StockTransfers positionally. Source and destination branch and store come first,
     * then the header fields and stockItem.id. A transfer id of 0 follows, then fixed 0,
     * empty-string and false defaults, and the converted items come last. Positions must track the
     * StockTransfers constructor exactly, because a miscounted run of empty strings shifts every
     * later value.
     */
    public static StockTransfers toStockTransfers(StockItem stockItem) {

        // Always 0 when passed below; nothing changes it in between.
        int stockTransfersId = 0;

        return new StockTransfers(
                stockItem.branchId,
                stockItem.storeId,
                stockItem.toBranchId,
                stockItem.toStoreId,
                stockItem.stockTransferTypeId,
                stockItem.stockTransferReference,
                stockItem.stockTransferDate,
                stockItem.stockTransferDescription,
                stockItem.transactionName,
                stockItem.contactPerson,
                stockItem.contactMobile,
                stockItem.shipPerson,
                stockItem.shipMobile,
                stockItem.stockTransferRemarks,
                stockItem.useOrder,
                stockItem.applySerialNumber,
                stockItem.addBySerial,
                stockItem.dailyType,
                stockItem.dailyNum,
                stockItem.isReviewed,
                stockItem.reviewUserId,
                stockItem.reviewDate,
                stockItem.isPosted,
                stockItem.latitude,
                stockItem.longitude,
                stockItem.isCorrectPlace,
                stockItem.id,
                stockTransfersId,
                0,
                "", "", "", "", "","",
                "",
                "",
                "",
                false,
                0,
                "",
                0,"",
                false,
                0,"",
                false,"",
                0,"",
                false,
                0,"","",
                toDetailsStocks(stockItem.items));
    }


    /**
     * Converts each StockItem in order; an empty list gives an empty list, and a null element
     * fails when its fields are read.
     */
    public static List<StockTransfers> toStockTransfersList(List<StockItem> stockItems) {
        List<StockTransfers> stockTransfers = new ArrayList<>();
        for (StockItem stockItem: stockItems) {
            stockTransfers.add(toStockTransfers(stockItem));
        }
        return stockTransfers;
    }
    /**
     * Keys the single-entry map by stockItem.id, which is also the post's first argument, whereas
     * the shelf-inventory and withdrawal mappers key by localId. Unlike the shelf-inventory post,
     * no printDirect value is passed, and items go in unconverted.
     */
    private static Map<Integer, StockTransfersPost> toStockTransfersPostMap(StockItem stockItem){
        Map<Integer, StockTransfersPost> stockTransfersPostMap = new HashMap<>();
        stockTransfersPostMap.put(
                stockItem.id,
                new StockTransfersPost(
                        stockItem.id,
                        stockItem.branchId,
                        stockItem.storeId,
                        stockItem.toBranchId,
                        stockItem.toStoreId,
                        stockItem.stockTransferTypeId,
                        stockItem.stockTransferReference,
                        stockItem.stockTransferDate,
                        stockItem.stockTransferDescription,
                        stockItem.transactionName,
                        stockItem.contactPerson,
                        stockItem.contactMobile,
                        stockItem.shipPerson,
                        stockItem.shipMobile,
                        stockItem.stockTransferRemarks,
                        stockItem.useOrder,
                        stockItem.applySerialNumber,
                        stockItem.addBySerial,
                        stockItem.dailyType,
                        stockItem.dailyNum,
                        stockItem.isReviewed,
                        stockItem.reviewUserId,
                        stockItem.reviewDate,
                        stockItem.isPosted,
                        stockItem.latitude,
                        stockItem.longitude,
                        stockItem.isCorrectPlace,
                        stockItem.autoGenerateSKU,
                        stockItem.items,
                        stockItem.attachments,
                        stockItem.notes));

        return stockTransfersPostMap;
    }

    /**
     * Gives one map per StockItem, so stock items with equal ids stay in separate entries instead
     * of collapsing under one key.
     */
    public static List<Map<Integer, StockTransfersPost>> toStockTransfersPostMaps(List<StockItem> stockItems) {
        List<Map<Integer, StockTransfersPost>> stockTransfers = new ArrayList<>();
        for (StockItem stockItem: stockItems){
            stockTransfers.add(toStockTransfersPostMap(stockItem));
        }
        return stockTransfers;
    }

    /**
     * Rebuilds a StockItem from the post alone, with no caller-supplied branch or customer ids;
     * branch and store values come from the post itself. Arguments follow the order used when the
     * post was built, with post.attatchments in the attachments position.
     */
    public static StockItem toStockTransfersEntity(StockTransfersPost post) {
        return new StockItem(
                post.id,
                post.branchId,
                post.storeId,
                post.toBranchId,
                post.toStoreId,
                post.stockTransferTypeId,
                post.stockTransferReference,
                post.stockTransferDate,
                post.stockTransferDescription,
                post.transactionName,
                post.contactPerson,
                post.contactMobile,
                post.shipPerson,
                post.shipMobile,
                post.stockTransferRemarks,
                post.useOrder,
                post.applySerialNumber,
                post.addBySerial,
                post.dailyType,
                post.dailyNum,
                post.isReviewed,
                post.reviewUserId,
                post.reviewDate,
                post.isPosted,
                post.latitude,
                post.longitude,
                post.isCorrectPlace,
                post.autoGenerateSKU,
                post.items,
                post.attatchments,
                post.notes);
    }
}
