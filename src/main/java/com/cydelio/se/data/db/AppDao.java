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
 * Writes return b and reads return f_2. Several tables are held in classes whose names differ from
 * the methods' names, so check the generic type, not the method name, before changing an entity.
 */
public interface AppDao {

    f_2<List<Branch>> getBranches();

    b insertBranches(List<Branch> branches);

    b clearBranches();

    b deleteBranchById(Integer id);

    f_2<List<CustomerGroup>> getCustomerGroups();

    b insertCustomerGroups(List<CustomerGroup> customerGroups);

    b deleteAllCustomerGroups();

    f_2<List<PriceStrategy>> getPriceStrategies();

    b insertPriceStrategies(List<PriceStrategy> priceStrategies);

    f_2<List<CustomerCategory>> getCustomerCategories();

    b insertCustomerCategories(List<CustomerCategory> customerCategories);

    f_2<List<Unit>> getUnits();

    b insertUnits(List<Unit> units);

    b deleteUnitById(Integer id);

    f_2<List<Currency>> getCurrencies();

    b insertCurrencies(List<Currency> currencies);

    b removeCurrencyById(Integer id);

    b insertPayment(CustomerInfo customerInfo);

    f_2<List<CustomerInfo>> getPaymentsByFlag(boolean type);

    f_2<List<CustomerInfo>> getPayments();

    /**
     * Takes a primitive int, so null cannot reach this lookup. The other single-row lookups take
     * an Integer id.
     */
    f_2<CustomerInfo> getPaymentByIndex(int index);

    f_2<List<CustomerInfo>> getPaymentsByName(String name);

    b insertPayments(List<CustomerInfo> payments);

    /**
     * A separate method from deleteAll below; callers must choose between them by name.
     */
    b clearAll();

    b insertItems(List<Item> items);

    b deleteAllItems();

    f_2<List<Store>> getStores();

    b deleteStoreById(Integer id);

    b insertStores(List<Store> stores);

    /**
     * APIUser has an insert but no read in this interface.
     */
    b insertApiUsers(List<APIUser> apiUsers);

    /**
     * "Customers" are stored as ItemDraft rows.
     */
    f_2<List<ItemDraft>> getCustomers();

    f_2<ItemDraft> getCustomerById(Integer id);

    b insertCustomer(ItemDraft itemDraft);

    b updateCustomer(ItemDraft itemDraft);

    /**
     * Both keys are Integer, so swapping productId and customerGroupId still compiles but queries
     * the wrong pair. Either key may be null.
     */
    f_2<List<QuantityDiscounts>> getQuantityDiscounts(Integer productId, Integer customerGroupId);

    b insertQuantityDiscounts(List<QuantityDiscounts> quantityDiscounts);

    /**
     * Suppliers are stored as BankAccountPost rows.
     */
    f_2<List<BankAccountPost>> getSuppliers();

    b insertSupplier(BankAccountPost bankAccountPost);

    f_2<BankAccountPost> getSupplierById(Integer id);

    b deleteSupplierById(Integer id);

    b updateSupplier(BankAccountPost bankAccountPost);

    /**
     * Invoices are stored as MemoPost rows.
     */
    b insertInvoice(MemoPost memoPost);

    f_2<List<MemoPost>> getInvoices();

    b updateInvoice(MemoPost memoPost);

    b deleteInvoiceById(Integer id);

    f_2<MemoPost> getInvoiceById(Integer id);

    f_2<List<SellingOrderType>> getSellingOrderTypes();

    b insertSellingOrderTypes(List<SellingOrderType> sellingOrderTypes);

    f_2<List<TransferType>> getTransferTypes();

    b clearTransfers();

    b clearBankAccounts();

    b clearVouchers();

    b insertTransferTypes(List<TransferType> transferTypes);

    b insertStockTypes(List<StockType> stockTypes);

    f_2<List<StockType>> getStockTypes();

    /**
     * The sync switch is a write like the others and returns b.
     */
    b setSyncEnabled(boolean enabled);

    /**
     * Warehouses are stored as StockItem rows.
     */
    b insertWarehouse(StockItem warehouse);

    b updateWarehouse(StockItem warehouse);

    f_2<List<StockItem>> getWarehouses();

    f_2<StockItem> getWarehouseById(Integer warehouseId);

    /**
     * Vouchers are stored as CheckPost2 rows.
     */
    b insertVoucher(CheckPost2 voucher);

    b updateVoucher(CheckPost2 voucher);

    f_2<List<CheckPost2>> getVouchers();

    f_2<CheckPost2> getVoucherById(Integer id);

    b insertReceipt(ReceiptPost2 receipt);

    b updateReceipt(ReceiptPost2 receipt);

    f_2<List<ReceiptPost2>> getReceipts();

    f_2<ReceiptPost2> getReceiptById(Integer id);

    /**
     * Orders are stored as SalesReturnEntity rows.
     */
    b insertOrder(SalesReturnEntity order);

    b deleteAllOrders();

    f_2<List<SalesReturnEntity>> getOrders();

    f_2<SalesReturnEntity> getOrderById(Integer id);

    b updateOrder(SalesReturnEntity order);

    f_2<List<Product>> getProducts();

    f_2<Product> getProductById(Integer id);

    b insertProduct(Product product);

    b updateProduct(Product product);

    f_2<List<Item>> searchItems(String query);

    f_2<List<Item>> getItemsByName(String name);

    f_2<List<Item>> getAllItems();

    f_2<List<BankAccount>> getBankAccounts();

    b insertBankAccounts(List<BankAccount> bankAccounts);

    b removeBankAccountById(Integer id);

    b deleteAll();

    b insertEmployee(Employee employee);

    f_2<List<Employee>> getEmployees();

    b updateEmployee(Employee employee);

    f_2<Employee> getEmployeeById(Integer index);
}
