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
import com.cydelio.se.data.db.entities.StoredEntry;
import com.cydelio.se.data.db.entities.StoredRecord;
import com.cydelio.se.data.db.entities.StoredRow;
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

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin pass-through over AppDao. Every method returns the dao's Completable or Flowable unchanged
 * (the three observeStored* lists only wrap each row), with no caching or threading added here.
 * Null, empty or duplicate input therefore behaves exactly as AppDao makes it behave.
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
    public Flowable<List<Branch>> getBranches() {
        return dao.getBranches();
    }

    public Completable insertBranches(List<Branch> branches) {
        return dao.insertBranches(branches);
    }

    public Completable deleteBranchById(Integer id) {
        return dao.deleteBranchById(id);
    }

    public Completable clearBranches() {
        return dao.clearBranches();
    }

    public Completable clearBranchesByIndex(Integer index) {
        return dao.clearBranches();
    }

    // CustomerGroup-related methods
    public Flowable<List<CustomerGroup>> getCustomerGroups() {
        return dao.getCustomerGroups();
    }

    public Completable insertCustomerGroups(List<CustomerGroup> customerGroups) {
        return dao.insertCustomerGroups(customerGroups);
    }

    public Completable deleteAllCustomerGroups() {
        return dao.deleteAllCustomerGroups();
    }

    // PriceStrategy-related methods
    public Flowable<List<PriceStrategy>> getPriceStrategies() {
        return dao.getPriceStrategies();
    }

    public Completable insertPriceStrategies(List<PriceStrategy> priceStrategies) {
        return dao.insertPriceStrategies(priceStrategies);
    }

    // CustomerCategory-related methods
    public Flowable<List<CustomerCategory>> getCustomerCategories() {
        return dao.getCustomerCategories();
    }

    public Completable insertCustomerCategories(List<CustomerCategory> customerCategories) {
        return dao.insertCustomerCategories(customerCategories);
    }

    // Unit-related methods
    public Flowable<List<Unit>> getUnits() {
        return dao.getUnits();
    }

    public Completable insertUnits(List<Unit> units) {
        return dao.insertUnits(units);
    }

    public Completable deleteUnitById(Integer id) {
        return dao.deleteUnitById(id);
    }

    // Currency-related methods
    public Flowable<List<Currency>> getCurrencies() {
        return dao.getCurrencies();
    }

    public Completable insertCurrencies(List<Currency> currencies) {
        return dao.insertCurrencies(currencies);
    }

    public Completable removeCurrencyById(Integer id) {
        return dao.removeCurrencyById(id);
    }


    // Customer info-related methods
    public Completable insertPayment(CustomerInfo customerInfo) {
        return dao.insertPayment(customerInfo);
    }

    public Flowable<List<CustomerInfo>> getPaymentsByFlag(boolean type) {
        // The flag is forwarded unchanged; which rows each value selects depends only on AppDao.
        return dao.getPaymentsByFlag(type);
    }

    public Flowable<List<CustomerInfo>> getPayments() {
        return dao.getPayments();
    }

    /**
     * The index is a primitive int, so no null reaches the dao here. The other by-id methods
     * accept an Integer id and pass null through.
     */
    public Flowable<CustomerInfo> getPaymentByIndex(int index) {
        return dao.getPaymentByIndex(index);
    }

    public Flowable<List<CustomerInfo>> getPaymentsByName(String name) {
        return dao.getPaymentsByName(name);
    }

    public Completable insertPayments(List<CustomerInfo> payments) {
        return dao.insertPayments(payments);
    }

    /**
     * Forwards to AppDao.clearAll, which is a different method from deleteAll further down.
     */
    public Completable clearAll() {
        return dao.clearAll();
    }


    // Item-related methods

    public Completable insertItems(List<Item> items) {
        return dao.insertItems(items);
    }



    public Completable deleteAllItems() {
        return dao.deleteAllItems();
    }

    // Store-related methods

    public Flowable<List<Store>> getStores() {
        return dao.getStores();
    }

    public Completable deleteStoreById(Integer id) {
        return dao.deleteStoreById(id);
    }

    public Completable insertStores(List<Store> stores) {
        return dao.insertStores(stores);
    }


    // DraftCustomer-related methods
    public Flowable<List<ItemDraft>> getCustomers() {
        // Customers come back as ItemDraft rows, matching AppDao.
        return dao.getCustomers();
    }

    public Completable insertCustomer(ItemDraft itemDraft) {
        return dao.insertCustomer(itemDraft);
    }

    public Flowable<ItemDraft> getCustomerById(Integer id) {
        return dao.getCustomerById(id);
    }

    public Completable updateCustomer(ItemDraft itemDraft) {
        return dao.updateCustomer(itemDraft);
    }

    /**
     * The argument order must match AppDao: productId first, then customerGroupId. Both are
     * Integer, so a swap would not be caught by the compiler.
     */
    public Flowable<List<QuantityDiscounts>> getQuantityDiscounts(Integer productId, Integer customerGroupId) {
        return dao.getQuantityDiscounts(productId, customerGroupId);
    }

    public Completable insertQuantityDiscounts(List<QuantityDiscounts> quantityDiscounts) {
        return dao.insertQuantityDiscounts(quantityDiscounts);
    }

    // Supplier-related methods
    public Flowable<List<BankAccountPost>> getSuppliers() {
        // Suppliers are BankAccountPost rows.
        return dao.getSuppliers();
    }

    public Completable insertSupplier(BankAccountPost bankAccountPost) {
        return dao.insertSupplier(bankAccountPost);
    }

    public Flowable<BankAccountPost> getSupplierById(Integer id) {
        return dao.getSupplierById(id);
    }

    public Completable deleteSupplierById(Integer id) {
        return dao.deleteSupplierById(id);
    }

    public Completable updateSupplier(BankAccountPost bankAccountPost) {
        return dao.updateSupplier(bankAccountPost);
    }

    // Invoice-related methods
    public Completable insertInvoice(MemoPost memoPost) {
        // Invoices are MemoPost rows.
        return dao.insertInvoice(memoPost);
    }

    public Flowable<List<MemoPost>> getInvoices() {
        return dao.getInvoices();
    }

    public Completable updateInvoice(MemoPost memoPost) {
        return dao.updateInvoice(memoPost);
    }

    public Completable deleteInvoiceById(Integer id) {
        return dao.deleteInvoiceById(id);
    }

    public Flowable<MemoPost> getInvoiceById(Integer id) {
        return dao.getInvoiceById(id);
    }

    // Order-related methods
    public Flowable<List<SellingOrderType>> getSellingOrderTypes() {
        return dao.getSellingOrderTypes();
    }

    public Completable insertSellingOrderTypes(List<SellingOrderType> sellingOrderTypes) {
        return dao.insertSellingOrderTypes(sellingOrderTypes);
    }

    public Flowable<List<TransferType>> getTransferTypes() {
        return dao.getTransferTypes();
    }

    public Completable clearTransfers() {
        return dao.clearTransfers();
    }

    public Completable clearBankAccounts() {
        return dao.clearBankAccounts();
    }

    public Completable clearVouchers() {
        return dao.clearVouchers();
    }

    public Completable insertTransferTypes(List<TransferType> transferTypes) {
        return dao.insertTransferTypes(transferTypes);
    }

    public Completable insertStockTypes(List<StockType> stockTypes) {
        return dao.insertStockTypes(stockTypes);
    }

    public Flowable<List<StockType>> getStockTypes() {
        return dao.getStockTypes();
    }

    /**
     * The sync flag is written through the dao like any other write.
     */
    public Completable setSyncEnabled(boolean enabled) {
        return dao.setSyncEnabled(enabled);
    }

    public Completable insertWarehouse(StockItem warehouse) {
        // Warehouses are StockItem rows, and warehouseId is passed through as given.
        return dao.insertWarehouse(warehouse);
    }

    public Completable updateWarehouse(StockItem warehouse) {
        return dao.updateWarehouse(warehouse);
    }

    public Flowable<List<StockItem>> getWarehouses() {
        return dao.getWarehouses();
    }

    public Flowable<StockItem> getWarehouseById(Integer warehouseId) {
        return dao.getWarehouseById(warehouseId);
    }

    public Completable insertVoucher(CheckPost2 voucher) {
        // Vouchers are CheckPost2 rows.
        return dao.insertVoucher(voucher);
    }

    public Completable updateVoucher(CheckPost2 voucher) {
        return dao.updateVoucher(voucher);
    }

    public Flowable<List<CheckPost2>> getVouchers() {
        return dao.getVouchers();
    }

    public Flowable<CheckPost2> getVoucherById(Integer id) {
        return dao.getVoucherById(id);
    }


    public Completable insertReceipt(ReceiptPost2 receipt) {
        return dao.insertReceipt(receipt);
    }

    public Completable updateReceipt(ReceiptPost2 receipt) {
        return dao.updateReceipt(receipt);
    }

    public Flowable<List<ReceiptPost2>> getReceipts() {
        return dao.getReceipts();
    }

    public Flowable<ReceiptPost2> getReceiptById(Integer id) {
        return dao.getReceiptById(id);
    }

    public Completable insertOrder(SalesReturnEntity order) {
        // Orders are SalesReturnEntity rows.
        return dao.insertOrder(order);
    }

    public Completable deleteAllOrders() {
        return dao.deleteAllOrders();
    }

    public Flowable<List<SalesReturnEntity>> getOrders() {
        return dao.getOrders();
    }

    public Flowable<SalesReturnEntity> getOrderById(Integer id) {
        return dao.getOrderById(id);
    }

    public Completable updateOrder(SalesReturnEntity order) {
        return dao.updateOrder(order);
    }

    public Completable insertProduct(Product product) {
        return dao.insertProduct(product);
    }

    public Flowable<List<Product>> getProducts() {
        return dao.getProducts();
    }

    public Completable updateProduct(Product product) {
        return dao.updateProduct(product);
    }

    public Flowable<Product> getProductById(Integer id) {
        return dao.getProductById(id);
    }

    public Flowable<List<Item>> searchItems(String query) {
        // The query text goes to the dao as given, with no trimming or case change here.
        // getItemsByName below is a separate dao method.
        return dao.searchItems(query);
    }

    public Flowable<List<Item>> getItemsByName(String name) {
        return dao.getItemsByName(name);
    }

    public Flowable<List<Item>> getAllItems() {
        return dao.getAllItems();
    }

    public Flowable<List<BankAccount>> getBankAccounts() {
        return dao.getBankAccounts();
    }

    public Completable insertBankAccounts(List<BankAccount> bankAccounts) {
        return dao.insertBankAccounts(bankAccounts);
    }

    public Completable removeBankAccountById(Integer id) {
        return dao.removeBankAccountById(id);
    }

    public Completable deleteAll() {
        // Forwards to AppDao.deleteAll, which is not the same call as clearAll above.
        return dao.deleteAll();
    }

    public Completable insertEmployee(Employee employee) {
        return dao.insertEmployee(employee);
    }

    public Flowable<List<Employee>> getEmployees() {
        return dao.getEmployees();
    }

    public Completable updateEmployee(Employee employee) {
        return dao.updateEmployee(employee);
    }

    public Flowable<Employee> getEmployeeById(Integer index) {
        return dao.getEmployeeById(index);
    }

    // API User-related methods
    public Completable insertApiUsers(List<APIUser> apiUsers) {
        // The only APIUser operation exposed here; there is no matching read.
        return dao.insertApiUsers(apiUsers);
    }

    // Lookups and writes under the names the view models use
    public Flowable<List<CustomerInfo>> getAll() {
        return dao.getPayments();
    }

    public Flowable<List<CustomerInfo>> searchByName(String name) {
        return dao.getPaymentsByName(name);
    }

    public Flowable<List<CustomerInfo>> getByStatus(boolean isUpdated) {
        return dao.getPaymentsByFlag(isUpdated);
    }

    public Completable insertCustomers(List<CustomerInfo> customers) {
        return dao.insertPayments(customers);
    }

    public Flowable<List<Item>> getItems() {
        return dao.getAllItems();
    }

    public Flowable<ReceiptPost2> getReceipt(Integer id) {
        return dao.getReceiptById(id);
    }

    public Flowable<ItemDraft> getSalesInvoice(Integer id) {
        return dao.getCustomerById(id);
    }

    public Flowable<BankAccountPost> getSalesOrder(Integer id) {
        return dao.getSupplierById(id);
    }

    public Flowable<BankAccountPost> getSalesOrderById(Integer id) {
        return dao.getSupplierById(id);
    }

    public Flowable<SalesReturnEntity> getSalesReturnById(Integer id) {
        return dao.getOrderById(id);
    }

    public Completable updateCreditMemo(MemoPost memoPost) {
        return dao.updateInvoice(memoPost);
    }

    public Completable deleteCreditMemoById(Integer id) {
        return dao.deleteInvoiceById(id);
    }

    // Each clear empties the local table of one document type
    public Completable clearReceipts() {
        return dao.clearReceipts();
    }

    public Completable clearChecks() {
        return dao.clearVouchers();
    }

    public Completable clearCreditMemos() {
        return dao.deleteAll();
    }

    public Completable clearSalesInvoices() {
        return dao.clearSalesInvoices();
    }

    public Completable clearSalesOrders() {
        return dao.clearSalesOrders();
    }

    public Completable clearSalesReturns() {
        return dao.deleteAllOrders();
    }

    public Completable clearStockWithdrawals() {
        return dao.clearStockWithdrawals();
    }

    public Completable clearStockTransfers() {
        return dao.clearStockTransfers();
    }

    public Completable clearShelfInventories() {
        return dao.clearShelfInventories();
    }

    // The offline lists of credit memos, stock transfers and stock withdrawals
    public Flowable<List<StoredEntry>> observeStoredEntries() {
        return dao.getInvoices().map(memos -> {
            List<StoredEntry> entries = new ArrayList<>();
            for (MemoPost memo : memos) {
                entries.add(new StoredEntry(memo));
            }
            return entries;
        });
    }

    public Flowable<List<StoredRecord>> observeStoredRecords() {
        return dao.getWarehouses().map(transfers -> {
            List<StoredRecord> records = new ArrayList<>();
            for (StockItem transfer : transfers) {
                records.add(new StoredRecord(transfer));
            }
            return records;
        });
    }

    public Flowable<List<StoredRow>> observeStoredRows() {
        return dao.getEmployees().map(withdrawals -> {
            List<StoredRow> rows = new ArrayList<>();
            for (Employee withdrawal : withdrawals) {
                rows.add(new StoredRow(withdrawal));
            }
            return rows;
        });
    }
}
