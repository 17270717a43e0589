/*
 * Converts shelf-inventory records between the stored Product entity and the model types, in three
 * directions. Product becomes a ShelfInventory for reading, with its items rebuilt as DetailsStock
 * rows by toDetailsStocks. Product becomes single-entry ShelfInventoryPost maps keyed by localId
 * for posting, with the items list passed along unconverted. ShelfInventoryPost becomes a Product
 * again for storing. All methods are static and keep no state, so they can be called in any order.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.models.DetailsStock;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.ShelfInventory;
import com.cydelio.se.data.models.ShelfInventoryPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShelfInventoryMapper {

    /**
     * Builds one DetailsStock per ItemPostStock, in input order. An empty list gives an empty
     * list, and a null list throws NullPointerException from the for-each loop. Fields the post
     * item carries are copied across, and category, unit, sync and last-modified fields get fixed
     * blank values whatever the input holds.
     */
    public static List<DetailsStock> toDetailsStocks(List<ItemPostStock> itemPosts){
        List<DetailsStock> detailsStocks = new ArrayList<>();
        for (ItemPostStock itemPost:itemPosts) {
            DetailsStock detailsStock = new DetailsStock();
            detailsStock.batchNumber = itemPost.batchNumber;
            detailsStock.brandId = itemPost.brandId;
            // Every converted item gets category code "0" with empty category names, regardless of
            // the post item.
            detailsStock.categoryCode = "0";
            detailsStock.categoryEname = "";
            detailsStock.categoryName = "";
            detailsStock.itemName = itemPost.itemName ;
            // The English name takes the same itemName, so both name fields end up equal.
            detailsStock.itemEName = itemPost.itemName ;
            detailsStock.expireDate = itemPost.expireDate ;
            // The row id is the item id as text, for example itemId 42 gives "42", so two rows for
            // the same item share an id.
            detailsStock.id =  String.valueOf(itemPost.itemId) ;
            // Each converted row starts unsynced, and the sync date, invoice and user id set below
            // are blank or zero to match.
            detailsStock.isSync = false  ;
            detailsStock.itemAmount = itemPost.itemAmount  ;
            detailsStock.itemBalnce = itemPost.itemBalnce ;
            detailsStock.itemId = itemPost.itemId ;
            detailsStock.itemName = itemPost.itemName  ;
            detailsStock.itemUnitId = itemPost.itemUnitId  ;
            detailsStock.lastModifiedDate ="" ;
            detailsStock.lastModifiedUserId = 0 ;
            detailsStock.newUniqueBarcode = itemPost.newUniqueBarcode;
            detailsStock.remarks = itemPost.remarks ;
            detailsStock.rowNumber = itemPost.rowNumber ;
            detailsStock.serialNo = itemPost.serialNo ;
            detailsStock.storeId = itemPost.storeId  ;
            detailsStock.syncDate = "";
            detailsStock.syncInvoice = ""  ;
            detailsStock.syncUserId = 0 ;
            detailsStock.tvaDpai = itemPost.tvaDpai ;
            detailsStock.tvaMp =itemPost.tvaMp;
            detailsStock.unitCode = "" ;
            detailsStock.unitEname = ""  ;
            detailsStock.unitName = "" ;

            detailsStocks.add(detailsStock);
        }

        return detailsStocks;
    }

    /**
     * Fills ShelfInventory through a positional constructor, so each argument's place decides
     * which field it sets. Adding or reordering a constructor parameter needs the same change
     * here, or later values shift silently when types still match. The Product header fields come
     * first, then product.id, then fixed defaults interleaved with userBranchId and
     * userCustomerId. The last argument is the item list converted by toDetailsStocks.
     */
    public static ShelfInventory toShelfInventory(Product product) {
        return new ShelfInventory(
                product.branchId,
                product.customerId,
                product.shelfInventoryReference,
                product.shelfInventoryDate,
                product.shelfInventoryDescription,
                product.transactionName,
                product.contactPerson,
                product.contactMobile,
                product.shipPerson,
                product.shipMobile,
                product.shelfInventoryRemarks,
                product.useOrder,
                product.applySerialNumber,
                product.addBySerial,
                product.dailyType,
                product.dailyNum,
                product.isReviewed,
                product.reviewUserId,
                product.reviewDate,
                product.isPosted,
                product.latitude,
                product.longitude,
                product.isCorrectPlace,
                product.id,
                0,
                "",
                "",
                "",
                product.userBranchId,
                "",
                product.userCustomerId,
                false,
                0,
                "",
                0,
                "",
                false,
                0,
                "",
                false,
                "",
                0,
                "",
                false,
                0,
                "",
                "",
                0.0,
                toDetailsStocks(product.items));
    }

    /**
     * Converts each Product in turn, keeping order and size; a null element fails inside
     * toShelfInventory when its fields are read.
     */
    public static List<ShelfInventory> toShelfInventories(List<Product> product) {
        List<ShelfInventory> shelfInventories = new ArrayList<>();
        for (Product pro : product) {
            shelfInventories.add(toShelfInventory(pro));
        }
        return shelfInventories;
    }

    /**
     * Wraps one ShelfInventoryPost in a new single-entry HashMap keyed by product.localId, while
     * product.id travels inside the post. Items, attachments and notes are handed over as the
     * Product holds them, without the DetailsStock conversion.
     */
    private static Map<Integer, ShelfInventoryPost> toShelfInventoryPostMap(Product product) {
        Map<Integer, ShelfInventoryPost> shelfInventoryPostMap = new HashMap<>();
        shelfInventoryPostMap.put (
                product.localId,
                new ShelfInventoryPost(
                        product.id,
                        product.branchId,
                        product.customerId,
                        product.shelfInventoryReference,
                        product.shelfInventoryDate,
                        product.shelfInventoryDescription,
                        product.transactionName,
                        product.contactPerson,
                        product.contactMobile,
                        product.shipPerson,
                        product.shipMobile,
                        product.shelfInventoryRemarks,
                        product.useOrder,
                        product.applySerialNumber,
                        product.addBySerial,
                        product.dailyType,
                        product.dailyNum,
                        product.isReviewed,
                        product.reviewUserId,
                        product.reviewDate,
                        product.isPosted,
                        product.latitude,
                        product.longitude,
                        product.isCorrectPlace,
                        product.autoGenerateSKU,
                        product.printDirect,
                        product.items,
                        product.attachments,
                        product.notes));
        return shelfInventoryPostMap;
    }

    /**
     * Returns one single-entry map per Product rather than one combined map, so products with
     * equal localId values stay in separate maps instead of overwriting each other.
     */
    public static List<Map<Integer, ShelfInventoryPost>> toShelfInventoryPostMaps(List<Product> product) {
        List<Map<Integer, ShelfInventoryPost>> shelfInventoryPosts = new ArrayList<>();
        for (Product pro : product) {
            shelfInventoryPosts.add(toShelfInventoryPostMap(pro));
        }
        return shelfInventoryPosts;
    }

    /**
     * The caller's branchId and customerId come first and are separate from post.branchId and
     * post.customerId, which follow post.id. Both pairs reach the Product, so swapping them would
     * still compile.
     */
    public static Product toShelfInventoryEntity(String branchId, String customerId, ShelfInventoryPost post) {
        return new Product(
                branchId,
                customerId,
                post.id,
                post.branchId,
                post.customerId,
                post.shelfInventoryReference,
                post.shelfInventoryDate,
                post.shelfInventoryDescription,
                post.transactionName,
                post.contactPerson,
                post.contactMobile,
                post.shipPerson,
                post.shipMobile,
                post.shelfInventoryRemarks,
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
                post.printDirect,
                post.items,
                post.attatchments,
                post.notes);
    }
}
