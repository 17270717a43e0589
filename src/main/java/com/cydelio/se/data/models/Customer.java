/*
 * Holds one customer record as a plain data object that Gson fills from JSON, using the key in
 * each field's SerializedName annotation. Every field is public and also has a plain getter and
 * setter, so callers can read or change state either way. Identity rests on the numeric id alone:
 * equals and hashCode both use it, so customers in hash-based collections are deduplicated by id.
 * toString picks the Arabic or English name from the app's current language, so the same object
 * shows differently depending on locale.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM derives one from the class
 * shape; adding, removing or retyping a field changes it and older serialized forms will no longer
 * load.
 */
public class Customer implements Serializable {
    /**
     * The only value used by equals and hashCode; a customer built with the no-arg constructor and
     * never given an id has id 0 and compares equal to every other such customer.
     */
    @SerializedName("id")
    public int id;
    /**
     * Returned by toString when the current language is exactly "ar"; otherwise enName is used
     * instead.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("isPosted")
    public boolean isPosted;
    @SerializedName("userId")
    public int userId;

    @SerializedName("lastSalesInvoiceDate")
    public String lastSalesInvoiceDate;

    @SerializedName("item_barcode")
    public String itemBarcode;

    @SerializedName("lastSandLinkDate")
    public String lastSandLinkDate;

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
    /**
     * Gson fills this field from the JSON key overDueBalance, not from a key matching the field
     * name, so renaming the key here changes which server value lands in
     * nonPaidSalesInvoiceAmount.
     */
    @SerializedName("overDueBalance")
    public double nonPaidSalesInvoiceAmount;
    @SerializedName("thisMonthInvoicesAmount")
    public double thisMonthInvoicesAmount;
    /**
     * This key and lastMonthInvoicesAmmount are two separate JSON keys bound to two independent
     * fields; setting one never touches the other, and each has its own getter and setter.
     */
    @SerializedName("lastMonthInvoicesAmount")
    public double lastMonthInvoicesAmount;
    @SerializedName("thinsInvoicesAmount")
    public double thinsInvoicesAmount;
    /**
     * The Java field name is spelled differently from the JSON key; Gson goes by the annotation,
     * so the key is what must match the payload.
     */
    @SerializedName("lastThreeMonthesInvoicesAmount")
    public double lastThreeMonthesInvoicesAmmount;
    /**
     * As with the field above, the JSON key lastTwoMonthesInvoicesAmount is what Gson matches; the
     * field and its accessors keep their own spelling.
     */
    @SerializedName("lastTwoMonthesInvoicesAmount")
    public double lastTowMonthesInvoicesAmmount;
    @SerializedName("lastMonthInvoicesAmmount")
    public double lastMonthInvoicesAmmount;
    @SerializedName("isImportant")
    public boolean isImportant;
    @SerializedName("autoGenerateSKU")
    public boolean autoGenerateSKU;
    /**
     * The keys from here through SyncInvoice start with a capital letter; Gson matches keys
     * case-sensitively, so these must match the payload's casing exactly.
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
    /**
     * Stays null when the key is missing from the JSON, since nothing here creates an empty list.
     */
    @SerializedName("quantityDiscounts")
    public List<QuantityDiscounts> quantityDiscounts;

    @SerializedName("code")
    public String code;
    @SerializedName("address")
    public String address;
    /**
     * Gson reads and writes this field under the key spelled phome, while the field and its
     * accessors are named phone.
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
    @SerializedName("discount")
    public String discount;

    /**
     * Returned by toString for any language other than "ar", so a customer with no English name
     * prints as null in non-Arabic locales.
     */
    @SerializedName("enName")
    public String enName;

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

    /**
     * Written by two setters, setReviewed and setOpened, so either call changes the same flag.
     */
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
     * A boxed Boolean, unlike the other flags, so it has three states: true, false, or null when
     * the key is absent from the JSON or never set; unboxing a null value throws a
     * NullPointerException.
     */
    @SerializedName("isLimit")
    public Boolean isLimit;
    /**
     * Only setLimitType clamps negative values to 0; Gson, the full constructor and direct writes
     * to this public field store the value unchanged.
     */
    @SerializedName("limitType")
    public int limitType;
    @SerializedName("value")
    public String value;
    @SerializedName("isTerms")
    public boolean isTerms;
    /**
     * Like limitType, only its setter clamps negatives; other paths store the value as given.
     */
    @SerializedName("termsCondition")
    public int termsCondition;
    @SerializedName("terms")
    public String terms;
    @SerializedName("discountQuantity")
    public boolean discountQuantity;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("googleAddress")
    public String googleAddress;
    @SerializedName("imageUrl")
    public String imageUrl;
    /**
     * The field name keeps the capitalized, underscored form of its JSON key, and its accessors
     * are getSynced_ID and setSynced_ID.
     */
    @SerializedName("Synced_ID")
    public String Synced_ID;

    /**
     * Gson uses this no-arg constructor when it can, so fields absent from the JSON keep Java
     * defaults: 0 or 0.0 for numbers, false for booleans, null for strings, isLimit and the list.
     */
    public Customer() {

    }

    /**
     * Sets only id and name; every other field keeps its default, including enName, so toString in
     * a non-Arabic locale returns null for such an object.
     */
    public Customer(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Assigns every field from a positional list whose order differs from the field order, with id
     * placed after enterDate and name after code; many neighbours share a type, so swapped
     * arguments compile silently. This path skips the clamping in setLimitType and
     * setTermsCondition.
     */
    public Customer(boolean isPosted, int userId, String lastSalesInvoiceDate, String itemBarcode, String lastSandLinkDate, double totalBalance, double nonPostedBalance, double balance, int priceType, String groupCode, String groupName, String groupEnName, double nonPaidSalesInvoiceAmount, double thisMonthInvoicesAmount, double lastMonthInvoicesAmount, double thinsInvoicesAmount, double lastThreeMonthesInvoicesAmmount, double lastTowMonthesInvoicesAmmount, double lastMonthInvoicesAmmount, boolean isImportant, boolean autoGenerateSKU, int importantUserId, String importantDate, int lastModifiedUserId, String lastModifiedDate, boolean isSync, int syncUserId, String syncDate, String syncInvoice, String enterDate, int id, List<QuantityDiscounts> quantityDiscounts, String code, String name, String address, String phone, String mobile, String type, String email, String fax, String address2,
                    String mofoed1, String mofoed2, String mobile2, String remarks, String account, boolean stop, int currencyType, String accountType, String discount, String enName, int rollCode, double patientPercent, double patientParentPercent, double patientWifePercent, boolean isDefault, int userCode, boolean isReviewed, String categoryCode, int customerGroupId, int taxType, String ifn, String ice, int empId, boolean soPaymentToInvoice, boolean cashOnly, Boolean isLimit, int limitType, String value, boolean isTerms, int termsCondition, String terms, boolean discountQuantity, double latitude, double longitude, String googleAddress, String imageUrl, String syncedId) {
        this.isPosted = isPosted;
        this.userId = userId;
        this.lastSalesInvoiceDate = lastSalesInvoiceDate;
        this.itemBarcode = itemBarcode;
        this.lastSandLinkDate = lastSandLinkDate;
        this.totalBalance = totalBalance;
        this.nonPostedBalance = nonPostedBalance;
        this.balance = balance;
        this.priceType = priceType;
        this.groupCode = groupCode;
        this.groupName = groupName;
        this.groupEnName = groupEnName;
        this.nonPaidSalesInvoiceAmount = nonPaidSalesInvoiceAmount;
        this.thisMonthInvoicesAmount = thisMonthInvoicesAmount;
        this.lastMonthInvoicesAmount = lastMonthInvoicesAmount;
        this.thinsInvoicesAmount = thinsInvoicesAmount;
        this.lastThreeMonthesInvoicesAmmount = lastThreeMonthesInvoicesAmmount;
        this.lastTowMonthesInvoicesAmmount = lastTowMonthesInvoicesAmmount;
        this.lastMonthInvoicesAmmount = lastMonthInvoicesAmmount;
        this.isImportant = isImportant;
        this.autoGenerateSKU = autoGenerateSKU;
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
        this.enName = enName;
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
        // The parameter is named syncedId while the field is Synced_ID, so the names do not clash
        // and no this qualifier is needed.
        Synced_ID = syncedId;
    }

    /**
     * Two customers are equal when they are the same class and have the same id, whatever their
     * other fields hold. For example, customers with id 42 named "A" and "B" are equal, and a
     * HashSet keeps only the first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of any subclass is
        // never equal to a plain Customer, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        Customer customer = (Customer) o;
        return customer.getId() == getId();
    }

    /**
     * Returns the id directly, which keeps the contract with equals: equal ids give equal hashes.
     * Changing id while the object sits in a HashSet or HashMap key leaves it in the old bucket,
     * where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        return getId();
    }

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public double getBalance() {
        return balance;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCode() {
        return code;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public int getCustomerGroupId() {
        return customerGroupId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEmail() {
        return email;
    }

    public int getEmpId() {
        return empId;
    }

    public String getEnName() {
        return enName;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public String getFax() {
        return fax;
    }

    public String getGoogleAddress() {
        return googleAddress;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupEnName() {
        return groupEnName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIce() {
        return ice;
    }

    public int getId() {
        return id;
    }

    public String getIfn() {
        return ifn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImportantDate() {
        return importantDate;
    }

    public int getImportantUserId() {
        return importantUserId;
    }

    public String getItemBarcode() {
        return itemBarcode;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getLastModifiedUserId() {
        return lastModifiedUserId;
    }

    public double getLastMonthInvoicesAmmount() {
        return lastMonthInvoicesAmmount;
    }

    public double getLastMonthInvoicesAmount() {
        return lastMonthInvoicesAmount;
    }

    public String getLastSalesInvoiceDate() {
        return lastSalesInvoiceDate;
    }

    public String getLastSandLinkDate() {
        return lastSandLinkDate;
    }

    public double getLastThreeMonthesInvoicesAmmount() {
        return lastThreeMonthesInvoicesAmmount;
    }

    public double getLastTowMonthesInvoicesAmmount() {
        return lastTowMonthesInvoicesAmmount;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Returns the boxed field as is, so callers that assign it to a primitive boolean must handle
     * null first.
     */
    public Boolean getLimit() {
        return isLimit;
    }

    public int getLimitType() {
        return limitType;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile2() {
        return mobile2;
    }

    public String getMofoed1() {
        return mofoed1;
    }

    public String getMofoed2() {
        return mofoed2;
    }

    public String getName() {
        return name;
    }

    public double getNonPaidSalesInvoiceAmount() {
        return nonPaidSalesInvoiceAmount;
    }

    public double getNonPostedBalance() {
        return nonPostedBalance;
    }

    public double getPatientParentPercent() {
        return patientParentPercent;
    }

    public double getPatientPercent() {
        return patientPercent;
    }

    public double getPatientWifePercent() {
        return patientWifePercent;
    }

    public String getPhone() {
        return phone;
    }

    public int getPriceType() {
        return priceType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this customer;
     * it may be null.
     */
    public List<QuantityDiscounts> getQuantityDiscounts() {
        return quantityDiscounts;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getRollCode() {
        return rollCode;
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

    public String getSynced_ID() {
        return Synced_ID;
    }

    public int getTaxType() {
        return taxType;
    }

    public String getTerms() {
        return terms;
    }

    public int getTermsCondition() {
        return termsCondition;
    }

    public double getThinsInvoicesAmount() {
        return thinsInvoicesAmount;
    }

    public double getThisMonthInvoicesAmount() {
        return thisMonthInvoicesAmount;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public String getType() {
        return type;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public boolean isAutoGenerateSKU() {
        return autoGenerateSKU;
    }

    public boolean isCashOnly() {
        return cashOnly;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDiscountQuantity() {
        return discountQuantity;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public boolean isPosted() {
        return isPosted;
    }

    public boolean isReviewed() {
        return isReviewed;
    }

    public boolean isSoPaymentToInvoice() {
        return soPaymentToInvoice;
    }

    public boolean isStop() {
        return stop;
    }

    public boolean isSync() {
        return isSync;
    }

    public boolean isTerms() {
        return isTerms;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAutoGenerateSKU(boolean autoGenerateSKU) {
        this.autoGenerateSKU = autoGenerateSKU;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCashOnly(boolean cashOnly) {
        this.cashOnly = cashOnly;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setCustomerGroupId(int customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    /**
     * Named setDefault rather than setIsDefault; it writes the isDefault field read by
     * isDefault().
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountQuantity(boolean discountQuantity) {
        this.discountQuantity = discountQuantity;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setGoogleAddress(String googleAddress) {
        this.googleAddress = googleAddress;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupEnName(String groupEnName) {
        this.groupEnName = groupEnName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIce(String ice) {
        this.ice = ice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfn(String ifn) {
        this.ifn = ifn;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Writes isImportant; the matching getter is isImportant().
     */
    public void setImportant(boolean important) {
        isImportant = important;
    }

    public void setImportantDate(String importantDate) {
        this.importantDate = importantDate;
    }

    public void setImportantUserId(int importantUserId) {
        this.importantUserId = importantUserId;
    }

    public void setItemBarcode(String itemBarcode) {
        this.itemBarcode = itemBarcode;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLastModifiedUserId(int lastModifiedUserId) {
        this.lastModifiedUserId = lastModifiedUserId;
    }

    public void setLastMonthInvoicesAmmount(double lastMonthInvoicesAmmount) {
        this.lastMonthInvoicesAmmount = lastMonthInvoicesAmmount;
    }

    public void setLastMonthInvoicesAmount(double lastMonthInvoicesAmount) {
        this.lastMonthInvoicesAmount = lastMonthInvoicesAmount;
    }

    public void setLastSalesInvoiceDate(String lastSalesInvoiceDate) {
        this.lastSalesInvoiceDate = lastSalesInvoiceDate;
    }

    public void setLastSandLinkDate(String lastSandLinkDate) {
        this.lastSandLinkDate = lastSandLinkDate;
    }

    public void setLastThreeMonthesInvoicesAmmount(double lastThreeMonthesInvoicesAmmount) {
        this.lastThreeMonthesInvoicesAmmount = lastThreeMonthesInvoicesAmmount;
    }

    public void setLastTowMonthesInvoicesAmmount(double lastTowMonthesInvoicesAmmount) {
        this.lastTowMonthesInvoicesAmmount = lastTowMonthesInvoicesAmmount;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Accepts null, which puts isLimit back into its unset state.
     */
    public void setLimit(Boolean limit) {
        isLimit = limit;
    }

    /**
     * Negative values are clamped to 0 before storing; for example setLimitType(-3) stores 0,
     * while setLimitType(2) stores 2. Values above zero have no upper bound here.
     */
    public void setLimitType(int limitType) {
        if (limitType < 0) {
            limitType = 0;
        }
        this.limitType = limitType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public void setMofoed1(String mofoed1) {
        this.mofoed1 = mofoed1;
    }

    public void setMofoed2(String mofoed2) {
        this.mofoed2 = mofoed2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNonPaidSalesInvoiceAmount(double nonPaidSalesInvoiceAmount) {
        this.nonPaidSalesInvoiceAmount = nonPaidSalesInvoiceAmount;
    }

    public void setNonPostedBalance(double nonPostedBalance) {
        this.nonPostedBalance = nonPostedBalance;
    }

    /**
     * Writes isReviewed, the same field as setReviewed; there is no separate opened field, so
     * isReviewed() reports whatever was set last by either method.
     */
    public void setOpened(boolean opened) {
        isReviewed = opened;
    }

    public void setPatientParentPercent(double patientParentPercent) {
        this.patientParentPercent = patientParentPercent;
    }

    public void setPatientPercent(double patientPercent) {
        this.patientPercent = patientPercent;
    }

    public void setPatientWifePercent(double patientWifePercent) {
        this.patientWifePercent = patientWifePercent;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosted(boolean posted) {
        isPosted = posted;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setQuantityDiscounts(List<QuantityDiscounts> quantityDiscounts) {
        this.quantityDiscounts = quantityDiscounts;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Shares its field with setOpened; calling setOpened(false) after setReviewed(true) leaves
     * isReviewed false.
     */
    public void setReviewed(boolean reviewed) {
        isReviewed = reviewed;
    }

    public void setRollCode(int rollCode) {
        this.rollCode = rollCode;
    }

    public void setSoPaymentToInvoice(boolean soPaymentToInvoice) {
        this.soPaymentToInvoice = soPaymentToInvoice;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    /**
     * Writes isSync, read back by isSync().
     */
    public void setSync(boolean sync) {
        isSync = sync;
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

    /**
     * Writes the capitalized Synced_ID field that Gson maps to the key Synced_ID.
     */
    public void setSynced_ID(String synced_ID) {
        Synced_ID = synced_ID;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    /**
     * One of two setTerms overloads: a String argument sets the terms text, while a boolean
     * argument goes to the overload below and sets the isTerms flag.
     */
    public void setTerms(String terms) {
        this.terms = terms;
    }

    /**
     * Chosen by overload resolution for boolean arguments; it never changes the terms string.
     */
    public void setTerms(boolean terms) {
        isTerms = terms;
    }

    /**
     * Clamps negatives to 0 the same way as setLimitType; for example -1 becomes 0 and 30 stays
     * 30.
     */
    public void setTermsCondition(int termsCondition) {
        if (termsCondition < 0) {
            termsCondition = 0;
        }
        this.termsCondition = termsCondition;
    }

    public void setThinsInvoicesAmount(double thinsInvoicesAmount) {
        this.thinsInvoicesAmount = thinsInvoicesAmount;
    }

    public void setThisMonthInvoicesAmount(double thisMonthInvoicesAmount) {
        this.thisMonthInvoicesAmount = thisMonthInvoicesAmount;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Produces the display text for the customer from the current language: name for Arabic,
     * enName for everything else. Either field may be null, in which case this returns null rather
     * than an empty string.
     */
    @Override
    public String toString() {
        // The comparison is exact and case-sensitive against the value LocaleHelper.getLanguage
        // returns, so any other string, including a longer language tag, selects enName.
        if (LocaleHelper.getLanguage().equals("ar")) {
            return this.name;
        } else {
            return this.enName;
        }
    }
}
