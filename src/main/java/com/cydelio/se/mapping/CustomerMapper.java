/*
 * Converts customers between the local CustomerInfo entity and the Customer model in both
 * directions, singly or as lists. Entity-to-model conversion copies every field one for one. The
 * upload variant wraps each resulting Customer in a single-entry map keyed by the entity's
 * offlineId. Model-to-entity conversion adds a caller-supplied isOnline flag in front of the
 * copied fields, and the list version applies the same flag to every element. All conversions are
 * positional constructor calls with around eighty arguments, so adding or reordering a field means
 * updating every call here in step with the Customer and CustomerInfo constructors.
 */
package com.cydelio.se.mapping;

import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.models.Customer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerMapper {
    public static Customer toCustomer(CustomerInfo ent) {
        // Each argument is taken straight from the entity with no defaults filled in. The order
        // must match Customer's constructor parameter by parameter; for example, ent.englishName
        // lands in the position that toCustomerEntity reads back as customer.enName.
        return new Customer(ent.isPosted, ent.userId, ent.lastSalesInvoiceDate, ent.itemBarcode, ent.lastSanadLinkDate, ent.totalBalance, ent.nonPostedBalance, ent.balance, ent.priceType, ent.groupCode, ent.groupName, ent.groupEnName,ent.overDueBalance,ent.thisMonthInvoicesAmount, ent.lastMonthInvoicesAmount, ent.thinInvoicesAmount, ent.lastThreeMonthesInvoicesAmount, ent.lastTwoMonthesInvoicesAmount, ent.previousMonthInvoicesAmount, ent.isImportant, ent.autoGenerateSku, ent.importantUserId, ent.importantDate, ent.lastModifiedUserId, ent.lastModifiedDate, ent.isSync, ent.syncUserId, ent.syncDate,ent.syncInvoice, ent.enterDate, ent.id, ent.quantityDiscounts,ent.code, ent.name, ent.address, ent.phone, ent.mobile, ent.type, ent.email,ent.fax,ent.address2,ent.mofoed1,ent.mofoed2,ent.mobile2,ent.remarks,ent.account,ent.stop,ent.currencyType,ent.accountType, ent.discount, ent.englishName,ent.rollCode, ent.patientPercent, ent.patientParentPercent,ent.patientWifePercent, ent.isDefault,ent.userCode,ent.isReviewed,ent.categoryCode,ent.customerGroupId,ent.taxType,ent.ifn,ent.ice,ent.empId,ent.soPaymentToInvoice,ent.cashOnly,ent.isLimit,ent.limitType,ent.value,ent.isTerms,ent.termsCondition,ent.terms,ent.discountQuantity,ent.latitude, ent.longitude, ent.googleAddress, ent.imageUrl, ent.syncedId);
    }

    /**
     * The output list has one Customer per entity, in input order; an empty input gives an empty
     * list.
     */
    public static List<Customer> toCustomerList(List<CustomerInfo> data2) {
        List<Customer> list = new ArrayList<>();
        for (CustomerInfo ent : data2){
            list.add(
                    toCustomer(ent)
            );
        }
        return list;
    }

    private static Map<Integer, Customer> toCustomerPostMap(CustomerInfo ent) {
        Map<Integer, Customer> map = new HashMap<>();
        // The key is offlineId, not the localId used by the other mappers. The Customer is built
        // with exactly the same argument list as toCustomer, so any change to one call must be
        // copied to the other.
        map.put(ent.offlineId,
                new Customer(ent.isPosted, ent.userId, ent.lastSalesInvoiceDate, ent.itemBarcode, ent.lastSanadLinkDate, ent.totalBalance, ent.nonPostedBalance, ent.balance, ent.priceType, ent.groupCode, ent.groupName, ent.groupEnName,ent.overDueBalance,ent.thisMonthInvoicesAmount, ent.lastMonthInvoicesAmount, ent.thinInvoicesAmount, ent.lastThreeMonthesInvoicesAmount, ent.lastTwoMonthesInvoicesAmount, ent.previousMonthInvoicesAmount, ent.isImportant, ent.autoGenerateSku, ent.importantUserId, ent.importantDate, ent.lastModifiedUserId, ent.lastModifiedDate, ent.isSync, ent.syncUserId, ent.syncDate,ent.syncInvoice, ent.enterDate, ent.id, ent.quantityDiscounts,ent.code, ent.name, ent.address, ent.phone, ent.mobile, ent.type, ent.email,ent.fax,ent.address2,ent.mofoed1,ent.mofoed2,ent.mobile2,ent.remarks,ent.account,ent.stop,ent.currencyType,ent.accountType, ent.discount, ent.englishName,ent.rollCode, ent.patientPercent, ent.patientParentPercent,ent.patientWifePercent, ent.isDefault,ent.userCode,ent.isReviewed,ent.categoryCode,ent.customerGroupId,ent.taxType,ent.ifn,ent.ice,ent.empId,ent.soPaymentToInvoice,ent.cashOnly,ent.isLimit,ent.limitType,ent.value,ent.isTerms,ent.termsCondition,ent.terms,ent.discountQuantity,ent.latitude, ent.longitude, ent.googleAddress, ent.imageUrl, ent.syncedId));
        return map;
    }

    /**
     * Yields one single-entry map per entity, in input order; a null list throws
     * NullPointerException at the for-each loop.
     */
    public static List<Map<Integer, Customer>> toCustomerPostMapList(List<CustomerInfo> data2) {
        List<Map<Integer, Customer>> list = new ArrayList<>();
        for (CustomerInfo ent : data2){
            list.add(
                    toCustomerPostMap(ent)
            );
        }
        return list;
    }

    /**
     * isOnline is not part of Customer; the caller supplies it, and it becomes the first
     * CustomerInfo constructor argument.
     */
    public static CustomerInfo toCustomerEntity(Customer customer, boolean isOnline) {

        // Values are matched by position, not by name, and several Customer members are spelled
        // differently from their entity counterparts (lastSandLinkDate, nonPaidSalesInvoiceAmount,
        // thinsInvoicesAmount, lastTowMonthesInvoicesAmmount, enName, Synced_ID). When adding a
        // field, check CustomerInfo's parameter order rather than relying on the member names.
        return new CustomerInfo(
                isOnline,
                customer.isPosted,
                customer.userId,
                customer.lastSalesInvoiceDate,
                customer.itemBarcode,
                customer.lastSandLinkDate,
                customer.totalBalance,
                customer.nonPostedBalance,
                customer.balance,
                customer.priceType,
                customer.groupCode,
                customer.groupName,
                customer.groupEnName,
                customer.nonPaidSalesInvoiceAmount,
                customer.thisMonthInvoicesAmount,
                customer.lastMonthInvoicesAmount,
                customer.thinsInvoicesAmount,
                customer.lastThreeMonthesInvoicesAmmount,
                customer.lastTowMonthesInvoicesAmmount,
                customer.lastMonthInvoicesAmmount,
                customer.isImportant,
                customer.autoGenerateSKU,
                customer.importantUserId,
                customer.importantDate,
                customer.lastModifiedUserId,
                customer.lastModifiedDate,
                customer.isSync,
                customer.syncUserId,
                customer.syncDate,
                customer.syncInvoice,
                customer.enterDate,
                customer.id,
                customer.quantityDiscounts,
                customer.code,
                customer.name,
                customer.address,
                customer.phone,
                customer.mobile,
                customer.type,
                customer.email,
                customer.fax,
                customer.address2,
                customer.mofoed1,
                customer.mofoed2,
                customer.mobile2,
                customer.remarks,
                customer.account,
                customer.stop,
                customer.currencyType,
                customer.accountType,
                customer.discount,
                customer.enName,
                customer.rollCode,
                customer.patientPercent,
                customer.patientParentPercent,
                customer.patientWifePercent,
                customer.isDefault,
                customer.userCode,
                customer.isReviewed,
                customer.categoryCode,
                customer.customerGroupId,
                customer.taxType,
                customer.ifn,
                customer.ice,
                customer.empId,
                customer.soPaymentToInvoice,
                customer.cashOnly,
                customer.isLimit,
                customer.limitType,
                customer.value,
                customer.isTerms,
                customer.termsCondition,
                customer.terms,
                customer.discountQuantity,
                customer.latitude,
                customer.longitude,
                customer.googleAddress,
                customer.imageUrl,
                customer.Synced_ID
        );
    }


    /**
     * Every produced entity gets the same isOnline value, so a batch cannot mix online and offline
     * flags; the list keeps input order.
     */
    public static List<CustomerInfo> toCustomerEntityList(List<Customer> data2, boolean isOnline) {
        List<CustomerInfo> list = new ArrayList<>();
        for (Customer customer : data2){
            list.add(
                    toCustomerEntity(customer,isOnline)
            );
        }
        return list;
    }
}
