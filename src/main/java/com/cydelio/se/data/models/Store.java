/*
 * Holds one store record, whose permission-style attributes are kept as raw strings, along with
 * display names in two languages. Identity is the numeric id alone: equals and hashCode both use
 * only id, so two Store objects with the same id count as equal whatever their other fields hold.
 * toString picks the display name from the current language reported by LocaleHelper.
 */
package com.cydelio.se.data.models;

import com.cydelio.se.utils.LocaleHelper;

public class Store {

    public String branchId;
    public String responsibleName;
    public String canStop;
    public String canTransferTo;
    public String name;
    public String canTransferFrom;
    public String remarks;
    public String code;
    public String canStockSellFrom;
    public String canStockPurchaseTo;
    public String eName;
    public int id;

    /**
     * The id is the only value set at construction; every string field starts as null until a
     * setter or direct field write fills it.
     */
    public Store(int id) {
        this.id = id;
    }

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
     * Store even with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Store store = (Store) o;

        return id == store.id;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCanStockPurchaseTo() {
        return canStockPurchaseTo;
    }

    public String getCanStockSellFrom() {
        return canStockSellFrom;
    }

    public String getCanStop() {
        return canStop;
    }

    public String getCanTransferFrom() {
        return canTransferFrom;
    }

    public String getCanTransferTo() {
        return canTransferTo;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public String geteName() {
        return eName;
    }

    /**
     * Hash depends on id only, matching equals.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCanStockPurchaseTo(String canStockPurchaseTo) {
        this.canStockPurchaseTo = canStockPurchaseTo;
    }

    public void setCanStockSellFrom(String canStockSellFrom) {
        this.canStockSellFrom = canStockSellFrom;
    }

    public void setCanStop(String canStop) {
        this.canStop = canStop;
    }

    public void setCanTransferFrom(String canTransferFrom) {
        this.canTransferFrom = canTransferFrom;
    }

    public void setCanTransferTo(String canTransferTo) {
        this.canTransferTo = canTransferTo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Because hashing uses id, changing id on a Store already held in a HashSet or used as a
     * HashMap key leaves it filed under the old hash, and lookups for it then miss.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResponsibleName(String responsibleName) {
        this.responsibleName = responsibleName;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    /**
     * Returns name when the language is exactly "ar" and eName for any other value. The result is
     * null whenever the chosen field was never set.
     */
    @Override
    public String toString() {
        if (LocaleHelper.getLanguage().equals("ar")) {
            return name;
        } else {
            return eName;
        }
    }
}
