/*
 * Plain data object for a check record with no behavior of its own. The fields localId, localRef
 * and localNote have no Gson annotations, while each remaining field carries @Expose and a
 * @SerializedName that fixes its JSON key. The three nested lists hold the same element types that
 * AttachmentPostConverter, NotePostConverter and SanadPostConverter turn into strings. The long
 * constructor sets every field except localId.
 */
package com.cydelio.se.data.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;

import java.util.List;

public class CheckPost2 {

    /**
     * Unannotated, so a Gson built with excludeFieldsWithoutExposeAnnotation leaves it out, while
     * a plain Gson writes it under the key localId.
     */
    public int localId;

    public String localRef;

    public String localNote;

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("autoGenerateSKU")
    public boolean autoGenerateSku;

    /**
     * Gson reads and writes the key exactly as spelled here, attatchments; renaming the Java field
     * leaves the key alone, but editing this string changes it.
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
    @SerializedName("checkReference")
    public String checkReference;
    @Expose
    @SerializedName("checkDate")
    public String checkDate;
    @Expose
    @SerializedName("branchId")
    public int branchId;
    @Expose
    @SerializedName("customerId")
    public int customerId;
    @Expose
    @SerializedName("checkValue")
    public double checkValue;
    /**
     * Keys are matched case-sensitively, so a payload carrying remarks in lower case would not
     * bind to this field.
     */
    @Expose
    @SerializedName("Remarks")
    public String remarks;
    /**
     * Declared int: Gson accepts an integral number such as 2 or 2.0 here but throws a
     * JsonSyntaxException for 1.5, unlike the double convertFactor in ReceiptPost2.
     */
    @Expose
    @SerializedName("convertFactor")
    public int convertFactor;
    @Expose
    @SerializedName("currency")
    public int currency;
    @Expose
    @SerializedName("accountId")
    public int accountId;
    @Expose
    @SerializedName("checkDueDate")
    public String checkDueDate;
    @Expose
    @SerializedName("latitude")
    public double latitude;
    @Expose
    @SerializedName("longitude")
    public double longitude;
    @Expose
    @SerializedName("isCorrectPlace")
    public boolean isCorrectPlace;
    @Expose
    @SerializedName("isReviewed")
    public boolean isReviewed;

    /**
     * Gson creates instances through this no-arg constructor, so the field initializers above run
     * before JSON values are applied.
     */
    public CheckPost2() {
    }

    /**
     * Arguments are positional and stored as passed, nulls included; localId is not among them and
     * stays 0.
     */
    public CheckPost2(String localRef, String localNote, int id, boolean autoGenerateSku, List<AttachmentPost> attachments, List<NotePost> notes, List<SanadPost> sanadLinks, String checkReference, String checkDate, int branchId, int customerId, double checkValue, String remarks, int convertFactor, int currency, int accountId, String checkDueDate, double latitude, double longitude, boolean isCorrectPlace, boolean isReviewed) {
        this.localRef = localRef;
        this.localNote = localNote;
        this.id = id;
        this.autoGenerateSku = autoGenerateSku;
        this.attachments = attachments;
        this.notes = notes;
        this.sanadLinks = sanadLinks;
        this.checkReference = checkReference;
        this.checkDate = checkDate;
        this.branchId = branchId;
        this.customerId = customerId;
        this.checkValue = checkValue;
        this.remarks = remarks;
        this.convertFactor = convertFactor;
        this.currency = currency;
        this.accountId = accountId;
        this.checkDueDate = checkDueDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
        this.isReviewed = isReviewed;
    }
}
