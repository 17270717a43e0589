/*
 * Converts receipt records between the local ReceiptPost2 entity and the Receipt and ReceiptPost
 * models, and builds a ReceiptPost2 from a ReceiptPost. The list methods delegate each element in
 * order to the single-item converter, so the output has the same size and order as the input.
 * Upload data becomes one single-entry map per entity, keyed by localId, so server results can be
 * matched back to local rows. Every conversion is a positional constructor call that must follow
 * the target's parameter order.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.models.Receipt;
import com.cydelio.se.data.models.ReceiptPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptMapper {
    public static Receipt toReceipt(ReceiptPost2 entity) {

        // Fields the entity lacks are filled with fixed false, 0 or empty strings. receiptDate
        // appears in two positions, so both date fields of the Receipt hold the same value.
        return new Receipt(false, entity.accountId, 0, "", entity.dailyDate, entity.salesOrderId, entity.dailyType, "", "", entity.ledgerBookId, entity.currency, false, 0, 0, entity.id, "", 0, 0, entity.branchId, entity.isReviewed, 0, "", "", entity.localNote, entity.localRef, "", entity.receiptDate, entity.convertFactor, entity.receiptValue, "", "", entity.dailyNum, false, "", entity.receiptDate, 0, "", "", "", "", entity.isPosted, "", "", "");
    }

    public static List<Receipt> toReceiptList(List<ReceiptPost2> data2) {
        List<Receipt> list = new ArrayList<>();
        for (ReceiptPost2 entity : data2){
            list.add(
                    toReceipt(entity)
            );
        }
        return list;
    }



    /**
     * Unlike the check and credit memo upload maps, the ReceiptPost built here also takes the
     * entity's localRef, as its last argument.
     */
    private static Map<Integer, ReceiptPost> toReceiptPostMap(ReceiptPost2 entity) {
        Map<Integer, ReceiptPost> map = new HashMap<>();
        map.put(entity.localId,
                new ReceiptPost(entity.id, entity.attachments, entity.notes, entity.sanadLinks, entity.receiptNumber, entity.autoGenerateSku, entity.receiptDate, entity.branchId, entity.customerId, entity.receiptValue, entity.receiptRemarks, entity.convertFactor, entity.isReviewed, entity.currency, entity.dailyType, entity.dailyDate, entity.isPosted, entity.dailyNum, entity.salesOrderId, entity.accountId, entity.latitude ,entity.longitude, entity.isCorrectPlace, entity.ledgerBookId, entity.localRef));
        return map;
    }

    /**
     * An empty list gives an empty list; a null list throws NullPointerException at the loop.
     */
    public static List<Map<Integer, ReceiptPost>> toReceiptPostMapList(List<ReceiptPost2> data2) {
        List<Map<Integer, ReceiptPost>> list = new ArrayList<>();
        for (ReceiptPost2 entity : data2){
            list.add(
                    toReceiptPostMap(entity)
            );
        }
        return list;
    }

    /**
     * localRef and localNote come from the caller. The rest are read from ReceiptPost's invoices
     * and infoReceipt* members, and leadgerBookId fills the final position of ReceiptPost2's
     * constructor.
     */
    public static ReceiptPost2 toReceiptEntity(String localRef, String localNote, ReceiptPost receiptPost) {

        return new ReceiptPost2(
                localRef,
                localNote,
                receiptPost.id,
                receiptPost.attachments,
                receiptPost.notes,
                receiptPost.invoices,
                receiptPost.infoReceiptNumber,
                receiptPost.autoGenerateSKU,
                receiptPost.infoReceiptDate,
                receiptPost.infoReceiptBranch,
                receiptPost.infoReceiptCustomerName,
                receiptPost.infoReceiptValue,
                receiptPost.infoReceiptStatement,
                receiptPost.convertFactor,
                receiptPost.isReviewed,
                receiptPost.currency,
                receiptPost.dailyType,
                receiptPost.dailyDate,
                receiptPost.isPosted,
                receiptPost.dailyNum,
                receiptPost.salesOrderId,
                receiptPost.accountId,
                receiptPost.latitude,
                receiptPost.longitude,
                receiptPost.isCorrectPlace,
                receiptPost.leadgerBookId
        );
    }
}
