/*
 * Serializable record of an invoice line with bare public fields and no annotations or accessors.
 * Many values that look numeric or boolean, such as crmLabsID, storeId, isDeleted and isReviewed,
 * are held as Strings, so callers parse them before use. No field is transient, so Java
 * serialization writes every one.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

public class Details implements Serializable {
    public String addReportClosed;
    public String addReportPK;
    public String addedInvoiceType;
    public String batchNumber;
    public String brand;
    public String categoryCode;
    public String categoryEname;
    public String categoryName;
    public String costCenter;
    public int crmGroupID;
    public String crmLabsID;
    public String expireDate;
    public String id;
    public String isDeleted;
    public String itemBalance;
    public double itemCreditValue;
    public String itemDiscountPercent;
    public double itemDiscountValue;
    public String itemEName;
    public double itemFinalPrice;
    public int itemGroupId;
    public int itemId;
    public String itemName;
    public double itemNetPrice;
    public String itemUnitId;
    public String itemVatPercent;
    public double itemVatValue;
    public String lastModifiedDate;
    public String lastModifiedUserId;
    public String newUniqueBarcode;
    public String purchasingReportId;
    public String remarks;
    public String rowNumber;
    public String salesInvoiceId;
    public String serialNo;
    public String serializedNumber;
    public String storeCode;
    public String storeId;
    public String storeName;
    public String unitCode;
    public String unitEname;
    public String unitName;
    public String syncDate;
    public String syncInvoice;
    public String syncUserId;
    public String tvaDpai;
    public String tvaMp;
    public double itemAmount;
    /**
     * The only boolean here, a primitive, so it defaults to false and is never null, unlike the
     * String flags.
     */
    public boolean isSync;

    public String isReviewed;

}
