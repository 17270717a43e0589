/*
 * Holds one stock item row, tied to its parent record by stockWithdrawalId, with item, store,
 * batch, category, unit, VAT and sync fields. Every field is public and also has a plain getter
 * and setter, so both paths reach the same state with no validation or derived values. It
 * implements Serializable, and every field is a String or a primitive, so Java serialization
 * writes the whole row.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

public class DetailsStock implements Serializable {


    /**
     * Kept as a String, while itemId, storeId and the other ids are int.
     */
    public String id;
    public int itemId;
    public String itemName;
    public String itemEName;
    public int storeId;
    public String batchNumber;
    /**
     * A primitive double, so an unset balance reads 0.0, the same as a real zero balance.
     */
    public double itemBalnce;
    public int stockWithdrawalId;
    public int rowNumber;
    public String newUniqueBarcode;
    public String serialNo;
    public double itemAmount;
    public String lastModifiedDate;
    public int lastModifiedUserId;
    public String syncDate;
    public int syncUserId;
    /**
     * A primitive flag that defaults to false. Its accessors are isSync and setSync, so tools
     * following the JavaBeans naming rules see a property named sync.
     */
    public boolean isSync;
    public String syncInvoice;
    public String categoryCode;
    public String categoryName;
    public String categoryEname;
    public String unitCode;
    public String unitName;
    public String unitEname;
    /**
     * Like the other int fields, an unset brandId reads 0, which cannot be told apart from a real
     * 0.
     */
    public int brandId;
    public int itemGroupId;
    public int itemUnitId;
    public String remarks;
    public String expireDate;
    public String tvaMp;
    public String tvaDpai;


    /**
     * Getters return the field value unchanged. String fields come back null when never set.
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    public int getBrandId() {
        return brandId;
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

    public String getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public double getItemAmount() {
        return itemAmount;
    }

    public double getItemBalnce() {
        return itemBalnce;
    }

    public String getItemEName() {
        return itemEName;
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

    public int getItemUnitId() {
        return itemUnitId;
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

    public String getRemarks() {
        return remarks;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getStockWithdrawalId() {
        return stockWithdrawalId;
    }

    public int getStoreId() {
        return storeId;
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
     * A boolean getter named in bean style, exposing the property as sync rather than isSync.
     */
    public boolean isSync() {
        return isSync;
    }

    /**
     * Setters assign the argument directly, so any String setter accepts null and no value is
     * range-checked.
     */
    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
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

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemAmount(double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemBalnce(double itemBalnce) {
        this.itemBalnce = itemBalnce;
    }

    public void setItemEName(String itemEName) {
        this.itemEName = itemEName;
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

    public void setItemUnitId(int itemUnitId) {
        this.itemUnitId = itemUnitId;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Sets the link to the parent record. Nothing checks the value, and 0 is also the default when
     * it is never set.
     */
    public void setStockWithdrawalId(int stockWithdrawalId) {
        this.stockWithdrawalId = stockWithdrawalId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * The setter half of the sync property; it changes only the flag and none of the other sync
     * fields.
     */
    public void setSync(boolean isSync) {
        this.isSync = isSync;
    }

    /**
     * syncDate, syncInvoice and syncUserId are set independently of the isSync flag, and no setter
     * here updates another field.
     */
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
}
