/*
 * Converts stock-withdrawal records between the stored Employee entity and the model types.
 * Employee becomes a StockWithDrawals with its items turned into DetailsStock rows. Employee also
 * becomes single-entry StockDrawalsPost maps keyed by localId. StockDrawalsPost becomes an
 * Employee again, using branch and customer ids supplied by the caller. Only the read path
 * converts items; the post and entity paths pass items, attachments and notes along as they are.
 * The methods are static and share no state.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.Employee;
import com.cydelio.se.data.models.DetailsStock;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.StockDrawalsPost;
import com.cydelio.se.data.models.StockWithDrawals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockWithdrawalsMapper {

    /**
     * Gives one DetailsStock per ItemPostStock in input order, copying the item fields and setting
     * category, unit, sync and last-modified fields to fixed blanks. An empty list yields an empty
     * list, and a null list throws NullPointerException from the loop.
     */
    public static List<DetailsStock> toDetailsStocks(List<ItemPostStock> itemPostStocks) {
        List<DetailsStock> detailsStocks = new ArrayList<>();
        for (ItemPostStock itemPost : itemPostStocks) {
            DetailsStock detailsStock = new DetailsStock();
            detailsStock.batchNumber = itemPost.batchNumber;
            detailsStock.brandId = itemPost.brandId;
            // Every row gets category code "0" and empty category names, regardless of input.
            detailsStock.categoryCode = "0";
            detailsStock.categoryEname = "";
            detailsStock.categoryName = "";
            detailsStock.itemName = itemPost.itemName;
            // The English name is filled from itemName, so both name fields hold the same text.
            detailsStock.itemEName = itemPost.itemName;
            detailsStock.expireDate = itemPost.expireDate;
            // The item id becomes the row id as text, for example itemId 15 gives "15", so
            // repeated items share an id.
            detailsStock.id = String.valueOf(itemPost.itemId);
            // Rows start unsynced, with the sync date, invoice and user id below blanked to match.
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
     * Fills StockWithDrawals positionally: branch, customer and store, then the withdrawal header
     * fields and employee.id. A withdrawal id of 0 follows, then a long run of empty-string, false
     * and 0 defaults, and the DetailsStock list comes last. Positions must match the
     * StockWithDrawals constructor, since a miscounted empty string shifts every later value
     * without a compile error when types still line up.
     */
    public static StockWithDrawals toStockWithdrawals(Employee employee) {
        // Always 0 when passed below; nothing assigns it in between.
        int stockWithdrawalId = 0;

        return new StockWithDrawals(
                employee.branchId,
                employee.customerId,
                employee.storeId,
                employee.stockWithdrawalTypeId,
                employee.stockWithdrawalReference,
                employee.stockWithdrawalDate,
                employee.stockWithdrawalDescription,
                employee.transactionName,
                employee.contactPerson,
                employee.contactMobile,
                employee.shipPerson,
                employee.shipMobile,
                employee.stockWithdrawalRemarks,
                employee.useOrder,
                employee.applySerialNumber,
                employee.addBySerial,
                employee.dailyType,
                employee.dailyNum,
                employee.isReviewed,
                employee.reviewUserId,
                employee.reviewDate,
                employee.isPosted,
                employee.latitude,
                employee.longitude,
                employee.isCorrectPlace,
                employee.id,
                stockWithdrawalId,
                "","","","","","","","","",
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
                toDetailsStocks(employee.items));
    }

    /**
     * Converts each Employee in order; an empty list gives an empty list, and a null element fails
     * when its fields are read.
     */
    public static List<StockWithDrawals> toStockWithdrawalsList(List<Employee>employees) {
        List<StockWithDrawals>stockWithDrawals = new ArrayList<>();
        for (Employee employee: employees) {
            stockWithDrawals.add(toStockWithdrawals(employee));
        }
        return stockWithDrawals;
    }

    /**
     * Keys the single-entry map by employee.localId, while employee.id is passed inside the post
     * as its first argument. Here items comes before autoGenerateSKU, the reverse of the transfer
     * and shelf-inventory posts, following the order the StockDrawalsPost constructor takes.
     */
    private static Map<Integer, StockDrawalsPost> toStockDrawalsPostMap(Employee employee){
        Map<Integer, StockDrawalsPost> stockDrawalsPostMap = new HashMap<>();
        stockDrawalsPostMap.put(employee.localId,
                new StockDrawalsPost(
                        employee.id,
                        employee.branchId,
                        employee.customerId,
                        employee.storeId,
                        employee.stockWithdrawalTypeId,
                        employee.stockWithdrawalReference,
                        employee.stockWithdrawalDate,
                        employee.stockWithdrawalDescription,
                        employee.transactionName,
                        employee.contactPerson,
                        employee.contactMobile,
                        employee.shipPerson,
                        employee.shipMobile,
                        employee.stockWithdrawalRemarks,
                        employee.useOrder,
                        employee.applySerialNumber,
                        employee.addBySerial,
                        employee.dailyType,
                        employee.dailyNum,
                        employee.isReviewed,
                        employee.reviewUserId,
                        employee.reviewDate,
                        employee.isPosted,
                        employee.latitude,
                        employee.longitude,
                        employee.isCorrectPlace,
                        employee.items,
                        employee.autoGenerateSKU,
                        employee.attachments,
                        employee.notes));
        return stockDrawalsPostMap;
    }

    /**
     * Builds one map per Employee, so equal localId values in different employees stay in separate
     * maps instead of overwriting one another.
     */
    public static List<Map<Integer, StockDrawalsPost>> toStockDrawalsPostMaps(List<Employee>employees) {
        List<Map<Integer, StockDrawalsPost>>stockDrawals = new ArrayList<>();
        for (Employee employee: employees) {
            stockDrawals.add(toStockDrawalsPostMap(employee));
        }

        return stockDrawals;
    }

    /**
     * The caller's branchId and customerId fill the first two Employee arguments, ahead of post.id
     * and the post's own branchId and customerId, so the entity carries both pairs. As in
     * toStockDrawalsPostMap, items precedes autoGenerateSKU, and post.attatchments sits in the
     * attachments position.
     */
    public static Employee toStockWithdrawalsEntity(String branchId,
                                                    String customerId,
                                                    StockDrawalsPost post) {
        return new Employee(
                branchId,
                customerId,
                post.id,
                post.branchId,
                post.customerId,
                post.storeId,
                post.stockWithdrawalTypeId,
                post.stockWithdrawalReference,
                post.stockWithdrawalDate,
                post.stockWithdrawalDescription,
                post.transactionName,
                post.contactPerson,
                post.contactMobile,
                post.shipPerson,
                post.shipMobile,
                post.stockWithdrawalRemarks,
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
                post.items,
                post.autoGenerateSKU,
                post.attatchments,
                post.notes);
    }
}
