/*
 * Plain data object for a customer record whose every field has a @SerializedName fixing its JSON
 * key; none carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would write
 * none of them. Several keys differ from their Java names, so the annotation strings, not the
 * field names, decide what Gson reads and writes. quantityDiscounts holds the element type that
 * QuantityDiscountsConverter handles. The no-arg constructor lets parsed records keep the
 * isUpdated default, and the long constructor sets every field except offlineId.
 */
package com.cydelio.se.data.db.entities;

import com.google.gson.annotations.SerializedName;
import com.cydelio.se.data.models.QuantityDiscounts;

import java.util.List;

public class CustomerInfo {

    /**
     * offlineId is the only field the long constructor omits, so it remains 0 unless assigned
     * directly or read from JSON.
     */
    @SerializedName("offlineId")
    public int offlineId;

    /**
     * The key is isUptaded. Since Gson builds the object through the no-arg constructor, this
     * initializer runs first: a payload without the key keeps true, and a JSON null is skipped for
     * a primitive, also keeping true.
     */
    @SerializedName("isUptaded")
    public boolean isUpdated = true;

    @SerializedName("isPosted")
    public boolean isPosted;

    @SerializedName("userId")
    public int userId;

    @SerializedName("lastSalesInvoiceDate")
    public String lastSalesInvoiceDate;

    /**
     * Underscore key item_barcode maps to itemBarcode; only the annotation string matters on the
     * wire.
     */
    @SerializedName("item_barcode")
    public String itemBarcode;

    /**
     * The key lastSandLinkDate differs from the field name lastSanadLinkDate; the key must remain
     * as written for existing JSON to bind.
     */
    @SerializedName("lastSandLinkDate")
    public String lastSanadLinkDate;

    /**
     * totalBalance, nonPostedBalance and balance are three stored figures; nothing in this class
     * derives one from another.
     */
    @SerializedName("totalBalance")
    public double totalBalance;

    @SerializedName("nonPostedBalance")
    public double nonPostedBalance;

    @SerializedName("balance")
    public double balance;

    @SerializedName("priceType")
    public int priceType;

    @SerializedName("groupCode")
    public String groupCode;

    @SerializedName("groupName")
    public String groupName;

    @SerializedName("groupEnName")
    public String groupEnName;

    @SerializedName("overDueBalance")
    public double overDueBalance;

    @SerializedName("thisMonthInvoicesAmount")
    public double thisMonthInvoicesAmount;

    @SerializedName("lastMonthInvoicesAmount")
    public double lastMonthInvoicesAmount;

    /**
     * The key thinsInvoicesAmount binds to thinInvoicesAmount.
     */
    @SerializedName("thinsInvoicesAmount")
    public double thinInvoicesAmount;

    @SerializedName("lastThreeMonthesInvoicesAmount")
    public double lastThreeMonthesInvoicesAmount;

    @SerializedName("lastTwoMonthesInvoicesAmount")
    public double lastTwoMonthesInvoicesAmount;

    /**
     * This key, lastMonthInvoicesAmmount, differs by one letter from lastMonthInvoicesAmount and
     * binds a separate field. Gson requires serialized names to be distinct within a class and
     * throws IllegalArgumentException when building the adapter if two collide, so neither string
     * can be changed to equal the other.
     */
    @SerializedName("lastMonthInvoicesAmmount")
    public double previousMonthInvoicesAmount;

    @SerializedName("isImportant")
    public boolean isImportant;

    @SerializedName("autoGenerateSKU")
    public boolean autoGenerateSku;

    /**
     * Keys from ImportantUserId through SyncDate begin with a capital letter; Gson matching is
     * case-sensitive, so importantUserId in a payload would be ignored.
     */
    @SerializedName("ImportantUserId")
    public int importantUserId;

    @SerializedName("ImportantDate")
    public String importantDate;

    @SerializedName("LastModifiedUserId")
    public int lastModifiedUserId;

    @SerializedName("LastModifiedDate")
    public String lastModifiedDate;

    @SerializedName("isSync")
    public boolean isSync;

    @SerializedName("SyncUserId")
    public int syncUserId;

    @SerializedName("SyncDate")
    public String syncDate;

    @SerializedName("SyncInvoice")
    public String syncInvoice;

    @SerializedName("enterDate")
    public String enterDate;

    @SerializedName("id")
    public int id;
    /**
     * Gson fills this list directly from a nested JSON array when the whole record is parsed; an
     * absent key leaves it null because there is no initializer.
     */
    @SerializedName("quantityDiscounts")
    public List<QuantityDiscounts> quantityDiscounts;
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    /**
     * The key is phome while the field is phone.
     */
    @SerializedName("phome")
    public String phone;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("type")
    public String type;
    @SerializedName("email")
    public String email;
    @SerializedName("fax")
    public String fax;
    @SerializedName("address2")
    public String address2;
    @SerializedName("mofoed1")
    public String mofoed1;
    @SerializedName("mofoed2")
    public String mofoed2;
    @SerializedName("mobile2")
    public String mobile2;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("account")
    public String account;
    @SerializedName("stop")
    public boolean stop;
    @SerializedName("currencyType")
    public int currencyType;
    @SerializedName("accountType")
    public String accountType;
    /**
     * Held as a String: Gson's string adapter also accepts a bare JSON number here and stores its
     * text, so 5 arrives as "5" and no arithmetic is possible without parsing.
     */
    @SerializedName("discount")
    public String discount;
    /**
     * The key enName binds to englishName.
     */
    @SerializedName("enName")
    public String englishName;
    @SerializedName("rollCode")
    public int rollCode;
    @SerializedName("patientPercent")
    public double patientPercent;
    @SerializedName("patientParentPercent")
    public double patientParentPercent;
    @SerializedName("patientWifePercent")
    public double patientWifePercent;
    @SerializedName("isDefault")
    public boolean isDefault;
    @SerializedName("userCode")
    public int userCode;
    @SerializedName("isReviewed")
    public boolean isReviewed;
    @SerializedName("categoryCode")
    public String categoryCode;
    @SerializedName("customerGroupId")
    public int customerGroupId;
    @SerializedName("taxType")
    public int taxType;
    @SerializedName("ifn")
    public String ifn;
    @SerializedName("ice")
    public String ice;
    @SerializedName("empId")
    public int empId;
    @SerializedName("soPaymentToInvoice")
    public boolean soPaymentToInvoice;
    @SerializedName("cashOnly")
    public boolean cashOnly;
    /**
     * Boxed Boolean, unlike the other flags: an absent key or JSON null leaves it null, and
     * unboxing it in a condition would then throw NullPointerException.
     */
    @SerializedName("isLimit")
    public Boolean isLimit;
    @SerializedName("limitType")
    public int limitType;
    @SerializedName("value")
    public String value;
    @SerializedName("isTerms")
    public boolean isTerms;
    @SerializedName("termsCondition")
    public int termsCondition;
    @SerializedName("terms")
    public String terms;
    @SerializedName("discountQuantity")
    public boolean discountQuantity;
    /**
     * latitude and longitude default to 0.0 when absent, so a missing location cannot be told
     * apart from a real 0.0 coordinate.
     */
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("googleAddress")
    public String googleAddress;
    @SerializedName("imageUrl")
    public String imageUrl;
    /**
     * The key Synced_ID binds to syncedId, a String distinct from the int id.
     */
    @SerializedName("Synced_ID")
    public String syncedId;

    /**
     * Keeping this constructor is what lets the isUpdated = true initializer apply to records Gson
     * parses.
     */
    public CustomerInfo() {
    }

    /**
     * Parameters run in field order from isUpdated to syncedId and are purely positional, so
     * swapping neighbours of the same type, such as totalBalance, nonPostedBalance and balance,
     * still compiles. The isUpdated argument replaces the true default.
     */
    public CustomerInfo(boolean isUpdated, boolean isPosted, int userId, String lastSalesInvoiceDate, String itemBarcode, String lastSanadLinkDate, double totalBalance, double nonPostedBalance, double balance, int priceType, String groupCode, String groupName, String groupEnName, double overDueBalance, double thisMonthInvoicesAmount, double lastMonthInvoicesAmount, double thinInvoicesAmount, double lastThreeMonthesInvoicesAmount, double lastTwoMonthesInvoicesAmount, double previousMonthInvoicesAmount, boolean isImportant, boolean autoGenerateSku, int importantUserId, String importantDate, int lastModifiedUserId, String lastModifiedDate, boolean isSync, int syncUserId, String syncDate, String syncInvoice, String enterDate, int id, List<QuantityDiscounts> quantityDiscounts, String code, String name, String address, String phone, String mobile, String type, String email, String fax, String address2, String mofoed1, String mofoed2, String mobile2, String remarks, String account, boolean stop, int currencyType, String accountType, String discount, String englishName, int rollCode, double patientPercent, double patientParentPercent, double patientWifePercent, boolean isDefault, int userCode, boolean isReviewed, String categoryCode, int customerGroupId, int taxType, String ifn, String ice, int empId, boolean soPaymentToInvoice, boolean cashOnly, Boolean isLimit, int limitType, String value, boolean isTerms, int termsCondition, String terms, boolean discountQuantity, double latitude, double longitude, String googleAddress, String imageUrl, String syncedId) {
        this.isUpdated = isUpdated;
        this.isPosted = isPosted;
        this.userId = userId;
        this.lastSalesInvoiceDate = lastSalesInvoiceDate;
        this.itemBarcode = itemBarcode;
        this.lastSanadLinkDate = lastSanadLinkDate;
        this.totalBalance = totalBalance;
        this.nonPostedBalance = nonPostedBalance;
        this.balance = balance;
        this.priceType = priceType;
        this.groupCode = groupCode;
        this.groupName = groupName;
        this.groupEnName = groupEnName;
        this.overDueBalance = overDueBalance;
        this.thisMonthInvoicesAmount = thisMonthInvoicesAmount;
        this.lastMonthInvoicesAmount = lastMonthInvoicesAmount;
        this.thinInvoicesAmount = thinInvoicesAmount;
        this.lastThreeMonthesInvoicesAmount = lastThreeMonthesInvoicesAmount;
        this.lastTwoMonthesInvoicesAmount = lastTwoMonthesInvoicesAmount;
        this.previousMonthInvoicesAmount = previousMonthInvoicesAmount;
        this.isImportant = isImportant;
        this.autoGenerateSku = autoGenerateSku;
        this.importantUserId = importantUserId;
        this.importantDate = importantDate;
        this.lastModifiedUserId = lastModifiedUserId;
        this.lastModifiedDate = lastModifiedDate;
        this.isSync = isSync;
        this.syncUserId = syncUserId;
        this.syncDate = syncDate;
        this.syncInvoice = syncInvoice;
        this.enterDate = enterDate;
        this.id = id;
        this.quantityDiscounts = quantityDiscounts;
        this.code = code;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.mobile = mobile;
        this.type = type;
        this.email = email;
        this.fax = fax;
        this.address2 = address2;
        this.mofoed1 = mofoed1;
        this.mofoed2 = mofoed2;
        this.mobile2 = mobile2;
        this.remarks = remarks;
        this.account = account;
        this.stop = stop;
        this.currencyType = currencyType;
        this.accountType = accountType;
        this.discount = discount;
        this.englishName = englishName;
        this.rollCode = rollCode;
        this.patientPercent = patientPercent;
        this.patientParentPercent = patientParentPercent;
        this.patientWifePercent = patientWifePercent;
        this.isDefault = isDefault;
        this.userCode = userCode;
        this.isReviewed = isReviewed;
        this.categoryCode = categoryCode;
        this.customerGroupId = customerGroupId;
        this.taxType = taxType;
        this.ifn = ifn;
        this.ice = ice;
        this.empId = empId;
        this.soPaymentToInvoice = soPaymentToInvoice;
        this.cashOnly = cashOnly;
        this.isLimit = isLimit;
        this.limitType = limitType;
        this.value = value;
        this.isTerms = isTerms;
        this.termsCondition = termsCondition;
        this.terms = terms;
        this.discountQuantity = discountQuantity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.googleAddress = googleAddress;
        this.imageUrl = imageUrl;
        this.syncedId = syncedId;
    }
}
