/*
 * Carries the four fields sent when creating an attachment: type id, description, image and
 * document date. They use the same JSON keys as the matching fields of Attachment, and all are
 * exposed to Gson.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttachmentPost implements Serializable {
    @Expose
    @SerializedName("attachmentTypeId")
    private int attachmentTypeId;
    @Expose
    @SerializedName("documentDescreption")
    private String documentDescreption;
    /**
     * The image is a single String field, and whatever encoding the caller stores here is written
     * to JSON unchanged.
     */
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("documentDate")
    private String documentDate;

    public int getAttachmentTypeId() {
        return attachmentTypeId;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public String getDocumentDescreption() {
        return documentDescreption;
    }

    public String getImage() {
        return image;
    }

    public void setAttachmentTypeId(int attachmentTypeId) {
        this.attachmentTypeId = attachmentTypeId;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public void setDocumentDescreption(String documentDescreption) {
        this.documentDescreption = documentDescreption;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
