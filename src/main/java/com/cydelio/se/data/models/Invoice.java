/*
 * Holds one sales invoice record as a mutable bean that Gson reads from and writes to JSON. Each
 * field is bound to the key named in its @SerializedName. Header data sits in flat public fields,
 * and the line items sit in the details list of DetailOfInvoice objects. Getters and setters only
 * read and assign, with no checks, and any code can also reach the public fields directly.
 * isInvoicePaid is the one method that derives a value. Because the class implements Serializable,
 * Java serialization of an Invoice also writes the details list, so that list and its elements
 * must be serializable too.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so Gson and callers use the implicit no-arg one. Until JSON or
 * a setter fills a field, wrapper and reference fields hold null and primitive fields hold 0, 0.0
 * or false.
 */
public class Invoice implements Serializable {

	@SerializedName("addBySerial")
	@Expose
	public Boolean addBySerial;
	/**
	 * Like every Boolean flag in this class, this stays null when the JSON has no such key.
	 * Unboxing it in a test such as if (invoice.getApplyDiscount()) then throws
	 * NullPointerException, while Boolean.TRUE.equals(invoice.getApplyDiscount()) treats null as
	 * false.
	 */
	@SerializedName("applyDiscount")
	@Expose
	public Boolean applyDiscount;
	@SerializedName("applyFrieght")
	@Expose
	public Boolean applyFrieght;
	@SerializedName("applyMultiStors")
	@Expose
	public Boolean applyMultiStors;
	@SerializedName("applyPurchasing")
	@Expose
	public Boolean applyPurchasing;
	@SerializedName("applySerialNumber")
	@Expose
	public Boolean applySerialNumber;
	@SerializedName("applyTax")
	@Expose
	public Boolean applyTax;
	/**
	 * Declared int, unlike the double amount fields. A missing key leaves 0, and Gson rejects a
	 * JSON number with a fractional part for an int field instead of rounding it, which fails the
	 * whole parse.
	 */
	@SerializedName("atsTaxValue")
	@Expose
	public int atsTaxValue;
	@SerializedName("branchCode")
	@Expose
	public String branchCode;
	@SerializedName("branchEnName")
	@Expose
	public String branchEnName;
	@SerializedName("branchId")
	@Expose
	public int branchId;
	@SerializedName("branchName")
	@Expose
	public String branchName;
	@SerializedName("contactMobile")
	@Expose
	public String contactMobile;
	@SerializedName("contactPerson")
	@Expose
	public String contactPerson;
	@SerializedName("convertFactor")
	@Expose
	public int convertFactor;
	@SerializedName("currency")
	@Expose
	public int currency;
	/**
	 * A double primitive, so a missing key reads back as 0.0 and cannot be told apart from a real
	 * zero payment.
	 */
	@SerializedName("currentPaidAmount")
	@Expose
	public double currentPaidAmount;
	@SerializedName("customerCode")
	@Expose
	public String customerCode;
	@SerializedName("customerEnName")
	@Expose
	public String customerEnName;
	@SerializedName("customerId")
	@Expose
	public int customerId;
	@SerializedName("customerName")
	@Expose
	public String customerName;
	@SerializedName("dailyNum")
	@Expose
	public String dailyNum;
	@SerializedName("dailyType")
	@Expose
	public int dailyType;
	/**
	 * Starts as null, not as an empty list, and stays null when the JSON has no details key. Code
	 * that loops over the lines needs a null check first.
	 */
	@SerializedName("details")
	@Expose
	public List<DetailOfInvoice> details = null;
	/**
	 * This date, like the other date fields, is kept as the raw string from the JSON. Nothing in
	 * this class parses it or checks its format.
	 */
	@SerializedName("enterDate")
	@Expose
	public String enterDate;
	@SerializedName("frieghtBy")
	@Expose
	public int frieghtBy;
	@SerializedName("id")
	@Expose
	public int id;
	@SerializedName("importantDate")
	@Expose
	public String importantDate;
	@SerializedName("importantUserId")
	@Expose
	public int importantUserId;
	@SerializedName("isDeleted")
	@Expose
	public Boolean isDeleted;
	@SerializedName("isImportant")
	@Expose
	public Boolean isImportant;
	@SerializedName("isLocked")
	@Expose
	public Boolean isLocked;
	@SerializedName("isPaymentLate")
	@Expose
	public Boolean isPaymentLate;
	@SerializedName("isPosted")
	@Expose
	public Boolean isPosted;
	@SerializedName("isReviewed")
	@Expose
	public Boolean isReviewed;
	@SerializedName("isSync")
	@Expose
	public Boolean isSync;
	@SerializedName("lastModifiedDate")
	@Expose
	public String lastModifiedDate;
	@SerializedName("lastModifiedUserId")
	@Expose
	public int lastModifiedUserId;
	@SerializedName("leadgerBookId")
	@Expose
	public int leadgerBookId;
	@SerializedName("lockDate")
	@Expose
	public String lockDate;
	@SerializedName("lockUser")
	@Expose
	public int lockUser;
	@SerializedName("mht")
	@Expose
	public int mht;
	@SerializedName("postDate")
	@Expose
	public String postDate;
	@SerializedName("postTaxValue")
	@Expose
	public int postTaxValue;
	@SerializedName("postUserId")
	@Expose
	public int postUserId;
	@SerializedName("priceType")
	@Expose
	public int priceType;
	@SerializedName("reviewDate")
	@Expose
	public String reviewDate;
	@SerializedName("reviewUserId")
	@Expose
	public int reviewUserId;
	@SerializedName("salesInvoiceDate")
	@Expose
	public String salesInvoiceDate;
	@SerializedName("salesInvoiceDescription")
	@Expose
	public String salesInvoiceDescription;
	@SerializedName("salesInvoiceDueDate")
	@Expose
	public String salesInvoiceDueDate;
	/**
	 * isInvoicePaid compares this value as text, so a paid invoice must store exactly the string
	 * "2".
	 */
	@SerializedName("salesInvoicePaidStatus")
	@Expose
	public String salesInvoicePaidStatus;
	@SerializedName("salesInvoiceReference")
	@Expose
	public String salesInvoiceReference;
	@SerializedName("salesInvoiceRemarks")
	@Expose
	public String salesInvoiceRemarks;
	@SerializedName("salesOrderId")
	@Expose
	public int salesOrderId;
	@SerializedName("shipMobile")
	@Expose
	public String shipMobile;
	@SerializedName("shipPerson")
	@Expose
	public String shipPerson;
	@SerializedName("storeCode")
	@Expose
	public String storeCode;
	@SerializedName("storeId")
	@Expose
	public int storeId;
	@SerializedName("storeName")
	@Expose
	public String storeName;
	@SerializedName("syncDate")
	@Expose
	public String syncDate;
	@SerializedName("syncInvoice")
	@Expose
	public String syncInvoice;
	@SerializedName("syncUserId")
	@Expose
	public int syncUserId;
	/**
	 * Stored as a double, but its setter takes an int, so fractional percentages reach this field
	 * only through JSON or by direct assignment.
	 */
	@SerializedName("totalDiscountPercent")
	@Expose
	public double totalDiscountPercent;
	@SerializedName("totalDiscountValue")
	@Expose
	public double totalDiscountValue;
	/**
	 * Unlike the other totals, this one is an int, with the same whole-number limit on parsing as
	 * atsTaxValue.
	 */
	@SerializedName("totalFreight")
	@Expose
	public int totalFreight;
	@SerializedName("totalInvoiceValue")
	@Expose
	public double totalInvoiceValue;
	@SerializedName("transactionName")
	@Expose
	public String transactionName;
	@SerializedName("useOrder")
	@Expose
	public Boolean useOrder;
	/**
	 * A primitive double, so it is never null. That differs from vaTaxValue just below, which is a
	 * nullable Double.
	 */
	@SerializedName("vaTaxPercent")
	@Expose
	public double vaTaxPercent;
	/**
	 * A Double wrapper, so a missing key leaves null here rather than 0.0.
	 */
	@SerializedName("vaTaxValue")
	@Expose
	public Double vaTaxValue;

	public Boolean getAddBySerial() {
		return addBySerial;
	}

	public Boolean getApplyDiscount() {
		return applyDiscount;
	}

	public Boolean getApplyFrieght() {
		return applyFrieght;
	}

	public Boolean getApplyMultiStors() {
		return applyMultiStors;
	}

	public Boolean getApplyPurchasing() {
		return applyPurchasing;
	}

	public Boolean getApplySerialNumber() {
		return applySerialNumber;
	}

	public Boolean getApplyTax() {
		return applyTax;
	}

	public int getAtsTaxValue() {
		return atsTaxValue;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchEnName() {
		return branchEnName;
	}

	public int getBranchId() {
		return branchId;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public int getConvertFactor() {
		return convertFactor;
	}

	public int getCurrency() {
		return currency;
	}

	public double getCurrentPaidAmount() {
		return currentPaidAmount;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getCustomerEnName() {
		return customerEnName;
	}

	public int getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDailyNum() {
		return dailyNum;
	}

	public int getDailyType() {
		return dailyType;
	}

	/**
	 * Returns the list held in the field, not a copy. Adding or removing items through the result
	 * changes this invoice, and a null field gives a null result.
	 */
	public List<DetailOfInvoice> getDetails() {
		return details;
	}

	public String getEnterDate() {
		return enterDate;
	}

	public int getFrieghtBy() {
		return frieghtBy;
	}

	public int getId() {
		return id;
	}

	public String getImportantDate() {
		return importantDate;
	}

	public int getImportantUserId() {
		return importantUserId;
	}

	public Boolean getIsDeleted() {
		return isDeleted;
	}

	public Boolean getIsImportant() {
		return isImportant;
	}

	public Boolean getIsLocked() {
		return isLocked;
	}

	public Boolean getIsPaymentLate() {
		return isPaymentLate;
	}

	public Boolean getIsPosted() {
		return isPosted;
	}

	/**
	 * Reads the same field as getisReviewed further down, so both always return the same value.
	 */
	public Boolean getIsReviewed() {
		return isReviewed;
	}

	public Boolean getIsSync() {
		return isSync;
	}

	public String getLastModifiedDate() {
		return lastModifiedDate;
	}

	public int getLastModifiedUserId() {
		return lastModifiedUserId;
	}

	public int getLeadgerBookId() {
		return leadgerBookId;
	}

	public String getLockDate() {
		return lockDate;
	}

	public int getLockUser() {
		return lockUser;
	}

	public int getMht() {
		return mht;
	}

	public String getPostDate() {
		return postDate;
	}

	public int getPostTaxValue() {
		return postTaxValue;
	}

	public int getPostUserId() {
		return postUserId;
	}

	public int getPriceType() {
		return priceType;
	}

	public String getReviewDate() {
		return reviewDate;
	}

	public int getReviewUserId() {
		return reviewUserId;
	}

	public String getSalesInvoiceDate() {
		return salesInvoiceDate;
	}

	public String getSalesInvoiceDescription() {
		return salesInvoiceDescription;
	}

	public String getSalesInvoiceDueDate() {
		return salesInvoiceDueDate;
	}

	public String getSalesInvoicePaidStatus() {
		return salesInvoicePaidStatus;
	}

	public String getSalesInvoiceReference() {
		return salesInvoiceReference;
	}

	public String getSalesInvoiceRemarks() {
		return salesInvoiceRemarks;
	}

	public int getSalesOrderId() {
		return salesOrderId;
	}

	public String getShipMobile() {
		return shipMobile;
	}

	public String getShipPerson() {
		return shipPerson;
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

	public double getTotalDiscountPercent() {
		return totalDiscountPercent;
	}

	public double getTotalDiscountValue() {
		return totalDiscountValue;
	}

	public int getTotalFreight() {
		return totalFreight;
	}

	/**
	 * Boxes the primitive field on return, so the result is never null even when the JSON lacked
	 * the key; in that case it is 0.0.
	 */
	public Double getTotalInvoiceValue() {
		return totalInvoiceValue;
	}

	public String getTransactionName() {
		return transactionName;
	}

	public Boolean getUseOrder() {
		return useOrder;
	}

	/**
	 * Boxes the primitive percent field, so, unlike getVaTaxValue, this never returns null.
	 */
	public Double getVaTaxPercent() {
		return vaTaxPercent;
	}

	public Double getVaTaxValue() {
		return vaTaxValue;
	}

	/**
	 * Second accessor for isReviewed with different casing. Changing one of the two accessors
	 * without the other makes callers see a different value depending on the name they use.
	 */
	public Boolean getisReviewed() {
		return isReviewed;
	}

	/**
	 * Calling equals on the literal means a null status gives false instead of throwing. The match
	 * is exact, so "2" gives true, while "02", " 2" or null give false.
	 */
	public boolean isInvoicePaid() {
		return "2".equals(salesInvoicePaidStatus);
	}

	public void setAddBySerial(Boolean addBySerial) {
		this.addBySerial = addBySerial;
	}

	public void setApplyDiscount(Boolean applyDiscount) {
		this.applyDiscount = applyDiscount;
	}

	public void setApplyFrieght(Boolean applyFrieght) {
		this.applyFrieght = applyFrieght;
	}

	public void setApplyMultiStors(Boolean applyMultiStors) {
		this.applyMultiStors = applyMultiStors;
	}

	public void setApplyPurchasing(Boolean applyPurchasing) {
		this.applyPurchasing = applyPurchasing;
	}

	public void setApplySerialNumber(Boolean applySerialNumber) {
		this.applySerialNumber = applySerialNumber;
	}

	public void setApplyTax(Boolean applyTax) {
		this.applyTax = applyTax;
	}

	public void setAtsTaxValue(int atsTaxValue) {
		this.atsTaxValue = atsTaxValue;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchEnName(String branchEnName) {
		this.branchEnName = branchEnName;
	}

	public void setBranchId(int branchId) {
		this.branchId = branchId;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public void setConvertFactor(int convertFactor) {
		this.convertFactor = convertFactor;
	}

	public void setCurrency(int currency) {
		this.currency = currency;
	}

	public void setCurrentPaidAmount(double currentPaidAmount) {
		this.currentPaidAmount = currentPaidAmount;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public void setCustomerEnName(String customerEnName) {
		this.customerEnName = customerEnName;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDailyNum(String dailyNum) {
		this.dailyNum = dailyNum;
	}

	public void setDailyType(int dailyType) {
		this.dailyType = dailyType;
	}

	/**
	 * Keeps the given list itself. Later changes to that list by the caller show up in this
	 * invoice, and null is accepted.
	 */
	public void setDetails(List<DetailOfInvoice> details) {
		this.details = details;
	}

	public void setEnterDate(String enterDate) {
		this.enterDate = enterDate;
	}

	public void setFrieghtBy(int frieghtBy) {
		this.frieghtBy = frieghtBy;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImportantDate(String importantDate) {
		this.importantDate = importantDate;
	}

	public void setImportantUserId(int importantUserId) {
		this.importantUserId = importantUserId;
	}

	public void setIsDeleted(Boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsImportant(Boolean isImportant) {
		this.isImportant = isImportant;
	}

	public void setIsLocked(Boolean isLocked) {
		this.isLocked = isLocked;
	}

	public void setIsPaymentLate(Boolean isPaymentLate) {
		this.isPaymentLate = isPaymentLate;
	}

	public void setIsPosted(Boolean isPosted) {
		this.isPosted = isPosted;
	}

	public void setIsReviewed(Boolean isReviewed) {
		this.isReviewed = isReviewed;
	}

	public void setIsSync(Boolean isSync) {
		this.isSync = isSync;
	}

	public void setLastModifiedDate(String lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public void setLastModifiedUserId(int lastModifiedUserId) {
		this.lastModifiedUserId = lastModifiedUserId;
	}

	public void setLeadgerBookId(int leadgerBookId) {
		this.leadgerBookId = leadgerBookId;
	}

	public void setLockDate(String lockDate) {
		this.lockDate = lockDate;
	}

	public void setLockUser(int lockUser) {
		this.lockUser = lockUser;
	}

	public void setMht(int mht) {
		this.mht = mht;
	}

	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}

	public void setPostTaxValue(int postTaxValue) {
		this.postTaxValue = postTaxValue;
	}

	public void setPostUserId(int postUserId) {
		this.postUserId = postUserId;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	public void setReviewDate(String reviewDate) {
		this.reviewDate = reviewDate;
	}

	public void setReviewUserId(int reviewUserId) {
		this.reviewUserId = reviewUserId;
	}

	public void setSalesInvoiceDate(String salesInvoiceDate) {
		this.salesInvoiceDate = salesInvoiceDate;
	}

	public void setSalesInvoiceDescription(String salesInvoiceDescription) {
		this.salesInvoiceDescription = salesInvoiceDescription;
	}

	public void setSalesInvoiceDueDate(String salesInvoiceDueDate) {
		this.salesInvoiceDueDate = salesInvoiceDueDate;
	}

	/**
	 * Also changes what isInvoicePaid reports. Setting "2" makes it true, and any other value,
	 * including null, makes it false.
	 */
	public void setSalesInvoicePaidStatus(String salesInvoicePaidStatus) {
		this.salesInvoicePaidStatus = salesInvoicePaidStatus;
	}

	public void setSalesInvoiceReference(String salesInvoiceReference) {
		this.salesInvoiceReference = salesInvoiceReference;
	}

	public void setSalesInvoiceRemarks(String salesInvoiceRemarks) {
		this.salesInvoiceRemarks = salesInvoiceRemarks;
	}

	public void setSalesOrderId(int salesOrderId) {
		this.salesOrderId = salesOrderId;
	}

	public void setShipMobile(String shipMobile) {
		this.shipMobile = shipMobile;
	}

	public void setShipPerson(String shipPerson) {
		this.shipPerson = shipPerson;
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

	/**
	 * Takes an int and widens it to double, so only whole percentages can be set through this
	 * method. For example, setTotalDiscountPercent(15) stores 15.0.
	 */
	public void setTotalDiscountPercent(int value) {
		this.totalDiscountPercent = value;
	}

	/**
	 * Same int-to-double widening as setTotalDiscountPercent. Passing 250 stores 250.0, and an
	 * amount such as 249.99 cannot be passed without a cast that truncates it to 249.
	 */
	public void setTotalDiscountValue(int value) {
		this.totalDiscountValue = value;
	}

	public void setTotalFreight(int totalFreight) {
		this.totalFreight = totalFreight;
	}

	/**
	 * Unboxes the argument into the primitive field. Passing null throws NullPointerException
	 * instead of clearing the total.
	 */
	public void setTotalInvoiceValue(Double value) {
		this.totalInvoiceValue = value;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}

	public void setUseOrder(Boolean useOrder) {
		this.useOrder = useOrder;
	}

	/**
	 * Unboxes into the primitive field as setTotalInvoiceValue does, so a null argument throws
	 * NullPointerException.
	 */
	public void setVaTaxPercent(Double value) {
		this.vaTaxPercent = value;
	}

	/**
	 * Stores the wrapper as it is. null is accepted here and is later read back as null by
	 * getVaTaxValue.
	 */
	public void setVaTaxValue(Double vaTaxValue) {
		this.vaTaxValue = vaTaxValue;
	}

	/**
	 * Writes the same field as setIsReviewed, so a call through either name is seen by
	 * getIsReviewed and by getisReviewed.
	 */
	public void setisReviewed(Boolean isReviewed) {
		this.isReviewed = isReviewed;
	}

}
