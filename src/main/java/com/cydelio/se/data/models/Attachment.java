/*
 * Describes a stored attachment and its sync and audit data as Gson reads it from or writes it to
 * JSON, and it can also travel through Java serialization. Every field carries @Expose, so a Gson
 * set to skip unexposed fields still reads and writes all of them. Each @SerializedName spells the
 * JSON key, which here matches the field name, but the key string rather than the field name
 * decides the mapping. Dates are kept as raw strings with no parsing, so their format is whatever
 * the JSON holds.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class structure, so adding,
 * removing or retyping a field makes instances serialized before the change fail to deserialize.
 */
public class Attachment implements Serializable {
    /**
     * Boxed Boolean rather than boolean, so it stays null when the JSON has no isSync key, whereas
     * the int fields fall back to 0.
     */
    @Expose
    @SerializedName("isSync")
    private Boolean isSync;
    @Expose
    @SerializedName("syncUser")
    private int syncUser;
    @Expose
    @SerializedName("lastModifiedDate")
    private String lastModifiedDate;
    @Expose
    @SerializedName("lastModifiedUserId")
    private int lastModifiedUserId;
    @Expose
    @SerializedName("syncDate")
    private String syncDate;
    @Expose
    @SerializedName("syncInvoice")
    private String syncInvoice;
    /**
     * Held as a String, unlike the int transactionId and userId, so the value is copied as text
     * with no numeric conversion.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("attachmentTypeCode")
    private String attachmentTypeCode;
    @Expose
    @SerializedName("enterDate")
    private String enterDate;
    @Expose
    @SerializedName("transactionId")
    private int transactionId;
    @Expose
    @SerializedName("attachmentTypeEnName")
    private String attachmentTypeEnName;
    @Expose
    @SerializedName("userId")
    private int userId;
    @Expose
    @SerializedName("attachmentTypeId")
    private int attachmentTypeId;
    @Expose
    @SerializedName("transactionType")
    private int transactionType;
    /**
     * The JSON key is the exact string in the annotation, so altering its spelling here would read
     * and write a different key.
     */
    @Expose
    @SerializedName("documentDescreption")
    private String documentDescreption;
    @Expose
    @SerializedName("documentDate")
    private String documentDate;
    @Expose
    @SerializedName("attachmentTypeName")
    private String attachmentTypeName;

    public String getAttachmentTypeCode() {
        return attachmentTypeCode;
    }

    public String getAttachmentTypeEnName() {
        return attachmentTypeEnName;
    }

    public int getAttachmentTypeId() {
        return attachmentTypeId;
    }

    public String getAttachmentTypeName() {
        return attachmentTypeName;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public String getDocumentDescreption() {
        return documentDescreption;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Boolean getIsSync() {
        return isSync;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getLastModifiedUserId() {
        return lastModifiedUserId;
    }

    public String getSyncDate() {
        return syncDate;
    }

    public String getSyncInvoice() {
        return syncInvoice;
    }

    public int getSyncUser() {
        return syncUser;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public int getUserId() {
        return userId;
    }

    public void setAttachmentTypeCode(String attachmentTypeCode) {
        this.attachmentTypeCode = attachmentTypeCode;
    }

    public void setAttachmentTypeEnName(String attachmentTypeEnName) {
        this.attachmentTypeEnName = attachmentTypeEnName;
    }

    public void setAttachmentTypeId(int attachmentTypeId) {
        this.attachmentTypeId = attachmentTypeId;
    }

    public void setAttachmentTypeName(String attachmentTypeName) {
        this.attachmentTypeName = attachmentTypeName;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public void setDocumentDescreption(String documentDescreption) {
        this.documentDescreption = documentDescreption;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Accepts null, and getIsSync then returns it as is; a caller that unboxes that result into a
     * boolean gets a NullPointerException.
     */
    public void setIsSync(Boolean isSync) {
        this.isSync = isSync;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLastModifiedUserId(int lastModifiedUserId) {
        this.lastModifiedUserId = lastModifiedUserId;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public void setSyncInvoice(String syncInvoice) {
        this.syncInvoice = syncInvoice;
    }

    public void setSyncUser(int syncUser) {
        this.syncUser = syncUser;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
