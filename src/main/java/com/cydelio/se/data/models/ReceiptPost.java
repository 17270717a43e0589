/*
 * Carries a receipt to be sent as JSON through Gson. Each annotated field names the JSON key it is
 * written under, and several keys differ from the Java names, so a field's meaning must be read
 * from its annotation. Instances are built either by the full constructor or by the no-argument
 * one followed by direct field writes, since every field is public. Attachments, notes and invoice
 * links travel as nested lists of their own post types inside the same object.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReceiptPost {
    @SerializedName("id")
    @Expose
    public int id;
    /**
     * The JSON key is the annotation string, not the field name: renaming the field leaves the
     * payload unchanged, but editing the string changes it.
     */
    @SerializedName("attatchments")
    @Expose
    public List<AttachmentPost> attachments = null;
    @SerializedName("notes")
    @Expose
    public List<NotePost> notes = null;
    /**
     * Starts as an empty list, unlike attachments and notes, which start null. With Gson's default
     * of omitting null fields, an untouched instance writes an empty sanadLinks array but no
     * attatchments or notes keys.
     */
    @SerializedName("sanadLinks")
    @Expose
    public List<SanadPost> invoices = new ArrayList<SanadPost>();
    @SerializedName("recieptNumber")
    @Expose
    public String infoReceiptNumber;
    @SerializedName("autoGenerateSKU")
    @Expose
    public boolean autoGenerateSKU;
    @SerializedName("recieptDate")
    @Expose
    public String infoReceiptDate;
    @SerializedName("branchId")
    @Expose
    public int infoReceiptBranch;
    /**
     * Holds the customer's numeric id, sent under the customerId key.
     */
    @SerializedName("customerId")
    @Expose
    public int infoReceiptCustomerName;
    @SerializedName("recieptValue")
    @Expose
    public double infoReceiptValue;
    @SerializedName("recieptRemarks")
    @Expose
    public String infoReceiptStatement;
    public String infoReceiptUserName;


    @Expose
    @SerializedName("convertFactor")
    public double convertFactor;
    /**
     * A boxed Boolean, so unlike the primitive flags it can be null, and with Gson's defaults it
     * is then left out of the JSON.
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
     * Not a constructor parameter, so it stays false unless assigned directly.
     */
    @Expose
    @SerializedName("printDirect")
    public boolean printDirect;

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
    @SerializedName("leadgerBookId")
    public int leadgerBookId;



    /**
     * Stores every argument as given, including the list references, so a null invoices argument
     * replaces the empty default list with null. infoReceiptUserName comes last here although it
     * is declared earlier.
     */
    public ReceiptPost(int id, List<AttachmentPost> attachments, List<NotePost> notes, List<SanadPost> invoices, String infoReceiptNumber, boolean autoGenerateSKU, String infoReceiptDate, int infoReceiptBranch, int infoReceiptCustomerName, double infoReceiptValue, String infoReceiptStatement, double convertFactor, Boolean isReviewed, int currency, int dailyType, String dailyDate, boolean isPosted, String dailyNum, int salesOrderId, int accountId, double latitude, double longitude, boolean isCorrectPlace, int leadgerBookId, String infoReceiptUserName) {
        this.id = id;
        this.attachments = attachments;
        this.notes = notes;
        this.invoices = invoices;
        this.infoReceiptNumber = infoReceiptNumber;
        this.autoGenerateSKU = autoGenerateSKU;
        this.infoReceiptDate = infoReceiptDate;
        this.infoReceiptBranch = infoReceiptBranch;
        this.infoReceiptCustomerName = infoReceiptCustomerName;
        this.infoReceiptValue = infoReceiptValue;
        this.infoReceiptStatement = infoReceiptStatement;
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
        this.leadgerBookId = leadgerBookId;
        this.infoReceiptUserName = infoReceiptUserName;
    }

    public ReceiptPost() {
    }

    /**
     * Returns the field's own list, so changes made through it alter this object.
     */
    public List<AttachmentPost> getAttachments() {
        return this.attachments;
    }

    public boolean getAutoGenerateSKU() {
        return this.autoGenerateSKU;
    }

    public int getInfoReceiptBranch() {
        return this.infoReceiptBranch;
    }

    public int getInfoReceiptCustomerName() {
        return this.infoReceiptCustomerName;
    }

    public String getInfoReceiptDate() {
        return this.infoReceiptDate;
    }

    public String getInfoReceiptNumber() {
        return this.infoReceiptNumber;
    }

    public String getInfoReceiptStatement() {
        return this.infoReceiptStatement;
    }

    public String getInfoReceiptUserName() {
        return this.infoReceiptUserName;
    }

    public double getInfoReceiptValue() {
        return this.infoReceiptValue;
    }

    public List<NotePost> getNotes() {
        return this.notes;
    }

    /**
     * The only setter; every other field is changed by direct assignment.
     */
    public void setAutoGenerateSKU(boolean autoGenerateSKU) {
        this.autoGenerateSKU = autoGenerateSKU;
    }
}
