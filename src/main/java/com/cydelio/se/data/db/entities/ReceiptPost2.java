/*
 * Plain data object for a receipt record with no logic. localId, localRef and localNote are
 * unannotated; every other field carries @Expose and a @SerializedName, several with keys spelled
 * reciept rather than receipt. Unlike the sibling classes, sanadLinks starts as an empty list,
 * isReviewed is a boxed Boolean and convertFactor is a double. The long constructor takes every
 * field except localId, in declaration order.
 */
package com.cydelio.se.data.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;

import java.util.ArrayList;
import java.util.List;

public class ReceiptPost2 {

    /**
     * Left at 0 by the long constructor; unannotated, so an Expose-only Gson skips it.
     */
    public int localId;

    public String localRef;

    public String localNote;

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("attatchments")
    public List<AttachmentPost> attachments = null;

    @Expose
    @SerializedName("notes")
    public List<NotePost> notes = null;

    /**
     * Starts empty rather than null: a payload without the key keeps it empty, and since Gson
     * omits null fields by default, an empty list is written as [] while null attachments or notes
     * vanish from the output. An explicit JSON null or a null constructor argument still makes it
     * null.
     */
    @Expose
    @SerializedName("sanadLinks")
    public List<SanadPost> sanadLinks = new ArrayList<>();
    /**
     * The keys recieptNumber, recieptDate, recieptValue and recieptRemarks are matched exactly as
     * spelled, independent of the receipt field names.
     */
    @Expose
    @SerializedName("recieptNumber")
    public String receiptNumber;
    @Expose
    @SerializedName("autoGenerateSKU")
    public boolean autoGenerateSku;
    @Expose
    @SerializedName("recieptDate")
    public String receiptDate;
    @Expose
    @SerializedName("branchId")
    public int branchId;
    @Expose
    @SerializedName("customerId")
    public int customerId;
    @Expose
    @SerializedName("recieptValue")
    public double receiptValue;
    @Expose
    @SerializedName("recieptRemarks")
    public String receiptRemarks;
    /**
     * A double here, so 1.5 parses, whereas the int convertFactor in CheckPost2 and MemoPost would
     * reject it.
     */
    @Expose
    @SerializedName("convertFactor")
    public double convertFactor;
    /**
     * Boxed Boolean: an absent key or JSON null leaves it null, and unboxing it then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("isReviewed")
    public Boolean isReviewed;
    @Expose
    @SerializedName("currency")
    public int currency;
    @Expose
    @SerializedName("dailyType")
    public int dailyType;
    @Expose
    @SerializedName("dailyDate")
    public String dailyDate;
    @Expose
    @SerializedName("isPosted")
    public boolean isPosted;
    @Expose
    @SerializedName("dailyNum")
    public String dailyNum;
    @Expose
    @SerializedName("salesOrderId")
    public int salesOrderId;
    @Expose
    @SerializedName("accountId")
    public int accountId;
    /**
     * latitude and longitude default to 0.0 when absent, indistinguishable from a real zero
     * coordinate.
     */
    @Expose
    @SerializedName("latitude")
    public double latitude;
    @Expose
    @SerializedName("longitude")
    public double longitude;
    @Expose
    @SerializedName("isCorrectPlace")
    public boolean isCorrectPlace;
    /**
     * The key is leadgerBookId, unlike the ledgerBookId key MemoPost uses for its field of the
     * same name.
     */
    @Expose
    @SerializedName("leadgerBookId")
    public int ledgerBookId;

    /**
     * Gson uses this constructor, which is what lets the empty sanadLinks initializer apply to
     * parsed records.
     */
    public ReceiptPost2() {
    }

    /**
     * Arguments follow declaration order and are stored as passed; passing null for sanadLinks
     * replaces the empty-list default, and isReviewed may likewise be null.
     */
    public ReceiptPost2(String localRef, String localNote, int id, List<AttachmentPost> attachments, List<NotePost> notes, List<SanadPost> sanadLinks, String receiptNumber, boolean autoGenerateSku, String receiptDate, int branchId, int customerId, double receiptValue, String receiptRemarks, double convertFactor, Boolean isReviewed, int currency, int dailyType, String dailyDate, boolean isPosted, String dailyNum, int salesOrderId, int accountId, double latitude, double longitude, boolean isCorrectPlace, int ledgerBookId) {
        this.localRef = localRef;
        this.localNote = localNote;
        this.id = id;
        this.attachments = attachments;
        this.notes = notes;
        this.sanadLinks = sanadLinks;
        this.receiptNumber = receiptNumber;
        this.autoGenerateSku = autoGenerateSku;
        this.receiptDate = receiptDate;
        this.branchId = branchId;
        this.customerId = customerId;
        this.receiptValue = receiptValue;
        this.receiptRemarks = receiptRemarks;
        this.convertFactor = convertFactor;
        this.isReviewed = isReviewed;
        this.currency = currency;
        this.dailyType = dailyType;
        this.dailyDate = dailyDate;
        this.isPosted = isPosted;
        this.dailyNum = dailyNum;
        this.salesOrderId = salesOrderId;
        this.accountId = accountId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
        this.ledgerBookId = ledgerBookId;
    }
}
