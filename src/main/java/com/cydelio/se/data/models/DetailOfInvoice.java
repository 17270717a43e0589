/*
 * Holds one invoice line as Gson maps it to and from JSON: the item, its store, unit and category,
 * the pricing and VAT values, batch and serial data, and the sync and review flags. Each field
 * carries @SerializedName with its JSON key and @Expose, so it is still included when Gson is
 * built to skip fields without that annotation. The public fields and the plain get and set
 * methods read and write the same state. Nothing is checked, copied or derived, so callers can use
 * either path in any order.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailOfInvoice {

	/**
	 * Kept as a String, while itemId, storeId, salesInvoiceId and the other ids below are int.
	 */
	@SerializedName("id")
	@Expose
	public String id;
	@SerializedName("addReportPK")
	@Expose
	public String addReportPK;
	/**
	 * A boxed Boolean, like isDeleted, isSync and isReviewed, so a missing or null JSON value
	 * leaves it null rather than false. Unboxing it into a boolean without a null check throws
	 * NullPointerException.
	 */
	@SerializedName("addReportClosed")
	@Expose
	public Boolean addReportClosed;
	@SerializedName("addedInvoiceType")
	@Expose
	public String addedInvoiceType;
	@SerializedName("batchNumber")
	@Expose
	public String batchNumber;
	/**
	 * Primitive fields such as this one cannot hold null. When the JSON key is absent or null,
	 * Gson leaves the default 0, so 0 cannot be told apart from a missing value.
	 */
	@SerializedName("brand")
	@Expose
	public int brand;
	@SerializedName("categoryCode")
	@Expose
	public String categoryCode;
	@SerializedName("categoryEname")
	@Expose
	public String categoryEname;
	@SerializedName("categoryName")
	@Expose
	public String categoryName;
	@SerializedName("costCenter")
	@Expose
	public String costCenter;
	@SerializedName("crmGroupID")
	@Expose
	public int crmGroupID;
	@SerializedName("crmLabsID")
	@Expose
	public int crmLabsID;
	@SerializedName("expireDate")
	@Expose
	public String expireDate;
	@SerializedName("isDeleted")
	@Expose
	public Boolean isDeleted;
	@SerializedName("itemAmount")
	@Expose
	public double itemAmount;
	@SerializedName("itemBalance")
	@Expose
	public double itemBalance;
	@SerializedName("itemCreditValue")
	@Expose
	public int itemCreditValue;
	@SerializedName("itemDiscountPercent")
	@Expose
	public double itemDiscountPercent;
	@SerializedName("itemDiscountValue")
	@Expose
	public double itemDiscountValue;
	@SerializedName("itemFinalPrice")
	@Expose
	public double itemFinalPrice;
	@SerializedName("itemGroupId")
	@Expose
	public int itemGroupId;
	@SerializedName("itemId")
	@Expose
	public int itemId;
	@SerializedName("itemName")
	@Expose
	public String itemName;

	/**
	 * The only price held as a boxed Double. Unlike itemFinalPrice or itemDiscountValue, it stays
	 * null when the JSON omits it or sends null.
	 */
	@SerializedName("itemNetPrice")
	@Expose
	public Double itemNetPrice;
	@SerializedName("itemUnitId")
	@Expose
	public int itemUnitId;
	@SerializedName("itemVatPercent")
	@Expose
	public int itemVatPercent;
	/**
	 * Stored as a float, so the parsed value is rounded to single precision. For example, 19.99
	 * becomes the nearest float, which reads back as 19.989999771118164 once widened to double.
	 */
	@SerializedName("itemVatValue")
	@Expose
	public float itemVatValue;
	@SerializedName("tvaDpai")
	@Expose
	public String tvaDpai;
	@SerializedName("tvaMp")
	@Expose
	public String tvaMp;
	@SerializedName("lastModifiedDate")
	@Expose
	public String lastModifiedDate;
	@SerializedName("lastModifiedUserId")
	@Expose
	public int lastModifiedUserId;
	@SerializedName("newUniqueBarcode")
	@Expose
	public String newUniqueBarcode;
	@SerializedName("purchasingReportId")
	@Expose
	public String purchasingReportId;
	/**
	 * Serialized under the JSON key description rather than remarks. getRemarks and setRemarks
	 * therefore work with whatever arrives as description. Renaming the Java field keeps the
	 * mapping, but changing the annotation breaks it.
	 */
	@SerializedName("description")
	@Expose
	public String remarks;
	@SerializedName("rowNumber")
	@Expose
	public int rowNumber;
	@SerializedName("salesInvoiceId")
	@Expose
	public int salesInvoiceId;
	/**
	 * serialNo and serializedNumber are separate JSON keys and separate fields, and neither setter
	 * touches the other.
	 */
	@SerializedName("serialNo")
	@Expose
	public String serialNo;
	@SerializedName("serializedNumber")
	@Expose
	public String serializedNumber;
	@SerializedName("storeCode")
	@Expose
	public String storeCode;
	@SerializedName("storeId")
	@Expose
	public int storeId;
	@SerializedName("storeName")
	@Expose
	public String storeName;
	@SerializedName("unitCode")
	@Expose
	public String unitCode;
	@SerializedName("unitEname")
	@Expose
	public String unitEname;
	@SerializedName("unitName")
	@Expose
	public String unitName;
	/**
	 * isSync, syncDate, syncInvoice and syncUserId are independent fields. No method here derives
	 * one from another, so marking a line as synced means setting each of them.
	 */
	@SerializedName("isSync")
	@Expose
	public Boolean isSync;
	@SerializedName("syncDate")
	@Expose
	public String syncDate;
	@SerializedName("syncInvoice")
	@Expose
	public String syncInvoice;
	@SerializedName("syncUserId")
	@Expose
	public int syncUserId;
	@SerializedName("isReviewed")
	@Expose
	public Boolean isReviewed;



	/**
	 * Getters hand back the field value unchanged. Boxed ones, such as this one, return null when
	 * the JSON had no value.
	 */
	public Boolean getAddReportClosed() {
		return addReportClosed;
	}

	public String getAddReportPK() {
		return addReportPK;
	}

	public String getAddedInvoiceType() {
		return addedInvoiceType;
	}

	public String getBatchNumber() {
		return batchNumber;
	}

	public int getBrand() {
		return brand;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getCategoryEname() {
		return categoryEname;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCostCenter() {
		return costCenter;
	}

	public int getCrmGroupID() {
		return crmGroupID;
	}

	public int getCrmLabsID() {
		return crmLabsID;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getId() {
		return id;
	}

	public Boolean getIsDeleted() {
		return isDeleted;
	}

	public Boolean getIsSync() {
		return isSync;
	}

	public double getItemAmount() {
		return itemAmount;
	}

	public double getItemBalance() {
		return itemBalance;
	}

	public int getItemCreditValue() {
		return itemCreditValue;
	}

	public double getItemDiscountPercent() {
		return itemDiscountPercent;
	}

	public double getItemDiscountValue() {
		return itemDiscountValue;
	}

	public double getItemFinalPrice() {
		return itemFinalPrice;
	}

	public int getItemGroupId() {
		return itemGroupId;
	}

	public int getItemId() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	/**
	 * Returns null when the JSON lacked itemNetPrice, so arithmetic on the result needs a null
	 * check first to avoid a NullPointerException from unboxing.
	 */
	public Double getItemNetPrice() {
		return itemNetPrice;
	}

	public int getItemUnitId() {
		return itemUnitId;
	}

	public int getItemVatPercent() {
		return itemVatPercent;
	}

	public float getItemVatValue() {
		return itemVatValue;
	}

	public String getLastModifiedDate() {
		return lastModifiedDate;
	}

	public int getLastModifiedUserId() {
		return lastModifiedUserId;
	}

	public String getNewUniqueBarcode() {
		return newUniqueBarcode;
	}

	public String getPurchasingReportId() {
		return purchasingReportId;
	}

	public String getRemarks() {
		return remarks;
	}

	public int getRowNumber() {
		return rowNumber;
	}

	public int getSalesInvoiceId() {
		return salesInvoiceId;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getSerializedNumber() {
		return serializedNumber;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public int getStoreId() {
		return storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getSyncDate() {
		return syncDate;
	}

	public String getSyncInvoice() {
		return syncInvoice;
	}

	public int getSyncUserId() {
		return syncUserId;
	}

	public String getTvaDpai() {
		return tvaDpai;
	}

	public String getTvaMp() {
		return tvaMp;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public String getUnitEname() {
		return unitEname;
	}

	public String getUnitName() {
		return unitName;
	}

	/**
	 * Returns the boxed isReviewed flag, which is null when the JSON carried no isReviewed value.
	 */
	public Boolean getisReviewed() {
		return isReviewed;
	}
	/**
	 * Setters assign the argument directly with no validation, so null is accepted for every
	 * String and boxed field.
	 */
	public void setAddReportClosed(Boolean addReportClosed) {
		this.addReportClosed = addReportClosed;
	}

	public void setAddReportPK(String addReportPK) {
		this.addReportPK = addReportPK;
	}

	public void setAddedInvoiceType(String addedInvoiceType) {
		this.addedInvoiceType = addedInvoiceType;
	}

	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}

	public void setBrand(int brand) {
		this.brand = brand;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryEname(String categoryEname) {
		this.categoryEname = categoryEname;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCostCenter(String costCenter) {
		this.costCenter = costCenter;
	}

	public void setCrmGroupID(int crmGroupID) {
		this.crmGroupID = crmGroupID;
	}

	public void setCrmLabsID(int crmLabsID) {
		this.crmLabsID = crmLabsID;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsDeleted(Boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsSync(Boolean isSync) {
		this.isSync = isSync;
	}

	public void setItemAmount(int itemAmount) {
		this.itemAmount = itemAmount;
	}

	public void setItemBalance(int itemBalance) {
		this.itemBalance = itemBalance;
	}

	public void setItemCreditValue(int itemCreditValue) {
		this.itemCreditValue = itemCreditValue;
	}

	/**
	 * No setter recomputes another field. Changing the discount percent leaves itemDiscountValue,
	 * itemFinalPrice and itemVatValue as they were, so callers keep these values consistent
	 * themselves.
	 */
	public void setItemDiscountPercent(int itemDiscountPercent) {
		this.itemDiscountPercent = itemDiscountPercent;
	}

	public void setItemDiscountValue(int itemDiscountValue) {
		this.itemDiscountValue = itemDiscountValue;
	}

	public void setItemFinalPrice(double itemFinalPrice) {
		this.itemFinalPrice = itemFinalPrice;
	}

	public void setItemGroupId(int itemGroupId) {
		this.itemGroupId = itemGroupId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * Accepts null, which among the price setters is the only way to set a price back to absent.
	 */
	public void setItemNetPrice(Double itemNetPrice) {
		this.itemNetPrice = itemNetPrice;
	}

	public void setItemUnitId(int itemUnitId) {
		this.itemUnitId = itemUnitId;
	}

	public void setItemVatPercent(int itemVatPercent) {
		this.itemVatPercent = itemVatPercent;
	}

	public void setItemVatValue(float itemVatValue) {
		this.itemVatValue = itemVatValue;
	}

	public void setLastModifiedDate(String lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public void setLastModifiedUserId(int lastModifiedUserId) {
		this.lastModifiedUserId = lastModifiedUserId;
	}

	public void setNewUniqueBarcode(String newUniqueBarcode) {
		this.newUniqueBarcode = newUniqueBarcode;
	}

	public void setPurchasingReportId(String purchasingReportId) {
		this.purchasingReportId = purchasingReportId;
	}

	/**
	 * Writes the field that Gson reads and writes under the key description.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setRowNumber(int rowNumber) {
		this.rowNumber = rowNumber;
	}

	public void setSalesInvoiceId(int salesInvoiceId) {
		this.salesInvoiceId = salesInvoiceId;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public void setSerializedNumber(String serializedNumber) {
		this.serializedNumber = serializedNumber;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setSyncDate(String syncDate) {
		this.syncDate = syncDate;
	}

	public void setSyncInvoice(String syncInvoice) {
		this.syncInvoice = syncInvoice;
	}

	public void setSyncUserId(int syncUserId) {
		this.syncUserId = syncUserId;
	}

	public void setTvaDpai(String tvaDpai) {
		this.tvaDpai = tvaDpai;
	}

	public void setTvaMp(String tvaMp) {
		this.tvaMp = tvaMp;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public void setUnitEname(String unitEname) {
		this.unitEname = unitEname;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

    /**
     * Accepts null, so together with the getter above the isReviewed flag has three states: true,
     * false and null.
     */
    public void setisReviewed(Boolean isReviewed) {
		this.isReviewed = isReviewed;
    }
}
