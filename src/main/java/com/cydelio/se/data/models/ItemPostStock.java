/*
 * Holds one stock line for an item: row, unit, quantity, remarks, batch, expiry, serial and TVA
 * fields, plus brand and store ids and a balance. Fields are public and, except itemName, have
 * getters and setters that only read and write them. With no declared constructor, a new instance
 * starts with null Strings and zero numbers. Unlike ItemPost, it is not Serializable and sets no
 * defaults.
 */
package com.cydelio.se.data.models;

public class ItemPostStock {

    public int rowNumber;
    /**
     * itemName has no getter or setter, so code reading or writing it must use the public field.
     */
    public String itemName;
    public int itemUnitId;
    public String newUniqueBarcode;
    public double itemAmount;
    public String remarks;
    public String tvaDpai;
    public String batchNumber;
    public String tvaMp;
    public int itemId;
    public String serialNo;
    public String expireDate;
    /**
     * Brand is an int id here, whereas ItemPost stores brand as a String.
     */
    public int brandId;
    /**
     * Starts at 0.0 and has no link to itemAmount; each is set on its own.
     */
    public double itemBalnce;
    public int storeId;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public double getItemBalnce() {
        return itemBalnce;
    }

    public void setItemBalnce(double itemBalnce) {
        this.itemBalnce = itemBalnce;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public double getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemUnitId() {
        return itemUnitId;
    }

    public void setItemUnitId(int itemUnitId) {
        this.itemUnitId = itemUnitId;
    }

    public String getNewUniqueBarcode() {
        return newUniqueBarcode;
    }

    public void setNewUniqueBarcode(String newUniqueBarcode) {
        this.newUniqueBarcode = newUniqueBarcode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTvaDpai() {
        return tvaDpai;
    }

    public void setTvaDpai(String tvaDpai) {
        this.tvaDpai = tvaDpai;
    }

    public String getTvaMp() {
        return tvaMp;
    }

    /**
     * Like every setter here, stores the value as given with no trimming or check, null included.
     */
    public void setTvaMp(String tvaMp) {
        this.tvaMp = tvaMp;
    }
}
