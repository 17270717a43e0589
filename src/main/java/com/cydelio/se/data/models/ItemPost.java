/*
 * Carries one item line with quantity, prices, VAT, discount, batch, serial and report references
 * as a Serializable value. Several Strings start as "", crmLabsID starts as "0" and
 * addReportClosed starts true, so a new instance is not all null and zero. The copy constructor
 * and newInstance copy every field one by one, and toString prints every field in declaration
 * order.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

public class ItemPost implements Serializable {

    public int rowNumber;
    public String itemName;
    public double itemCreditValue;
    public int itemUnitId;
    /**
     * newUniqueBarcode, purchasingReportId, tvaDpai, batchNumber, tvaMp, addReportPK, serialNo and
     * addedReturnType start as the empty string. remarks, itemDiscountPercent and the other
     * uninitialised Strings start null.
     */
    public String newUniqueBarcode = "";
    public double itemAmount;
    public String purchasingReportId = "";
    public String remarks;
    public String  tvaDpai = "";
    public String batchNumber = "";
    public String tvaMp = "";
    public String itemDiscountPercent;
    public String serializedNumber;
    public String addReportPK = "";
    /**
     * itemDiscountValue and itemVatPercent are boxed Doubles that start null, unlike the primitive
     * amounts and prices that start at 0.0. Unboxing a null one in arithmetic throws
     * NullPointerException.
     */
    public Double itemDiscountValue;
    public String crmLabsID = "0";

    public double itemVatValue;
    public String costCenter;
    public int itemId;
    public Double itemVatPercent;
    public String serialNo = "";
    public String addedInvoiceType;
    public double itemFinalPrice;
    public int crmGroupID;
    public double itemBalance;
    public String addedReturnType="";
    public String expireDate;

    public String brand;
    public double itemNetPrice;
    public int storeId;
    public boolean addReportClosed = true;

    public ItemPost(){
    }


    /**
     * Copies every field; Strings and Doubles are immutable, so sharing their references still
     * leaves the copy independent of the source. A new field must be added here and in toString,
     * or copies will drop it. A null argument throws NullPointerException on the first read.
     */
    public ItemPost(ItemPost itemPost) {
        this.rowNumber = itemPost.rowNumber;
        this.itemName = itemPost.itemName;
        this.itemCreditValue = itemPost.itemCreditValue;
        this.itemUnitId = itemPost.itemUnitId;
        this.newUniqueBarcode = itemPost.newUniqueBarcode;
        this.itemAmount = itemPost.itemAmount;
        this.purchasingReportId = itemPost.purchasingReportId;
        this.remarks = itemPost.remarks;
        this.tvaDpai = itemPost.tvaDpai;
        this.batchNumber = itemPost.batchNumber;
        this.tvaMp = itemPost.tvaMp;
        this.itemDiscountPercent = itemPost.itemDiscountPercent;
        this.serializedNumber = itemPost.serializedNumber;
        this.addReportPK = itemPost.addReportPK;
        this.itemDiscountValue = itemPost.itemDiscountValue;
        this.crmLabsID = itemPost.crmLabsID;
        this.itemVatValue = itemPost.itemVatValue;
        this.costCenter = itemPost.costCenter;
        this.itemId = itemPost.itemId;
        this.itemVatPercent = itemPost.itemVatPercent;
        this.serialNo = itemPost.serialNo;
        this.addedInvoiceType = itemPost.addedInvoiceType;
        this.itemFinalPrice = itemPost.itemFinalPrice;
        this.crmGroupID = itemPost.crmGroupID;
        this.itemBalance = itemPost.itemBalance;
        this.addedReturnType = itemPost.addedReturnType;
        this.expireDate = itemPost.expireDate;
        this.brand = itemPost.brand;
        this.itemNetPrice = itemPost.itemNetPrice;
        this.storeId = itemPost.storeId;
        this.addReportClosed = itemPost.addReportClosed;



    }

    /**
     * Static factory that just delegates to the copy constructor, with the same result and the
     * same failure on null.
     */
    public static ItemPost newInstance(ItemPost itemPost) {
        return new ItemPost(itemPost);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers and booleans are not. A null
        // String prints as the text null inside the quotes.
        return "ItemPost{" +
                "rowNumber=" + rowNumber +
                ", itemName='" + itemName + '\'' +
                ", itemCreditValue=" + itemCreditValue +
                ", itemUnitId=" + itemUnitId +
                ", newUniqueBarcode='" + newUniqueBarcode + '\'' +
                ", itemAmount=" + itemAmount +
                ", purchasingReportId='" + purchasingReportId + '\'' +
                ", remarks='" + remarks + '\'' +
                ", tvaDpai='" + tvaDpai + '\'' +
                ", batchNumber='" + batchNumber + '\'' +
                ", tvaMp='" + tvaMp + '\'' +
                ", itemDiscountPercent='" + itemDiscountPercent + '\'' +
                ", serializedNumber='" + serializedNumber + '\'' +
                ", addReportPK='" + addReportPK + '\'' +
                ", itemDiscountValue=" + itemDiscountValue +
                ", crmLabsID='" + crmLabsID + '\'' +
                ", itemVatValue=" + itemVatValue +
                ", costCenter='" + costCenter + '\'' +
                ", itemId=" + itemId +
                ", itemVatPercent=" + itemVatPercent +
                ", serialNo='" + serialNo + '\'' +
                ", addedInvoiceType='" + addedInvoiceType + '\'' +
                ", itemFinalPrice=" + itemFinalPrice +
                ", crmGroupID=" + crmGroupID +
                ", itemBalance=" + itemBalance +
                ", addedReturnType='" + addedReturnType + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", brand='" + brand + '\'' +
                ", itemNetPrice=" + itemNetPrice +
                ", storeId=" + storeId +
                ", addReportClosed=" + addReportClosed +
                '}';
    }
}
