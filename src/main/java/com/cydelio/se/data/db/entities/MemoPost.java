/*
 * Plain data object for a memo record with no logic. localId, localRef and localNote carry no Gson
 * annotations, while each other field has @Expose and a @SerializedName fixing its key. The long
 * constructor sets every field except localId, but its parameter order differs from the
 * declaration order, so it must be read against its own signature. The nested lists use the
 * element types handled by AttachmentPostConverter, NotePostConverter and SanadPostConverter.
 */
package com.cydelio.se.data.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;

import java.util.List;

public class MemoPost {

    /**
     * Unannotated local fields: skipped by an Expose-only Gson, written under their Java names by
     * a plain one.
     */
    public int localId;

    public String localRef;

    public String localNote;

    @Expose
    @SerializedName("id")
    public int id;

    /**
     * The key is spelled attatchments, as in CheckPost2 and ReceiptPost2; the string decides the
     * key, not the field name.
     */
    @Expose
    @SerializedName("attatchments")
    public List<AttachmentPost> attachments = null;

    @Expose
    @SerializedName("notes")
    public List<NotePost> notes = null;

    @Expose
    @SerializedName("sanadLinks")
    public List<SanadPost> sanadLinks = null;

    @Expose
    @SerializedName("salesOrderId")
    public int salesOrderId;
    @Expose
    @SerializedName("memoReference")
    public String memoReference;
    @Expose
    @SerializedName("memoDate")
    public String memoDate;
    @Expose
    @SerializedName("branchId")
    public int branchId;
    @Expose
    @SerializedName("customerId")
    public int customerId;
    /**
     * memoValue, vaTaxPercent and vaTaxValue are stored independently; nothing here computes the
     * tax value from the percent and memoValue.
     */
    @Expose
    @SerializedName("memoValue")
    public double memoValue;
    @Expose
    @SerializedName("memoRemarks")
    public String memoRemarks;
    /**
     * Declared int, so a fractional JSON value such as 1.5 fails to parse, while ReceiptPost2
     * declares convertFactor as double.
     */
    @Expose
    @SerializedName("convertFactor")
    public int convertFactor;
    /**
     * The key here is ledgerBookId, whereas ReceiptPost2 maps the same field name to
     * leadgerBookId, so the two classes read different keys.
     */
    @Expose
    @SerializedName("ledgerBookId")
    public int ledgerBookId;
    @Expose
    @SerializedName("currency")
    public int currency;
    @Expose
    @SerializedName("accountId")
    public int accountId;
    @Expose
    @SerializedName("vaTaxPercent")
    public double vaTaxPercent;
    @Expose
    @SerializedName("vaTaxValue")
    public double vaTaxValue;
    @Expose
    @SerializedName("mht")
    public String mht;
    @Expose
    @SerializedName("isReviewed")
    public boolean isReviewed;
    @Expose
    @SerializedName("autoGenerateSKU")
    public boolean autoGenerateSku;
    @Expose
    @SerializedName("isPosted")
    public boolean isPosted;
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
     * Gson builds instances through this constructor, so the null list initializers run first.
     */
    public MemoPost() {
    }

    /**
     * Parameter order does not follow the fields: salesOrderId comes after memoRemarks here but is
     * declared before memoReference, so positional callers must follow this signature. localId is
     * not set and stays 0.
     */
    public MemoPost(String localRef, String localNote, int id, List<AttachmentPost> attachments, List<NotePost> notes, List<SanadPost> sanadLinks, String memoReference, String memoDate, int branchId, int customerId, double memoValue, String memoRemarks, int salesOrderId, int convertFactor, int ledgerBookId, int currency, int accountId, double vaTaxPercent, double vaTaxValue, String mht, boolean isReviewed, boolean autoGenerateSku, boolean isPosted, double latitude, double longitude, boolean isCorrectPlace) {
        this.localRef = localRef;
        this.localNote = localNote;
        this.id = id;
        this.attachments = attachments;
        this.notes = notes;
        this.sanadLinks = sanadLinks;
        this.salesOrderId = salesOrderId;
        this.memoReference = memoReference;
        this.memoDate = memoDate;
        this.branchId = branchId;
        this.customerId = customerId;
        this.memoValue = memoValue;
        this.memoRemarks = memoRemarks;
        this.convertFactor = convertFactor;
        this.ledgerBookId = ledgerBookId;
        this.currency = currency;
        this.accountId = accountId;
        this.vaTaxPercent = vaTaxPercent;
        this.vaTaxValue = vaTaxValue;
        this.mht = mht;
        this.isReviewed = isReviewed;
        this.autoGenerateSku = autoGenerateSku;
        this.isPosted = isPosted;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
    }
}
