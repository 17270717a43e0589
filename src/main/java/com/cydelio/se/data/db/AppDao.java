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

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * Writes return Completable and reads return Flowable. Several tables are held in classes whose names differ from
 * the methods' names, so check the generic type, not the method name, before changing an entity.
 */
public interface AppDao {

    Flowable<List<Branch>> getBranches();

    Completable insertBranches(List<Branch> branches);

    Completable clearBranches();

    Completable deleteBranchById(Integer id);

    Flowable<List<CustomerGroup>> getCustomerGroups();

    Completable insertCustomerGroups(List<CustomerGroup> customerGroups);

    Completable deleteAllCustomerGroups();

    Flowable<List<PriceStrategy>> getPriceStrategies();

    Completable insertPriceStrategies(List<PriceStrategy> priceStrategies);

    Flowable<List<CustomerCategory>> getCustomerCategories();

    Completable insertCustomerCategories(List<CustomerCategory> customerCategories);

    Flowable<List<Unit>> getUnits();

    Completable insertUnits(List<Unit> units);

    Completable deleteUnitById(Integer id);

    Flowable<List<Currency>> getCurrencies();

    Completable insertCurrencies(List<Currency> currencies);

    Completable removeCurrencyById(Integer id);

    Completable insertPayment(CustomerInfo customerInfo);

    Flowable<List<CustomerInfo>> getPaymentsByFlag(boolean type);

    Flowable<List<CustomerInfo>> getPayments();

    /**
     * Takes a primitive int, so null cannot reach this lookup. The other single-row lookups take
     * an Integer id.
     */
    Flowable<CustomerInfo> getPaymentByIndex(int index);

    Flowable<List<CustomerInfo>> getPaymentsByName(String name);

    Completable insertPayments(List<CustomerInfo> payments);

    /**
     * A separate method from deleteAll below; callers must choose between them by name.
     */
    Completable clearAll();

    Completable insertItems(List<Item> items);

    Completable deleteAllItems();

    Flowable<List<Store>> getStores();

    Completable deleteStoreById(Integer id);

    Completable insertStores(List<Store> stores);

    /**
     * APIUser has an insert but no read in this interface.
     */
    Completable insertApiUsers(List<APIUser> apiUsers);

    /**
     * "Customers" are stored as ItemDraft rows.
     */
    Flowable<List<ItemDraft>> getCustomers();

    Flowable<ItemDraft> getCustomerById(Integer id);

    Completable insertCustomer(ItemDraft itemDraft);

    Completable updateCustomer(ItemDraft itemDraft);

    /**
     * Both keys are Integer, so swapping productId and customerGroupId still compiles but queries
     * the wrong pair. Either key may be null.
     */
    Flowable<List<QuantityDiscounts>> getQuantityDiscounts(Integer productId, Integer customerGroupId);

    Completable insertQuantityDiscounts(List<QuantityDiscounts> quantityDiscounts);

    /**
     * Suppliers are stored as BankAccountPost rows.
     */
    Flowable<List<BankAccountPost>> getSuppliers();

    Completable insertSupplier(BankAccountPost bankAccountPost);

    Flowable<BankAccountPost> getSupplierById(Integer id);

    Completable deleteSupplierById(Integer id);

    Completable updateSupplier(BankAccountPost bankAccountPost);

    /**
     * Invoices are stored as MemoPost rows.
     */
    Completable insertInvoice(MemoPost memoPost);

    Flowable<List<MemoPost>> getInvoices();

    Completable updateInvoice(MemoPost memoPost);

    Completable deleteInvoiceById(Integer id);

    Flowable<MemoPost> getInvoiceById(Integer id);

    Flowable<List<SellingOrderType>> getSellingOrderTypes();

    Completable insertSellingOrderTypes(List<SellingOrderType> sellingOrderTypes);

    Flowable<List<TransferType>> getTransferTypes();

    Completable clearTransfers();

    Completable clearBankAccounts();

    Completable clearVouchers();

    Completable insertTransferTypes(List<TransferType> transferTypes);

    Completable insertStockTypes(List<StockType> stockTypes);

    Flowable<List<StockType>> getStockTypes();

    /**
     * The sync switch is a write like the others and returns Completable.
     */
    Completable setSyncEnabled(boolean enabled);

    /**
     * Warehouses are stored as StockItem rows.
     */
    Completable insertWarehouse(StockItem warehouse);

    Completable updateWarehouse(StockItem warehouse);

    Flowable<List<StockItem>> getWarehouses();

    Flowable<StockItem> getWarehouseById(Integer warehouseId);

    /**
     * Vouchers are stored as CheckPost2 rows.
     */
    Completable insertVoucher(CheckPost2 voucher);

    Completable updateVoucher(CheckPost2 voucher);

    Flowable<List<CheckPost2>> getVouchers();

    Flowable<CheckPost2> getVoucherById(Integer id);

    Completable insertReceipt(ReceiptPost2 receipt);

    Completable updateReceipt(ReceiptPost2 receipt);

    Flowable<List<ReceiptPost2>> getReceipts();

    Flowable<ReceiptPost2> getReceiptById(Integer id);

    /**
     * Orders are stored as SalesReturnEntity rows.
     */
    Completable insertOrder(SalesReturnEntity order);

    Completable deleteAllOrders();

    Flowable<List<SalesReturnEntity>> getOrders();

    Flowable<SalesReturnEntity> getOrderById(Integer id);

    Completable updateOrder(SalesReturnEntity order);

    Flowable<List<Product>> getProducts();

    Flowable<Product> getProductById(Integer id);

    Completable insertProduct(Product product);

    Completable updateProduct(Product product);

    Flowable<List<Item>> searchItems(String query);

    Flowable<List<Item>> getItemsByName(String name);

    Flowable<List<Item>> getAllItems();

    Flowable<List<BankAccount>> getBankAccounts();

    Completable insertBankAccounts(List<BankAccount> bankAccounts);

    Completable removeBankAccountById(Integer id);

    Completable deleteAll();

    Completable insertEmployee(Employee employee);

    Flowable<List<Employee>> getEmployees();

    Completable updateEmployee(Employee employee);

    Flowable<Employee> getEmployeeById(Integer index);

    /**
     * Each of these empties the local table of one document type, once its drafts are uploaded.
     */
    Completable clearReceipts();

    Completable clearSalesInvoices();

    Completable clearSalesOrders();

    Completable clearStockWithdrawals();

    Completable clearStockTransfers();

    Completable clearShelfInventories();
}
