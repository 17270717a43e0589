/*
 * Holds the body of a create-check request that Gson turns into JSON, mapping each Java field to
 * the key in its SerializedName annotation. Callers build it either through the full constructor
 * or through the empty one followed by setters and direct field writes, since every field is
 * public. The infoReceipt fields carry the check's reference, date, branch, customer, amount and
 * remarks under check-specific keys. Attachments, notes and sanadLinks travel with them as nested
 * lists. Location fields and review flags ride on the same object, and no method here reads or
 * checks any of them.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckPost {
    /**
     * Leaves the three lists null, numbers at zero and flags false until a caller fills them in.
     */
    public CheckPost(){}
    /**
     * Copies each argument into the field of the same name. printDirect is not among the
     * arguments, so it stays false unless it is written afterwards.
     */
    public CheckPost( // create check
                      int id,
                      boolean autoGenerateSKU,
                      List<AttachmentPost> attachments,
                      List<NotePost> notes,
                      List<SanadPost>invoices,
                      String infoReceiptNumber,
                      String infoReceiptDate,
                      int infoReceiptBranch,
                      int infoReceiptCustomerName,
                      double infoReceiptValue,
                      String infoReceiptStatement,
                      int convertFactor,
                      int currency,
                      int accountId,
                      String checkDueDate,
                      double latitude,
                      double longitude,
                      boolean isCorrectPlace,
                      boolean isReviewed
    ){
        this.id = id;
        this.autoGenerateSKU = autoGenerateSKU;
        this.attachments = attachments;
        this.notes = notes;
        this.invoices = invoices;
        this.infoReceiptNumber = infoReceiptNumber;
        this.infoReceiptDate = infoReceiptDate;
        this.infoReceiptBranch = infoReceiptBranch;
        this.infoReceiptCustomerName = infoReceiptCustomerName;
        this.infoReceiptValue = infoReceiptValue;
        this.infoReceiptStatement = infoReceiptStatement;
        this.convertFactor = convertFactor;
        this.currency = currency;
        this.accountId = accountId;
        this.checkDueDate = checkDueDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
        this.isReviewed = isReviewed;
    }
    /**
     * With Gson's default settings a null list is left out of the output rather than sent as an
     * empty array.
     */
    @SerializedName("attatchments")
    @Expose
    public List<AttachmentPost>attachments = null;
    @SerializedName("notes")
    @Expose
    public List<NotePost>notes = null;
    /**
     * Linked sanad entries are held as invoices in Java but written under the sanadLinks key.
     */
    @SerializedName("sanadLinks")
    @Expose
    public List<SanadPost>invoices = null;
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("autoGenerateSKU")
    @Expose
    public boolean autoGenerateSKU;
    /**
     * The Java names follow a receipt form, while the JSON keys are those of a check, so this
     * field goes out as checkReference.
     */
    @SerializedName("checkReference")
    @Expose
    public String infoReceiptNumber;
    /**
     * Dates are passed through as plain strings, and no format is checked here.
     */
    @SerializedName("checkDate")
    @Expose
    public String infoReceiptDate;
    @SerializedName("branchId")
    @Expose
    public int infoReceiptBranch;
    /**
     * This is an int sent under customerId, so it carries the customer's id rather than a name
     * string.
     */
    @SerializedName("customerId")
    @Expose
    public int infoReceiptCustomerName;
    @SerializedName("checkValue")
    @Expose
    public double infoReceiptValue;
    /**
     * Sent under the key Remarks with a capital R, because Gson uses the annotation text exactly
     * as written.
     */
    @SerializedName("Remarks")
    @Expose
    public String infoReceiptStatement;
    /**
     * Stored as an int, so a conversion factor with a fractional part cannot be held here.
     */
    @SerializedName("convertFactor")
    @Expose
    public int convertFactor;
    @SerializedName("currency")
    @Expose
    public int currency;
    @SerializedName("accountId")
    @Expose
    public int accountId;
    @SerializedName("checkDueDate")
    @Expose
    public String checkDueDate;
    /**
     * Latitude and longitude stay 0.0 when the object is built with the empty constructor.
     */
    @SerializedName("latitude")
    @Expose
    public double latitude;
    @SerializedName("longitude")
    @Expose
    public double longitude;
    @SerializedName("isCorrectPlace")
    @Expose
    public boolean isCorrectPlace;
    /**
     * Neither constructor nor any setter assigns it, so it is reachable only by direct field
     * access.
     */
    @SerializedName("printDirect")
    @Expose
    public boolean printDirect;
    @SerializedName("isReviewed")
    @Expose
    public boolean isReviewed;

    /**
     * The accessors cover only part of the fields, and the remaining fields are read and written
     * directly as public fields.
     */
    public int getAccountId() {
        return accountId;
    }

    public List<AttachmentPost> getAttachments() {
        return attachments;
    }

    public int getConvertFactor() {
        return convertFactor;
    }

    public int getCurrency() {
        return currency;
    }

    public int getInfoReceiptBranch() {
        return infoReceiptBranch;
    }

    public int getInfoReceiptCustomerName() {
        return infoReceiptCustomerName;
    }

    public String getInfoReceiptDate() {
        return infoReceiptDate;
    }

    public String getInfoReceiptNumber() {
        return infoReceiptNumber;
    }

    public String getInfoReceiptStatement() {
        return infoReceiptStatement;
    }

    public double getInfoReceiptValue() {
        return infoReceiptValue;
    }

    public List<NotePost> getNotes() {
        return notes;
    }

    public boolean isAutoGenerateSKU() {
        return autoGenerateSKU;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAttachments(List<AttachmentPost> attachments) {
        this.attachments = attachments;
    }

    public void setAutoGenerateSKU(boolean autoGenerateSKU) {
        this.autoGenerateSKU = autoGenerateSKU;
    }

    public void setConvertFactor(int convertFactor) {
        this.convertFactor = convertFactor;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setInfoReceiptBranch(int infoReceiptBranch) {
        this.infoReceiptBranch = infoReceiptBranch;
    }

    public void setInfoReceiptCustomerName(int infoReceiptCustomerName) {
        this.infoReceiptCustomerName = infoReceiptCustomerName;
    }

    public void setInfoReceiptDate(String infoReceiptDate) {
        this.infoReceiptDate = infoReceiptDate;
    }

    public void setInfoReceiptNumber(String infoReceiptNumber) {
        this.infoReceiptNumber = infoReceiptNumber;
    }

    public void setInfoReceiptStatement(String infoReceiptStatement) {
        this.infoReceiptStatement = infoReceiptStatement;
    }

    public void setInfoReceiptValue(double infoReceiptValue) {
        this.infoReceiptValue = infoReceiptValue;
    }

    public void setNotes(List<NotePost> notes) {
        this.notes = notes;
    }
}
