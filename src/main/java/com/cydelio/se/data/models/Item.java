/*
 * Holds one item record as public fields: ids, two names, first, second and default unit barcodes
 * with unit codes and retail prices, gomla, public and burchase prices with tax and discount
 * percents, limits, accounts, and kitchen and printer fields. The no-arg constructor leaves
 * everything null or zero, while the long positional constructor copies in every field except
 * item_Group_Id. After that, getters and setters only read and write those same public fields.
 * Limits, unit equivalents and burchase_Discount_Percent stay Strings, while the other prices and
 * percents are doubles. toString returns name or eName depending on the current LocaleHelper
 * language.
 */
package com.cydelio.se.data.models;

import com.cydelio.se.utils.LocaleHelper;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so Java serialization carries the full state,
 * item_Group_Id included. equals and hashCode are not overridden, so two Items with the same
 * item_Id are still different objects to collections.
 */
public class Item implements Serializable {
    /**
     * Every field in this block is a String even where the name suggests a number, a date or a
     * flag, such as high_Limit, date or item_Stop. Callers therefore parse or compare text, and
     * each field starts as null.
     */
    public String
    item_Barcode,
    name,
    eName,
    item_FirstUnitEqual,
    item_SecondUnitEqual,
    cb,
    credit_Per,
    item_Stop,
    type,
    user_Id,
    burchase_Aacount,
    category_Id,
    cf,
    preparedInMinutes,
    vendor_Id,
    sell_Frieght,
    dw,
    sell_Account,
    chkexpired,
    item_StockEvaluate,
    remarks,
    date,
    high_Limit,
    low_Limit,
    requested_Limit,
    burchase_Discount_Percent,
    items_CATEGORIES_Code
            ;

    /**
     * The first, second and default unit each have a barcode here, plus an int code and a double
     * retail price below, for example item_FirstUnit_Barcode, item_FirstUnitCode and
     * item_FirstUnit_RetailPrice.
     */
    public String item_FirstUnit_Barcode;
    public String item_SecondUnit_Barcode;
    public String item_DefaultUnit_Barcode;
    public String item_ChkUnit1;
    public String item_ChkUnit2;
    /**
     * Retail prices are primitive doubles, so an unset price reads 0.0 and cannot be told apart
     * from a price that really is zero.
     */
    public double item_FirstUnit_RetailPrice;
    public double item_SecondUnit_RetailPrice;
    public double item_DefaultUnit_RetailPrice;
    public String poS_Type;
    public String dh;
    public String isKitchen;
    public String salesTaxType;
    public String purchaseTaxType;
    public String printer_ID;
    public String isPOS;
    public String im;
    public String kitchenID;


    /**
     * All doubles defaulting to 0.0. burchase_Discount_Percent is not among them and stays a
     * String in the first block, so the two discount percents need different handling.
     */
    public double
    gomla_Sell_Price,
    public_Sell_Price,
    burchase_Price,
    gomla_Sell_Price_Tax_Percent,
    gomla_Sell_Price_Discount_Percent,
    public_Sell_Price_Tax_Percent
            ;
    /**
     * Ids and unit codes are primitive ints, so an unset value reads 0 rather than null.
     */
    public int item_Id;
    /**
     * No constructor argument, getter or setter touches item_Group_Id. It changes only by direct
     * field assignment or deserialization, and otherwise stays 0.
     */
    public int item_Group_Id;
    public int item_DefaultUnitCode;
    public int item_FirstUnitCode;
    public int item_SecondUnitCode;


    /**
     * Leaves every String null and every number 0, so the object can be filled field by field
     * through the public fields or the setters.
     */
    public Item() {
    }

    /**
     * Copies each argument into the field of the same name with no checks. The parameter order
     * follows neither the field declarations nor any grouping, and runs of String and double
     * parameters sit side by side, so swapped arguments still compile. Match each argument to its
     * parameter name: for example, the first is item_SecondUnit_RetailPrice and the third is
     * item_FirstUnit_RetailPrice.
     */
    public Item
            (double item_SecondUnit_RetailPrice, String cb,
             double item_FirstUnit_RetailPrice,
             String chkexpired, String item_Stop,
             String type, double public_Sell_Price,
             double item_DefaultUnit_RetailPrice,
             String credit_Per, String user_Id, String item_SecondUnit_Barcode, String
                     requested_Limit, double burchase_Price, String item_ChkUnit2, String
                     kitchenID, double public_Sell_Price_Tax_Percent, String item_ChkUnit1,
             double gomla_Sell_Price_Tax_Percent, String vendor_Id, String sell_Frieght,
             int item_SecondUnitCode, String burchase_Discount_Percent,
             int item_Id, String eName,
             double gomla_Sell_Price_Discount_Percent, String poS_Type,
             int item_DefaultUnitCode, String burchase_Aacount,
             String item_DefaultUnit_Barcode, String item_SecondUnitEqual,
             String cf, String preparedInMinutes, String
                     dw,
             String category_Id, String item_StockEvaluate,
             String items_CATEGORIES_Code, String remarks, String date, String
                     sell_Account, String isPOS,
             String high_Limit, String dh, String
                     printer_ID,
             String name, String isKitchen,
             String salesTaxType, double gomla_Sell_Price, String purchaseTaxType,
             String im, int item_FirstUnitCode,
             String item_FirstUnit_Barcode, String item_Barcode, String
                     item_FirstUnitEqual,
             String low_Limit) {
        // Each line writes a different field, so the order of these assignments carries no meaning
        // and they can be regrouped freely.
        this.item_SecondUnit_RetailPrice = item_SecondUnit_RetailPrice;
        this.cb = cb;
        this.item_FirstUnit_RetailPrice = item_FirstUnit_RetailPrice;
        this.chkexpired = chkexpired;
        this.item_Stop = item_Stop;
        this.type = type;
        this.public_Sell_Price = public_Sell_Price;
        this.item_DefaultUnit_RetailPrice = item_DefaultUnit_RetailPrice;
        this.credit_Per = credit_Per;
        this.user_Id = user_Id;
        this.item_SecondUnit_Barcode = item_SecondUnit_Barcode;
        this.requested_Limit = requested_Limit;
        this.burchase_Price = burchase_Price;
        this.item_ChkUnit2 = item_ChkUnit2;
        this.kitchenID = kitchenID;
        this.public_Sell_Price_Tax_Percent = public_Sell_Price_Tax_Percent;
        this.item_ChkUnit1 = item_ChkUnit1;
        this.gomla_Sell_Price_Tax_Percent = gomla_Sell_Price_Tax_Percent;
        this.vendor_Id = vendor_Id;
        this.sell_Frieght = sell_Frieght;
        this.item_SecondUnitCode = item_SecondUnitCode;
        this.burchase_Discount_Percent = burchase_Discount_Percent;
        this.item_Id = item_Id;
        this.eName = eName;
        this.gomla_Sell_Price_Discount_Percent = gomla_Sell_Price_Discount_Percent;
        this.poS_Type = poS_Type;
        this.item_DefaultUnitCode = item_DefaultUnitCode;
        this.burchase_Aacount = burchase_Aacount;
        this.item_DefaultUnit_Barcode = item_DefaultUnit_Barcode;
        this.item_SecondUnitEqual = item_SecondUnitEqual;
        this.cf = cf;
        this.preparedInMinutes = preparedInMinutes;
        this.dw = dw;
        this.category_Id = category_Id;
        this.item_StockEvaluate = item_StockEvaluate;
        this.items_CATEGORIES_Code = items_CATEGORIES_Code;
        this.remarks = remarks;
        this.date = date;
        this.sell_Account = sell_Account;
        this.isPOS = isPOS;
        this.high_Limit = high_Limit;
        this.dh = dh;
        this.printer_ID = printer_ID;
        this.name = name;
        this.isKitchen = isKitchen;
        this.salesTaxType = salesTaxType;
        this.gomla_Sell_Price = gomla_Sell_Price;
        this.purchaseTaxType = purchaseTaxType;
        this.im = im;
        this.item_FirstUnitCode = item_FirstUnitCode;
        this.item_FirstUnit_Barcode = item_FirstUnit_Barcode;
        this.item_Barcode = item_Barcode;
        this.item_FirstUnitEqual = item_FirstUnitEqual;
        this.low_Limit = low_Limit;


    }


    /**
     * Each getter returns its field unchanged; since the fields are public, the getter and direct
     * field access always give the same value.
     */
    public String getBurchase_Aacount() {
        return burchase_Aacount;
    }

    public String getBurchase_Discount_Percent() {
        return burchase_Discount_Percent;
    }

    public double getBurchase_Price() {
        return burchase_Price;
    }

    public String getCategory_Id() {
        return category_Id;
    }

    public String getCb() {
        return cb;
    }

    public String getCf() {
        return cf;
    }

    public String getChkexpired() {
        return chkexpired;
    }

    public String getCredit_Per() {
        return credit_Per;
    }

    public String getDate() {
        return date;
    }

    public String getDh() {
        return dh;
    }

    public String getDw() {
        return dw;
    }

    /**
     * Returns the name that toString falls back to whenever the LocaleHelper language is not
     * exactly "ar".
     */
    public String geteName() {
        return eName;
    }

    /**
     * Returns 0.0, never null, when no gomla price has been set.
     */
    public double getGomla_Sell_Price() {
        return gomla_Sell_Price;
    }

    public double getGomla_Sell_Price_Discount_Percent() {
        return gomla_Sell_Price_Discount_Percent;
    }

    public double getGomla_Sell_Price_Tax_Percent() {
        return gomla_Sell_Price_Tax_Percent;
    }

    public String getHigh_Limit() {
        return high_Limit;
    }

    public String getIm() {
        return im;
    }

    public String getIsKitchen() {
        return isKitchen;
    }

    public String getIsPOS() {
        return isPOS;
    }

    public String getItem_Barcode() {
        return item_Barcode;
    }

    public String getItem_ChkUnit1() {
        return item_ChkUnit1;
    }

    public String getItem_ChkUnit2() {
        return item_ChkUnit2;
    }

    /**
     * The default unit code, barcode and retail price are separate fields with separate setters,
     * so changing one does not update the others.
     */
    public int getItem_DefaultUnitCode() {
        return item_DefaultUnitCode;
    }

    public String getItem_DefaultUnit_Barcode() {
        return item_DefaultUnit_Barcode;
    }

    public double getItem_DefaultUnit_RetailPrice() {
        return item_DefaultUnit_RetailPrice;
    }

    public int getItem_FirstUnitCode() {
        return item_FirstUnitCode;
    }

    /**
     * Unit equivalents come back as Strings, null when unset, so parse them (for example with
     * Double.parseDouble) before any unit conversion arithmetic.
     */
    public String getItem_FirstUnitEqual() {
        return item_FirstUnitEqual;
    }

    public String getItem_FirstUnit_Barcode() {
        return item_FirstUnit_Barcode;
    }

    public double getItem_FirstUnit_RetailPrice() {
        return item_FirstUnit_RetailPrice;
    }

    public int getItem_Id() {
        return item_Id;
    }

    public int getItem_SecondUnitCode() {
        return item_SecondUnitCode;
    }

    public String getItem_SecondUnitEqual() {
        return item_SecondUnitEqual;
    }

    public String getItem_SecondUnit_Barcode() {
        return item_SecondUnit_Barcode;
    }

    public double getItem_SecondUnit_RetailPrice() {
        return item_SecondUnit_RetailPrice;
    }

    public String getItem_StockEvaluate() {
        return item_StockEvaluate;
    }

    /**
     * item_Stop is a String, not a boolean, so it must be compared as text rather than tested as a
     * condition.
     */
    public String getItem_Stop() {
        return item_Stop;
    }

    public String getItems_CATEGORIES_Code() {
        return items_CATEGORIES_Code;
    }

    public String getKitchenID() {
        return kitchenID;
    }

    public String getLow_Limit() {
        return low_Limit;
    }

    /**
     * Returns the name toString shows when the LocaleHelper language is "ar".
     */
    public String getName() {
        return name;
    }

    public String getPoS_Type() {
        return poS_Type;
    }

    public String getPreparedInMinutes() {
        return preparedInMinutes;
    }

    public String getPrinter_ID() {
        return printer_ID;
    }

    public double getPublic_Sell_Price() {
        return public_Sell_Price;
    }

    public double getPublic_Sell_Price_Tax_Percent() {
        return public_Sell_Price_Tax_Percent;
    }

    public String getPurchaseTaxType() {
        return purchaseTaxType;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequested_Limit() {
        return requested_Limit;
    }

    public String getSalesTaxType() {
        return salesTaxType;
    }

    public String getSell_Account() {
        return sell_Account;
    }

    public String getSell_Frieght() {
        return sell_Frieght;
    }

    public String getType() {
        return type;
    }

    public String getUser_Id() {
        return user_Id;
    }

    public String getVendor_Id() {
        return vendor_Id;
    }

    /**
     * Setters only assign: there is no validation, trimming or parsing, so null or empty Strings
     * are stored as given and read back unchanged.
     */
    public void setBurchase_Aacount(String burchase_Aacount) {
        this.burchase_Aacount = burchase_Aacount;
    }

    public void setBurchase_Discount_Percent(String burchase_Discount_Percent) {
        this.burchase_Discount_Percent = burchase_Discount_Percent;
    }

    /**
     * Any double is accepted, including negative values and NaN; no range is enforced.
     */
    public void setBurchase_Price(double burchase_Price) {
        this.burchase_Price = burchase_Price;
    }

    public void setCategory_Id(String category_Id) {
        this.category_Id = category_Id;
    }

    public void setCb(String cb) {
        this.cb = cb;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public void setChkexpired(String chkexpired) {
        this.chkexpired = chkexpired;
    }

    public void setCredit_Per(String credit_Per) {
        this.credit_Per = credit_Per;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void seteName(String eName) {
        this.eName = eName;
    }

    public void setGomla_Sell_Price(double gomla_Sell_Price) {
        this.gomla_Sell_Price = gomla_Sell_Price;
    }

    /**
     * Takes an int that Java widens to double on assignment, so only whole percents can pass
     * through this setter. For example, 5 is stored as 5.0, and a value like 2.5 has to be written
     * through the constructor or the public field.
     */
    public void setGomla_Sell_Price_Discount_Percent(int gomla_Sell_Price_Discount_Percent) {
        this.gomla_Sell_Price_Discount_Percent = gomla_Sell_Price_Discount_Percent;
    }

    /**
     * Same int-to-double widening as the discount setter above: 14 is stored as 14.0, and a
     * fractional tax percent needs the public field or the constructor.
     */
    public void setGomla_Sell_Price_Tax_Percent(int gomla_Sell_Price_Tax_Percent) {
        this.gomla_Sell_Price_Tax_Percent = gomla_Sell_Price_Tax_Percent;
    }

    public void setHigh_Limit(String high_Limit) {
        this.high_Limit = high_Limit;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setIsKitchen(String isKitchen) {
        this.isKitchen = isKitchen;
    }

    public void setIsPOS(String isPOS) {
        this.isPOS = isPOS;
    }

    public void setItem_Barcode(String item_Barcode) {
        this.item_Barcode = item_Barcode;
    }

    public void setItem_ChkUnit1(String item_ChkUnit1) {
        this.item_ChkUnit1 = item_ChkUnit1;
    }

    public void setItem_ChkUnit2(String item_ChkUnit2) {
        this.item_ChkUnit2 = item_ChkUnit2;
    }

    public void setItem_DefaultUnitCode(int item_DefaultUnitCode) {
        this.item_DefaultUnitCode = item_DefaultUnitCode;
    }

    public void setItem_DefaultUnit_Barcode(String item_DefaultUnit_Barcode) {
        this.item_DefaultUnit_Barcode = item_DefaultUnit_Barcode;
    }

    public void setItem_DefaultUnit_RetailPrice(double item_DefaultUnit_RetailPrice) {
        this.item_DefaultUnit_RetailPrice = item_DefaultUnit_RetailPrice;
    }

    public void setItem_FirstUnitCode(int item_FirstUnitCode) {
        this.item_FirstUnitCode = item_FirstUnitCode;
    }

    public void setItem_FirstUnitEqual(String item_FirstUnitEqual) {
        this.item_FirstUnitEqual = item_FirstUnitEqual;
    }

    public void setItem_FirstUnit_Barcode(String item_FirstUnit_Barcode) {
        this.item_FirstUnit_Barcode = item_FirstUnit_Barcode;
    }

    public void setItem_FirstUnit_RetailPrice(double item_FirstUnit_RetailPrice) {
        this.item_FirstUnit_RetailPrice = item_FirstUnit_RetailPrice;
    }

    /**
     * No uniqueness or sign check is made, so 0 or a negative id is stored as given.
     */
    public void setItem_Id(int item_Id) {
        this.item_Id = item_Id;
    }

    public void setItem_SecondUnitCode(int item_SecondUnitCode) {
        this.item_SecondUnitCode = item_SecondUnitCode;
    }

    public void setItem_SecondUnitEqual(String item_SecondUnitEqual) {
        this.item_SecondUnitEqual = item_SecondUnitEqual;
    }

    public void setItem_SecondUnit_Barcode(String item_SecondUnit_Barcode) {
        this.item_SecondUnit_Barcode = item_SecondUnit_Barcode;
    }

    public void setItem_SecondUnit_RetailPrice(double item_SecondUnit_RetailPrice) {
        this.item_SecondUnit_RetailPrice = item_SecondUnit_RetailPrice;
    }

    public void setItem_StockEvaluate(String item_StockEvaluate) {
        this.item_StockEvaluate = item_StockEvaluate;
    }

    public void setItem_Stop(String item_Stop) {
        this.item_Stop = item_Stop;
    }

    public void setItems_CATEGORIES_Code(String items_CATEGORIES_Code) {
        this.items_CATEGORIES_Code = items_CATEGORIES_Code;
    }

    public void setKitchenID(String kitchenID) {
        this.kitchenID = kitchenID;
    }

    public void setLow_Limit(String low_Limit) {
        this.low_Limit = low_Limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoS_Type(String poS_Type) {
        this.poS_Type = poS_Type;
    }

    public void setPreparedInMinutes(String preparedInMinutes) {
        this.preparedInMinutes = preparedInMinutes;
    }

    public void setPrinter_ID(String printer_ID) {
        this.printer_ID = printer_ID;
    }

    public void setPublic_Sell_Price(double public_Sell_Price) {
        this.public_Sell_Price = public_Sell_Price;
    }

    /**
     * Unlike the two gomla percent setters, this one takes a double, so 14.5 is stored exactly as
     * passed.
     */
    public void setPublic_Sell_Price_Tax_Percent(double public_Sell_Price_Tax_Percent) {
        this.public_Sell_Price_Tax_Percent = public_Sell_Price_Tax_Percent;
    }

    public void setPurchaseTaxType(String purchaseTaxType) {
        this.purchaseTaxType = purchaseTaxType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequested_Limit(String requested_Limit) {
        this.requested_Limit = requested_Limit;
    }

    public void setSalesTaxType(String salesTaxType) {
        this.salesTaxType = salesTaxType;
    }

    public void setSell_Account(String sell_Account) {
        this.sell_Account = sell_Account;
    }

    public void setSell_Frieght(String sell_Frieght) {
        this.sell_Frieght = sell_Frieght;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public void setVendor_Id(String vendor_Id) {
        this.vendor_Id = vendor_Id;
    }


    /**
     * Picks the display name for the current language, so any view that shows an Item through
     * toString follows the LocaleHelper setting.
     */
    @Override
    public String toString() {
        // Relies on getLanguage returning a non-null String. The match is exact and
        // case-sensitive, so "AR" or "ar-EG" both fall through to eName.
        if(LocaleHelper.getLanguage().equals("ar"))
        return this.name;
        // No fallback to name is made, so this returns null whenever eName was never set.
        return eName;
    }
}
