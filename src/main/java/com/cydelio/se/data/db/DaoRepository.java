package com.cydelio.se.data.db;

import com.cydelio.se.data.db.entities.BankAccountPost;
import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.db.entities.Employee;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.db.entities.MemoPost;
import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.db.entities.StockItem;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Unit;

import g.c.b;
import g.c.f_2;

import java.util.List;

/**
 * Thin pass-through over AppDao. Every method returns the dao's b or f_2 unchanged, with no
 * mapping, caching or threading added here. Null, empty or duplicate input therefore behaves
 * exactly as AppDao makes it behave.
 */
public class DaoRepository {

    private final AppDao dao;

    /**
     * The dao is final and set once. DatabaseManager.getRepository passes the RoomDataBase's DAO
     * here.
     */
    public DaoRepository(AppDao dao) {
        this.dao = dao;
    }

    // Branch-related methods
    public f_2<List<Branch>> getBranches() {
        return dao.getBranches();
    }

    public b insertBranches(List<Branch> branches) {
        return dao.insertBranches(branches);
    }

    public b deleteBranchById(Integer id) {
        return dao.deleteBranchById(id);
    }

    public b clearBranches() {
        return dao.clearBranches();
    }

    public b clearBranchesByIndex(Integer index) {
        return dao.clearBranches();
    }

    // CustomerGroup-related methods
    public f_2<List<CustomerGroup>> getCustomerGroups() {
        return dao.getCustomerGroups();
    }

    public b insertCustomerGroups(List<CustomerGroup> customerGroups) {
        return dao.insertCustomerGroups(customerGroups);
    }

    public b deleteAllCustomerGroups() {
        return dao.deleteAllCustomerGroups();
    }

    // PriceStrategy-related methods
    public f_2<List<PriceStrategy>> getPriceStrategies() {
        return dao.getPriceStrategies();
    }

    public b insertPriceStrategies(List<PriceStrategy> priceStrategies) {
        return dao.insertPriceStrategies(priceStrategies);
    }

    // CustomerCategory-related methods
    public f_2<List<CustomerCategory>> getCustomerCategories() {
        return dao.getCustomerCategories();
    }

    public b insertCustomerCategories(List<CustomerCategory> customerCategories) {
        return dao.insertCustomerCategories(customerCategories);
    }

    // Unit-related methods
    public f_2<List<Unit>> getUnits() {
        return dao.getUnits();
    }

    public b insertUnits(List<Unit> units) {
        return dao.insertUnits(units);
    }

    public b deleteUnitById(Integer id) {
        return dao.deleteUnitById(id);
    }

    // Currency-related methods
    public f_2<List<Currency>> getCurrencies() {
        return dao.getCurrencies();
    }

    public b insertCurrencies(List<Currency> currencies) {
        return dao.insertCurrencies(currencies);
    }

    public b removeCurrencyById(Integer id) {
        return dao.removeCurrencyById(id);
    }


    // Customer info-related methods
    public b insertPayment(CustomerInfo customerInfo) {
        return dao.insertPayment(customerInfo);
    }

    public f_2<List<CustomerInfo>> getPaymentsByFlag(boolean type) {
        // The flag is forwarded unchanged; which rows each value selects depends only on AppDao.
        return dao.getPaymentsByFlag(type);
    }

    public f_2<List<CustomerInfo>> getPayments() {
        return dao.getPayments();
    }

    /**
     * The index is a primitive int, so no null reaches the dao here. The other by-id methods
     * accept an Integer id and pass null through.
     */
    public f_2<CustomerInfo> getPaymentByIndex(int index) {
        return dao.getPaymentByIndex(index);
    }

    public f_2<List<CustomerInfo>> getPaymentsByName(String name) {
        return dao.getPaymentsByName(name);
    }

    public b insertPayments(List<CustomerInfo> payments) {
        return dao.insertPayments(payments);
    }

    /**
     * Forwards to AppDao.clearAll, which is a different method from deleteAll further down.
     */
    public b clearAll() {
        return dao.clearAll();
    }


    // Item-related methods

    public b insertItems(List<Item> items) {
        return dao.insertItems(items);
    }



    public b deleteAllItems() {
        return dao.deleteAllItems();
    }

    // Store-related methods

    public f_2<List<Store>> getStores() {
        return dao.getStores();
    }

    public b deleteStoreById(Integer id) {
        return dao.deleteStoreById(id);
    }

    public b insertStores(List<Store> stores) {
        return dao.insertStores(stores);
    }


    // DraftCustomer-related methods
    public f_2<List<ItemDraft>> getCustomers() {
        // Customers come back as ItemDraft rows, matching AppDao.
        return dao.getCustomers();
    }

    public b insertCustomer(ItemDraft itemDraft) {
        return dao.insertCustomer(itemDraft);
    }

    public f_2<ItemDraft> getCustomerById(Integer id) {
        return dao.getCustomerById(id);
    }

    public b updateCustomer(ItemDraft itemDraft) {
        return dao.updateCustomer(itemDraft);
    }

    /**
     * The argument order must match AppDao: productId first, then customerGroupId. Both are
     * Integer, so a swap would not be caught by the compiler.
     */
    public f_2<List<QuantityDiscounts>> getQuantityDiscounts(Integer productId, Integer customerGroupId) {
        return dao.getQuantityDiscounts(productId, customerGroupId);
    }

    public b insertQuantityDiscounts(List<QuantityDiscounts> quantityDiscounts) {
        return dao.insertQuantityDiscounts(quantityDiscounts);
    }

    // Supplier-related methods
    public f_2<List<BankAccountPost>> getSuppliers() {
        // Suppliers are BankAccountPost rows.
        return dao.getSuppliers();
    }

    public b insertSupplier(BankAccountPost bankAccountPost) {
        return dao.insertSupplier(bankAccountPost);
    }

    public f_2<BankAccountPost> getSupplierById(Integer id) {
        return dao.getSupplierById(id);
    }

    public b deleteSupplierById(Integer id) {
        return dao.deleteSupplierById(id);
    }

    public b updateSupplier(BankAccountPost bankAccountPost) {
        return dao.updateSupplier(bankAccountPost);
    }

    // Invoice-related methods
    public b insertInvoice(MemoPost memoPost) {
        // Invoices are MemoPost rows.
        return dao.insertInvoice(memoPost);
    }

    public f_2<List<MemoPost>> getInvoices() {
        return dao.getInvoices();
    }

    public b updateInvoice(MemoPost memoPost) {
        return dao.updateInvoice(memoPost);
    }

    public b deleteInvoiceById(Integer id) {
        return dao.deleteInvoiceById(id);
    }

    public f_2<MemoPost> getInvoiceById(Integer id) {
        return dao.getInvoiceById(id);
    }

    // Order-related methods
    public f_2<List<SellingOrderType>> getSellingOrderTypes() {
        return dao.getSellingOrderTypes();
    }

    public b insertSellingOrderTypes(List<SellingOrderType> sellingOrderTypes) {
        return dao.insertSellingOrderTypes(sellingOrderTypes);
    }

    public f_2<List<TransferType>> getTransferTypes() {
        return dao.getTransferTypes();
    }

    public b clearTransfers() {
        return dao.clearTransfers();
    }

    public b clearBankAccounts() {
        return dao.clearBankAccounts();
    }

    public b clearVouchers() {
        return dao.clearVouchers();
    }

    public b insertTransferTypes(List<TransferType> transferTypes) {
        return dao.insertTransferTypes(transferTypes);
    }

    public b insertStockTypes(List<StockType> stockTypes) {
        return dao.insertStockTypes(stockTypes);
    }

    public f_2<List<StockType>> getStockTypes() {
        return dao.getStockTypes();
    }

    /**
     * The sync flag is written through the dao like any other write.
     */
    public b setSyncEnabled(boolean enabled) {
        return dao.setSyncEnabled(enabled);
    }

    public b insertWarehouse(StockItem warehouse) {
        // Warehouses are StockItem rows, and warehouseId is passed through as given.
        return dao.insertWarehouse(warehouse);
    }

    public b updateWarehouse(StockItem warehouse) {
        return dao.updateWarehouse(warehouse);
    }

    public f_2<List<StockItem>> getWarehouses() {
        return dao.getWarehouses();
    }

    public f_2<StockItem> getWarehouseById(Integer warehouseId) {
        return dao.getWarehouseById(warehouseId);
    }

    public b insertVoucher(CheckPost2 voucher) {
        // Vouchers are CheckPost2 rows.
        return dao.insertVoucher(voucher);
    }

    public b updateVoucher(CheckPost2 voucher) {
        return dao.updateVoucher(voucher);
    }

    public f_2<List<CheckPost2>> getVouchers() {
        return dao.getVouchers();
    }

    public f_2<CheckPost2> getVoucherById(Integer id) {
        return dao.getVoucherById(id);
    }


    public b insertReceipt(ReceiptPost2 receipt) {
        return dao.insertReceipt(receipt);
    }

    public b updateReceipt(ReceiptPost2 receipt) {
        return dao.updateReceipt(receipt);
    }

    public f_2<List<ReceiptPost2>> getReceipts() {
        return dao.getReceipts();
    }

    public f_2<ReceiptPost2> getReceiptById(Integer id) {
        return dao.getReceiptById(id);
    }

    public b insertOrder(SalesReturnEntity order) {
        // Orders are SalesReturnEntity rows.
        return dao.insertOrder(order);
    }

    public b deleteAllOrders() {
        return dao.deleteAllOrders();
    }

    public f_2<List<SalesReturnEntity>> getOrders() {
        return dao.getOrders();
    }

    public f_2<SalesReturnEntity> getOrderById(Integer id) {
        return dao.getOrderById(id);
    }

    public b updateOrder(SalesReturnEntity order) {
        return dao.updateOrder(order);
    }

    public b insertProduct(Product product) {
        return dao.insertProduct(product);
    }

    public f_2<List<Product>> getProducts() {
        return dao.getProducts();
    }

    public b updateProduct(Product product) {
        return dao.updateProduct(product);
    }

    public f_2<Product> getProductById(Integer id) {
        return dao.getProductById(id);
    }

    public f_2<List<Item>> searchItems(String query) {
        // The query text goes to the dao as given, with no trimming or case change here.
        // getItemsByName below is a separate dao method.
        return dao.searchItems(query);
    }

    public f_2<List<Item>> getItemsByName(String name) {
        return dao.getItemsByName(name);
    }

    public f_2<List<Item>> getAllItems() {
        return dao.getAllItems();
    }

    public f_2<List<BankAccount>> getBankAccounts() {
        return dao.getBankAccounts();
    }

    public b insertBankAccounts(List<BankAccount> bankAccounts) {
        return dao.insertBankAccounts(bankAccounts);
    }

    public b removeBankAccountById(Integer id) {
        return dao.removeBankAccountById(id);
    }

    public b deleteAll() {
        // Forwards to AppDao.deleteAll, which is not the same call as clearAll above.
        return dao.deleteAll();
    }

    public b insertEmployee(Employee employee) {
        return dao.insertEmployee(employee);
    }

    public f_2<List<Employee>> getEmployees() {
        return dao.getEmployees();
    }

    public b updateEmployee(Employee employee) {
        return dao.updateEmployee(employee);
    }

    public f_2<Employee> getEmployeeById(Integer index) {
        return dao.getEmployeeById(index);
    }

    // API User-related methods
    public b insertApiUsers(List<APIUser> apiUsers) {
        // The only APIUser operation exposed here; there is no matching read.
        return dao.insertApiUsers(apiUsers);
    }

}
