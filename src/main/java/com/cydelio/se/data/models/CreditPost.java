/*
 * Holds the body of a create-credit request for Gson, shaped like CheckPost but with memo keys.
 * The infoReceipt fields go out as memoReference, memoDate, memoValue and memoRemarks, which match
 * the field names of CreditMemo. It adds sales order, ledger book, value-added tax and mht fields,
 * along with isPosted. Callers use either the full constructor or the empty one and then write the
 * public fields directly, since this class has no accessors.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditPost {
    /**
     * Lists stay null, and numeric and boolean fields keep their Java defaults until assigned.
     */
    public CreditPost(){
    }
    /**
     * Copies every argument into its same-named field in order. printDirect is not a parameter, so
     * it remains false unless set afterwards.
     */
    public CreditPost( // create credit
                       int id,
                       List<AttachmentPost>attachments,
                       List<NotePost>notes,
                       List<SanadPost>invoices,
                       String infoReceiptNumber,
                       String infoReceiptDate,
                       int infoReceiptBranch,
                       int infoReceiptCustomerName,
                       double infoReceiptValue,
                       String infoReceiptStatement,
                       int salesOrderId,
                       int convertFactor,
                       int ledgerBookId,
                       int currency,
                       int accountId,
                       double vaTaxPercent,
                       double vaTaxValue,
                       String mht,
                       boolean isReviewed,
                       boolean autoGenerateSKU,
                       boolean isPosted,
                       double latitude,
                       double longitude,
                       boolean isCorrectPlace
    ){
        this.id = id;
        this.attachments = attachments;
        this.notes = notes;
        this.invoices = invoices;
        this.infoReceiptNumber = infoReceiptNumber;
        this.infoReceiptDate = infoReceiptDate;
        this.infoReceiptBranch = infoReceiptBranch;
        this.infoReceiptCustomerName = infoReceiptCustomerName;
        this.infoReceiptValue = infoReceiptValue;
        this.infoReceiptStatement = infoReceiptStatement;
        this.salesOrderId = salesOrderId;
        this.convertFactor = convertFactor;
        this.ledgerBookId = ledgerBookId;
        this.currency = currency;
        this.accountId = accountId;
        this.vaTaxPercent = vaTaxPercent;
        this.vaTaxValue = vaTaxValue;
        this.mht = mht;
        this.isReviewed = isReviewed;
        this.autoGenerateSKU = autoGenerateSKU;
        this.isPosted = isPosted;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
    }

    /**
     * The JSON key comes from the annotation as written, so renaming the Java field does not
     * change the output.
     */
    @SerializedName("attatchments")
    @Expose
    public List<AttachmentPost>attachments = null;
    @SerializedName("notes")
    @Expose
    public List<NotePost>notes = null;
    @SerializedName("sanadLinks")
    @Expose
    public List<SanadPost>invoices = null;
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("memoReference")
    @Expose
    public String infoReceiptNumber;
    @SerializedName("memoDate")
    @Expose
    public String infoReceiptDate;
    @SerializedName("branchId")
    @Expose
    public int infoReceiptBranch;
    /**
     * An int id sent under customerId, not a name string.
     */
    @SerializedName("customerId")
    @Expose
    public int infoReceiptCustomerName;
    @SerializedName("memoValue")
    @Expose
    public double infoReceiptValue;
    @SerializedName("memoRemarks")
    @Expose
    public String infoReceiptStatement;
    /**
     * Links the credit to a sales order by id, and holds zero when left unset.
     */
    @SerializedName("salesOrderId")
    @Expose
    public int salesOrderId;
    @SerializedName("convertFactor")
    @Expose
    public int convertFactor;
    @SerializedName("ledgerBookId")
    @Expose
    public int ledgerBookId;
    @SerializedName("currency")
    @Expose
    public int currency;
    @SerializedName("accountId")
    @Expose
    public int accountId;
    /**
     * The percent and the value are both sent exactly as given, and this class does not derive one
     * from the other.
     */
    @SerializedName("vaTaxPercent")
    @Expose
    public double vaTaxPercent;
    @SerializedName("vaTaxValue")
    @Expose
    public double vaTaxValue;
    @SerializedName("mht")
    @Expose
    public String mht;
    @SerializedName("isReviewed")
    @Expose
    public boolean isReviewed;
    @SerializedName("autoGenerateSKU")
    @Expose
    public boolean autoGenerateSKU;
    /**
     * Neither constructor sets it, so it stays false unless assigned directly.
     */
    @SerializedName("printDirect")
    @Expose
    public boolean printDirect;
    @SerializedName("isPosted")
    @Expose
    public boolean isPosted;
    /**
     * Coordinates default to 0.0 when the empty constructor is used.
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

}
