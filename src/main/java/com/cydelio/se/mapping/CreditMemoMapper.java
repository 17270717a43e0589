/*
 * Converts credit memo records between the local MemoPost entity and the CreditMemo and CreditPost
 * models, and builds a MemoPost back from a CreditPost. The list methods loop over the input in
 * order and delegate each element to the single-item converter, so one output item exists per
 * input item, in the same order. Upload data is produced as one single-entry map per entity, keyed
 * by localId, so results can be matched to local rows. All conversions pass arguments by position,
 * so each call must follow its target constructor's parameter order exactly.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.MemoPost;
import com.cydelio.se.data.models.CreditMemo;
import com.cydelio.se.data.models.CreditPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditMemoMapper {
    public static CreditMemo toCreditMemo(MemoPost entity) {
        // Only the entity-backed fields carry data and the rest are fixed false, 0 or empty
        // strings. memoDate is passed to two adjacent positions, so both date fields of the
        // CreditMemo get the same value.
        return new CreditMemo(false, entity.accountId, 0, "", entity.salesOrderId, "", "", entity.mht, "", entity.currency, false, 0, 0, entity.id, "", 0, 0, entity.branchId, entity.isReviewed, 0, "", 0, entity.memoRemarks, entity.memoValue, entity.vaTaxPercent, entity.localNote, entity.localRef, "", entity.vaTaxValue, entity.memoDate, entity.memoDate, entity.convertFactor, "", false, "", false, 0, "", entity.ledgerBookId, "", "", "", entity.isPosted, "", "");
    }

    public static List<CreditMemo> toCreditMemoList(List<MemoPost> data2) {
        List<CreditMemo> list = new ArrayList<>();
        for (MemoPost entity : data2){
            list.add(
                    toCreditMemo(entity)
            );
        }
        return list;
    }


    /**
     * The single entry is keyed by localId, and the CreditPost built here takes fields such as
     * memoReference and sanadLinks that toCreditMemo does not use.
     */
    private static Map<Integer, CreditPost> toCreditPostMap(MemoPost entity) {
        Map<Integer, CreditPost> map = new HashMap<>();
        map.put(entity.localId,
                new CreditPost(entity.id, entity.attachments, entity.notes, entity.sanadLinks, entity.memoReference, entity.memoDate, entity.branchId, entity.customerId, entity.memoValue, entity.memoRemarks, entity.salesOrderId, entity.convertFactor, entity.ledgerBookId, entity.currency, entity.accountId, entity.vaTaxPercent, entity.vaTaxValue, entity.mht,  entity.isReviewed, entity.autoGenerateSku, entity.isPosted, entity.latitude, entity.longitude, entity.isCorrectPlace));
        return map;
    }

    /**
     * A null list throws NullPointerException at the loop, and an empty list returns an empty
     * list.
     */
    public static List<Map<Integer, CreditPost>> toCreditPostMapList(List<MemoPost> data2) {
        List<Map<Integer, CreditPost>> list = new ArrayList<>();
        for (MemoPost entity : data2){
            list.add(
                    toCreditPostMap(entity)
            );
        }
        return list;
    }

    /**
     * localRef and localNote come from the caller. The remaining values are read from CreditPost's
     * invoices and infoReceipt* members, in the order MemoPost's constructor takes them.
     */
    public static MemoPost toCreditEntity(String localRef, String localNote, CreditPost creditPost) {

        return new MemoPost(
                localRef,
                localNote,
                creditPost.id,
                creditPost.attachments,
                creditPost.notes,
                creditPost.invoices,
                creditPost.infoReceiptNumber,
                creditPost.infoReceiptDate,
                creditPost.infoReceiptBranch,
                creditPost.infoReceiptCustomerName,
                creditPost.infoReceiptValue,
                creditPost.infoReceiptStatement,
                creditPost.salesOrderId,
                creditPost.convertFactor,
                creditPost.ledgerBookId,
                creditPost.currency,
                creditPost.accountId,
                creditPost.vaTaxPercent,
                creditPost.vaTaxValue,
                creditPost.mht,
                creditPost.isReviewed,
                creditPost.autoGenerateSKU,
                creditPost.isPosted,
                creditPost.latitude,
                creditPost.longitude,
                creditPost.isCorrectPlace
        );
    }
}
