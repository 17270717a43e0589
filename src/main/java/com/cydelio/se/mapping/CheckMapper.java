/*
 * Converts check records between the local database entity CheckPost2 and two model classes: Check
 * for display lists and CheckPost for upload, with a reverse path from CheckPost back into a
 * CheckPost2 entity. Each list method walks its input in order and hands every element to the
 * matching single-item converter, so the output has the same size and order as the input. Upload
 * data comes out as a list of one-entry maps, each keyed by the entity's localId, so the caller
 * can tie every posted record back to its local row.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.models.Check;
import com.cydelio.se.data.models.CheckPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckMapper {

    public static Check toCheck(CheckPost2 entity) {
        // Builds the Check positionally. Only the account, due date, currency, id, value, branch,
        // review flag, check date, local note and ref, and convert factor come from the entity,
        // and every other argument is a fixed false, 0 or empty string. If Check's constructor is
        // reordered, values shift into the wrong fields without any compile error.
        return new Check(false, entity.accountId, 0, "", 0, "", "", "", entity.checkDueDate, entity.currency, false, 0, 0, entity.id, entity.checkValue, "", 0, 0, entity.branchId, entity.isReviewed, 0, 0, "", entity.checkDate, entity.localNote, entity.localRef, "", "", entity.convertFactor, "", false, "", false, 0, "", "", 0, "", "", "", false, "", "");
    }

    public static List<Check> toCheckList(List<CheckPost2> data2) {
        List<Check> list = new ArrayList<>();
        for (CheckPost2 entity : data2){
            list.add(
                    toCheck(entity)
            );
        }
        return list;
    }



    private static Map<Integer, CheckPost> toCheckPostMap(CheckPost2 entity) {
        Map<Integer, CheckPost> map = new HashMap<>();
        // Each map holds exactly one entry, keyed by the entity's localId.
        map.put(entity.localId,
                new CheckPost(entity.id, entity.autoGenerateSku,entity.attachments, entity.notes, entity.sanadLinks, entity.checkReference, entity.checkDate, entity.branchId, entity.customerId, entity.checkValue, entity.remarks, entity.convertFactor, entity.currency, entity.accountId, entity.checkDueDate, entity.latitude, entity.longitude, entity.isCorrectPlace, entity.isReviewed));
        return map;
    }

    public static List<Map<Integer, CheckPost>> toCheckPostMapList(List<CheckPost2> data2) {
        List<Map<Integer, CheckPost>> list = new ArrayList<>();
        for (CheckPost2 entity : data2){
            list.add(
                    toCheckPostMap(entity)
            );
        }
        return list;
    }


    /**
     * localRef and localNote come from the caller, not from checkPost. The rest are read from
     * CheckPost's invoices and infoReceipt* members, in the order CheckPost2's constructor
     * expects.
     */
    public static CheckPost2 toCheckEntity(String localRef, String localNote, CheckPost checkPost) {

        return new CheckPost2(
                localRef,
                localNote,
                checkPost.id,
                checkPost.autoGenerateSKU,
                checkPost.attachments,
                checkPost.notes,
                checkPost.invoices,
                checkPost.infoReceiptNumber,
                checkPost.infoReceiptDate,
                checkPost.infoReceiptBranch,
                checkPost.infoReceiptCustomerName,
                checkPost.infoReceiptValue,
                checkPost.infoReceiptStatement,
                checkPost.convertFactor,
                checkPost.currency,
                checkPost.accountId,
                checkPost.checkDueDate,
                checkPost.latitude,
                checkPost.longitude,
                checkPost.isCorrectPlace,
                checkPost.isReviewed
        );
    }
}
