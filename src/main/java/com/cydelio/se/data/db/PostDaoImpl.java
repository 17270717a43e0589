package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.ItemPostStockConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.QuantityDiscountsConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.BankAccountPost;
import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.db.entities.Employee;
import com.cydelio.se.data.db.entities.EntityCheckPost;
import com.cydelio.se.data.db.entities.EntityCreditMemoPost;
import com.cydelio.se.data.db.entities.EntityCustomer;
import com.cydelio.se.data.db.entities.EntityRecieptPost;
import com.cydelio.se.data.db.entities.EntitySalesInvoicePost;
import com.cydelio.se.data.db.entities.EntitySalesOrderPost;
import com.cydelio.se.data.db.entities.EntitySalesReturnPost;
import com.cydelio.se.data.db.entities.EntityShelfInventoryPost;
import com.cydelio.se.data.db.entities.EntityStockTransferPost;
import com.cydelio.se.data.db.entities.EntitystockwithDrawalPost;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.db.entities.MemoPost;
import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.db.entities.SalesOrderPost;
import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.db.entities.StockItem;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.SanadPost;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TransferType;
import com.cydelio.se.data.models.Unit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room DAO implementation: holds the type converters and builds the insert, update and delete
// statements for the post entities and the reference data.
public final class PostDaoImpl implements AppDao {
    /**
     * The database every adapter and shared statement in this class is bound to.
     */
    private final RoomDatabase __db;

    /**
     * One insertion adapter per table. Each one caches its compiled INSERT and reuses it for every
     * row it writes.
     */
    private final EntityInsertionAdapter<EntitySalesInvoicePost> __insertionAdapterOfEntitySalesInvoicePost;

    private final EntityInsertionAdapter<EntitySalesOrderPost> __insertionAdapterOfEntitySalesOrderPost;
    private final EntityInsertionAdapter<EntitySalesReturnPost> __insertionAdapterOfEntitySalesReturnPost;

    private final EntityInsertionAdapter<EntityRecieptPost> __insertionAdapterOfEntityRecieptPost;

    private final EntityInsertionAdapter<EntityCheckPost> __insertionAdapterOfEntityCheckPost;

    private final EntityInsertionAdapter<EntityCreditMemoPost> __insertionAdapterOfEntityCreditMemoPost;

    private final EntityInsertionAdapter<EntityCustomer> __insertionAdapterOfEntityCustomer;

    private final EntityInsertionAdapter<EntitystockwithDrawalPost> __insertionAdapterOfEntitystockwithDrawalPost;

    private final EntityInsertionAdapter<EntityShelfInventoryPost> __insertionAdapterOfEntityShelfInventoryPost;

    private final EntityInsertionAdapter<EntityStockTransferPost> __insertionAdapterOfEntityStockTransferPost;

    private final EntityInsertionAdapter<CustomerGroup> __insertionAdapterOfCustomerGroup;

    private final EntityInsertionAdapter<CustomerCategory> __insertionAdapterOfCustomerCategory;

    private final EntityInsertionAdapter<PriceStrategy> __insertionAdapterOfPriceStrategy;

    private final EntityInsertionAdapter<Branch> __insertionAdapterOfBranch;

    private final EntityInsertionAdapter<QuantityDiscounts> __insertionAdapterOfQuantityDiscounts;

    private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

    private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;

    private final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;

    private final EntityInsertionAdapter<StockType> __insertionAdapterOfStockType;

    private final EntityInsertionAdapter<TransferType> __insertionAdapterOfTransferType;

    private final EntityInsertionAdapter<SellingOrderType> __insertionAdapterOfSellingOrderType;

    private final EntityInsertionAdapter<APIUser> __insertionAdapterOfAPIUser;

    private final EntityInsertionAdapter<BankAccount> __insertionAdapterOfBankAccount;

    private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

    /**
     * Update adapters match rows on offlineId. The customer update adapter does the same, even
     * though the customer delete statement matches on id.
     */
    private final EntityDeletionOrUpdateAdapter<EntitySalesInvoicePost> __updateAdapterOfEntitySalesInvoicePost;
    /**
     * Each converter is a single instance shared by every adapter below. Changing its serialized
     * form changes the stored text in every table that holds that field. Rows already written in
     * the old form stay as they are.
     */
    private final AttachmentPostConverter attachmentConverter = new AttachmentPostConverter();
    private final ItemPostConverter itemConverter = new ItemPostConverter();
    private final NotePostConverter noteConverter = new NotePostConverter();
    /**
     * itemConverter2 serializes the item lists of stock withdrawal, shelf inventory and stock
     * transfer posts. Sales invoice, order and return posts use itemConverter instead.
     */
    private final ItemPostStockConverter itemConverter2 = new ItemPostStockConverter();
    /**
     * sanadConverter serializes the `invoices` lists of receipt, check and credit memo posts.
     */
    private final SanadPostConverter sanadConverter = new SanadPostConverter();
    /**
     * Used only for the quantityDiscounts list held inside an EntityCustomer row. The separate
     * QuantityDiscounts table has its own insertion adapter.
     */
    private final QuantityDiscountsConverter quantityDiscountConverter = new
            QuantityDiscountsConverter();

    private final EntityDeletionOrUpdateAdapter<EntitystockwithDrawalPost> __updateAdapterOfEntitystockwithDrawalPost;

    private final EntityDeletionOrUpdateAdapter<EntityShelfInventoryPost> __updateAdapterOfEntityShelfInventoryPost;

    private final EntityDeletionOrUpdateAdapter<EntityStockTransferPost> __updateAdapterOfEntityStockTransferPost;

    private final EntityDeletionOrUpdateAdapter<EntitySalesOrderPost> __updateAdapterOfEntitySalesOrderPost;

    private final EntityDeletionOrUpdateAdapter<EntitySalesReturnPost> __updateAdapterOfEntitySalesReturnPost;

    private final EntityDeletionOrUpdateAdapter<EntityRecieptPost> __updateAdapterOfEntityRecieptPost;

    private final EntityDeletionOrUpdateAdapter<EntityCheckPost> __updateAdapterOfEntityCheckPost;

    private final EntityDeletionOrUpdateAdapter<EntityCreditMemoPost> __updateAdapterOfEntityCreditMemoPost;

    private final EntityDeletionOrUpdateAdapter<EntityCustomer> __updateAdapterOfEntityCustomer;
    /**
     * Each shared statement is compiled once and reused. Room lends the cached copy to one caller
     * at a time, and a call that overlaps another gets a fresh statement of its own. Callers
     * acquire the statement, bind it, execute it and then release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSanads;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStockWithdrawal;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllShelf;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByIdStock;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllStock;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByIdSale;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSale;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByIdReturn;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllReturn;
    private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptPost;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllReceipt;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByIdCheck;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCheck;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByIdMemo;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMemo;
    private final SharedSQLiteStatement __preparedStmtOfDeleteCustomerById;
    private final SharedSQLiteStatement __preparedStmtOfUpdateCustomersUptaded;
    private final SharedSQLiteStatement __preparedStmtOfDeleteBankAccountById;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBankAccounts;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomers;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBranches;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomerGroups;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransferTypes;
    private final EntityDeletionOrUpdateAdapter<EntitystockwithDrawalPost> __deletionAdapterOfEntitystockwithDrawalPost;
    private final EntityDeletionOrUpdateAdapter<EntityCreditMemoPost> __deletionAdapterOfEntityCreditMemoPost;

    /**
     * Builds every adapter and shared statement once, against the given database. Each bind method
     * must stay in step with the query returned next to it.
     */
    public PostDaoImpl(RoomDatabase database) {
        __db = database;
        // Insert for EntitySalesInvoicePost: 53 columns, with offlineId first. Attachments, items
        // and notes go in as converter text; all other values are bound directly.
        __insertionAdapterOfEntitySalesInvoicePost = new EntityInsertionAdapter<EntitySalesInvoicePost>(database) {
            @Override
            public String createQuery() {
                // The first placeholder is wrapped in nullif, so an offlineId of 0 is written as
                // NULL instead of 0. If offlineId is the table's INTEGER PRIMARY KEY, SQLite then
                // assigns the next rowid, so a new post can leave offlineId at 0. OR ABORT means a
                // constraint failure, such as a duplicate key, undoes only this statement and
                // throws. Rows already written earlier in the same transaction stay in place.
                return "INSERT OR ABORT INTO `EntitySalesInvoicePost`(`offlineId`,`name`,`ename`,`id`,`salesOrderId`,`salesInvoiceReference`,`dailyType`,`salesInvoiceDescription`,`leadgerBookId`,`mht`,`autoGenerateSKU`,`currency`,`shipPerson`,`salesInvoiceDate`,`customerId`,`branchId`,`shipMobile`,`applyPurchasing`,`atsTaxValue`,`totalInvoiceValue`,`isCashInvoice`,`postTaxValue`,`addBySerial`,`vaTaxPercent`,`attatchments`,`applyFrieght`,`salesInvoiceRemarks`,`applyDiscount`,`vaTaxValue`,`convertFactor`,`priceType`,`applyMultiStors`,`totalFreight`,`isReviewed`,`transactionName`,`dailyNum`,`useOrder`,`salesInvoiceDueDate`,`totalDiscountValue`,`applySerialNumber`,`salesInvoiceType`,`items`,`totalDiscountPercent`,`applyTax`,`frieghtBy`,`contactMobile`,`notes`,`storeId`,`contactPerson`,`isPosted`,`latitude`,`longitude`,`isCorrectPlace`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes start at 1 and follow the column list in createQuery, not the
            // field order of the entity. A new column must go into the same place in both the
            // query and this method, or later values land in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement statement, EntitySalesInvoicePost value) {
                // This value fills the nullif placeholder, so 0 is stored as NULL.
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                // id is bound unchanged even when it is 0. Only offlineId goes through nullif.
                statement.bindLong(4, value.id);
                statement.bindLong(5, value.salesOrderId);
                if (value.salesInvoiceReference == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.salesInvoiceReference);
                }
                if (value.dailyType == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.dailyType);
                }
                if (value.salesInvoiceDescription == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.salesInvoiceDescription);
                }
                if (value.leadgerBookId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.leadgerBookId);
                }
                if (value.mht == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.mht);
                }
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false.
                final int _tmp = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(11, _tmp);
                statement.bindLong(12, value.currency);
                if (value.shipPerson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.shipPerson);
                }
                if (value.salesInvoiceDate == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.salesInvoiceDate);
                }
                statement.bindLong(15, value.customerId);
                statement.bindLong(16, value.branchId);
                if (value.shipMobile == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.shipMobile);
                }
                final int _tmp_1 = value.applyPurchasing ? 1 : 0;
                statement.bindLong(18, _tmp_1);
                statement.bindDouble(19, value.atsTaxValue);
                statement.bindDouble(20, value.totalInvoiceValue);
                final int _tmp_2 = value.isCashInvoice ? 1 : 0;
                statement.bindLong(21, _tmp_2);
                statement.bindDouble(22, value.postTaxValue);
                final int _tmp_3 = value.addBySerial ? 1 : 0;
                statement.bindLong(23, _tmp_3);
                statement.bindDouble(24, value.vaTaxPercent);
                // The converter turns the list into a single text value. A null result is stored
                // as SQL NULL rather than as text.
                final String _tmp_4 = attachmentConverter.serialize(value.attatchments);
                if (_tmp_4 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_4);
                }
                final int _tmp_5 = value.applyFrieght ? 1 : 0;
                statement.bindLong(26, _tmp_5);
                if (value.salesInvoiceRemarks == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.salesInvoiceRemarks);
                }
                final int _tmp_6 = value.applyDiscount ? 1 : 0;
                statement.bindLong(28, _tmp_6);
                statement.bindDouble(29, value.vaTaxValue);
                statement.bindDouble(30, value.convertFactor);
                if (value.priceType == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.priceType);
                }
                final int _tmp_7 = value.applyMultiStors ? 1 : 0;
                statement.bindLong(32, _tmp_7);
                statement.bindDouble(33, value.totalFreight);
                final int _tmp_8 = value.isReviewed ? 1 : 0;
                statement.bindLong(34, _tmp_8);
                if (value.transactionName == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.transactionName);
                }
                if (value.dailyNum == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.dailyNum);
                }
                final int _tmp_9 = value.useOrder ? 1 : 0;
                statement.bindLong(37, _tmp_9);
                if (value.salesInvoiceDueDate == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.salesInvoiceDueDate);
                }
                statement.bindDouble(39, value.totalDiscountValue);
                final int _tmp_10 = value.applySerialNumber ? 1 : 0;
                statement.bindLong(40, _tmp_10);
                if (value.salesInvoiceType == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.salesInvoiceType);
                }
                final String _tmp_11 = itemConverter.serialize(value.items);
                if (_tmp_11 == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, _tmp_11);
                }
                if (value.totalDiscountPercent == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, value.totalDiscountPercent);
                }
                final int _tmp_12 = value.applyTax ? 1 : 0;
                statement.bindLong(44, _tmp_12);
                if (value.frieghtBy == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, value.frieghtBy);
                }
                if (value.contactMobile == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, value.contactMobile);
                }
                final String _tmp_13 = noteConverter.serialize(value.notes);
                if (_tmp_13 == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, _tmp_13);
                }
                statement.bindLong(48, value.storeId);
                if (value.contactPerson == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, value.contactPerson);
                }
                final int _tmp_14 = value.isPosted ? 1 : 0;
                statement.bindLong(50, _tmp_14);
                statement.bindDouble(51, value.latitude);
                statement.bindDouble(52, value.longitude);
                final int _tmp_15 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(53, _tmp_15);
            }
        };
        // Insert for EntitySalesReturnPost: 53 columns, with offlineId first and id and userId as
        // the last two.
        __insertionAdapterOfEntitySalesReturnPost = new EntityInsertionAdapter<EntitySalesReturnPost>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EntitySalesReturnPost`(`offlineId`,`name`,`ename`,`autoGenerateSKU`,`salesInvoiceId`,`branchId`,`storeId`,`customerId`,`salesOrderId`,`currency`,`convertFactor`,`salesReturnReference`,`salesReturnDate`,`salesReturnDescription`,`priceType`,`frieghtBy`,`transactionName`,`contactPerson`,`contactMobile`,`shipPerson`,`shipMobile`,`salesReturnRemark`,`leadgerBookId`,`useOrder`,`applyTax`,`applyFrieght`,`applyDiscount`,`applyMultiStors`,`applyPurchasing`,`applySerialNumber`,`addBySerial`,`dailyType`,`dailyNum`,`isPosted`,`postDate`,`atsTaxValue`,`postTaxValue`,`mht`,`totalDiscountValue`,`totalDiscountPercent`,`totalFreight`,`vaTaxPercent`,`vaTaxValue`,`totalInvoiceValue`,`latitude`,`longitude`,`isCorrectPlace`,`isReviewed`,`attatchments`,`notes`,`items`,`id`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntitySalesReturnPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                final int _tmp = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, value.salesInvoiceId);
                statement.bindLong(6, value.branchId);
                statement.bindLong(7, value.storeId);
                statement.bindLong(8, value.customerId);
                statement.bindLong(9, value.salesOrderId);
                statement.bindLong(10, value.currency);
                statement.bindDouble(11, value.convertFactor);
                if (value.salesReturnReference == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.salesReturnReference);
                }
                if (value.salesReturnDate == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.salesReturnDate);
                }
                if (value.salesReturnDescription == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.salesReturnDescription);
                }
                // Unlike the sales invoice table, priceType, frieghtBy, leadgerBookId, dailyType
                // and mht are bound as integers here, and totalDiscountPercent as a double. The
                // stored type follows each entity's Java field type.
                statement.bindLong(15, value.priceType);
                statement.bindLong(16, value.frieghtBy);
                if (value.transactionName == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.transactionName);
                }
                if (value.contactPerson == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.contactPerson);
                }
                if (value.contactMobile == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.contactMobile);
                }
                if (value.shipPerson == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.shipPerson);
                }
                if (value.shipMobile == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.shipMobile);
                }
                if (value.salesReturnRemark == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.salesReturnRemark);
                }
                statement.bindLong(23, value.leadgerBookId);
                final int _tmp_1 = value.useOrder ? 1 : 0;
                statement.bindLong(24, _tmp_1);
                final int _tmp_2 = value.applyTax ? 1 : 0;
                statement.bindLong(25, _tmp_2);
                final int _tmp_3 = value.applyFrieght ? 1 : 0;
                statement.bindLong(26, _tmp_3);
                final int _tmp_4 = value.applyDiscount ? 1 : 0;
                statement.bindLong(27, _tmp_4);
                final int _tmp_5 = value.applyMultiStors ? 1 : 0;
                statement.bindLong(28, _tmp_5);
                final int _tmp_6 = value.applyPurchasing ? 1 : 0;
                statement.bindLong(29, _tmp_6);
                final int _tmp_7 = value.applySerialNumber ? 1 : 0;
                statement.bindLong(30, _tmp_7);
                final int _tmp_8 = value.addBySerial ? 1 : 0;
                statement.bindLong(31, _tmp_8);
                statement.bindLong(32, value.dailyType);
                if (value.dailyNum == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.dailyNum);
                }
                final int _tmp_9 = value.isPosted ? 1 : 0;
                statement.bindLong(34, _tmp_9);
                if (value.postDate == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.postDate);
                }
                statement.bindDouble(36, value.atsTaxValue);
                statement.bindDouble(37, value.postTaxValue);
                statement.bindLong(38, value.mht);
                statement.bindDouble(39, value.totalDiscountValue);
                statement.bindDouble(40, value.totalDiscountPercent);
                statement.bindDouble(41, value.totalFreight);
                statement.bindDouble(42, value.vaTaxPercent);
                statement.bindDouble(43, value.vaTaxValue);
                statement.bindDouble(44, value.totalInvoiceValue);
                statement.bindDouble(45, value.latitude);
                statement.bindDouble(46, value.longitude);
                final int _tmp_10 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(47, _tmp_10);
                final int _tmp_11 = value.isReviewed ? 1 : 0;
                statement.bindLong(48, _tmp_11);
                final String _tmp_12 = attachmentConverter.serialize(value.attatchments);
                if (_tmp_12 == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, _tmp_12);
                }
                final String _tmp_13 = noteConverter.serialize(value.notes);
                if (_tmp_13 == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, _tmp_13);
                }
                final String _tmp_14 = itemConverter.serialize(value.items);
                if (_tmp_14 == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, _tmp_14);
                }
                statement.bindLong(52, value.id);
                statement.bindLong(53, value.userId);
            }
        };
        // Insert for EntityRecieptPost: 27 columns. The attachments, notes and invoices lists are
        // stored as converter text.
        __insertionAdapterOfEntityRecieptPost = new EntityInsertionAdapter<EntityRecieptPost>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EntityRecieptPost`(`offlineId`,`name`,`ename`,`id`,`attachments`,`notes`,`invoices`,`infoReceiptNumber`,`autoGenerateSKU`,`infoReceiptDate`,`infoReceiptBranch`,`infoReceiptCustomerName`,`infoReceiptValue`,`infoReceiptStatement`,`convertFactor`,`isReviewed`,`currency`,`dailyType`,`dailyDate`,`isPosted`,`dailyNum`,`salesOrderId`,`accountId`,`latitude`,`longitude`,`isCorrectPlace`,`leadgerBookId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityRecieptPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                statement.bindLong(4, value.id);
                final String _tmp = attachmentConverter.serialize(value.attachments);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                final String _tmp_1 = noteConverter.serialize(value.notes);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final String _tmp_2 = sanadConverter.serialize(value.invoices);
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                if (value.infoReceiptNumber == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.infoReceiptNumber);
                }
                final int _tmp_3 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                if (value.infoReceiptDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.infoReceiptDate);
                }
                statement.bindLong(11, value.infoReceiptBranch);
                statement.bindLong(12, value.infoReceiptCustomerName);
                statement.bindDouble(13, value.infoReceiptValue);
                if (value.infoReceiptStatement == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.infoReceiptStatement);
                }
                statement.bindDouble(15, value.convertFactor);
                final Integer _tmp_4;
                // isReviewed is a nullable Boolean on receipts. A null stays NULL in the column
                // instead of turning into 0, so the column can hold three states: NULL, 0 or 1.
                // Readers must not treat NULL as false.
                if (value.isReviewed == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.isReviewed ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_4);
                }
                statement.bindLong(17, value.currency);
                statement.bindLong(18, value.dailyType);
                if (value.dailyDate == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.dailyDate);
                }
                final int _tmp_5 = value.isPosted ? 1 : 0;
                statement.bindLong(20, _tmp_5);
                if (value.dailyNum == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.dailyNum);
                }
                statement.bindLong(22, value.salesOrderId);
                statement.bindLong(23, value.accountId);
                statement.bindDouble(24, value.latitude);
                statement.bindDouble(25, value.longitude);
                final int _tmp_6 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(26, _tmp_6);
                statement.bindLong(27, value.leadgerBookId);
            }
        };
        // Insert for EntityCheckPost: 22 columns. It has checkDueDate but no isPosted, dailyNum or
        // ledger book column.
        __insertionAdapterOfEntityCheckPost = new EntityInsertionAdapter<EntityCheckPost>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EntityCheckPost`(`offlineId`,`name`,`ename`,`id`,`autoGenerateSKU`,`attachments`,`notes`,`invoices`,`infoReceiptNumber`,`infoReceiptDate`,`infoReceiptBranch`,`infoReceiptCustomerName`,`infoReceiptValue`,`infoReceiptStatement`,`convertFactor`,`currency`,`accountId`,`checkDueDate`,`latitude`,`longitude`,`isCorrectPlace`,`isReviewed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityCheckPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                statement.bindLong(4, value.id);
                final int _tmp = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(5, _tmp);
                final String _tmp_1 = attachmentConverter.serialize(value.attachments);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final String _tmp_2 = noteConverter.serialize(value.notes);
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                final String _tmp_3 = sanadConverter.serialize(value.invoices);
                if (_tmp_3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_3);
                }
                if (value.infoReceiptNumber == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.infoReceiptNumber);
                }
                if (value.infoReceiptDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.infoReceiptDate);
                }
                statement.bindLong(11, value.infoReceiptBranch);
                statement.bindLong(12, value.infoReceiptCustomerName);
                statement.bindDouble(13, value.infoReceiptValue);
                if (value.infoReceiptStatement == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.infoReceiptStatement);
                }
                statement.bindLong(15, value.convertFactor);
                statement.bindLong(16, value.currency);
                statement.bindLong(17, value.accountId);
                if (value.checkDueDate == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.checkDueDate);
                }
                statement.bindDouble(19, value.latitude);
                statement.bindDouble(20, value.longitude);
                final int _tmp_4 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(21, _tmp_4);
                final int _tmp_5 = value.isReviewed ? 1 : 0;
                statement.bindLong(22, _tmp_5);
            }
        };
        // Insert for EntityCreditMemoPost: 27 columns, including vaTaxPercent, vaTaxValue and mht.
        __insertionAdapterOfEntityCreditMemoPost = new EntityInsertionAdapter<EntityCreditMemoPost>(database) {
            @Override
            public String createQuery() {
                // On credit memos the column is spelled `ledgerBookId`. The invoice, return and
                // receipt tables use `leadgerBookId`, so SQL written for one spelling does not
                // match the other.
                return "INSERT OR ABORT INTO `EntityCreditMemoPost`(`offlineId`,`name`,`ename`,`id`,`attachments`,`notes`,`invoices`,`infoReceiptNumber`,`infoReceiptDate`,`infoReceiptBranch`,`infoReceiptCustomerName`,`infoReceiptValue`,`infoReceiptStatement`,`salesOrderId`,`convertFactor`,`ledgerBookId`,`currency`,`accountId`,`vaTaxPercent`,`vaTaxValue`,`mht`,`isReviewed`,`autoGenerateSKU`,`isPosted`,`latitude`,`longitude`,`isCorrectPlace`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityCreditMemoPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                statement.bindLong(4, value.id);
                final String _tmp = attachmentConverter.serialize(value.attachments);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                final String _tmp_1 = noteConverter.serialize(value.notes);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final String _tmp_2 = sanadConverter.serialize(value.invoices);
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                if (value.infoReceiptNumber == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.infoReceiptNumber);
                }
                if (value.infoReceiptDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.infoReceiptDate);
                }
                statement.bindLong(10, value.infoReceiptBranch);
                statement.bindLong(11, value.infoReceiptCustomerName);
                statement.bindDouble(12, value.infoReceiptValue);
                if (value.infoReceiptStatement == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.infoReceiptStatement);
                }
                statement.bindLong(14, value.salesOrderId);
                statement.bindLong(15, value.convertFactor);
                statement.bindLong(16, value.ledgerBookId);
                statement.bindLong(17, value.currency);
                statement.bindLong(18, value.accountId);
                statement.bindDouble(19, value.vaTaxPercent);
                statement.bindDouble(20, value.vaTaxValue);
                if (value.mht == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.mht);
                }
                final int _tmp_3 = value.isReviewed ? 1 : 0;
                statement.bindLong(22, _tmp_3);
                final int _tmp_4 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(23, _tmp_4);
                final int _tmp_5 = value.isPosted ? 1 : 0;
                statement.bindLong(24, _tmp_5);
                statement.bindDouble(25, value.latitude);
                statement.bindDouble(26, value.longitude);
                final int _tmp_6 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(27, _tmp_6);
            }
        };
        // Insert for EntityCustomer: 80 columns. The field syncedId is stored in the column
        // `Synced_ID`.
        __insertionAdapterOfEntityCustomer = new EntityInsertionAdapter<EntityCustomer>(database) {
            @Override
            public String createQuery() {
                // Here offlineId is the 32nd column, so nullif wraps the 32nd placeholder rather
                // than the first. Moving offlineId in the column list means moving nullif to the
                // matching placeholder. Every other value, id included, is stored exactly as
                // bound, so an id of 0 is stored as 0.
                return "INSERT OR ABORT INTO `EntityCustomer`(`isUptaded`,`isPosted`,`userId`,`lastSalesInvoiceDate`,`itemBarcode`,`lastSandLinkDate`,`totalBalance`,`nonPostedBalance`,`balance`,`priceType`,`groupCode`,`groupName`,`groupEnName`,`nonPaidSalesInvoiceAmount`,`thisMonthInvoicesAmount`,`lastMonthInvoicesAmount`,`thinsInvoicesAmount`,`lastThreeMonthesInvoicesAmmount`,`lastTowMonthesInvoicesAmmount`,`lastMonthInvoicesAmmount`,`isImportant`,`autoGenerateSKU`,`importantUserId`,`importantDate`,`lastModifiedUserId`,`lastModifiedDate`,`isSync`,`syncUserId`,`syncDate`,`syncInvoice`,`enterDate`,`offlineId`,`id`,`quantityDiscounts`,`code`,`name`,`address`,`phone`,`mobile`,`type`,`email`,`fax`,`address2`,`mofoed1`,`mofoed2`,`mobile2`,`remarks`,`account`,`stop`,`currencyType`,`accountType`,`discount`,`enName`,`rollCode`,`patientPercent`,`patientParentPercent`,`patientWifePercent`,`isDefault`,`userCode`,`isReviewed`,`categoryCode`,`customerGroupId`,`taxType`,`ifn`,`ice`,`empId`,`soPaymentToInvoice`,`cashOnly`,`isLimit`,`limitType`,`value`,`isTerms`,`termsCondition`,`terms`,`discountQuantity`,`latitude`,`longitude`,`googleAddress`,`imageUrl`,`Synced_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityCustomer value) {
                final int _tmp = value.isUptaded ? 1 : 0;
                statement.bindLong(1, _tmp);
                final int _tmp_1 = value.isPosted ? 1 : 0;
                statement.bindLong(2, _tmp_1);
                statement.bindLong(3, value.userId);
                if (value.lastSalesInvoiceDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.lastSalesInvoiceDate);
                }
                if (value.itemBarcode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.itemBarcode);
                }
                if (value.lastSandLinkDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.lastSandLinkDate);
                }
                statement.bindDouble(7, value.totalBalance);
                statement.bindDouble(8, value.nonPostedBalance);
                statement.bindDouble(9, value.balance);
                statement.bindLong(10, value.priceType);
                if (value.groupCode == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.groupCode);
                }
                if (value.groupName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.groupName);
                }
                if (value.groupEnName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.groupEnName);
                }
                statement.bindDouble(14, value.nonPaidSalesInvoiceAmount);
                statement.bindDouble(15, value.thisMonthInvoicesAmount);
                statement.bindDouble(16, value.lastMonthInvoicesAmount);
                statement.bindDouble(17, value.thinsInvoicesAmount);
                statement.bindDouble(18, value.lastThreeMonthesInvoicesAmmount);
                statement.bindDouble(19, value.lastTowMonthesInvoicesAmmount);
                statement.bindDouble(20, value.lastMonthInvoicesAmmount);
                final int _tmp_2 = value.isImportant ? 1 : 0;
                statement.bindLong(21, _tmp_2);
                final int _tmp_3 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(22, _tmp_3);
                statement.bindLong(23, value.importantUserId);
                if (value.importantDate == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.importantDate);
                }
                statement.bindLong(25, value.lastModifiedUserId);
                if (value.lastModifiedDate == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.lastModifiedDate);
                }
                final int _tmp_4 = value.isSync ? 1 : 0;
                statement.bindLong(27, _tmp_4);
                statement.bindLong(28, value.syncUserId);
                if (value.syncDate == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.syncDate);
                }
                if (value.syncInvoice == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.syncInvoice);
                }
                if (value.enterDate == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.enterDate);
                }
                // Fills the nullif placeholder, so an offlineId of 0 becomes NULL in the stored
                // row. The id on the next line is bound unchanged.
                statement.bindLong(32, value.offlineId);
                statement.bindLong(33, value.id);
                final String _tmp_5 = quantityDiscountConverter.serialize(value.quantityDiscounts);
                if (_tmp_5 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp_5);
                }
                if (value.code == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.code);
                }
                if (value.name == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.name);
                }
                if (value.address == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.address);
                }
                if (value.phone == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.phone);
                }
                if (value.mobile == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.mobile);
                }
                if (value.type == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.type);
                }
                if (value.email == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.email);
                }
                if (value.fax == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.fax);
                }
                if (value.address2 == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, value.address2);
                }
                if (value.mofoed1 == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, value.mofoed1);
                }
                if (value.mofoed2 == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, value.mofoed2);
                }
                if (value.mobile2 == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, value.mobile2);
                }
                if (value.remarks == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, value.remarks);
                }
                if (value.account == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, value.account);
                }
                final int _tmp_6 = value.stop ? 1 : 0;
                statement.bindLong(49, _tmp_6);
                statement.bindLong(50, value.currencyType);
                if (value.accountType == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, value.accountType);
                }
                if (value.discount == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, value.discount);
                }
                if (value.enName == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, value.enName);
                }
                statement.bindLong(54, value.rollCode);
                statement.bindDouble(55, value.patientPercent);
                statement.bindDouble(56, value.patientParentPercent);
                statement.bindDouble(57, value.patientWifePercent);
                final int _tmp_7 = value.isDefault ? 1 : 0;
                statement.bindLong(58, _tmp_7);
                statement.bindLong(59, value.userCode);
                final int _tmp_8 = value.isReviewed ? 1 : 0;
                statement.bindLong(60, _tmp_8);
                if (value.categoryCode == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, value.categoryCode);
                }
                statement.bindLong(62, value.customerGroupId);
                statement.bindLong(63, value.taxType);
                if (value.ifn == null) {
                    statement.bindNull(64);
                } else {
                    statement.bindString(64, value.ifn);
                }
                if (value.ice == null) {
                    statement.bindNull(65);
                } else {
                    statement.bindString(65, value.ice);
                }
                statement.bindLong(66, value.empId);
                final int _tmp_9 = value.soPaymentToInvoice ? 1 : 0;
                statement.bindLong(67, _tmp_9);
                final int _tmp_10 = value.cashOnly ? 1 : 0;
                statement.bindLong(68, _tmp_10);
                final Integer _tmp_11;
                // isLimit is a nullable Boolean and keeps three states in the column: NULL, 0 or
                // 1. Every other customer flag is always stored as 0 or 1.
                if (value.isLimit == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.isLimit ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    statement.bindNull(69);
                } else {
                    statement.bindLong(69, _tmp_11);
                }
                statement.bindLong(70, value.limitType);
                if (value.value == null) {
                    statement.bindNull(71);
                } else {
                    statement.bindString(71, value.value);
                }
                final int _tmp_12 = value.isTerms ? 1 : 0;
                statement.bindLong(72, _tmp_12);
                statement.bindLong(73, value.termsCondition);
                if (value.terms == null) {
                    statement.bindNull(74);
                } else {
                    statement.bindString(74, value.terms);
                }
                final int _tmp_13 = value.discountQuantity ? 1 : 0;
                statement.bindLong(75, _tmp_13);
                statement.bindDouble(76, value.latitude);
                statement.bindDouble(77, value.longitude);
                if (value.googleAddress == null) {
                    statement.bindNull(78);
                } else {
                    statement.bindString(78, value.googleAddress);
                }
                if (value.imageUrl == null) {
                    statement.bindNull(79);
                } else {
                    statement.bindString(79, value.imageUrl);
                }
                // The Java field is syncedId, but the column is `Synced_ID`. Renaming either side
                // means changing both the query strings and this bind.
                if (value.syncedId == null) {
                    statement.bindNull(80);
                } else {
                    statement.bindString(80, value.syncedId);
                }
            }
        };
        // Insert for EntitystockwithDrawalPost: 33 columns. Its items are written through
        // itemConverter2.
        __insertionAdapterOfEntitystockwithDrawalPost = new EntityInsertionAdapter<EntitystockwithDrawalPost>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EntitystockwithDrawalPost`(`offlineId`,`name`,`ename`,`id`,`branchId`,`customerId`,`storeId`,`stockWithdrawalTypeId`,`stockWithdrawalReference`,`stockWithdrawalDate`,`stockWithdrawalDescription`,`transactionName`,`contactPerson`,`contactMobile`,`shipPerson`,`shipMobile`,`stockWithdrawalRemarks`,`useOrder`,`applySerialNumber`,`addBySerial`,`dailyType`,`dailyNum`,`isReviewed`,`reviewUserId`,`reviewDate`,`isPosted`,`latitude`,`longitude`,`isCorrectPlace`,`items`,`autoGenerateSKU`,`attatchments`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntitystockwithDrawalPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                statement.bindLong(4, value.id);
                statement.bindLong(5, value.branchId);
                statement.bindLong(6, value.customerId);
                statement.bindLong(7, value.storeId);
                statement.bindLong(8, value.stockWithdrawalTypeId);
                if (value.stockWithdrawalReference == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.stockWithdrawalReference);
                }
                if (value.stockWithdrawalDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.stockWithdrawalDate);
                }
                if (value.stockWithdrawalDescription == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.stockWithdrawalDescription);
                }
                if (value.transactionName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.transactionName);
                }
                if (value.contactPerson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.contactPerson);
                }
                if (value.contactMobile == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.contactMobile);
                }
                if (value.shipPerson == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.shipPerson);
                }
                if (value.shipMobile == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.shipMobile);
                }
                if (value.stockWithdrawalRemarks == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.stockWithdrawalRemarks);
                }
                final int _tmp = value.useOrder ? 1 : 0;
                statement.bindLong(18, _tmp);
                final int _tmp_1 = value.applySerialNumber ? 1 : 0;
                statement.bindLong(19, _tmp_1);
                final int _tmp_2 = value.addBySerial ? 1 : 0;
                statement.bindLong(20, _tmp_2);
                statement.bindLong(21, value.dailyType);
                if (value.dailyNum == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.dailyNum);
                }
                final int _tmp_3 = value.isReviewed ? 1 : 0;
                statement.bindLong(23, _tmp_3);
                statement.bindLong(24, value.reviewUserId);
                if (value.reviewDate == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.reviewDate);
                }
                final int _tmp_4 = value.isPosted ? 1 : 0;
                statement.bindLong(26, _tmp_4);
                statement.bindDouble(27, value.latitude);
                statement.bindDouble(28, value.longitude);
                final int _tmp_5 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(29, _tmp_5);
                final String _tmp_6 = itemConverter2.serialize(value.items);
                if (_tmp_6 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_6);
                }
                final int _tmp_7 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(31, _tmp_7);
                final String _tmp_8 = attachmentConverter.serialize(value.attatchments);
                if (_tmp_8 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_8);
                }
                final String _tmp_9 = noteConverter.serialize(value.notes);
                if (_tmp_9 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, _tmp_9);
                }
            }
        };
        // Insert for EntityShelfInventoryPost: 32 columns. It has no storeId column but adds
        // printDirect.
        __insertionAdapterOfEntityShelfInventoryPost = new EntityInsertionAdapter<EntityShelfInventoryPost>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EntityShelfInventoryPost`(`offlineId`,`name`,`ename`,`id`,`branchId`,`customerId`,`shelfInventoryReference`,`shelfInventoryDate`,`shelfInventoryDescription`,`transactionName`,`contactPerson`,`contactMobile`,`shipPerson`,`shipMobile`,`shelfInventoryRemarks`,`useOrder`,`applySerialNumber`,`addBySerial`,`dailyType`,`dailyNum`,`isReviewed`,`reviewUserId`,`reviewDate`,`isPosted`,`latitude`,`longitude`,`isCorrectPlace`,`autoGenerateSKU`,`printDirect`,`items`,`attatchments`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityShelfInventoryPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                statement.bindLong(4, value.id);
                statement.bindLong(5, value.branchId);
                statement.bindLong(6, value.customerId);
                if (value.shelfInventoryReference == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.shelfInventoryReference);
                }
                if (value.shelfInventoryDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.shelfInventoryDate);
                }
                if (value.shelfInventoryDescription == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.shelfInventoryDescription);
                }
                if (value.transactionName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.transactionName);
                }
                if (value.contactPerson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.contactPerson);
                }
                if (value.contactMobile == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.contactMobile);
                }
                if (value.shipPerson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.shipPerson);
                }
                if (value.shipMobile == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.shipMobile);
                }
                if (value.shelfInventoryRemarks == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.shelfInventoryRemarks);
                }
                final int _tmp = value.useOrder ? 1 : 0;
                statement.bindLong(16, _tmp);
                final int _tmp_1 = value.applySerialNumber ? 1 : 0;
                statement.bindLong(17, _tmp_1);
                final int _tmp_2 = value.addBySerial ? 1 : 0;
                statement.bindLong(18, _tmp_2);
                statement.bindLong(19, value.dailyType);
                if (value.dailyNum == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.dailyNum);
                }
                final int _tmp_3 = value.isReviewed ? 1 : 0;
                statement.bindLong(21, _tmp_3);
                statement.bindLong(22, value.reviewUserId);
                if (value.reviewDate == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.reviewDate);
                }
                final int _tmp_4 = value.isPosted ? 1 : 0;
                statement.bindLong(24, _tmp_4);
                statement.bindDouble(25, value.latitude);
                statement.bindDouble(26, value.longitude);
                final int _tmp_5 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(27, _tmp_5);
                final int _tmp_6 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(28, _tmp_6);
                final int _tmp_7 = value.printDirect ? 1 : 0;
                statement.bindLong(29, _tmp_7);
                final String _tmp_8 = itemConverter2.serialize(value.items);
                if (_tmp_8 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_8);
                }
                final String _tmp_9 = attachmentConverter.serialize(value.attatchments);
                if (_tmp_9 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, _tmp_9);
                }
                final String _tmp_10 = noteConverter.serialize(value.notes);
                if (_tmp_10 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_10);
                }
            }
        };
        // Insert for EntityStockTransferPost: 32 columns. It has no name or ename columns but adds
        // toBranchId and toStoreId for the destination.
        __insertionAdapterOfEntityStockTransferPost = new EntityInsertionAdapter<EntityStockTransferPost>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EntityStockTransferPost`(`offlineId`,`id`,`branchId`,`storeId`,`toBranchId`,`toStoreId`,`stockTransferTypeId`,`stockTransferReference`,`stockTransferDate`,`stockTransferDescription`,`transactionName`,`contactPerson`,`contactMobile`,`shipPerson`,`shipMobile`,`stockTransferRemarks`,`useOrder`,`applySerialNumber`,`addBySerial`,`dailyType`,`dailyNum`,`isReviewed`,`reviewUserId`,`reviewDate`,`isPosted`,`latitude`,`longitude`,`isCorrectPlace`,`autoGenerateSKU`,`items`,`attatchments`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityStockTransferPost value) {
                statement.bindLong(1, value.offlineId);
                statement.bindLong(2, value.id);
                statement.bindLong(3, value.branchId);
                statement.bindLong(4, value.storeId);
                statement.bindLong(5, value.toBranchId);
                statement.bindLong(6, value.toStoreId);
                statement.bindLong(7, value.stockTransferTypeId);
                if (value.stockTransferReference == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.stockTransferReference);
                }
                if (value.stockTransferDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.stockTransferDate);
                }
                if (value.stockTransferDescription == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.stockTransferDescription);
                }
                if (value.transactionName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.transactionName);
                }
                if (value.contactPerson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.contactPerson);
                }
                if (value.contactMobile == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.contactMobile);
                }
                if (value.shipPerson == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.shipPerson);
                }
                if (value.shipMobile == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.shipMobile);
                }
                if (value.stockTransferRemarks == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.stockTransferRemarks);
                }
                final int _tmp = value.useOrder ? 1 : 0;
                statement.bindLong(17, _tmp);
                final int _tmp_1 = value.applySerialNumber ? 1 : 0;
                statement.bindLong(18, _tmp_1);
                final int _tmp_2 = value.addBySerial ? 1 : 0;
                statement.bindLong(19, _tmp_2);
                statement.bindLong(20, value.dailyType);
                if (value.dailyNum == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.dailyNum);
                }
                final int _tmp_3 = value.isReviewed ? 1 : 0;
                statement.bindLong(22, _tmp_3);
                statement.bindLong(23, value.reviewUserId);
                if (value.reviewDate == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.reviewDate);
                }
                final int _tmp_4 = value.isPosted ? 1 : 0;
                statement.bindLong(25, _tmp_4);
                statement.bindDouble(26, value.latitude);
                statement.bindDouble(27, value.longitude);
                final int _tmp_5 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(28, _tmp_5);
                final int _tmp_6 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(29, _tmp_6);
                final String _tmp_7 = itemConverter2.serialize(value.items);
                if (_tmp_7 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_7);
                }
                final String _tmp_8 = attachmentConverter.serialize(value.attatchments);
                if (_tmp_8 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, _tmp_8);
                }
                final String _tmp_9 = noteConverter.serialize(value.notes);
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
            }
        };
        // Insert for EntitySalesOrderPost: 48 columns. The three converter lists come right after
        // name and ename, and id sits near the end.
        __insertionAdapterOfEntitySalesOrderPost = new EntityInsertionAdapter<EntitySalesOrderPost>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `EntitySalesOrderPost`(`offlineId`,`name`,`ename`,`items`,`attatchments`,`notes`,`autoGenerateSKU`,`branchId`,`customerId`,`hideClose`,`salesOrderTypeId`,`salesOrderReferance`,`salesOrderDate`,`salesOrderDueDate`,`salesOrderDescription`,`priceTypeId`,`frieghtBy`,`transactionName`,`contactPerson`,`contactMobile`,`shipPerson`,`shipMobile`,`convertFactor`,`currency`,`salesOrderRemarks`,`applyTax`,`applyFrieght`,`useOrder`,`applyDiscount`,`applySerialNumber`,`addBySerial`,`dailyType`,`dailyNum`,`isPosted`,`atsTaxValue`,`postTaxValue`,`mht`,`totalDiscountValue`,`totalDiscountPercent`,`totalFreight`,`vaTaxPercent`,`vaTaxValue`,`totalInvoiceValue`,`latitude`,`longitude`,`isCorrectPlace`,`id`,`isReviewed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntitySalesOrderPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                final String _tmp = itemConverter.serialize(value.items);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                final String _tmp_1 = attachmentConverter.serialize(value.attatchments);
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_1);
                }
                final String _tmp_2 = noteConverter.serialize(value.notes);
                if (_tmp_2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_2);
                }
                final int _tmp_3 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(7, _tmp_3);
                statement.bindLong(8, value.branchId);
                statement.bindLong(9, value.customerId);
                final int _tmp_4 = value.hideClose ? 1 : 0;
                statement.bindLong(10, _tmp_4);
                statement.bindLong(11, value.salesOrderTypeId);
                if (value.salesOrderReferance == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.salesOrderReferance);
                }
                if (value.salesOrderDate == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.salesOrderDate);
                }
                if (value.salesOrderDueDate == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.salesOrderDueDate);
                }
                if (value.salesOrderDescription == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.salesOrderDescription);
                }
                // In sales orders, priceTypeId, frieghtBy and mht are bound as integers, and
                // totalDiscountPercent as a double.
                statement.bindLong(16, value.priceTypeId);
                statement.bindLong(17, value.frieghtBy);
                if (value.transactionName == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.transactionName);
                }
                if (value.contactPerson == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.contactPerson);
                }
                if (value.contactMobile == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.contactMobile);
                }
                if (value.shipPerson == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.shipPerson);
                }
                if (value.shipMobile == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.shipMobile);
                }
                statement.bindDouble(23, value.convertFactor);
                statement.bindLong(24, value.currency);
                if (value.salesOrderRemarks == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.salesOrderRemarks);
                }
                final int _tmp_5 = value.applyTax ? 1 : 0;
                statement.bindLong(26, _tmp_5);
                final int _tmp_6 = value.applyFrieght ? 1 : 0;
                statement.bindLong(27, _tmp_6);
                final int _tmp_7 = value.useOrder ? 1 : 0;
                statement.bindLong(28, _tmp_7);
                final int _tmp_8 = value.applyDiscount ? 1 : 0;
                statement.bindLong(29, _tmp_8);
                final int _tmp_9 = value.applySerialNumber ? 1 : 0;
                statement.bindLong(30, _tmp_9);
                final int _tmp_10 = value.addBySerial ? 1 : 0;
                statement.bindLong(31, _tmp_10);
                statement.bindLong(32, value.dailyType);
                if (value.dailyNum == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.dailyNum);
                }
                final int _tmp_11 = value.isPosted ? 1 : 0;
                statement.bindLong(34, _tmp_11);
                statement.bindDouble(35, value.atsTaxValue);
                statement.bindDouble(36, value.postTaxValue);
                statement.bindLong(37, value.mht);
                statement.bindDouble(38, value.totalDiscountValue);
                statement.bindDouble(39, value.totalDiscountPercent);
                statement.bindDouble(40, value.totalFreight);
                statement.bindDouble(41, value.vaTaxPercent);
                statement.bindDouble(42, value.vaTaxValue);
                statement.bindDouble(43, value.totalInvoiceValue);
                statement.bindDouble(44, value.latitude);
                statement.bindDouble(45, value.longitude);
                final int _tmp_12 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(46, _tmp_12);
                statement.bindLong(47, value.id);
                final int _tmp_13 = value.isReviewed ? 1 : 0;
                statement.bindLong(48, _tmp_13);
            }
        };
        // The reference-data inserts below take their key exactly as bound, with no nullif. The
        // caller supplies every key. With OR ABORT, a row that breaks a uniqueness constraint
        // throws instead of replacing the stored one.
        __insertionAdapterOfCustomerGroup = new EntityInsertionAdapter<CustomerGroup>(database) {
            @Override
            public String createQuery() {
                // The English name column is `customer_Group_ENNAME`, matching the field name.
                return "INSERT OR ABORT INTO `CustomerGroup`(`id`,`code`,`name`,`customer_Group_ENNAME`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomerGroup value) {
                statement.bindLong(1, value.id);
                if (value.code == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.code);
                }
                if (value.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.name);
                }
                if (value.customer_Group_ENNAME == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.customer_Group_ENNAME);
                }
            }
        };
        __insertionAdapterOfCustomerCategory = new EntityInsertionAdapter<CustomerCategory>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `CustomerCategory`(`id`,`code`,`name`,`eName`) VALUES " +
                        "(?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomerCategory value) {
                statement.bindLong(1, value.id);
                if (value.code == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.code);
                }
                if (value.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.name);
                }
                if (value.eName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.eName);
                }
            }
        };
        __insertionAdapterOfPriceStrategy = new EntityInsertionAdapter<PriceStrategy>(database) {
            @Override
            public String createQuery() {
                // The key price_Id is the last column here. isDefault and isDeleted are stored as
                // text, not as 1 or 0.
                return "INSERT OR ABORT INTO `PriceStrategy`(`price_Code`,`price_EnName`,`price_Name`," + "`isDefault`,`mainPrice_Id`,`isDeleted`,`price_Id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PriceStrategy value) {
                if (value.price_Code == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.price_Code);
                }
                if (value.price_EnName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.price_EnName);
                }
                if (value.price_Name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.price_Name);
                }
                if (value.isDefault == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.isDefault);
                }
                if (value.mainPrice_Id == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.mainPrice_Id);
                }
                if (value.isDeleted == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.isDeleted);
                }
                statement.bindLong(7, value.price_Id);
            }
        };
        __insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(database) {
            @Override
            public String createQuery() {
                // The key branchId is the last of the 3 columns.
                return "INSERT OR ABORT INTO `Branch`(`branchName`,`enName`,`branchId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Branch value) {
                if (value.branchName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.branchName);
                }
                if (value.enName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.enName);
                }
                statement.bindLong(3, value.branchId);
            }
        };
        __insertionAdapterOfQuantityDiscounts = new EntityInsertionAdapter<QuantityDiscounts>(database) {
            @Override
            public String createQuery() {
                // quantityFrom, quantityTo and deduction are stored as doubles. For example, a
                // range of 10.0 to 20.0 with a deduction of 1.5 is bound as exactly those three
                // doubles, in that order, after itemId.
                return "INSERT OR ABORT INTO `QuantityDiscounts`" + "(`id`,`customerId`,`itemName`,`itemEName`,`itemId`,`quantityFrom`,`quantityTo`," + "`deduction`)" + " VALUES (?,?,?,?," + "?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuantityDiscounts value) {
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.customerId);
                if (value.itemName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.itemName);
                }
                if (value.itemEName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.itemEName);
                }
                statement.bindLong(5, value.itemId);
                statement.bindDouble(6, value.quantityFrom);
                statement.bindDouble(7, value.quantityTo);
                statement.bindDouble(8, value.deduction);
            }
        };
        __insertionAdapterOfItem = new EntityInsertionAdapter<Item>(database) {
            @Override
            public String createQuery() {
                // 55 columns. Prices and percentages are doubles, unit codes and ids are integers,
                // and the rest, flags such as item_Stop, isPOS and isKitchen included, are stored
                // as text.
                return "INSERT OR ABORT INTO `Item`(`item_SecondUnit_RetailPrice`,`cb`,`item_FirstUnit_RetailPrice`,`chkexpired`,`item_Stop`,`type`,`public_Sell_Price`,`item_DefaultUnit_RetailPrice`,`credit_Per`,`user_Id`,`item_SecondUnit_Barcode`,`requested_Limit`,`burchase_Price`,`item_ChkUnit2`,`kitchenID`,`public_Sell_Price_Tax_Percent`,`item_ChkUnit1`,`gomla_Sell_Price_Tax_Percent`,`vendor_Id`,`sell_Frieght`,`item_SecondUnitCode`,`burchase_Discount_Percent`,`item_Id`,`item_Group_Id`,`eName`,`gomla_Sell_Price_Discount_Percent`,`poS_Type`,`item_DefaultUnitCode`,`burchase_Aacount`,`item_DefaultUnit_Barcode`,`item_SecondUnitEqual`,`cf`,`preparedInMinutes`,`dw`,`category_Id`,`item_StockEvaluate`,`items_CATEGORIES_Code`,`remarks`,`date`,`sell_Account`,`isPOS`,`high_Limit`,`dh`,`printer_ID`,`name`,`isKitchen`,`salesTaxType`,`gomla_Sell_Price`,`purchaseTaxType`,`im`,`item_FirstUnitCode`,`item_FirstUnit_Barcode`,`item_Barcode`,`item_FirstUnitEqual`,`low_Limit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Item value) {
                statement.bindDouble(1, value.item_SecondUnit_RetailPrice);
                if (value.cb == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.cb);
                }
                statement.bindDouble(3, value.item_FirstUnit_RetailPrice);
                if (value.chkexpired == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.chkexpired);
                }
                if (value.item_Stop == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.item_Stop);
                }
                if (value.type == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.type);
                }
                statement.bindDouble(7, value.public_Sell_Price);
                statement.bindDouble(8, value.item_DefaultUnit_RetailPrice);
                if (value.credit_Per == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.credit_Per);
                }
                if (value.user_Id == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.user_Id);
                }
                if (value.item_SecondUnit_Barcode == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.item_SecondUnit_Barcode);
                }
                if (value.requested_Limit == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.requested_Limit);
                }
                statement.bindDouble(13, value.burchase_Price);
                if (value.item_ChkUnit2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.item_ChkUnit2);
                }
                if (value.kitchenID == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.kitchenID);
                }
                statement.bindDouble(16, value.public_Sell_Price_Tax_Percent);
                if (value.item_ChkUnit1 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.item_ChkUnit1);
                }
                statement.bindDouble(18, value.gomla_Sell_Price_Tax_Percent);
                if (value.vendor_Id == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.vendor_Id);
                }
                if (value.sell_Frieght == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.sell_Frieght);
                }
                statement.bindLong(21, value.item_SecondUnitCode);
                if (value.burchase_Discount_Percent == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.burchase_Discount_Percent);
                }
                statement.bindLong(23, value.item_Id);
                statement.bindLong(24, value.item_Group_Id);
                if (value.eName == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.eName);
                }
                statement.bindDouble(26, value.gomla_Sell_Price_Discount_Percent);
                if (value.poS_Type == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.poS_Type);
                }
                statement.bindLong(28, value.item_DefaultUnitCode);
                if (value.burchase_Aacount == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.burchase_Aacount);
                }
                if (value.item_DefaultUnit_Barcode == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.item_DefaultUnit_Barcode);
                }
                if (value.item_SecondUnitEqual == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.item_SecondUnitEqual);
                }
                if (value.cf == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.cf);
                }
                if (value.preparedInMinutes == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.preparedInMinutes);
                }
                if (value.dw == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.dw);
                }
                if (value.category_Id == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.category_Id);
                }
                if (value.item_StockEvaluate == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.item_StockEvaluate);
                }
                if (value.items_CATEGORIES_Code == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.items_CATEGORIES_Code);
                }
                if (value.remarks == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.remarks);
                }
                if (value.date == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.date);
                }
                if (value.sell_Account == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.sell_Account);
                }
                if (value.isPOS == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.isPOS);
                }
                if (value.high_Limit == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.high_Limit);
                }
                if (value.dh == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, value.dh);
                }
                if (value.printer_ID == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, value.printer_ID);
                }
                if (value.name == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, value.name);
                }
                if (value.isKitchen == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, value.isKitchen);
                }
                if (value.salesTaxType == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, value.salesTaxType);
                }
                statement.bindDouble(48, value.gomla_Sell_Price);
                if (value.purchaseTaxType == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, value.purchaseTaxType);
                }
                if (value.im == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, value.im);
                }
                statement.bindLong(51, value.item_FirstUnitCode);
                if (value.item_FirstUnit_Barcode == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, value.item_FirstUnit_Barcode);
                }
                if (value.item_Barcode == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, value.item_Barcode);
                }
                if (value.item_FirstUnitEqual == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindString(54, value.item_FirstUnitEqual);
                }
                if (value.low_Limit == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindString(55, value.low_Limit);
                }
            }
        };
        __insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `Unit`(`id`,`code`,`name`,`enName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Unit value) {
                // Unit is read through its getters rather than through its fields.
                statement.bindLong(1, value.getId());
                if (value.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCode());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getEnName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEnName());
                }
            }
        };
        __insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(database) {
            @Override
            public String createQuery() {
                // The key code is an integer here. isDefault and isDeleted are flags stored as 1
                // or 0, unlike the text flags of PriceStrategy.
                return "INSERT OR ABORT INTO `Currency`" + "(`code`,`name`,`eName`,`isDefault`,`isDeleted`)" + " VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Currency value) {
                statement.bindLong(1, value.code);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.eName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.eName);
                }
                final int _tmp = value.isDefault ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = value.isDeleted ? 1 : 0;
                statement.bindLong(5, _tmp_1);
            }
        };
        __insertionAdapterOfStockType = new EntityInsertionAdapter<StockType>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `StockType`(`id`,`code`,`name`,`enName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StockType value) {
                statement.bindLong(1, value.id);
                if (value.code == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.code);
                }
                if (value.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.name);
                }
                if (value.enName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.enName);
                }
            }
        };
        __insertionAdapterOfTransferType = new EntityInsertionAdapter<TransferType>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `TransferType`(`id`,`code`,`name`,`enName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TransferType value) {
                statement.bindLong(1, value.id);
                if (value.code == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.code);
                }
                if (value.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.name);
                }
                if (value.enName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.enName);
                }
            }
        };
        __insertionAdapterOfSellingOrderType = new EntityInsertionAdapter<SellingOrderType>(database) {
            @Override
            public String createQuery() {
                // The key column is selling_Order_Type_Id.
                return "INSERT OR ABORT INTO `SellingOrderType`(`selling_Order_Type_Id`,`code`,`name`," + "`enName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SellingOrderType value) {
                statement.bindLong(1, value.selling_Order_Type_Id);
                if (value.code == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.code);
                }
                if (value.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.name);
                }
                if (value.enName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.enName);
                }
            }
        };
        __insertionAdapterOfAPIUser = new EntityInsertionAdapter<APIUser>(database) {
            @Override
            public String createQuery() {
                // 20 columns. Only id is numeric; every other value is bound as text or NULL.
                return "INSERT OR ABORT INTO `APIUser`(`companyLocalDatabase`,`companyAdmin`," + "`companyName`,`lastName`,`level`,`id`,`companyOwner`" + ",`companyBackofficeDatabase`,`companyEName`,`defaultAccount`" + ",`email`,`secondName`,`defaultStore`,`userName`,`companyId`" + ",`firstName`,`mobile`,`userImageUrl`,`defaultBranch`,`companyToken`)" + " VALUES " + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, APIUser value) {
                if (value.companyLocalDatabase == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.companyLocalDatabase);
                }
                if (value.companyAdmin == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.companyAdmin);
                }
                if (value.companyName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.companyName);
                }
                if (value.lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.lastName);
                }
                if (value.level == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.level);
                }
                statement.bindLong(6, value.id);
                if (value.companyOwner == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.companyOwner);
                }
                if (value.companyBackofficeDatabase == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.companyBackofficeDatabase);
                }
                if (value.companyEName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.companyEName);
                }
                if (value.defaultAccount == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.defaultAccount);
                }
                if (value.email == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.email);
                }
                if (value.secondName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.secondName);
                }
                if (value.defaultStore == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.defaultStore);
                }
                if (value.userName == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.userName);
                }
                if (value.companyId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.companyId);
                }
                if (value.firstName == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.firstName);
                }
                if (value.mobile == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.mobile);
                }
                if (value.userImageUrl == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.userImageUrl);
                }
                if (value.defaultBranch == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.defaultBranch);
                }
                if (value.companyToken == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.companyToken);
                }
            }
        };
        __insertionAdapterOfBankAccount = new EntityInsertionAdapter<BankAccount>(database) {
            @Override
            public String createQuery() {
                // 9 columns. Only id is numeric; bankStop and the other values are stored as text.
                return "INSERT OR ABORT INTO `BankAccount`(`name`,`eName`,`id`,`code`,`type`" + ",`currencyType`,`bankAccount`,`bankRemarks`,`bankStop`)" + " VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BankAccount value) {
                if (value.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.name);
                }
                if (value.eName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.eName);
                }
                statement.bindLong(3, value.id);
                if (value.code == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.code);
                }
                if (value.type == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.type);
                }
                if (value.currencyType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.currencyType);
                }
                if (value.bankAccount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.bankAccount);
                }
                if (value.bankRemarks == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.bankRemarks);
                }
                if (value.bankStop == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.bankStop);
                }
            }
        };
        __insertionAdapterOfStore = new EntityInsertionAdapter<Store>(database) {
            @Override
            public String createQuery() {
                // Here branchId is stored as text, while the post tables store branchId as an
                // integer.
                return "INSERT OR ABORT INTO `Store`(`id`,`branchId`,`responsibleName`," + "`canStop`,`canTransferTo`,`name`,`canTransferFrom`,`remarks`,`code`" + ",`canStockSellFrom`,`canStockPurchaseTo`,`eName`)" + " VALUES " + "(?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Store value) {
                statement.bindLong(1, value.id);
                if (value.branchId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.branchId);
                }
                if (value.responsibleName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.responsibleName);
                }
                if (value.canStop == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.canStop);
                }
                if (value.canTransferTo == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.canTransferTo);
                }
                if (value.name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.name);
                }
                if (value.canTransferFrom == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.canTransferFrom);
                }
                if (value.remarks == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.remarks);
                }
                if (value.code == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.code);
                }
                if (value.canStockSellFrom == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.canStockSellFrom);
                }
                if (value.canStockPurchaseTo == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.canStockPurchaseTo);
                }
                if (value.eName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.eName);
                }
            }
        };
        // Update for EntitySalesInvoicePost uses the same 53 columns and bind order as the insert.
        // offlineId is added again as parameter 54 for the WHERE clause.
        this.__updateAdapterOfEntitySalesInvoicePost = new
                EntityDeletionOrUpdateAdapter<EntitySalesInvoicePost>(database) {
                    @Override
                    public String createQuery() {
                        // UPDATE OR REPLACE: if the new values would break a unique constraint
                        // held by another row, SQLite deletes that other row instead of failing.
                        // The row to change is chosen by offlineId in the WHERE clause. That is
                        // parameter 54, one past the 53 SET values.
                        return "UPDATE OR REPLACE `EntitySalesInvoicePost` SET `offlineId` = ?,`name` = ?,`ename` = ?,`id` = ?,`salesOrderId` = ?,`salesInvoiceReference` = ?,`dailyType` = ?,`salesInvoiceDescription` = ?,`leadgerBookId` = ?,`mht` = ?,`autoGenerateSKU` = ?,`currency` = ?,`shipPerson` = ?,`salesInvoiceDate` = ?,`customerId` = ?,`branchId` = ?,`shipMobile` = ?,`applyPurchasing` = ?,`atsTaxValue` = ?,`totalInvoiceValue` = ?,`isCashInvoice` = ?,`postTaxValue` = ?,`addBySerial` = ?,`vaTaxPercent` = ?,`attatchments` = ?,`applyFrieght` = ?,`salesInvoiceRemarks` = ?,`applyDiscount` = ?,`vaTaxValue` = ?,`convertFactor` = ?,`priceType` = ?,`applyMultiStors` = ?,`totalFreight` = ?,`isReviewed` = ?,`transactionName` = ?,`dailyNum` = ?,`useOrder` = ?,`salesInvoiceDueDate` = ?,`totalDiscountValue` = ?,`applySerialNumber` = ?,`salesInvoiceType` = ?,`items` = ?,`totalDiscountPercent` = ?,`applyTax` = ?,`frieghtBy` = ?,`contactMobile` = ?,`notes` = ?,`storeId` = ?,`contactPerson` = ?,`isPosted` = ?,`latitude` = ?,`longitude` = ?,`isCorrectPlace` = ? WHERE `offlineId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, EntitySalesInvoicePost value) {
                        // offlineId is written back into itself here and bound again as parameter
                        // 54 for the WHERE clause. Because both come from the same field, this
                        // adapter never changes a row's key.
                        statement.bindLong(1, value.offlineId);
                        if (value.name == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.name);
                        }
                        if (value.ename == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.ename);
                        }
                        statement.bindLong(4, value.id);
                        statement.bindLong(5, value.salesOrderId);
                        if (value.salesInvoiceReference == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.salesInvoiceReference);
                        }
                        if (value.dailyType == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, value.dailyType);
                        }
                        if (value.salesInvoiceDescription == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, value.salesInvoiceDescription);
                        }
                        if (value.leadgerBookId == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, value.leadgerBookId);
                        }
                        if (value.mht == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, value.mht);
                        }
                        final int _tmp = value.autoGenerateSKU ? 1 : 0;
                        statement.bindLong(11, _tmp);
                        statement.bindLong(12, value.currency);
                        if (value.shipPerson == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, value.shipPerson);
                        }
                        if (value.salesInvoiceDate == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, value.salesInvoiceDate);
                        }
                        statement.bindLong(15, value.customerId);
                        statement.bindLong(16, value.branchId);
                        if (value.shipMobile == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindString(17, value.shipMobile);
                        }
                        final int _tmp_1 = value.applyPurchasing ? 1 : 0;
                        statement.bindLong(18, _tmp_1);
                        statement.bindDouble(19, value.atsTaxValue);
                        statement.bindDouble(20, value.totalInvoiceValue);
                        final int _tmp_2 = value.isCashInvoice ? 1 : 0;
                        statement.bindLong(21, _tmp_2);
                        statement.bindDouble(22, value.postTaxValue);
                        final int _tmp_3 = value.addBySerial ? 1 : 0;
                        statement.bindLong(23, _tmp_3);
                        statement.bindDouble(24, value.vaTaxPercent);
                        final String _tmp_4 = attachmentConverter.serialize(value.attatchments);
                        if (_tmp_4 == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindString(25, _tmp_4);
                        }
                        final int _tmp_5 = value.applyFrieght ? 1 : 0;
                        statement.bindLong(26, _tmp_5);
                        if (value.salesInvoiceRemarks == null) {
                            statement.bindNull(27);
                        } else {
                            statement.bindString(27, value.salesInvoiceRemarks);
                        }
                        final int _tmp_6 = value.applyDiscount ? 1 : 0;
                        statement.bindLong(28, _tmp_6);
                        statement.bindDouble(29, value.vaTaxValue);
                        statement.bindDouble(30, value.convertFactor);
                        if (value.priceType == null) {
                            statement.bindNull(31);
                        } else {
                            statement.bindString(31, value.priceType);
                        }
                        final int _tmp_7 = value.applyMultiStors ? 1 : 0;
                        statement.bindLong(32, _tmp_7);
                        statement.bindDouble(33, value.totalFreight);
                        final int _tmp_8 = value.isReviewed ? 1 : 0;
                        statement.bindLong(34, _tmp_8);
                        if (value.transactionName == null) {
                            statement.bindNull(35);
                        } else {
                            statement.bindString(35, value.transactionName);
                        }
                        if (value.dailyNum == null) {
                            statement.bindNull(36);
                        } else {
                            statement.bindString(36, value.dailyNum);
                        }
                        final int _tmp_9 = value.useOrder ? 1 : 0;
                        statement.bindLong(37, _tmp_9);
                        if (value.salesInvoiceDueDate == null) {
                            statement.bindNull(38);
                        } else {
                            statement.bindString(38, value.salesInvoiceDueDate);
                        }
                        statement.bindDouble(39, value.totalDiscountValue);
                        final int _tmp_10 = value.applySerialNumber ? 1 : 0;
                        statement.bindLong(40, _tmp_10);
                        if (value.salesInvoiceType == null) {
                            statement.bindNull(41);
                        } else {
                            statement.bindString(41, value.salesInvoiceType);
                        }
                        final String _tmp_11 = itemConverter.serialize(value.items);
                        if (_tmp_11 == null) {
                            statement.bindNull(42);
                        } else {
                            statement.bindString(42, _tmp_11);
                        }
                        if (value.totalDiscountPercent == null) {
                            statement.bindNull(43);
                        } else {
                            statement.bindString(43, value.totalDiscountPercent);
                        }
                        final int _tmp_12 = value.applyTax ? 1 : 0;
                        statement.bindLong(44, _tmp_12);
                        if (value.frieghtBy == null) {
                            statement.bindNull(45);
                        } else {
                            statement.bindString(45, value.frieghtBy);
                        }
                        if (value.contactMobile == null) {
                            statement.bindNull(46);
                        } else {
                            statement.bindString(46, value.contactMobile);
                        }
                        final String _tmp_13 = noteConverter.serialize(value.notes);
                        if (_tmp_13 == null) {
                            statement.bindNull(47);
                        } else {
                            statement.bindString(47, _tmp_13);
                        }
                        statement.bindLong(48, value.storeId);
                        if (value.contactPerson == null) {
                            statement.bindNull(49);
                        } else {
                            statement.bindString(49, value.contactPerson);
                        }
                        final int _tmp_14 = value.isPosted ? 1 : 0;
                        statement.bindLong(50, _tmp_14);
                        statement.bindDouble(51, value.latitude);
                        statement.bindDouble(52, value.longitude);
                        final int _tmp_15 = value.isCorrectPlace ? 1 : 0;
                        statement.bindLong(53, _tmp_15);
                        // The WHERE offlineId parameter is bound last. It must always stay one
                        // past the number of SET columns.
                        statement.bindLong(54, value.offlineId);
                    }
                };
        // Update for EntitystockwithDrawalPost: 33 SET values, then offlineId as parameter 34.
        this.__updateAdapterOfEntitystockwithDrawalPost = new
                EntityDeletionOrUpdateAdapter<EntitystockwithDrawalPost>(database) {
                    @Override
                    public String createQuery() {
                        return "UPDATE OR REPLACE `EntitystockwithDrawalPost` SET `offlineId` = " + "?,`name` = ?,`ename` = ?,`id` = ?,`branchId` = ?,`customerId` = ?,`storeId` = ?," + "`stockWithdrawalTypeId` = ?,`stockWithdrawalReference` = ?," + "`stockWithdrawalDate` = ?,`stockWithdrawalDescription` = ?,`transactionName` = ?," + "`contactPerson` = ?,`contactMobile` = ?,`shipPerson` = ?,`shipMobile` = ?," + "`stockWithdrawalRemarks` = ?,`useOrder` = ?,`applySerialNumber` = ?," + "`addBySerial` = ?,`dailyType` = ?,`dailyNum` = ?,`isReviewed` = ?," + "`reviewUserId` = ?,`reviewDate` = ?,`isPosted` = ?,`latitude` = ?," + "`longitude` = ?,`isCorrectPlace` = ?,`items` = ?,`autoGenerateSKU` = ?," + "`attatchments` = ?,`notes` = ? WHERE `offlineId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, EntitystockwithDrawalPost value) {
                        statement.bindLong(1, value.offlineId);
                        if (value.name == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.name);
                        }
                        if (value.ename == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.ename);
                        }
                        statement.bindLong(4, value.id);
                        statement.bindLong(5, value.branchId);
                        statement.bindLong(6, value.customerId);
                        statement.bindLong(7, value.storeId);
                        statement.bindLong(8, value.stockWithdrawalTypeId);
                        if (value.stockWithdrawalReference == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, value.stockWithdrawalReference);
                        }
                        if (value.stockWithdrawalDate == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, value.stockWithdrawalDate);
                        }
                        if (value.stockWithdrawalDescription == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, value.stockWithdrawalDescription);
                        }
                        if (value.transactionName == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, value.transactionName);
                        }
                        if (value.contactPerson == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, value.contactPerson);
                        }
                        if (value.contactMobile == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, value.contactMobile);
                        }
                        if (value.shipPerson == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, value.shipPerson);
                        }
                        if (value.shipMobile == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, value.shipMobile);
                        }
                        if (value.stockWithdrawalRemarks == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindString(17, value.stockWithdrawalRemarks);
                        }
                        final int _tmp = value.useOrder ? 1 : 0;
                        statement.bindLong(18, _tmp);
                        final int _tmp_1 = value.applySerialNumber ? 1 : 0;
                        statement.bindLong(19, _tmp_1);
                        final int _tmp_2 = value.addBySerial ? 1 : 0;
                        statement.bindLong(20, _tmp_2);
                        statement.bindLong(21, value.dailyType);
                        if (value.dailyNum == null) {
                            statement.bindNull(22);
                        } else {
                            statement.bindString(22, value.dailyNum);
                        }
                        final int _tmp_3 = value.isReviewed ? 1 : 0;
                        statement.bindLong(23, _tmp_3);
                        statement.bindLong(24, value.reviewUserId);
                        if (value.reviewDate == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindString(25, value.reviewDate);
                        }
                        final int _tmp_4 = value.isPosted ? 1 : 0;
                        statement.bindLong(26, _tmp_4);
                        statement.bindDouble(27, value.latitude);
                        statement.bindDouble(28, value.longitude);
                        final int _tmp_5 = value.isCorrectPlace ? 1 : 0;
                        statement.bindLong(29, _tmp_5);
                        final String _tmp_6 = itemConverter2.serialize(value.items);
                        if (_tmp_6 == null) {
                            statement.bindNull(30);
                        } else {
                            statement.bindString(30, _tmp_6);
                        }
                        final int _tmp_7 = value.autoGenerateSKU ? 1 : 0;
                        statement.bindLong(31, _tmp_7);
                        final String _tmp_8 = attachmentConverter.serialize(value.attatchments);
                        if (_tmp_8 == null) {
                            statement.bindNull(32);
                        } else {
                            statement.bindString(32, _tmp_8);
                        }
                        final String _tmp_9 = noteConverter.serialize(value.notes);
                        if (_tmp_9 == null) {
                            statement.bindNull(33);
                        } else {
                            statement.bindString(33, _tmp_9);
                        }
                        // The WHERE offlineId parameter is bound as 34.
                        statement.bindLong(34, value.offlineId);
                    }
                };
        // Update for EntityShelfInventoryPost: 32 SET values, then offlineId as parameter 33.
        this.__updateAdapterOfEntityShelfInventoryPost = new
                EntityDeletionOrUpdateAdapter<EntityShelfInventoryPost>(database) {
                    @Override
                    public String createQuery() {
                        return "UPDATE OR REPLACE `EntityShelfInventoryPost` SET `offlineId` = " + "?,`name` = ?,`ename` = ?,`id` = ?,`branchId` = ?,`customerId` = ?," + "`shelfInventoryReference` = ?,`shelfInventoryDate` = ?," + "`shelfInventoryDescription` = ?,`transactionName` = ?,`contactPerson` = ?," + "`contactMobile` = ?,`shipPerson` = ?,`shipMobile` = ?," + "`shelfInventoryRemarks` = ?,`useOrder` = ?,`applySerialNumber` = ?," + "`addBySerial` = ?,`dailyType` = ?,`dailyNum` = ?,`isReviewed` = ?," + "`reviewUserId` = ?,`reviewDate` = ?,`isPosted` = ?,`latitude` = ?," + "`longitude` = ?,`isCorrectPlace` = ?,`autoGenerateSKU` = ?,`printDirect` = ?," + "`items` = ?,`attatchments` = ?,`notes` = ? WHERE `offlineId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, EntityShelfInventoryPost value) {
                        statement.bindLong(1, value.offlineId);
                        if (value.name == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.name);
                        }
                        if (value.ename == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.ename);
                        }
                        statement.bindLong(4, value.id);
                        statement.bindLong(5, value.branchId);
                        statement.bindLong(6, value.customerId);
                        if (value.shelfInventoryReference == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, value.shelfInventoryReference);
                        }
                        if (value.shelfInventoryDate == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, value.shelfInventoryDate);
                        }
                        if (value.shelfInventoryDescription == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, value.shelfInventoryDescription);
                        }
                        if (value.transactionName == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, value.transactionName);
                        }
                        if (value.contactPerson == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, value.contactPerson);
                        }
                        if (value.contactMobile == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, value.contactMobile);
                        }
                        if (value.shipPerson == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, value.shipPerson);
                        }
                        if (value.shipMobile == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, value.shipMobile);
                        }
                        if (value.shelfInventoryRemarks == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, value.shelfInventoryRemarks);
                        }
                        final int _tmp = value.useOrder ? 1 : 0;
                        statement.bindLong(16, _tmp);
                        final int _tmp_1 = value.applySerialNumber ? 1 : 0;
                        statement.bindLong(17, _tmp_1);
                        final int _tmp_2 = value.addBySerial ? 1 : 0;
                        statement.bindLong(18, _tmp_2);
                        statement.bindLong(19, value.dailyType);
                        if (value.dailyNum == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, value.dailyNum);
                        }
                        final int _tmp_3 = value.isReviewed ? 1 : 0;
                        statement.bindLong(21, _tmp_3);
                        statement.bindLong(22, value.reviewUserId);
                        if (value.reviewDate == null) {
                            statement.bindNull(23);
                        } else {
                            statement.bindString(23, value.reviewDate);
                        }
                        final int _tmp_4 = value.isPosted ? 1 : 0;
                        statement.bindLong(24, _tmp_4);
                        statement.bindDouble(25, value.latitude);
                        statement.bindDouble(26, value.longitude);
                        final int _tmp_5 = value.isCorrectPlace ? 1 : 0;
                        statement.bindLong(27, _tmp_5);
                        final int _tmp_6 = value.autoGenerateSKU ? 1 : 0;
                        statement.bindLong(28, _tmp_6);
                        final int _tmp_7 = value.printDirect ? 1 : 0;
                        statement.bindLong(29, _tmp_7);
                        final String _tmp_8 = itemConverter2.serialize(value.items);
                        if (_tmp_8 == null) {
                            statement.bindNull(30);
                        } else {
                            statement.bindString(30, _tmp_8);
                        }
                        final String _tmp_9 = attachmentConverter.serialize(value.attatchments);
                        if (_tmp_9 == null) {
                            statement.bindNull(31);
                        } else {
                            statement.bindString(31, _tmp_9);
                        }
                        final String _tmp_10 = noteConverter.serialize(value.notes);
                        if (_tmp_10 == null) {
                            statement.bindNull(32);
                        } else {
                            statement.bindString(32, _tmp_10);
                        }
                        statement.bindLong(33, value.offlineId);
                    }
                };
        // Update for EntityStockTransferPost: 32 SET values, then offlineId as parameter 33.
        this.__updateAdapterOfEntityStockTransferPost = new
                EntityDeletionOrUpdateAdapter<EntityStockTransferPost>(database) {
                    @Override
                    public String createQuery() {
                        return "UPDATE OR REPLACE `EntityStockTransferPost` SET `offlineId` = ?," + "`id` = ?,`branchId` = ?,`storeId` = ?,`toBranchId` = ?,`toStoreId` = ?," + "`stockTransferTypeId` = ?,`stockTransferReference` = ?," + "`stockTransferDate` = ?,`stockTransferDescription` = ?,`transactionName` = ?," + "`contactPerson` = ?,`contactMobile` = ?,`shipPerson` = ?,`shipMobile` = ?," + "`stockTransferRemarks` = ?,`useOrder` = ?,`applySerialNumber` = ?," + "`addBySerial` = ?,`dailyType` = ?,`dailyNum` = ?,`isReviewed` = ?," + "`reviewUserId` = ?,`reviewDate` = ?,`isPosted` = ?,`latitude` = ?," + "`longitude` = ?,`isCorrectPlace` = ?,`autoGenerateSKU` = ?,`items` = ?," + "`attatchments` = ?,`notes` = ? WHERE `offlineId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, EntityStockTransferPost value) {
                        statement.bindLong(1, value.offlineId);
                        statement.bindLong(2, value.id);
                        statement.bindLong(3, value.branchId);
                        statement.bindLong(4, value.storeId);
                        statement.bindLong(5, value.toBranchId);
                        statement.bindLong(6, value.toStoreId);
                        statement.bindLong(7, value.stockTransferTypeId);
                        if (value.stockTransferReference == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, value.stockTransferReference);
                        }
                        if (value.stockTransferDate == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, value.stockTransferDate);
                        }
                        if (value.stockTransferDescription == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, value.stockTransferDescription);
                        }
                        if (value.transactionName == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, value.transactionName);
                        }
                        if (value.contactPerson == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, value.contactPerson);
                        }
                        if (value.contactMobile == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, value.contactMobile);
                        }
                        if (value.shipPerson == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, value.shipPerson);
                        }
                        if (value.shipMobile == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, value.shipMobile);
                        }
                        if (value.stockTransferRemarks == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, value.stockTransferRemarks);
                        }
                        final int _tmp = value.useOrder ? 1 : 0;
                        statement.bindLong(17, _tmp);
                        final int _tmp_1 = value.applySerialNumber ? 1 : 0;
                        statement.bindLong(18, _tmp_1);
                        final int _tmp_2 = value.addBySerial ? 1 : 0;
                        statement.bindLong(19, _tmp_2);
                        statement.bindLong(20, value.dailyType);
                        if (value.dailyNum == null) {
                            statement.bindNull(21);
                        } else {
                            statement.bindString(21, value.dailyNum);
                        }
                        final int _tmp_3 = value.isReviewed ? 1 : 0;
                        statement.bindLong(22, _tmp_3);
                        statement.bindLong(23, value.reviewUserId);
                        if (value.reviewDate == null) {
                            statement.bindNull(24);
                        } else {
                            statement.bindString(24, value.reviewDate);
                        }
                        final int _tmp_4 = value.isPosted ? 1 : 0;
                        statement.bindLong(25, _tmp_4);
                        statement.bindDouble(26, value.latitude);
                        statement.bindDouble(27, value.longitude);
                        final int _tmp_5 = value.isCorrectPlace ? 1 : 0;
                        statement.bindLong(28, _tmp_5);
                        final int _tmp_6 = value.autoGenerateSKU ? 1 : 0;
                        statement.bindLong(29, _tmp_6);
                        final String _tmp_7 = itemConverter2.serialize(value.items);
                        if (_tmp_7 == null) {
                            statement.bindNull(30);
                        } else {
                            statement.bindString(30, _tmp_7);
                        }
                        final String _tmp_8 = attachmentConverter.serialize(value.attatchments);
                        if (_tmp_8 == null) {
                            statement.bindNull(31);
                        } else {
                            statement.bindString(31, _tmp_8);
                        }
                        final String _tmp_9 = noteConverter.serialize(value.notes);
                        if (_tmp_9 == null) {
                            statement.bindNull(32);
                        } else {
                            statement.bindString(32, _tmp_9);
                        }
                        statement.bindLong(33, value.offlineId);
                    }
                };
        // Update for EntitySalesOrderPost: 48 SET values, then offlineId as parameter 49.
        this.__updateAdapterOfEntitySalesOrderPost = new
                EntityDeletionOrUpdateAdapter<EntitySalesOrderPost>(database) {
                    @Override
                    public String createQuery() {
                        return "UPDATE OR REPLACE `EntitySalesOrderPost` SET `offlineId` = ?,`name` = " + "?,`ename` = ?,`items` = ?,`attatchments` = ?,`notes` = ?,`autoGenerateSKU` = " + "?,`branchId` = ?,`customerId` = ?,`hideClose` = ?,`salesOrderTypeId` = ?,`salesOrderReferance` = ?,`salesOrderDate` = ?,`salesOrderDueDate` = ?,`salesOrderDescription` = ?,`priceTypeId` = ?,`frieghtBy` = ?,`transactionName` = ?,`contactPerson` = ?,`contactMobile` = ?,`shipPerson` = ?,`shipMobile` = ?," + "`convertFactor` = ?,`currency` = ?,`salesOrderRemarks` = ?,`applyTax` = ?,`applyFrieght` = ?,`useOrder` = ?,`applyDiscount` = ?,`applySerialNumber` = ?,`addBySerial` = ?,`dailyType` = ?,`dailyNum` = ?,`isPosted` = ?,`atsTaxValue` = ?,`postTaxValue` = ?,`mht` = ?,`totalDiscountValue` = ?,`totalDiscountPercent` = ?,`totalFreight` = ?,`vaTaxPercent` = ?,`vaTaxValue` = ?,`totalInvoiceValue` = ?,`latitude` = ?,`longitude` = ?,`isCorrectPlace` = ?,`id` = ?,`isReviewed` = ? WHERE `offlineId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, EntitySalesOrderPost value) {
                        statement.bindLong(1, value.offlineId);
                        if (value.name == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.name);
                        }
                        if (value.ename == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.ename);
                        }
                        final String _tmp = itemConverter.serialize(value.items);
                        if (_tmp == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, _tmp);
                        }
                        final String _tmp_1 = attachmentConverter.serialize(value.attatchments);
                        if (_tmp_1 == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindString(5, _tmp_1);
                        }
                        final String _tmp_2 = noteConverter.serialize(value.notes);
                        if (_tmp_2 == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, _tmp_2);
                        }
                        final int _tmp_3 = value.autoGenerateSKU ? 1 : 0;
                        statement.bindLong(7, _tmp_3);
                        statement.bindLong(8, value.branchId);
                        statement.bindLong(9, value.customerId);
                        final int _tmp_4 = value.hideClose ? 1 : 0;
                        statement.bindLong(10, _tmp_4);
                        statement.bindLong(11, value.salesOrderTypeId);
                        if (value.salesOrderReferance == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, value.salesOrderReferance);
                        }
                        if (value.salesOrderDate == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, value.salesOrderDate);
                        }
                        if (value.salesOrderDueDate == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, value.salesOrderDueDate);
                        }
                        if (value.salesOrderDescription == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, value.salesOrderDescription);
                        }
                        statement.bindLong(16, value.priceTypeId);
                        statement.bindLong(17, value.frieghtBy);
                        if (value.transactionName == null) {
                            statement.bindNull(18);
                        } else {
                            statement.bindString(18, value.transactionName);
                        }
                        if (value.contactPerson == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindString(19, value.contactPerson);
                        }
                        if (value.contactMobile == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, value.contactMobile);
                        }
                        if (value.shipPerson == null) {
                            statement.bindNull(21);
                        } else {
                            statement.bindString(21, value.shipPerson);
                        }
                        if (value.shipMobile == null) {
                            statement.bindNull(22);
                        } else {
                            statement.bindString(22, value.shipMobile);
                        }
                        statement.bindDouble(23, value.convertFactor);
                        statement.bindLong(24, value.currency);
                        if (value.salesOrderRemarks == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindString(25, value.salesOrderRemarks);
                        }
                        final int _tmp_5 = value.applyTax ? 1 : 0;
                        statement.bindLong(26, _tmp_5);
                        final int _tmp_6 = value.applyFrieght ? 1 : 0;
                        statement.bindLong(27, _tmp_6);
                        final int _tmp_7 = value.useOrder ? 1 : 0;
                        statement.bindLong(28, _tmp_7);
                        final int _tmp_8 = value.applyDiscount ? 1 : 0;
                        statement.bindLong(29, _tmp_8);
                        final int _tmp_9 = value.applySerialNumber ? 1 : 0;
                        statement.bindLong(30, _tmp_9);
                        final int _tmp_10 = value.addBySerial ? 1 : 0;
                        statement.bindLong(31, _tmp_10);
                        statement.bindLong(32, value.dailyType);
                        if (value.dailyNum == null) {
                            statement.bindNull(33);
                        } else {
                            statement.bindString(33, value.dailyNum);
                        }
                        final int _tmp_11 = value.isPosted ? 1 : 0;
                        statement.bindLong(34, _tmp_11);
                        statement.bindDouble(35, value.atsTaxValue);
                        statement.bindDouble(36, value.postTaxValue);
                        statement.bindLong(37, value.mht);
                        statement.bindDouble(38, value.totalDiscountValue);
                        statement.bindDouble(39, value.totalDiscountPercent);
                        statement.bindDouble(40, value.totalFreight);
                        statement.bindDouble(41, value.vaTaxPercent);
                        statement.bindDouble(42, value.vaTaxValue);
                        statement.bindDouble(43, value.totalInvoiceValue);
                        statement.bindDouble(44, value.latitude);
                        statement.bindDouble(45, value.longitude);
                        final int _tmp_12 = value.isCorrectPlace ? 1 : 0;
                        statement.bindLong(46, _tmp_12);
                        statement.bindLong(47, value.id);
                        final int _tmp_13 = value.isReviewed ? 1 : 0;
                        statement.bindLong(48, _tmp_13);
                        statement.bindLong(49, value.offlineId);
                    }
                };
        // Update for EntitySalesReturnPost: 53 SET values, then offlineId as parameter 54.
        this.__updateAdapterOfEntitySalesReturnPost = new
                EntityDeletionOrUpdateAdapter<EntitySalesReturnPost>(database) {
                    @Override
                    public String createQuery() {
                        return "UPDATE OR REPLACE `EntitySalesReturnPost` SET `offlineId` = ?," + "`name` = ?,`ename` = ?,`autoGenerateSKU` = ?,`salesInvoiceId` = ?," + "`branchId` = ?,`storeId` = ?,`customerId` = ?,`salesOrderId` = ?," + "`currency` = ?,`convertFactor` = ?,`salesReturnReference` = ?," + "`salesReturnDate` = ?,`salesReturnDescription` = ?,`priceType` = ?," + "`frieghtBy` = ?,`transactionName` = ?,`contactPerson` = ?,`contactMobile` = ?," + "`shipPerson` = ?,`shipMobile` = ?,`salesReturnRemark` = ?,`leadgerBookId` = ?," + "`useOrder` = ?,`applyTax` = ?,`applyFrieght` = ?,`applyDiscount` = ?," + "`applyMultiStors` = ?," + "`applyPurchasing` = ?,`applySerialNumber` = ?," + "`addBySerial` = ?,`dailyType` = ?,`dailyNum` = ?,`isPosted` = ?,`postDate` = ?," + "`atsTaxValue` = ?,`postTaxValue` = ?,`mht` = ?," + "`totalDiscountValue` = ?," + "`totalDiscountPercent` = ?,`totalFreight` = ?,`vaTaxPercent` = ?," + "`vaTaxValue` = ?,`totalInvoiceValue` = ?,`latitude` = ?,`longitude` = ?," + "`isCorrectPlace` = ?,`isReviewed` = ?,`attatchments` = ?,`notes` = ?," + "`items` = ?,`id` = ?,`userId` = ? WHERE `offlineId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, EntitySalesReturnPost value) {
                        statement.bindLong(1, value.offlineId);
                        if (value.name == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.name);
                        }
                        if (value.ename == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.ename);
                        }
                        final int _tmp = value.autoGenerateSKU ? 1 : 0;
                        statement.bindLong(4, _tmp);
                        statement.bindLong(5, value.salesInvoiceId);
                        statement.bindLong(6, value.branchId);
                        statement.bindLong(7, value.storeId);
                        statement.bindLong(8, value.customerId);
                        statement.bindLong(9, value.salesOrderId);
                        statement.bindLong(10, value.currency);
                        statement.bindDouble(11, value.convertFactor);
                        if (value.salesReturnReference == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, value.salesReturnReference);
                        }
                        if (value.salesReturnDate == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, value.salesReturnDate);
                        }
                        if (value.salesReturnDescription == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, value.salesReturnDescription);
                        }
                        statement.bindLong(15, value.priceType);
                        statement.bindLong(16, value.frieghtBy);
                        if (value.transactionName == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindString(17, value.transactionName);
                        }
                        if (value.contactPerson == null) {
                            statement.bindNull(18);
                        } else {
                            statement.bindString(18, value.contactPerson);
                        }
                        if (value.contactMobile == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindString(19, value.contactMobile);
                        }
                        if (value.shipPerson == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, value.shipPerson);
                        }
                        if (value.shipMobile == null) {
                            statement.bindNull(21);
                        } else {
                            statement.bindString(21, value.shipMobile);
                        }
                        if (value.salesReturnRemark == null) {
                            statement.bindNull(22);
                        } else {
                            statement.bindString(22, value.salesReturnRemark);
                        }
                        statement.bindLong(23, value.leadgerBookId);
                        final int _tmp_1 = value.useOrder ? 1 : 0;
                        statement.bindLong(24, _tmp_1);
                        final int _tmp_2 = value.applyTax ? 1 : 0;
                        statement.bindLong(25, _tmp_2);
                        final int _tmp_3 = value.applyFrieght ? 1 : 0;
                        statement.bindLong(26, _tmp_3);
                        final int _tmp_4 = value.applyDiscount ? 1 : 0;
                        statement.bindLong(27, _tmp_4);
                        final int _tmp_5 = value.applyMultiStors ? 1 : 0;
                        statement.bindLong(28, _tmp_5);
                        final int _tmp_6 = value.applyPurchasing ? 1 : 0;
                        statement.bindLong(29, _tmp_6);
                        final int _tmp_7 = value.applySerialNumber ? 1 : 0;
                        statement.bindLong(30, _tmp_7);
                        final int _tmp_8 = value.addBySerial ? 1 : 0;
                        statement.bindLong(31, _tmp_8);
                        statement.bindLong(32, value.dailyType);
                        if (value.dailyNum == null) {
                            statement.bindNull(33);
                        } else {
                            statement.bindString(33, value.dailyNum);
                        }
                        final int _tmp_9 = value.isPosted ? 1 : 0;
                        statement.bindLong(34, _tmp_9);
                        if (value.postDate == null) {
                            statement.bindNull(35);
                        } else {
                            statement.bindString(35, value.postDate);
                        }
                        statement.bindDouble(36, value.atsTaxValue);
                        statement.bindDouble(37, value.postTaxValue);
                        statement.bindLong(38, value.mht);
                        statement.bindDouble(39, value.totalDiscountValue);
                        statement.bindDouble(40, value.totalDiscountPercent);
                        statement.bindDouble(41, value.totalFreight);
                        statement.bindDouble(42, value.vaTaxPercent);
                        statement.bindDouble(43, value.vaTaxValue);
                        statement.bindDouble(44, value.totalInvoiceValue);
                        statement.bindDouble(45, value.latitude);
                        statement.bindDouble(46, value.longitude);
                        final int _tmp_10 = value.isCorrectPlace ? 1 : 0;
                        statement.bindLong(47, _tmp_10);
                        final int _tmp_11 = value.isReviewed ? 1 : 0;
                        statement.bindLong(48, _tmp_11);
                        final String _tmp_12 = attachmentConverter.serialize(value.attatchments);
                        if (_tmp_12 == null) {
                            statement.bindNull(49);
                        } else {
                            statement.bindString(49, _tmp_12);
                        }
                        final String _tmp_13 = noteConverter.serialize(value.notes);
                        if (_tmp_13 == null) {
                            statement.bindNull(50);
                        } else {
                            statement.bindString(50, _tmp_13);
                        }
                        final String _tmp_14 = itemConverter.serialize(value.items);
                        if (_tmp_14 == null) {
                            statement.bindNull(51);
                        } else {
                            statement.bindString(51, _tmp_14);
                        }
                        statement.bindLong(52, value.id);
                        statement.bindLong(53, value.userId);
                        statement.bindLong(54, value.offlineId);
                    }
                };
        // Update for EntityRecieptPost: 27 SET values, then offlineId as parameter 28. A null
        // isReviewed still stays NULL.
        this.__updateAdapterOfEntityRecieptPost = new EntityDeletionOrUpdateAdapter<EntityRecieptPost>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `EntityRecieptPost` SET `offlineId` = ?,`name` = ?," + "`ename` = ?,`id` = ?,`attachments` = ?,`notes` = ?,`invoices` = ?," + "`infoReceiptNumber` = ?,`autoGenerateSKU` = ?,`infoReceiptDate` = ?," + "`infoReceiptBranch` = ?,`infoReceiptCustomerName` = ?,`infoReceiptValue` = ?," + "`infoReceiptStatement` = ?,`convertFactor` = ?,`isReviewed` = ?,`currency` = ?," + "`dailyType` = ?,`dailyDate` = ?,`isPosted` = ?,`dailyNum` = ?," + "`salesOrderId` = ?,`accountId` = ?,`latitude` = ?,`longitude` = ?," + "`isCorrectPlace` = ?,`leadgerBookId` = ? WHERE `offlineId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityRecieptPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                statement.bindLong(4, value.id);
                final String _tmp = attachmentConverter.serialize(value.attachments);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                final String _tmp_1 = noteConverter.serialize(value.notes);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final String _tmp_2 = sanadConverter.serialize(value.invoices);
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                if (value.infoReceiptNumber == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.infoReceiptNumber);
                }
                final int _tmp_3 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                if (value.infoReceiptDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.infoReceiptDate);
                }
                statement.bindLong(11, value.infoReceiptBranch);
                statement.bindLong(12, value.infoReceiptCustomerName);
                statement.bindDouble(13, value.infoReceiptValue);
                if (value.infoReceiptStatement == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.infoReceiptStatement);
                }
                statement.bindDouble(15, value.convertFactor);
                // A null isReviewed is written as NULL, so an update can clear a stored 0 or 1.
                final Integer _tmp_4;
                if (value.isReviewed == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.isReviewed ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_4);
                }
                statement.bindLong(17, value.currency);
                statement.bindLong(18, value.dailyType);
                if (value.dailyDate == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.dailyDate);
                }
                final int _tmp_5 = value.isPosted ? 1 : 0;
                statement.bindLong(20, _tmp_5);
                if (value.dailyNum == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.dailyNum);
                }
                statement.bindLong(22, value.salesOrderId);
                statement.bindLong(23, value.accountId);
                statement.bindDouble(24, value.latitude);
                statement.bindDouble(25, value.longitude);
                final int _tmp_6 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(26, _tmp_6);
                statement.bindLong(27, value.leadgerBookId);
                statement.bindLong(28, value.offlineId);
            }
        };
        // Update for EntityCheckPost: 22 SET values, then offlineId as parameter 23.
        this.__updateAdapterOfEntityCheckPost = new EntityDeletionOrUpdateAdapter<EntityCheckPost>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `EntityCheckPost` SET `offlineId` = ?,`name` = ?," + "`ename` = ?,`id` = ?,`autoGenerateSKU` = ?,`attachments` = ?,`notes` = ?," + "`invoices` = ?,`infoReceiptNumber` = ?,`infoReceiptDate` = ?," + "`infoReceiptBranch` = ?,`infoReceiptCustomerName` = ?," + "`infoReceiptValue` = ?,`infoReceiptStatement` = ?,`convertFactor` = ?," + "`currency` = ?,`accountId` = ?,`checkDueDate` = ?,`latitude` = ?," + "`longitude` = ?,`isCorrectPlace` = ?,`isReviewed` = ? WHERE `offlineId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityCheckPost value) {
                statement.bindLong(1, value.offlineId);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.ename == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ename);
                }
                statement.bindLong(4, value.id);
                final int _tmp = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(5, _tmp);
                final String _tmp_1 = attachmentConverter.serialize(value.attachments);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final String _tmp_2 = noteConverter.serialize(value.notes);
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_2);
                }
                final String _tmp_3 = sanadConverter.serialize(value.invoices);
                if (_tmp_3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_3);
                }
                if (value.infoReceiptNumber == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.infoReceiptNumber);
                }
                if (value.infoReceiptDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.infoReceiptDate);
                }
                statement.bindLong(11, value.infoReceiptBranch);
                statement.bindLong(12, value.infoReceiptCustomerName);
                statement.bindDouble(13, value.infoReceiptValue);
                if (value.infoReceiptStatement == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.infoReceiptStatement);
                }
                statement.bindLong(15, value.convertFactor);
                statement.bindLong(16, value.currency);
                statement.bindLong(17, value.accountId);
                if (value.checkDueDate == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.checkDueDate);
                }
                statement.bindDouble(19, value.latitude);
                statement.bindDouble(20, value.longitude);
                final int _tmp_4 = value.isCorrectPlace ? 1 : 0;
                statement.bindLong(21, _tmp_4);
                final int _tmp_5 = value.isReviewed ? 1 : 0;
                statement.bindLong(22, _tmp_5);
                statement.bindLong(23, value.offlineId);
            }
        };
        // Update for EntityCreditMemoPost: 27 SET values, then offlineId as parameter 28.
        this.__updateAdapterOfEntityCreditMemoPost = new
                EntityDeletionOrUpdateAdapter<EntityCreditMemoPost>(database) {
                    @Override
                    public String createQuery() {
                        return "UPDATE OR REPLACE `EntityCreditMemoPost` SET `offlineId` = ?,`name` = " +
                                "?,`ename` = ?,`id` = ?,`attachments` = ?,`notes` = ?,`invoices` = " +
                                "?,`infoReceiptNumber` = ?,`infoReceiptDate` = ?," +
                                "`infoReceiptBranch` = ?,`infoReceiptCustomerName` = ?," +
                                "`infoReceiptValue` = ?,`infoReceiptStatement` = ?," +
                                "`salesOrderId` = ?," +
                                "`convertFactor` = ?,`ledgerBookId` = ?,`currency` = ?,`accountId`" +
                                " = ?,`vaTaxPercent` = ?,`vaTaxValue` = ?,`mht` = ?," +
                                "`isReviewed` = ?,`autoGenerateSKU` = ?,`isPosted` = ?," +
                                "`latitude` = ?,`longitude` = ?,`isCorrectPlace` = ? WHERE " +
                                "`offlineId` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, EntityCreditMemoPost value) {
                        statement.bindLong(1, value.offlineId);
                        if (value.name == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.name);
                        }
                        if (value.ename == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.ename);
                        }
                        statement.bindLong(4, value.id);
                        final String _tmp = attachmentConverter.serialize(value.attachments);
                        if (_tmp == null) {
                            statement.bindNull(5);
                        } else {
                            statement.bindString(5, _tmp);
                        }
                        final String _tmp_1 = noteConverter.serialize(value.notes);
                        if (_tmp_1 == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, _tmp_1);
                        }
                        final String _tmp_2 = sanadConverter.serialize(value.invoices);
                        if (_tmp_2 == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, _tmp_2);
                        }
                        if (value.infoReceiptNumber == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, value.infoReceiptNumber);
                        }
                        if (value.infoReceiptDate == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, value.infoReceiptDate);
                        }
                        statement.bindLong(10, value.infoReceiptBranch);
                        statement.bindLong(11, value.infoReceiptCustomerName);
                        statement.bindDouble(12, value.infoReceiptValue);
                        if (value.infoReceiptStatement == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, value.infoReceiptStatement);
                        }
                        statement.bindLong(14, value.salesOrderId);
                        statement.bindLong(15, value.convertFactor);
                        statement.bindLong(16, value.ledgerBookId);
                        statement.bindLong(17, value.currency);
                        statement.bindLong(18, value.accountId);
                        statement.bindDouble(19, value.vaTaxPercent);
                        statement.bindDouble(20, value.vaTaxValue);
                        if (value.mht == null) {
                            statement.bindNull(21);
                        } else {
                            statement.bindString(21, value.mht);
                        }
                        final int _tmp_3 = value.isReviewed ? 1 : 0;
                        statement.bindLong(22, _tmp_3);
                        final int _tmp_4 = value.autoGenerateSKU ? 1 : 0;
                        statement.bindLong(23, _tmp_4);
                        final int _tmp_5 = value.isPosted ? 1 : 0;
                        statement.bindLong(24, _tmp_5);
                        statement.bindDouble(25, value.latitude);
                        statement.bindDouble(26, value.longitude);
                        final int _tmp_6 = value.isCorrectPlace ? 1 : 0;
                        statement.bindLong(27, _tmp_6);
                        statement.bindLong(28, value.offlineId);
                    }
                };
        // Update for EntityCustomer: 80 SET values, with offlineId at position 32 as in the
        // insert. offlineId is bound again as parameter 81 for the WHERE clause.
        this.__updateAdapterOfEntityCustomer = new EntityDeletionOrUpdateAdapter<EntityCustomer>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `EntityCustomer` SET `isUptaded` = ?,`isPosted` = ?," + "`userId` = ?,`lastSalesInvoiceDate` = ?,`itemBarcode` = ?," + "`lastSandLinkDate` = ?,`totalBalance` = ?,`nonPostedBalance` = ?," + "`balance` = ?,`priceType` = ?,`groupCode` = ?,`groupName` = ?," + "`groupEnName` = ?,`nonPaidSalesInvoiceAmount` = ?," + "`thisMonthInvoicesAmount` = ?,`lastMonthInvoicesAmount` = ?," + "`thinsInvoicesAmount` = ?,`lastThreeMonthesInvoicesAmmount` = ?," + "`lastTowMonthesInvoicesAmmount` = ?,`lastMonthInvoicesAmmount` = ?," + "`isImportant` = ?,`autoGenerateSKU` = ?,`importantUserId` = ?," + "`importantDate` = ?,`lastModifiedUserId` = ?,`lastModifiedDate` = ?," + "`isSync` = ?,`syncUserId` = ?,`syncDate` = ?,`syncInvoice` = ?," + "`enterDate` = ?,`offlineId` = ?,`id` = ?,`quantityDiscounts` = ?,`code` = ?," + "`name` = ?,`address` = ?,`phone` = ?,`mobile` = ?,`type` = ?,`email` = ?," + "`fax` = ?,`address2` = ?,`mofoed1` = ?,`mofoed2` = ?,`mobile2` = ?," + "`remarks` = ?,`account` = ?,`stop` = ?,`currencyType` = ?,`accountType` = ?," + "`discount` = ?,`enName` = ?,`rollCode` = ?,`patientPercent` = ?," + "`patientParentPercent` = ?,`patientWifePercent` = ?,`isDefault` = ?," + "`userCode` = ?,`isReviewed` = ?,`categoryCode` = ?,`customerGroupId` = ?," + "`taxType` = ?,`ifn` = ?,`ice` = ?,`empId` = ?,`soPaymentToInvoice` = ?," + "`cashOnly` = ?,`isLimit` = ?,`limitType` = ?,`value` = ?,`isTerms` = ?," + "`termsCondition` = ?,`terms` = ?,`discountQuantity` = ?,`latitude` = ?," + "`longitude` = ?,`googleAddress` = ?,`imageUrl` = ?,`Synced_ID` = ? WHERE " +
                        "`offlineId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityCustomer value) {
                final int _tmp = value.isUptaded ? 1 : 0;
                statement.bindLong(1, _tmp);
                final int _tmp_1 = value.isPosted ? 1 : 0;
                statement.bindLong(2, _tmp_1);
                statement.bindLong(3, value.userId);
                if (value.lastSalesInvoiceDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.lastSalesInvoiceDate);
                }
                if (value.itemBarcode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.itemBarcode);
                }
                if (value.lastSandLinkDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.lastSandLinkDate);
                }
                statement.bindDouble(7, value.totalBalance);
                statement.bindDouble(8, value.nonPostedBalance);
                statement.bindDouble(9, value.balance);
                statement.bindLong(10, value.priceType);
                if (value.groupCode == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.groupCode);
                }
                if (value.groupName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.groupName);
                }
                if (value.groupEnName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.groupEnName);
                }
                statement.bindDouble(14, value.nonPaidSalesInvoiceAmount);
                statement.bindDouble(15, value.thisMonthInvoicesAmount);
                statement.bindDouble(16, value.lastMonthInvoicesAmount);
                statement.bindDouble(17, value.thinsInvoicesAmount);
                statement.bindDouble(18, value.lastThreeMonthesInvoicesAmmount);
                statement.bindDouble(19, value.lastTowMonthesInvoicesAmmount);
                statement.bindDouble(20, value.lastMonthInvoicesAmmount);
                final int _tmp_2 = value.isImportant ? 1 : 0;
                statement.bindLong(21, _tmp_2);
                final int _tmp_3 = value.autoGenerateSKU ? 1 : 0;
                statement.bindLong(22, _tmp_3);
                statement.bindLong(23, value.importantUserId);
                if (value.importantDate == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.importantDate);
                }
                statement.bindLong(25, value.lastModifiedUserId);
                if (value.lastModifiedDate == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.lastModifiedDate);
                }
                final int _tmp_4 = value.isSync ? 1 : 0;
                statement.bindLong(27, _tmp_4);
                statement.bindLong(28, value.syncUserId);
                if (value.syncDate == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.syncDate);
                }
                if (value.syncInvoice == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.syncInvoice);
                }
                if (value.enterDate == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.enterDate);
                }
                statement.bindLong(32, value.offlineId);
                statement.bindLong(33, value.id);
                final String _tmp_5 = quantityDiscountConverter.serialize(value.quantityDiscounts);
                if (_tmp_5 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp_5);
                }
                if (value.code == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.code);
                }
                if (value.name == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.name);
                }
                if (value.address == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.address);
                }
                if (value.phone == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.phone);
                }
                if (value.mobile == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.mobile);
                }
                if (value.type == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.type);
                }
                if (value.email == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.email);
                }
                if (value.fax == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.fax);
                }
                if (value.address2 == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, value.address2);
                }
                if (value.mofoed1 == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, value.mofoed1);
                }
                if (value.mofoed2 == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, value.mofoed2);
                }
                if (value.mobile2 == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, value.mobile2);
                }
                if (value.remarks == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, value.remarks);
                }
                if (value.account == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, value.account);
                }
                final int _tmp_6 = value.stop ? 1 : 0;
                statement.bindLong(49, _tmp_6);
                statement.bindLong(50, value.currencyType);
                if (value.accountType == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, value.accountType);
                }
                if (value.discount == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, value.discount);
                }
                if (value.enName == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, value.enName);
                }
                statement.bindLong(54, value.rollCode);
                statement.bindDouble(55, value.patientPercent);
                statement.bindDouble(56, value.patientParentPercent);
                statement.bindDouble(57, value.patientWifePercent);
                final int _tmp_7 = value.isDefault ? 1 : 0;
                statement.bindLong(58, _tmp_7);
                statement.bindLong(59, value.userCode);
                final int _tmp_8 = value.isReviewed ? 1 : 0;
                statement.bindLong(60, _tmp_8);
                if (value.categoryCode == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, value.categoryCode);
                }
                statement.bindLong(62, value.customerGroupId);
                statement.bindLong(63, value.taxType);
                if (value.ifn == null) {
                    statement.bindNull(64);
                } else {
                    statement.bindString(64, value.ifn);
                }
                if (value.ice == null) {
                    statement.bindNull(65);
                } else {
                    statement.bindString(65, value.ice);
                }
                statement.bindLong(66, value.empId);
                final int _tmp_9 = value.soPaymentToInvoice ? 1 : 0;
                statement.bindLong(67, _tmp_9);
                final int _tmp_10 = value.cashOnly ? 1 : 0;
                statement.bindLong(68, _tmp_10);
                final Integer _tmp_11;
                if (value.isLimit == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.isLimit ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    statement.bindNull(69);
                } else {
                    statement.bindLong(69, _tmp_11);
                }
                statement.bindLong(70, value.limitType);
                if (value.value == null) {
                    statement.bindNull(71);
                } else {
                    statement.bindString(71, value.value);
                }
                final int _tmp_12 = value.isTerms ? 1 : 0;
                statement.bindLong(72, _tmp_12);
                statement.bindLong(73, value.termsCondition);
                if (value.terms == null) {
                    statement.bindNull(74);
                } else {
                    statement.bindString(74, value.terms);
                }
                final int _tmp_13 = value.discountQuantity ? 1 : 0;
                statement.bindLong(75, _tmp_13);
                statement.bindDouble(76, value.latitude);
                statement.bindDouble(77, value.longitude);
                if (value.googleAddress == null) {
                    statement.bindNull(78);
                } else {
                    statement.bindString(78, value.googleAddress);
                }
                if (value.imageUrl == null) {
                    statement.bindNull(79);
                } else {
                    statement.bindString(79, value.imageUrl);
                }
                if (value.syncedId == null) {
                    statement.bindNull(80);
                } else {
                    statement.bindString(80, value.syncedId);
                }
                // The WHERE offlineId parameter is bound as 81, one past the 80 SET columns.
                statement.bindLong(81, value.offlineId);
            }
        };
        // These statements are built but not kept in a field.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE entitysalesinvoicepost set customerId= ? WHERE customerId= ? ";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitysalesinvoicepost WHERE offlineId=?";
            }
        };
        this.__preparedStmtOfDeleteAllSanads = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Empties the whole EntitySalesInvoicePost table. SQLite matches table names
                // regardless of case, so the lower-case name reaches the same table as the quoted
                // name in the adapters above.
                return "DELETE FROM entitysalesinvoicepost";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE entitystockwithdrawalpost set customerId= ? WHERE customerId= ? ";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitystockwithdrawalpost WHERE offlineId=?";
            }
        };
        // Empties the whole stock withdrawal table.
        this.__preparedStmtOfDeleteAllStockWithdrawal = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitystockwithdrawalpost";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE entityshelfinventorypost set customerId= ? WHERE customerId= ? ";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entityshelfinventorypost WHERE offlineId=?";
            }
        };
        // Empties the whole shelf inventory table.
        this.__preparedStmtOfDeleteAllShelf = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entityshelfinventorypost";
            }
        };
        // Removes the stock transfer post with the bound offlineId. A value that no row holds
        // deletes nothing and raises no error.
        this.__preparedStmtOfDeleteByIdStock = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitystocktransferpost WHERE offlineId=?";
            }
        };
        // Empties the whole stock transfer table.
        this.__preparedStmtOfDeleteAllStock = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitystocktransferpost";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE entitysalesorderpost set customerId= ? WHERE customerId= ? ";
            }
        };
        // Removes the sales order post with the bound offlineId.
        this.__preparedStmtOfDeleteByIdSale = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitysalesorderpost WHERE offlineId=?";
            }
        };
        // Empties the whole sales order table.
        this.__preparedStmtOfDeleteAllSale = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitysalesorderpost";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE entitysalesreturnpost set customerId= ? WHERE customerId= ? ";
            }
        };
        // Removes the sales return post with the bound offlineId.
        this.__preparedStmtOfDeleteByIdReturn = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitysalesreturnpost WHERE offlineId=?";
            }
        };
        // Empties the whole sales return table.
        this.__preparedStmtOfDeleteAllReturn = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitysalesreturnpost";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entityrecieptpost ";
            }
        };
        // Removes the receipt post with the bound offlineId.
        this.__preparedStmtOfDeleteReceiptPost = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entityrecieptpost WHERE offlineId=?";
            }
        };
        // Empties the whole receipt table.
        this.__preparedStmtOfDeleteAllReceipt = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entityrecieptpost";
            }
        };
        // Removes the check post with the bound offlineId.
        this.__preparedStmtOfDeleteByIdCheck = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitycheckpost WHERE offlineId=?";
            }
        };
        // Empties the whole check table.
        this.__preparedStmtOfDeleteAllCheck = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitycheckpost";
            }
        };
        // Removes the credit memo post with the bound offlineId.
        this.__preparedStmtOfDeleteByIdMemo = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitycreditmemopost WHERE offlineId=?";
            }
        };
        // Empties the whole credit memo table.
        this.__preparedStmtOfDeleteAllMemo = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitycreditmemopost";
            }
        };
        this.__preparedStmtOfDeleteCustomerById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // This deletes by the id column, while the customer update adapter matches on
                // offlineId. Every row carrying the bound id is removed, so customers sharing one
                // id value go together.
                return "DELETE FROM entitycustomer WHERE id=?";
            }
        };
        this.__preparedStmtOfUpdateCustomersUptaded = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so the bound flag is written to every customer row at
                // once. Bind 1 or 0, the same encoding the adapters use for booleans.
                return "UPDATE entitycustomer set isUptaded=?";
            }
        };
        this.__preparedStmtOfDeleteBankAccountById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bankaccount WHERE id=?";
            }
        };
        this.__preparedStmtOfDeleteAllBankAccounts = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bankaccount";
            }
        };
        this.__preparedStmtOfDeleteAllCustomers = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM entitycustomer";
            }
        };
        this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM item";
            }
        };
        this.__preparedStmtOfDeleteAllBranches = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM branch";
            }
        };
        this.__preparedStmtOfDeleteAllCustomerGroups = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM customergroup";
            }
        };
        this.__preparedStmtOfDeleteAllTransferTypes = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM transfertype";
            }
        };
        this.__deletionAdapterOfEntitystockwithDrawalPost = new EntityDeletionOrUpdateAdapter<EntitystockwithDrawalPost>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EntitystockwithDrawalPost` WHERE `offlineId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntitystockwithDrawalPost value) {
                statement.bindLong(1, value.offlineId);
            }
        };
        this.__deletionAdapterOfEntityCreditMemoPost = new EntityDeletionOrUpdateAdapter<EntityCreditMemoPost>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EntityCreditMemoPost` WHERE `offlineId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityCreditMemoPost value) {
                statement.bindLong(1, value.offlineId);
            }
        };
    }

  @Override
  public Completable deleteBranchById(final Integer id) {

    // The id is captured in the Callable, so a later run binds the value the caller passed here,
    // not a fresh one.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdReturn.acquire();
        int _argIndex = 1;
        // id is an Integer, so null needs its own branch; passing it to the int binder would fail
        // when Java unboxes it.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        // __db.beginTransaction() is called before the try, so the finally block runs only if it returned
        // normally.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // If executeUpdateDelete() throws, this line is skipped, but endTransaction() and the statement hand-back in finally
          // still run.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is handed back after endTransaction() on both the success and the failure path, so
          // the next call starts from a statement that was returned.
          __preparedStmtOfDeleteByIdReturn.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteStoreById(final Integer id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptPost.acquire();
        int _argIndex = 1;
        // This mirrors deleteBranchById and differs only in which statement it uses. Keep the null
        // branch, because unboxing a null Integer throws.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        // As in deleteBranchById, setTransactionSuccessful() is reached only when executeUpdateDelete() completes without throwing. endTransaction()
        // runs in every case once beginTransaction() has returned.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteReceiptPost.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertWarehouse(final StockItem stockItem) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same beginTransaction(), try, setTransactionSuccessful(), finally endTransaction() order as the deletes. If the adapter call
        // throws, setTransactionSuccessful() is skipped.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntityStockTransferPost.insert(new EntityStockTransferPost(stockItem));
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertApiUsers(final List<APIUser> apiUsers) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes through one adapter call between beginTransaction() and setTransactionSuccessful(). An exception part way
        // through skips setTransactionSuccessful() for the entire batch. An empty list still runs beginTransaction(), setTransactionSuccessful() and endTransaction().
        __db.beginTransaction();
        try {
          __insertionAdapterOfAPIUser.insert(apiUsers);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertCustomer(final ItemDraft itemDraft) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntitySalesInvoicePost.insert(new EntitySalesInvoicePost(itemDraft));
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<StockType>> getStockTypes() {
    final String _sql = "SELECT * FROM stocktype";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array lists only stocktype, the single table the query reads.
    return RxRoom.createFlowable(__db, false, new String[]{"stocktype"},new Callable<List<StockType>>() {
      @Override
      public List<StockType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per run, outside the row loop, so each row only
          // reads by index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<StockType> _result = new ArrayList<StockType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockType _item;
            _item = new StockType();
            final int _tmpId;
            // Cursor.getInt returns 0 for a NULL column, so a row with no id maps to id 0.
            // getString returns null, so code, name and enName may be null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.code = _tmpCode;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final String _tmpEnName;
            _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
            _item.enName = _tmpEnName;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is built once, outside call(), and released only here. Every run of the
      // Callable reuses it until the Callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<TransferType>> getTransferTypes() {
    final String _sql = "SELECT * FROM transfertype";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"transfertype"},new Callable<List<TransferType>>() {
      @Override
      public List<TransferType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
          final List<TransferType> _result = new ArrayList<TransferType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransferType _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnName;
            _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
            // TransferType is built through its constructor, so all four columns must be read
            // before this line. StockType, by contrast, is filled field by field.
            _item = new TransferType(_tmpId,_tmpCode,_tmpName,_tmpEnName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<MemoPost> getInvoiceById(final Integer id) {
    // The single ? is bound at index 1, because SQLite numbers parameters from 1.
    final String _sql = "SELECT * FROM entitycreditmemopost WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, here, rather than inside call(). Every run of the Callable queries the
    // same id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"entitycreditmemopost"},new Callable<MemoPost>() {
      @Override
      public MemoPost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
          final int _cursorIndexOfInfoReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptNumber");
          final int _cursorIndexOfInfoReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptDate");
          final int _cursorIndexOfInfoReceiptBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptBranch");
          final int _cursorIndexOfInfoReceiptCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptCustomerName");
          final int _cursorIndexOfInfoReceiptValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptValue");
          final int _cursorIndexOfInfoReceiptStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptStatement");
          final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderId");
          final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
          final int _cursorIndexOfLedgerBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerBookId");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfVaTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxPercent");
          final int _cursorIndexOfVaTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxValue");
          final int _cursorIndexOfMht = CursorUtil.getColumnIndexOrThrow(_cursor, "mht");
          final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
          final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
          final MemoPost _result;
          // Only the first row is used. If no row matches, the result is null, so callers must
          // handle a null MemoPost.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEname;
            _tmpEname = _cursor.getString(_cursorIndexOfEname);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp;
            // The raw column text goes to the converter unchanged, so a NULL column reaches
            // deserialize as null.
            _tmp = _cursor.getString(_cursorIndexOfAttachments);
            final List<AttachmentPost> _tmpAttachments;
            _tmpAttachments = attachmentConverter.deserialize(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfNotes);
            final List<NotePost> _tmpNotes;
            _tmpNotes = noteConverter.deserialize(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInvoices);
            final List<SanadPost> _tmpInvoices;
            _tmpInvoices = sanadConverter.deserialize(_tmp_2);
            final String _tmpInfoReceiptNumber;
            _tmpInfoReceiptNumber = _cursor.getString(_cursorIndexOfInfoReceiptNumber);
            final String _tmpInfoReceiptDate;
            _tmpInfoReceiptDate = _cursor.getString(_cursorIndexOfInfoReceiptDate);
            final int _tmpInfoReceiptBranch;
            _tmpInfoReceiptBranch = _cursor.getInt(_cursorIndexOfInfoReceiptBranch);
            final int _tmpInfoReceiptCustomerName;
            _tmpInfoReceiptCustomerName = _cursor.getInt(_cursorIndexOfInfoReceiptCustomerName);
            final double _tmpInfoReceiptValue;
            _tmpInfoReceiptValue = _cursor.getDouble(_cursorIndexOfInfoReceiptValue);
            final String _tmpInfoReceiptStatement;
            _tmpInfoReceiptStatement = _cursor.getString(_cursorIndexOfInfoReceiptStatement);
            final int _tmpSalesOrderId;
            _tmpSalesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
            final int _tmpConvertFactor;
            _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
            final int _tmpLedgerBookId;
            _tmpLedgerBookId = _cursor.getInt(_cursorIndexOfLedgerBookId);
            final int _tmpCurrency;
            _tmpCurrency = _cursor.getInt(_cursorIndexOfCurrency);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final double _tmpVaTaxPercent;
            _tmpVaTaxPercent = _cursor.getDouble(_cursorIndexOfVaTaxPercent);
            final double _tmpVaTaxValue;
            _tmpVaTaxValue = _cursor.getDouble(_cursorIndexOfVaTaxValue);
            final String _tmpMht;
            _tmpMht = _cursor.getString(_cursorIndexOfMht);
            final boolean _tmpIsReviewed;
            final int _tmp_3;
            // Flags are stored as integers and any nonzero value counts as true. 0 gives false,
            // while 1 and -1 both give true. A NULL column reads as 0 and so gives false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsReviewed);
            _tmpIsReviewed = _tmp_3 != 0;
            final boolean _tmpAutoGenerateSKU;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
            _tmpAutoGenerateSKU = _tmp_4 != 0;
            final boolean _tmpIsPosted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPosted);
            _tmpIsPosted = _tmp_5 != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsCorrectPlace;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
            _tmpIsCorrectPlace = _tmp_6 != 0;
            // The argument order must match the MemoPost constructor exactly. Neighbouring
            // parameters share a type (several ints, several doubles), so a swap would still
            // compile.
            _result = new MemoPost(_tmpName,_tmpEname,_tmpId,_tmpAttachments,_tmpNotes,_tmpInvoices,_tmpInfoReceiptNumber,_tmpInfoReceiptDate,_tmpInfoReceiptBranch,_tmpInfoReceiptCustomerName,_tmpInfoReceiptValue,_tmpInfoReceiptStatement,_tmpSalesOrderId,_tmpConvertFactor,_tmpLedgerBookId,_tmpCurrency,_tmpAccountId,_tmpVaTaxPercent,_tmpVaTaxValue,_tmpMht,_tmpIsReviewed,_tmpAutoGenerateSKU,_tmpIsPosted,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace);
            final int _tmpLocalId;
            // offlineId is not a constructor argument. It is copied into localId after
            // construction, so it is read last.
            _tmpLocalId = _cursor.getInt(_cursorIndexOfOfflineId);
            _result.localId = _tmpLocalId;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * Reads every row of entitycustomer into CustomerInfo objects. This method only prepares the
     * query; the rows are read inside call().
     */
    public Flowable<List<CustomerInfo>> getAllCustomers() {
        // The 0 is the number of bound arguments, since this SQL has no placeholders. The query is
        // released only in finalize() below, so it stays usable for every run of call().
        final  RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM entitycustomer", 0);
        // The table list names the same table as the SELECT. If the query ever reads more tables,
        // add them here too so the two stay in step.
        return RxRoom.createFlowable(__db,false,new String[]{"entitycustomer"},new Callable<List<CustomerInfo>>() {
            @Override
            public List<CustomerInfo> call() throws Exception {
                // The cursor is closed in the finally block, so it is still closed when a column
                // read or a converter throws.
                final Cursor cursor = DBUtil.query(__db, query, false);
                try {
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row. The string decides which column is read, not the variable name.
                    // For example, the index taken from "itemBarcode" feeds itemBarcode through
                    // _tmpLastBarcode, and "lastSandLinkDate" is spelled that way in the schema.
                    final int _cursorIndexOfIsUptaded = CursorUtil.getColumnIndexOrThrow(cursor, "isUptaded");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(cursor, "isPosted");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int _cursorIndexOfLastSalesInvoiceDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastSalesInvoiceDate");
                    final int _cursorIndexOfLastBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "itemBarcode");
                    final int _cursorIndexOfLastSanadLinkDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastSandLinkDate");
                    final int _cursorIndexOfTotalBalanceAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalBalance");
                    final int _cursorIndexOfNonPostedBalance = CursorUtil.getColumnIndexOrThrow(cursor, "nonPostedBalance");
                    final int _cursorIndexOfBalanceAmount = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(cursor, "priceType");
                    final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(cursor, "groupCode");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
                    final int _cursorIndexOfGroupEnName = CursorUtil.getColumnIndexOrThrow(cursor, "groupEnName");
                    final int _cursorIndexOfNonPaidSalesInvoiceAmount = CursorUtil.getColumnIndexOrThrow(cursor, "nonPaidSalesInvoiceAmount");
                    // The six invoice-amount indexes are numbered by suffix only. The column
                    // string on each line tells which field it feeds in the assignments below.
                    final int _cursorIndexOfEntityINoviceAmount = CursorUtil.getColumnIndexOrThrow(cursor, "thisMonthInvoicesAmount");
                    final int _cursorIndexOfEntityINoviceAmount2 = CursorUtil.getColumnIndexOrThrow(cursor, "lastMonthInvoicesAmount");
                    final int _cursorIndexOfEntityINoviceAmount3 = CursorUtil.getColumnIndexOrThrow(cursor, "thinsInvoicesAmount");
                    final int _cursorIndexOfEntityINoviceAmount4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastThreeMonthesInvoicesAmmount");
                    final int _cursorIndexOfEntityINoviceAmount5 = CursorUtil.getColumnIndexOrThrow(cursor, "lastTowMonthesInvoicesAmmount");
                    final int _cursorIndexOfEntityINoviceAmount6 = CursorUtil.getColumnIndexOrThrow(cursor, "lastMonthInvoicesAmmount");
                    final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(cursor, "isImportant");
                    final int _cursorIndexOfAutoGeneratedBarcode = CursorUtil.getColumnIndexOrThrow(cursor, "autoGenerateSKU");
                    final int _cursorIndexOfImportantUserId = CursorUtil.getColumnIndexOrThrow(cursor, "importantUserId");
                    final int _cursorIndexOfImportantDate = CursorUtil.getColumnIndexOrThrow(cursor, "importantDate");
                    final int _cursorIndexOfLastModifiedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedUserId");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
                    final int _cursorIndexOfSyncedBefor = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
                    final int _cursorIndexOfSyncUserId = CursorUtil.getColumnIndexOrThrow(cursor, "syncUserId");
                    final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(cursor, "syncDate");
                    final int _cursorIndexOfSyncInvoiceNumber = CursorUtil.getColumnIndexOrThrow(cursor, "syncInvoice");
                    final int _cursorIndexOfLastOfferPriceDate = CursorUtil.getColumnIndexOrThrow(cursor, "enterDate");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "offlineId");
                    final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfQuantityDiscounts = CursorUtil.getColumnIndexOrThrow(cursor, "quantityDiscounts");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(cursor, "fax");
                    // The address2, mofoed1, mofoed2 and mobile2 columns are read into _tmpCity,
                    // _tmpState, _tmpCountry and _tmpName2. Each still lands in the field that has
                    // the column's own name.
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "address2");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "mofoed1");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "mofoed2");
                    final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(cursor, "mobile2");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "remarks");
                    final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(cursor, "account");
                    final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(cursor, "stop");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currencyType");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
                    final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(cursor, "enName");
                    final int _cursorIndexOfRollCode = CursorUtil.getColumnIndexOrThrow(cursor, "rollCode");
                    final int _cursorIndexOfPatientPercent = CursorUtil.getColumnIndexOrThrow(cursor, "patientPercent");
                    final int _cursorIndexOfPatientParentPercent = CursorUtil.getColumnIndexOrThrow(cursor, "patientParentPercent");
                    final int _cursorIndexOfPatientWifePercent = CursorUtil.getColumnIndexOrThrow(cursor, "patientWifePercent");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(cursor, "userCode");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(cursor, "isReviewed");
                    final int _cursorIndexOfCustomerCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryCode");
                    final int _cursorIndexOfCustomerGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "customerGroupId");
                    final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(cursor, "taxType");
                    final int _cursorIndexOfIfn = CursorUtil.getColumnIndexOrThrow(cursor, "ifn");
                    final int _cursorIndexOfIce = CursorUtil.getColumnIndexOrThrow(cursor, "ice");
                    final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(cursor, "empId");
                    final int _cursorIndexOfSoPaymentToInvoice = CursorUtil.getColumnIndexOrThrow(cursor, "soPaymentToInvoice");
                    final int _cursorIndexOfCashOnly = CursorUtil.getColumnIndexOrThrow(cursor, "cashOnly");
                    final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(cursor, "isLimit");
                    final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(cursor, "limitType");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    final int _cursorIndexOfIsTerms = CursorUtil.getColumnIndexOrThrow(cursor, "isTerms");
                    final int _cursorIndexOfTermsCondition = CursorUtil.getColumnIndexOrThrow(cursor, "termsCondition");
                    final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(cursor, "terms");
                    final int _cursorIndexOfDiscountQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "discountQuantity");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(cursor, "googleAddress");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    final int _cursorIndexOfSyncedId = CursorUtil.getColumnIndexOrThrow(cursor, "Synced_ID");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, never null.
                    final List<CustomerInfo> _result = new ArrayList<CustomerInfo>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() both advances it and
                    // ends the loop after the last row.
                    while (cursor.moveToNext()) {
                        final CustomerInfo _item;
                        final boolean _tmpIsUptaded;
                        // Flags are stored as integers, and any nonzero value reads as true.
                        // Unlike isLimit further down, these columns are not checked for NULL, so
                        // the field cannot carry a missing value.
                        _tmpIsUptaded = cursor.getInt(_cursorIndexOfIsUptaded) != 0;
                        final boolean _tmpIsPosted;
                        _tmpIsPosted = cursor.getInt(_cursorIndexOfIsPosted) != 0;
                        final int _tmpUserId;
                        _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
                        final String _tmpLastSalesInvoiceDate;
                        _tmpLastSalesInvoiceDate = cursor.getString(_cursorIndexOfLastSalesInvoiceDate);
                        final String _tmpLastBarcode;
                        _tmpLastBarcode = cursor.getString(_cursorIndexOfLastBarcode);
                        final String _tmpLastSanadLinkDate;
                        _tmpLastSanadLinkDate = cursor.getString(_cursorIndexOfLastSanadLinkDate);
                        final double _tmpTotalBalanceAmount;
                        _tmpTotalBalanceAmount = cursor.getDouble(_cursorIndexOfTotalBalanceAmount);
                        final double _tmpNonPostedBalance;
                        _tmpNonPostedBalance = cursor.getDouble(_cursorIndexOfNonPostedBalance);
                        final double _tmpBalanceAmount;
                        _tmpBalanceAmount = cursor.getDouble(_cursorIndexOfBalanceAmount);
                        final int _tmpPriceType;
                        _tmpPriceType = cursor.getInt(_cursorIndexOfPriceType);
                        final String _tmpGroupCode;
                        _tmpGroupCode = cursor.getString(_cursorIndexOfGroupCode);
                        final String _tmpGroupName;
                        _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
                        final String _tmpGroupEnName;
                        _tmpGroupEnName = cursor.getString(_cursorIndexOfGroupEnName);
                        final double _tmpNonPaidSalesInvoiceAmount;
                        _tmpNonPaidSalesInvoiceAmount = cursor.getDouble(_cursorIndexOfNonPaidSalesInvoiceAmount);
                        final double _tmpThisMonthInvoicesAmount;
                        _tmpThisMonthInvoicesAmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount);
                        final double _tmpLastMonthInvoicesAmount;
                        _tmpLastMonthInvoicesAmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount2);
                        final double _tmpThinsInvoicesAmount;
                        _tmpThinsInvoicesAmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount3);
                        final double _tmpLastThreeMonthesInvoicesAmmount;
                        _tmpLastThreeMonthesInvoicesAmmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount4);
                        final double _tmpLastTowMonthesInvoicesAmmount;
                        _tmpLastTowMonthesInvoicesAmmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount5);
                        final double _tmpLastMonthInvoicesAmmount;
                        _tmpLastMonthInvoicesAmmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount6);
                        final boolean _tmpImportant;
                        _tmpImportant = cursor.getInt(_cursorIndexOfImportant) != 0;
                        final boolean _tmpAutoGeneratedBarcode;
                        _tmpAutoGeneratedBarcode = cursor.getInt(_cursorIndexOfAutoGeneratedBarcode) != 0;
                        final int _tmpImportantUserId;
                        _tmpImportantUserId = cursor.getInt(_cursorIndexOfImportantUserId);
                        final String _tmpImportantDate;
                        _tmpImportantDate = cursor.getString(_cursorIndexOfImportantDate);
                        final int _tmpLastModifiedUserId;
                        _tmpLastModifiedUserId = cursor.getInt(_cursorIndexOfLastModifiedUserId);
                        final String _tmpLastModifiedDate;
                        _tmpLastModifiedDate = cursor.getString(_cursorIndexOfLastModifiedDate);
                        final boolean _tmpSyncedBefor;
                        _tmpSyncedBefor = cursor.getInt(_cursorIndexOfSyncedBefor) != 0;
                        final int _tmpSyncUserId;
                        _tmpSyncUserId = cursor.getInt(_cursorIndexOfSyncUserId);
                        final String _tmpSyncDate;
                        _tmpSyncDate = cursor.getString(_cursorIndexOfSyncDate);
                        final String _tmpSyncInvoiceNumber;
                        _tmpSyncInvoiceNumber = cursor.getString(_cursorIndexOfSyncInvoiceNumber);
                        final String _tmpLastOfferPriceDate;
                        _tmpLastOfferPriceDate = cursor.getString(_cursorIndexOfLastOfferPriceDate);
                        final int _tmpId;
                        // offlineId and id are two separate columns. The first goes to
                        // _item.offlineId and the second to _item.id.
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                        final int _tmpId2;
                        _tmpId2 = cursor.getInt(_cursorIndexOfId2);
                        final String _tmp;
                        // This is the raw text of the quantityDiscounts column. It becomes the
                        // field's value only at assignment, through quantityDiscountConverter.
                        _tmp = cursor.getString(_cursorIndexOfQuantityDiscounts);
                        final String _tmpCode;
                        _tmpCode = cursor.getString(_cursorIndexOfCode);
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final String _tmpAddress;
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                        final String _tmpPhone;
                        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                        final String _tmpMobile;
                        _tmpMobile = cursor.getString(_cursorIndexOfMobile);
                        final String _tmpType;
                        _tmpType = cursor.getString(_cursorIndexOfType);
                        final String _tmpEmail;
                        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                        final String _tmpFax;
                        _tmpFax = cursor.getString(_cursorIndexOfFax);
                        final String _tmpCity;
                        _tmpCity = cursor.getString(_cursorIndexOfCity);
                        final String _tmpState;
                        _tmpState = cursor.getString(_cursorIndexOfState);
                        final String _tmpCountry;
                        _tmpCountry = cursor.getString(_cursorIndexOfCountry);
                        final String _tmpName2;
                        _tmpName2 = cursor.getString(_cursorIndexOfName2);
                        final String _tmpNotes;
                        _tmpNotes = cursor.getString(_cursorIndexOfNotes);
                        final String _tmpAccount;
                        _tmpAccount = cursor.getString(_cursorIndexOfAccount);
                        final boolean _tmpStopped;
                        _tmpStopped = cursor.getInt(_cursorIndexOfStopped) != 0;
                        final int _tmpCurrency;
                        _tmpCurrency = cursor.getInt(_cursorIndexOfCurrency);
                        final String _tmpAccountType;
                        _tmpAccountType = cursor.getString(_cursorIndexOfAccountType);
                        final String _tmpDiscount;
                        _tmpDiscount = cursor.getString(_cursorIndexOfDiscount);
                        final String _tmpEnName;
                        _tmpEnName = cursor.getString(_cursorIndexOfEnName);
                        final int _tmpRollCode;
                        _tmpRollCode = cursor.getInt(_cursorIndexOfRollCode);
                        final double _tmpPatientPercent;
                        _tmpPatientPercent = cursor.getDouble(_cursorIndexOfPatientPercent);
                        final double _tmpPatientParentPercent;
                        _tmpPatientParentPercent = cursor.getDouble(_cursorIndexOfPatientParentPercent);
                        final double _tmpPatientWifePercent;
                        _tmpPatientWifePercent = cursor.getDouble(_cursorIndexOfPatientWifePercent);
                        final boolean _tmpIsDefault;
                        _tmpIsDefault = cursor.getInt(_cursorIndexOfIsDefault) != 0;
                        final int _tmpUserCode;
                        _tmpUserCode = cursor.getInt(_cursorIndexOfUserCode);
                        final boolean _tmpIsReviewed;
                        _tmpIsReviewed = cursor.getInt(_cursorIndexOfIsReviewed) != 0;
                        final String _tmpCustomerCategoryId;
                        _tmpCustomerCategoryId = cursor.getString(_cursorIndexOfCustomerCategoryId);
                        final int _tmpCustomerGroupId;
                        _tmpCustomerGroupId = cursor.getInt(_cursorIndexOfCustomerGroupId);
                        final int _tmpTaxType;
                        _tmpTaxType = cursor.getInt(_cursorIndexOfTaxType);
                        final String _tmpIfn;
                        _tmpIfn = cursor.getString(_cursorIndexOfIfn);
                        final String _tmpIce;
                        _tmpIce = cursor.getString(_cursorIndexOfIce);
                        final int _tmpEmpId;
                        _tmpEmpId = cursor.getInt(_cursorIndexOfEmpId);
                        final boolean _tmpSoPaymentToInvoice;
                        _tmpSoPaymentToInvoice = cursor.getInt(_cursorIndexOfSoPaymentToInvoice) != 0;
                        final boolean _tmpCashOnly;
                        _tmpCashOnly = cursor.getInt(_cursorIndexOfCashOnly) != 0;
                        // isLimit is nullable: a NULL column stays null instead of false
                        final Boolean _tmpIsLimit;
                        final Integer _tmp_1;
                        // isNull has to be checked before getInt, because getInt alone returns a
                        // plain int and cannot report a missing value.
                        if (cursor.isNull(_cursorIndexOfIsLimit)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getInt(_cursorIndexOfIsLimit);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsLimit = null;
                        } else {
                            _tmpIsLimit = _tmp_1 != 0;
                        }
                        final int _tmpLimitType;
                        _tmpLimitType = cursor.getInt(_cursorIndexOfLimitType);
                        final String _tmpValue;
                        _tmpValue = cursor.getString(_cursorIndexOfValue);
                        final boolean _tmpIsTerms;
                        _tmpIsTerms = cursor.getInt(_cursorIndexOfIsTerms) != 0;
                        final int _tmpTermsCondition;
                        _tmpTermsCondition = cursor.getInt(_cursorIndexOfTermsCondition);
                        final String _tmpTerms;
                        _tmpTerms = cursor.getString(_cursorIndexOfTerms);
                        final boolean _tmpDiscountQuantity;
                        _tmpDiscountQuantity = cursor.getInt(_cursorIndexOfDiscountQuantity) != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                        final String _tmpGoogleAddress;
                        _tmpGoogleAddress = cursor.getString(_cursorIndexOfGoogleAddress);
                        final String _tmpImage;
                        _tmpImage = cursor.getString(_cursorIndexOfImage);
                        final String _tmpSyncedId;
                        _tmpSyncedId = cursor.getString(_cursorIndexOfSyncedId);
                        // The object is built with the no-argument constructor and then filled
                        // field by field. A new column needs both an index lookup above and an
                        // assignment here, or its field keeps the default.
                        _item = new CustomerInfo();
                        _item.isUpdated = _tmpIsUptaded;
                        _item.isPosted = _tmpIsPosted;
                        _item.userId = _tmpUserId;
                        _item.lastSalesInvoiceDate = _tmpLastSalesInvoiceDate;
                        _item.itemBarcode = _tmpLastBarcode;
                        _item.lastSanadLinkDate = _tmpLastSanadLinkDate;
                        _item.totalBalance = _tmpTotalBalanceAmount;
                        _item.nonPostedBalance = _tmpNonPostedBalance;
                        _item.balance = _tmpBalanceAmount;
                        _item.priceType = _tmpPriceType;
                        _item.groupCode = _tmpGroupCode;
                        _item.groupName = _tmpGroupName;
                        _item.groupEnName = _tmpGroupEnName;
                        _item.overDueBalance = _tmpNonPaidSalesInvoiceAmount;
                        _item.thisMonthInvoicesAmount = _tmpThisMonthInvoicesAmount;
                        _item.lastMonthInvoicesAmount = _tmpLastMonthInvoicesAmount;
                        _item.thinInvoicesAmount = _tmpThinsInvoicesAmount;
                        _item.lastThreeMonthesInvoicesAmount = _tmpLastThreeMonthesInvoicesAmmount;
                        _item.lastTwoMonthesInvoicesAmount = _tmpLastTowMonthesInvoicesAmmount;
                        _item.previousMonthInvoicesAmount = _tmpLastMonthInvoicesAmmount;
                        _item.isImportant = _tmpImportant;
                        _item.autoGenerateSku = _tmpAutoGeneratedBarcode;
                        _item.importantUserId = _tmpImportantUserId;
                        _item.importantDate = _tmpImportantDate;
                        _item.lastModifiedUserId = _tmpLastModifiedUserId;
                        _item.lastModifiedDate = _tmpLastModifiedDate;
                        _item.isSync = _tmpSyncedBefor;
                        _item.syncUserId = _tmpSyncUserId;
                        _item.syncDate = _tmpSyncDate;
                        _item.syncInvoice = _tmpSyncInvoiceNumber;
                        _item.enterDate = _tmpLastOfferPriceDate;
                        _item.offlineId = _tmpId;
                        _item.id = _tmpId2;
                        _item.quantityDiscounts = quantityDiscountConverter.deserialize(_tmp);
                        _item.code = _tmpCode;
                        _item.name = _tmpName;
                        _item.address = _tmpAddress;
                        _item.phone = _tmpPhone;
                        _item.mobile = _tmpMobile;
                        _item.type = _tmpType;
                        _item.email = _tmpEmail;
                        _item.fax = _tmpFax;
                        _item.address2 = _tmpCity;
                        _item.mofoed1 = _tmpState;
                        _item.mofoed2 = _tmpCountry;
                        _item.mobile2 = _tmpName2;
                        _item.remarks = _tmpNotes;
                        _item.account = _tmpAccount;
                        _item.stop = _tmpStopped;
                        _item.currencyType = _tmpCurrency;
                        _item.accountType = _tmpAccountType;
                        _item.discount = _tmpDiscount;
                        _item.englishName = _tmpEnName;
                        _item.rollCode = _tmpRollCode;
                        _item.patientPercent = _tmpPatientPercent;
                        _item.patientParentPercent = _tmpPatientParentPercent;
                        _item.patientWifePercent = _tmpPatientWifePercent;
                        _item.isDefault = _tmpIsDefault;
                        _item.userCode = _tmpUserCode;
                        _item.isReviewed = _tmpIsReviewed;
                        _item.categoryCode = _tmpCustomerCategoryId;
                        _item.customerGroupId = _tmpCustomerGroupId;
                        _item.taxType = _tmpTaxType;
                        _item.ifn = _tmpIfn;
                        _item.ice = _tmpIce;
                        _item.empId = _tmpEmpId;
                        _item.soPaymentToInvoice = _tmpSoPaymentToInvoice;
                        _item.cashOnly = _tmpCashOnly;
                        _item.isLimit = _tmpIsLimit;
                        _item.limitType = _tmpLimitType;
                        _item.value = _tmpValue;
                        _item.isTerms = _tmpIsTerms;
                        _item.termsCondition = _tmpTermsCondition;
                        _item.terms = _tmpTerms;
                        _item.discountQuantity = _tmpDiscountQuantity;
                        _item.latitude = _tmpLatitude;
                        _item.longitude = _tmpLongitude;
                        _item.googleAddress = _tmpGoogleAddress;
                        _item.imageUrl = _tmpImage;
                        _item.syncedId = _tmpSyncedId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays acquired for any later run
                    // of call().
                    cursor.close();
                }
            }

            // Give the pooled query back once the callable is collected
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Looks up one receipt post by its id column. A null id binds SQL NULL, and id=NULL is never
     * true in SQL, so it matches no row and the result is null.
     */
    @Override
    public Flowable<ReceiptPost2> getReceiptById(final Integer id) {
        // The 1 is the number of ? placeholders and must change together with the SQL.
        final  RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM entityrecieptpost WHERE id=?", 1);
        // Bind positions count from 1, so 1 is the first ?.
        int _argIndex = 1;
        if (id == null) {
            query.bindNull(_argIndex);
        } else {
            // The Integer is unboxed and widened to long for binding. The null case is handled
            // above, so intValue() cannot throw here.
            query.bindLong(_argIndex, id.intValue());
        }
        // The table list names the same table as the FROM clause, as in getAllCustomers.
        return RxRoom.createFlowable(__db,false,new String[]{"entityrecieptpost"},new Callable<ReceiptPost2>() {
            @Override
            public ReceiptPost2 call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, query, false);
                try {
                    // offlineId is looked up here but is not a constructor argument. It is set on
                    // the result after construction.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(cursor, "ename");
                    final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    // The invoices column holds the serialized SanadPost list.
                    final int _cursorIndexOfSanad = CursorUtil.getColumnIndexOrThrow(cursor, "invoices");
                    final int _cursorIndexOfReceiptNum = CursorUtil.getColumnIndexOrThrow(cursor, "infoReceiptNumber");
                    final int _cursorIndexOfAutoReceiptNum = CursorUtil.getColumnIndexOrThrow(cursor, "autoGenerateSKU");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "infoReceiptDate");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(cursor, "infoReceiptBranch");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "infoReceiptCustomerName");
                    final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(cursor, "infoReceiptValue");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "infoReceiptStatement");
                    final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(cursor, "convertFactor");
                    // The lockPrice value is read from the isReviewed column.
                    final int _cursorIndexOfLockPrice = CursorUtil.getColumnIndexOrThrow(cursor, "isReviewed");
                    final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(cursor, "dailyType");
                    final int _cursorIndexOfDailyDate = CursorUtil.getColumnIndexOrThrow(cursor, "dailyDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(cursor, "isPosted");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(cursor, "dailyNum");
                    final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderId");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(cursor, "isCorrectPlace");
                    final int _cursorIndexOfleadgerBookId = CursorUtil.getColumnIndexOrThrow(cursor, "leadgerBookId");
                    final ReceiptPost2 _result;
                    // Only the first row is read, so any further rows with the same id are
                    // ignored. When no row matches, the result is null.
                    if (cursor.moveToFirst()) {
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = cursor.getString(_cursorIndexOfEname);
                        final int _tmpId2;
                        _tmpId2 = cursor.getInt(_cursorIndexOfId2);
                        final List<AttachmentPost> _tmpAttachment;
                        final String _tmp;
                        // Each list column is stored as text and rebuilt by its own converter, in
                        // this order: attachments, then notes, then invoices.
                        _tmp = cursor.getString(_cursorIndexOfAttachment);
                        _tmpAttachment = attachmentConverter.deserialize(_tmp);
                        final List<NotePost> _tmpNote;
                        final String _tmp_1;
                        _tmp_1 = cursor.getString(_cursorIndexOfNote);
                        _tmpNote = noteConverter.deserialize(_tmp_1);
                        final List<SanadPost> _tmpSanad;
                        final String _tmp_2;
                        _tmp_2 = cursor.getString(_cursorIndexOfSanad);
                        _tmpSanad = sanadConverter.deserialize(_tmp_2);
                        final String _tmpReceiptNum;
                        _tmpReceiptNum = cursor.getString(_cursorIndexOfReceiptNum);
                        final boolean _tmpAutoReceiptNum;
                        _tmpAutoReceiptNum = cursor.getInt(_cursorIndexOfAutoReceiptNum) != 0;
                        final String _tmpDate;
                        _tmpDate = cursor.getString(_cursorIndexOfDate);
                        final int _tmpBranchId;
                        _tmpBranchId = cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpCustomerId;
                        _tmpCustomerId = cursor.getInt(_cursorIndexOfCustomerId);
                        final double _tmpTotalValue;
                        _tmpTotalValue = cursor.getDouble(_cursorIndexOfTotalValue);
                        final String _tmpNotes;
                        _tmpNotes = cursor.getString(_cursorIndexOfNotes);
                        final double _tmpConvertFactor;
                        _tmpConvertFactor = cursor.getDouble(_cursorIndexOfConvertFactor);
                        // Nullable like isLimit in getAllCustomers. A NULL column gives null, 0
                        // gives false, and any other value gives true.
                        final Boolean _tmpLockPrice;
                        final Integer _tmp_4;
                        if (cursor.isNull(_cursorIndexOfLockPrice)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getInt(_cursorIndexOfLockPrice);
                        }
                        if (_tmp_4 == null) {
                            _tmpLockPrice = null;
                        } else {
                            _tmpLockPrice = _tmp_4 != 0;
                        }
                        final int _tmpCurrencyId;
                        _tmpCurrencyId = cursor.getInt(_cursorIndexOfCurrencyId);
                        final int _tmpDailyType;
                        _tmpDailyType = cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyDate;
                        _tmpDailyDate = cursor.getString(_cursorIndexOfDailyDate);
                        final boolean _tmpIsPosted;
                        _tmpIsPosted = cursor.getInt(_cursorIndexOfIsPosted) != 0;
                        final String _tmpDailyNum;
                        _tmpDailyNum = cursor.getString(_cursorIndexOfDailyNum);
                        final int _tmpSalesOrderId;
                        _tmpSalesOrderId = cursor.getInt(_cursorIndexOfSalesOrderId);
                        final int _tmpAccountId;
                        _tmpAccountId = cursor.getInt(_cursorIndexOfAccountId);
                        final double _tmpLatitude;
                        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        _tmpIsCorrectPlace = cursor.getInt(_cursorIndexOfIsCorrectPlace) != 0;
                        final int _tmpLedgerBook;
                        _tmpLedgerBook = cursor.getInt(_cursorIndexOfleadgerBookId);
                        // The arguments are positional and must follow the ReceiptPost2
                        // constructor order exactly. Swapping two arguments of the same type, such
                        // as _tmpBranchId and _tmpCustomerId or _tmpLatitude and _tmpLongitude,
                        // still compiles but fills the wrong fields.
                        _result = new ReceiptPost2(_tmpName,_tmpEname, _tmpId2, _tmpAttachment, _tmpNote, _tmpSanad, _tmpReceiptNum, _tmpAutoReceiptNum, _tmpDate, _tmpBranchId, _tmpCustomerId, _tmpTotalValue, _tmpNotes, _tmpConvertFactor, _tmpLockPrice, _tmpCurrencyId, _tmpDailyType, _tmpDailyDate, _tmpIsPosted, _tmpDailyNum, _tmpSalesOrderId, _tmpAccountId, _tmpLatitude, _tmpLongitude, _tmpIsCorrectPlace, _tmpLedgerBook);
                        // offlineId is not a constructor argument, so it is assigned after
                        // construction, straight from the cursor.
                        _result.localId = cursor.getInt(_cursorIndexOfId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Give the pooled query back once the callable is collected
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts one CheckPost2. The insert is wrapped in a Callable, so nothing is written until
     * that callable's call() runs.
     */
    @Override
    public Completable insertVoucher(CheckPost2 checkPost) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The insert sits between __db.beginTransaction() and the finally block, so __db.endTransaction() runs
                // whether the insert succeeds or throws.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEntityCheckPost.insert(new EntityCheckPost(checkPost));
                    // This line is reached only if the insert returned normally. It must stay
                    // inside the try and before the finally, or it would also run after a failed
                    // insert.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                // Callable<Void> has no value to give back, so null is the only possible result.
                return null;
            }
        });
    }

    public Flowable<List<SalesOrderPost>> getSalesOrderPosts() {
        // The statement is built once for each getSalesOrderPosts() call, outside call(), and
        // every run of call() reuses it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM entitysalesorderpost", 0);
        // The table array names the same table the query text reads. Keep the two in step when the
        // query changes.
        return RxRoom.createFlowable(__db, false, new String[]{"entitysalesorderpost"},
                new Callable<List<SalesOrderPost>>() {
                    @Override
                    public List<SalesOrderPost> call() throws Exception {
                        final Cursor cursor = DBUtil.query(__db, statement, false);
                        try {
                            // Each column index is looked up by name once, before the loop. Rows
                            // are then read by index, so the table's column order does not matter.
                            final int localIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "offlineId");
                            final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                            final int enameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ename");
                            final int itemsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "items");
                            // The string must match the stored column name exactly, so it keeps
                            // this spelling, as do "salesOrderReferance", "frieghtBy" and
                            // "applyFrieght". Changing only the string without the column means
                            // the name no longer matches.
                            final int attachmentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attatchments");
                            final int notesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                            final int autoGenerateSkuColumn = CursorUtil.getColumnIndexOrThrow(cursor, "autoGenerateSKU");
                            final int branchIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "branchId");
                            final int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
                            final int hideCloseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hideClose");
                            final int salesOrderTypeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderTypeId");
                            final int salesOrderReferenceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderReferance");
                            final int salesOrderDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderDate");
                            final int salesOrderDueDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderDueDate");
                            final int salesOrderDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderDescription");
                            final int priceTypeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "priceTypeId");
                            final int freightByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "frieghtBy");
                            final int transactionNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transactionName");
                            final int contactPersonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactPerson");
                            final int contactMobileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactMobile");
                            final int shipPersonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shipPerson");
                            final int shipMobileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shipMobile");
                            final int convertFactorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "convertFactor");
                            final int currencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                            final int salesOrderRemarksColumn = CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderRemarks");
                            final int applyTaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "applyTax");
                            final int applyFreightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "applyFrieght");
                            final int useOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "useOrder");
                            final int applyDiscountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "applyDiscount");
                            final int applySerialNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "applySerialNumber");
                            final int addBySerialColumn = CursorUtil.getColumnIndexOrThrow(cursor, "addBySerial");
                            final int dailyTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dailyType");
                            final int dailyNumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dailyNum");
                            final int isPostedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPosted");
                            final int atsTaxValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "atsTaxValue");
                            final int postTaxValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "postTaxValue");
                            final int mhtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mht");
                            final int totalDiscountValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalDiscountValue");
                            final int totalDiscountPercentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalDiscountPercent");
                            final int totalFreightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalFreight");
                            final int vaTaxPercentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vaTaxPercent");
                            final int vaTaxValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vaTaxValue");
                            final int totalInvoiceValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalInvoiceValue");
                            final int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                            final int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                            final int isCorrectPlaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isCorrectPlace");
                            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            final int isReviewedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isReviewed");
                            // The list is sized to the row count so it holds every row without
                            // growing. An empty table gives an empty list, not null.
                            final List<SalesOrderPost> result = new ArrayList<SalesOrderPost>(cursor.getCount());
                            // moveToNext() returns false once the rows run out, so on an empty
                            // table the body never runs.
                            while (cursor.moveToNext()) {
                                final String name;
                                name = cursor.getString(nameColumn);
                                final String ename;
                                ename = cursor.getString(enameColumn);
                                final String itemStr;
                                itemStr = cursor.getString(itemsColumn);
                                final List<ItemPost> items;
                                // items, attachments and notes are each stored as one string
                                // column and turned into lists by the matching converter field. A
                                // converter that throws ends the whole read, and the finally still
                                // closes the cursor.
                                items = PostDaoImpl.this.itemConverter.deserialize(itemStr);
                                final String attachmentStr;
                                attachmentStr = cursor.getString(attachmentsColumn);
                                final List<AttachmentPost> attachments;
                                attachments = PostDaoImpl.this.attachmentConverter.deserialize(attachmentStr);
                                final String noteStr;
                                noteStr = cursor.getString(notesColumn);
                                final List<NotePost> notes;
                                notes = PostDaoImpl.this.noteConverter.deserialize(noteStr);
                                final boolean autoGenerateSKU;
                                final int tmp = cursor.getInt(autoGenerateSkuColumn);
                                // Flags are stored as integers, and any nonzero value reads as
                                // true: 0 gives false, while 1 or 2 give true. Every tmp_ flag
                                // below follows the same rule.
                                autoGenerateSKU = tmp != 0;
                                final int branchId;
                                branchId = cursor.getInt(branchIdColumn);
                                final int customerId;
                                customerId = cursor.getInt(customerIdColumn);
                                final boolean hideClose;
                                final int tmp_1 = cursor.getInt(hideCloseColumn);
                                hideClose = tmp_1 != 0;
                                final int salesOrderTypeId;
                                salesOrderTypeId = cursor.getInt(salesOrderTypeIdColumn);
                                final String salesOrderReference;
                                salesOrderReference = cursor.getString(salesOrderReferenceColumn);
                                final String salesOrderDate;
                                salesOrderDate = cursor.getString(salesOrderDateColumn);
                                final String salesOrderDueDate;
                                salesOrderDueDate = cursor.getString(salesOrderDueDateColumn);
                                final String salesOrderDescription;
                                salesOrderDescription = cursor.getString(salesOrderDescriptionColumn);
                                final int priceTypeId;
                                priceTypeId = cursor.getInt(priceTypeIdColumn);
                                final int frieghtBy;
                                frieghtBy = cursor.getInt(freightByColumn);
                                final String transactionName;
                                transactionName = cursor.getString(transactionNameColumn);
                                final String contactPerson;
                                contactPerson = cursor.getString(contactPersonColumn);
                                final String contactMobile;
                                contactMobile = cursor.getString(contactMobileColumn);
                                final String shipPerson;
                                shipPerson = cursor.getString(shipPersonColumn);
                                final String shipMobile;
                                shipMobile = cursor.getString(shipMobileColumn);
                                final double convertFactor;
                                convertFactor = cursor.getDouble(convertFactorColumn);
                                final int currency;
                                currency = cursor.getInt(currencyColumn);
                                final String salesOrderRemarks;
                                salesOrderRemarks = cursor.getString(salesOrderRemarksColumn);
                                final boolean applyTax;
                                final int tmp_2 = cursor.getInt(applyTaxColumn);
                                applyTax = tmp_2 != 0;
                                final boolean applyFreight;
                                final int tmp_3 = cursor.getInt(applyFreightColumn);
                                applyFreight = tmp_3 != 0;
                                final boolean useOrder;
                                final int tmp_4 = cursor.getInt(useOrderColumn);
                                useOrder = tmp_4 != 0;
                                final boolean applyDiscount;
                                final int tmp_5 = cursor.getInt(applyDiscountColumn);
                                applyDiscount = tmp_5 != 0;
                                final boolean applySerialNumber;
                                final int tmp_6 = cursor.getInt(applySerialNumberColumn);
                                applySerialNumber = tmp_6 != 0;
                                final boolean addBySerial;
                                final int tmp_7 = cursor.getInt(addBySerialColumn);
                                addBySerial = tmp_7 != 0;
                                final int dailyType;
                                dailyType = cursor.getInt(dailyTypeColumn);
                                final String dailyNum;
                                dailyNum = cursor.getString(dailyNumColumn);
                                final boolean isPosted;
                                final int tmp_8 = cursor.getInt(isPostedColumn);
                                isPosted = tmp_8 != 0;
                                final double atsTaxValue;
                                atsTaxValue = cursor.getDouble(atsTaxValueColumn);
                                final double postTaxValue;
                                postTaxValue = cursor.getDouble(postTaxValueColumn);
                                final int mht;
                                mht = cursor.getInt(mhtColumn);
                                final double totalDiscountValue;
                                totalDiscountValue = cursor.getDouble(totalDiscountValueColumn);
                                final double totalDiscountPercent;
                                totalDiscountPercent = cursor.getDouble(totalDiscountPercentColumn);
                                final double totalFreight;
                                totalFreight = cursor.getDouble(totalFreightColumn);
                                final double vaTaxPercent;
                                vaTaxPercent = cursor.getDouble(vaTaxPercentColumn);
                                final double vaTaxValue;
                                vaTaxValue = cursor.getDouble(vaTaxValueColumn);
                                final double totalInvoiceValue;
                                totalInvoiceValue = cursor.getDouble(totalInvoiceValueColumn);
                                final double latitude;
                                latitude = cursor.getDouble(latitudeColumn);
                                final double longitude;
                                longitude = cursor.getDouble(longitudeColumn);
                                final boolean isCorrectPlace;
                                final int tmp_9 = cursor.getInt(isCorrectPlaceColumn);
                                isCorrectPlace = tmp_9 != 0;
                                final int id;
                                id = cursor.getInt(idColumn);
                                final boolean isReviewed;
                                final int tmp_10 = cursor.getInt(isReviewedColumn);
                                isReviewed = tmp_10 != 0;
                                final SalesOrderPost postEntity;
                                // Arguments are positional and must follow the SalesOrderPost
                                // constructor's order. Many neighbours share a type: branchId,
                                // customerId and salesOrderTypeId are all ints, and long runs of
                                // doubles sit side by side. A swap still compiles but puts values
                                // into the wrong fields.
                                postEntity = new SalesOrderPost(name, ename, items, attachments, notes, autoGenerateSKU,
                                        branchId, customerId, hideClose, salesOrderTypeId,
                                        salesOrderReference, salesOrderDate, salesOrderDueDate,
                                        salesOrderDescription, priceTypeId, frieghtBy,
                                        transactionName, contactPerson, contactMobile, shipPerson,
                                        shipMobile, convertFactor, currency, salesOrderRemarks,
                                        applyTax, applyFreight, useOrder, applyDiscount,
                                        applySerialNumber, addBySerial, dailyType, dailyNum,
                                        isPosted, atsTaxValue, postTaxValue, mht,
                                        totalDiscountValue, totalDiscountPercent, totalFreight,
                                        vaTaxPercent, vaTaxValue, totalInvoiceValue, latitude,
                                        longitude, isCorrectPlace, id, isReviewed);
                                // localId is not a constructor argument. It is set after
                                // construction from the "offlineId" column, which is separate from
                                // "id", the value passed to the constructor as id.
                                postEntity.localId = cursor.getInt(localIdColumn);
                                result.add(postEntity);
                            }
                            return result;
                        } finally {
                            // Closing in finally keeps the cursor from staying open when a read or
                            // a converter throws partway through the rows.
                            cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The statement is released here rather than at the end of call(), so
                        // call() can run again with the same statement. It is freed only when this
                        // callable is collected.
                        statement.release();
                    }
                });
    }

    @Override
    public Completable insertCustomerCategories(
            final List<CustomerCategory> customerCategories) {
        // All __db work is inside call(). The list is held by reference and read only when
        // call() runs, so changes made to it before then are seen.
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // Every write method uses the same shape: __db.beginTransaction() before the try,
                // __db.setTransactionSuccessful() as the last step inside it, and __db.endTransaction() in finally. If the
                // adapter call throws, setTransactionSuccessful() is skipped and endTransaction() still runs. Keep setTransactionSuccessful() after every
                // write it is meant to cover.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCustomerCategory.insert(customerCategories);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    public Completable updateCustomerInfo(final CustomerInfo customerInfo) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfEntityCustomer.handle(new EntityCustomer(customerInfo));
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable insertCustomerGroups(final List<CustomerGroup> customerGroups) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCustomerGroup.insert(customerGroups);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable insertQuantityDiscounts(
            final List<QuantityDiscounts> quantityDiscounts) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfQuantityDiscounts.insert(quantityDiscounts);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable updateReceipt(final ReceiptPost2 receipt) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfEntityRecieptPost.handle(new EntityRecieptPost(receipt));
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    public Completable insertStockItem(final StockItem entity) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEntityStockTransferPost.insert(new EntityStockTransferPost(entity));
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable insertItems(final List<Item> items) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfItem.insert(items);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable insertUnits(final List<Unit> units) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUnit.insert(units);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable insertProduct(final Product product) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEntityShelfInventoryPost.insert(new EntityShelfInventoryPost(product));
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Flowable<List<Unit>> getUnits() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM unit", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"unit"},
                new Callable<List<Unit>>() {
                    @Override
                    public List<Unit> call() throws Exception {
                        // Follows the same read pattern as getSalesOrderPosts: indices by name,
                        // one Unit per row, cursor closed in finally.
                        final Cursor cursor = DBUtil.query(__db, statement, false);
                        try {
                            final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            final int codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                            final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                            final int enNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enName");
                            final List<Unit> result = new ArrayList<Unit>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                final int id;
                                id = cursor.getInt(idColumn);
                                final String code;
                                code = cursor.getString(codeColumn);
                                final String name;
                                name = cursor.getString(nameColumn);
                                final String enName;
                                enName = cursor.getString(enNameColumn);
                                final Unit unit;
                                // Arguments follow the Unit constructor's order: id, code, name,
                                // enName. code, name and enName are all strings, so a swap still
                                // compiles.
                                unit = new Unit(id, code, name, enName);
                                result.add(unit);
                            }
                            return result;
                        } finally {
                            cursor.close();
                        }
                    }

                    // As in getSalesOrderPosts, the statement lives as long as this callable and
                    // is released only when the callable is collected.
                    @Override
                    protected void finalize() {
                        statement.release();
                    }
                });
    }

    public Completable deleteById(final Integer id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A statement is taken from __preparedStmtOfDeleteByIdReturn.acquire() on every run and handed back
                // through release() in the finally. Each acquire() is matched by one release(), even when executeUpdateDelete()
                // throws.
                final SupportSQLiteStatement stmt =
                        __preparedStmtOfDeleteByIdReturn.acquire();
                // A null id is bound as SQL NULL
                if (id == null) {
                    stmt.bindNull(1);
                } else {
                    // Parameter positions start at 1, so this fills the statement's first
                    // parameter. intValue() is only reached after the null check, so a null id
                    // never unboxes.
                    stmt.bindLong(1, id.intValue());
                }
                __db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByIdReturn.release(stmt);
                }
                return null;
            }
        });
    }


  @Override
  public Flowable<List<ItemDraft>> getCustomers() {
    // There is no ORDER BY, so list order is whatever order SQLite yields and must not be relied
    // on.
    final String _sql = "SELECT * FROM entitysalesinvoicepost";
    // The statement has zero bind arguments. It is acquired once here, outside call(), so every
    // call() reuses it, and it is released only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This table array names the same table as the SQL above. If the query ever reads another
    // table, both must change together.
    return RxRoom.createFlowable(__db, false, new String[] {"entitysalesinvoicepost"}, new Callable<List<ItemDraft>>() {
      @Override
      public List<ItemDraft> call() throws Exception {
        // The cursor is closed in the finally block, so a failing converter or getter still does
        // not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once, before the loop, rather than once per row.
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderId");
          final int _cursorIndexOfSalesInvoiceReference = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceReference");
          final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
          final int _cursorIndexOfSalesInvoiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceDescription");
          final int _cursorIndexOfLeadgerBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadgerBookId");
          final int _cursorIndexOfMht = CursorUtil.getColumnIndexOrThrow(_cursor, "mht");
          final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
          final int _cursorIndexOfSalesInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceDate");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
          final int _cursorIndexOfApplyPurchasing = CursorUtil.getColumnIndexOrThrow(_cursor, "applyPurchasing");
          final int _cursorIndexOfAtsTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "atsTaxValue");
          final int _cursorIndexOfTotalInvoiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInvoiceValue");
          final int _cursorIndexOfIsCashInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashInvoice");
          final int _cursorIndexOfPostTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "postTaxValue");
          final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
          final int _cursorIndexOfVaTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxPercent");
          final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
          final int _cursorIndexOfApplyFrieght = CursorUtil.getColumnIndexOrThrow(_cursor, "applyFrieght");
          final int _cursorIndexOfSalesInvoiceRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceRemarks");
          final int _cursorIndexOfApplyDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyDiscount");
          final int _cursorIndexOfVaTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxValue");
          final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
          final int _cursorIndexOfApplyMultiStors = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMultiStors");
          final int _cursorIndexOfTotalFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFreight");
          final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
          final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
          final int _cursorIndexOfSalesInvoiceDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceDueDate");
          final int _cursorIndexOfTotalDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountValue");
          final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
          final int _cursorIndexOfSalesInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceType");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfTotalDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountPercent");
          final int _cursorIndexOfApplyTax = CursorUtil.getColumnIndexOrThrow(_cursor, "applyTax");
          final int _cursorIndexOfFrieghtBy = CursorUtil.getColumnIndexOrThrow(_cursor, "frieghtBy");
          final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
          final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
          // The capacity comes from the row count. An empty table yields an empty list, never
          // null.
          final List<ItemDraft> _result = new ArrayList<ItemDraft>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemDraft _item;
            _item = new ItemDraft();
            _item.localId = _cursor.getInt(_cursorIndexOfOfflineId);
            _item.itemCode = _cursor.getString(_cursorIndexOfName);
            _item.itemName = _cursor.getString(_cursorIndexOfEname);
            _item.unitId = _cursor.getInt(_cursorIndexOfId);
            _item.secondaryUnitId = _cursor.getInt(_cursorIndexOfSalesOrderId);
            _item.barcode = _cursor.getString(_cursorIndexOfSalesInvoiceReference);
            _item.description = _cursor.getString(_cursorIndexOfDailyType);
            _item.category = _cursor.getString(_cursorIndexOfSalesInvoiceDescription);
            _item.brand = _cursor.getString(_cursorIndexOfLeadgerBookId);
            _item.model = _cursor.getString(_cursorIndexOfMht);
            // Boolean columns are stored as integers: any nonzero value reads as true and 0 reads
            // as false.
            _item.isActive = _cursor.getInt(_cursorIndexOfAutoGenerateSKU) != 0;
            _item.groupId = _cursor.getInt(_cursorIndexOfCurrency);
            _item.supplier = _cursor.getString(_cursorIndexOfShipPerson);
            _item.warehouse = _cursor.getString(_cursorIndexOfSalesInvoiceDate);
            _item.minQuantity = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.maxQuantity = _cursor.getInt(_cursorIndexOfBranchId);
            _item.unit = _cursor.getString(_cursorIndexOfShipMobile);
            final boolean _tmpApplyPurchasing;
            _tmpApplyPurchasing = _cursor.getInt(_cursorIndexOfApplyPurchasing) != 0;
            _item.isService = _tmpApplyPurchasing;
            _item.costPrice = _cursor.getDouble(_cursorIndexOfAtsTaxValue);
            _item.sellPrice = _cursor.getDouble(_cursorIndexOfTotalInvoiceValue);
            _item.isTaxable = _cursor.getInt(_cursorIndexOfIsCashInvoice) != 0;
            _item.taxRate = _cursor.getDouble(_cursorIndexOfPostTaxValue);
            _item.isDiscountable = _cursor.getInt(_cursorIndexOfAddBySerial) != 0;
            _item.weight = _cursor.getDouble(_cursorIndexOfVaTaxPercent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttatchments);
            // The stored text goes to the converter unchanged, so whatever the converter returns
            // for a NULL column ends up in the field.
            _item.attachments = attachmentConverter.deserialize(_tmp);
            _item.isStockItem = _cursor.getInt(_cursorIndexOfApplyFrieght) != 0;
            _item.notesText = _cursor.getString(_cursorIndexOfSalesInvoiceRemarks);
            _item.isFavorite = _cursor.getInt(_cursorIndexOfApplyDiscount) != 0;
            _item.lowestPrice = _cursor.getDouble(_cursorIndexOfVaTaxValue);
            _item.highestPrice = _cursor.getDouble(_cursorIndexOfConvertFactor);
            _item.colorName = _cursor.getString(_cursorIndexOfPriceType);
            final boolean _tmpApplyMultiStors;
            _tmpApplyMultiStors = _cursor.getInt(_cursorIndexOfApplyMultiStors) != 0;
            _item.isDeleted = _tmpApplyMultiStors;
            _item.averageCost = _cursor.getDouble(_cursorIndexOfTotalFreight);
            _item.isPublished = _cursor.getInt(_cursorIndexOfIsReviewed) != 0;
            _item.sizeText = _cursor.getString(_cursorIndexOfTransactionName);
            _item.imageName = _cursor.getString(_cursorIndexOfDailyNum);
            final boolean _tmpUseOrder;
            _tmpUseOrder = _cursor.getInt(_cursorIndexOfUseOrder) != 0;
            _item.isWeighted = _tmpUseOrder;
            _item.volumeText = _cursor.getString(_cursorIndexOfSalesInvoiceDueDate);
            _item.margin = _cursor.getDouble(_cursorIndexOfTotalDiscountValue);
            _item.hasVariants = _cursor.getInt(_cursorIndexOfApplySerialNumber) != 0;
            _item.tagText = _cursor.getString(_cursorIndexOfSalesInvoiceType);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            _item.itemPosts = itemConverter.deserialize(_tmp_1);
            // totalDiscountPercent is read as text, while vaTaxPercent and the value columns are
            // read as doubles. The entity field type must stay in step with this getter.
            _item.reference = _cursor.getString(_cursorIndexOfTotalDiscountPercent);
            final boolean _tmpApplyTax;
            _tmpApplyTax = _cursor.getInt(_cursorIndexOfApplyTax) != 0;
            _item.isPrimary = _tmpApplyTax;
            _item.createdAt = _cursor.getString(_cursorIndexOfFrieghtBy);
            _item.updatedAt = _cursor.getString(_cursorIndexOfContactMobile);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNotes);
            _item.notes = noteConverter.deserialize(_tmp_2);
            _item.sortOrder = _cursor.getInt(_cursorIndexOfStoreId);
            _item.extraText = _cursor.getString(_cursorIndexOfContactPerson);
            _item.isArchived = _cursor.getInt(_cursorIndexOfIsPosted) != 0;
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.isCorrectPlace = _cursor.getInt(_cursorIndexOfIsCorrectPlace) != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here, not at the end of call(), because call() may run again
      // with the same statement. Releasing it earlier would break later calls.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<ItemDraft> getCustomerById(final Integer id) {
    final String _sql = "SELECT * FROM entitysalesinvoicepost WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, as SQLite numbers its parameters from 1.
    int _argIndex = 1;
    // A null id binds SQL NULL. Since "id = NULL" is never true in SQL, no row matches and the
    // result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is widened to long for binding. The value is bound once, here, so it stays
      // fixed for every later call() on this object.
      _statement.bindLong(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"entitysalesinvoicepost"}, new Callable<ItemDraft>() {
      @Override
      public ItemDraft call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderId");
          final int _cursorIndexOfSalesInvoiceReference = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceReference");
          final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
          final int _cursorIndexOfSalesInvoiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceDescription");
          final int _cursorIndexOfLeadgerBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadgerBookId");
          final int _cursorIndexOfMht = CursorUtil.getColumnIndexOrThrow(_cursor, "mht");
          final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
          final int _cursorIndexOfSalesInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceDate");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
          final int _cursorIndexOfApplyPurchasing = CursorUtil.getColumnIndexOrThrow(_cursor, "applyPurchasing");
          final int _cursorIndexOfAtsTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "atsTaxValue");
          final int _cursorIndexOfTotalInvoiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInvoiceValue");
          final int _cursorIndexOfIsCashInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashInvoice");
          final int _cursorIndexOfPostTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "postTaxValue");
          final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
          final int _cursorIndexOfVaTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxPercent");
          final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
          final int _cursorIndexOfApplyFrieght = CursorUtil.getColumnIndexOrThrow(_cursor, "applyFrieght");
          final int _cursorIndexOfSalesInvoiceRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceRemarks");
          final int _cursorIndexOfApplyDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyDiscount");
          final int _cursorIndexOfVaTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxValue");
          final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
          final int _cursorIndexOfApplyMultiStors = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMultiStors");
          final int _cursorIndexOfTotalFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFreight");
          final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
          final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
          final int _cursorIndexOfSalesInvoiceDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceDueDate");
          final int _cursorIndexOfTotalDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountValue");
          final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
          final int _cursorIndexOfSalesInvoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceType");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfTotalDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountPercent");
          final int _cursorIndexOfApplyTax = CursorUtil.getColumnIndexOrThrow(_cursor, "applyTax");
          final int _cursorIndexOfFrieghtBy = CursorUtil.getColumnIndexOrThrow(_cursor, "frieghtBy");
          final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
          final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
          final ItemDraft _result;
          // Only the first row is mapped. If several rows share the id, the rest are ignored, and
          // if none match, the result is null.
          if (_cursor.moveToFirst()) {
            _result = new ItemDraft();
            _result.localId = _cursor.getInt(_cursorIndexOfOfflineId);
            _result.itemCode = _cursor.getString(_cursorIndexOfName);
            _result.itemName = _cursor.getString(_cursorIndexOfEname);
            _result.unitId = _cursor.getInt(_cursorIndexOfId);
            _result.secondaryUnitId = _cursor.getInt(_cursorIndexOfSalesOrderId);
            _result.barcode = _cursor.getString(_cursorIndexOfSalesInvoiceReference);
            _result.description = _cursor.getString(_cursorIndexOfDailyType);
            _result.category = _cursor.getString(_cursorIndexOfSalesInvoiceDescription);
            _result.brand = _cursor.getString(_cursorIndexOfLeadgerBookId);
            _result.model = _cursor.getString(_cursorIndexOfMht);
            // The booleans are decoded with the same nonzero-is-true rule as in getCustomers.
            final boolean _tmpAutoGenerateSKU;
            _tmpAutoGenerateSKU = _cursor.getInt(_cursorIndexOfAutoGenerateSKU) != 0;
            _result.isActive = _tmpAutoGenerateSKU;
            _result.groupId = _cursor.getInt(_cursorIndexOfCurrency);
            _result.supplier = _cursor.getString(_cursorIndexOfShipPerson);
            _result.warehouse = _cursor.getString(_cursorIndexOfSalesInvoiceDate);
            _result.minQuantity = _cursor.getInt(_cursorIndexOfCustomerId);
            _result.maxQuantity = _cursor.getInt(_cursorIndexOfBranchId);
            _result.unit = _cursor.getString(_cursorIndexOfShipMobile);
            final boolean _tmpApplyPurchasing;
            _tmpApplyPurchasing = _cursor.getInt(_cursorIndexOfApplyPurchasing) != 0;
            _result.isService = _tmpApplyPurchasing;
            _result.costPrice = _cursor.getDouble(_cursorIndexOfAtsTaxValue);
            _result.sellPrice = _cursor.getDouble(_cursorIndexOfTotalInvoiceValue);
            final boolean _tmpIsCashInvoice;
            _tmpIsCashInvoice = _cursor.getInt(_cursorIndexOfIsCashInvoice) != 0;
            _result.isTaxable = _tmpIsCashInvoice;
            _result.taxRate = _cursor.getDouble(_cursorIndexOfPostTaxValue);
            final boolean _tmpAddBySerial;
            _tmpAddBySerial = _cursor.getInt(_cursorIndexOfAddBySerial) != 0;
            _result.isDiscountable = _tmpAddBySerial;
            _result.weight = _cursor.getDouble(_cursorIndexOfVaTaxPercent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttatchments);
            // The converter receives the raw column text, including null for a NULL column.
            _result.attachments = attachmentConverter.deserialize(_tmp);
            final boolean _tmpApplyFrieght;
            _tmpApplyFrieght = _cursor.getInt(_cursorIndexOfApplyFrieght) != 0;
            _result.isStockItem = _tmpApplyFrieght;
            _result.notesText = _cursor.getString(_cursorIndexOfSalesInvoiceRemarks);
            final boolean _tmpApplyDiscount;
            _tmpApplyDiscount = _cursor.getInt(_cursorIndexOfApplyDiscount) != 0;
            _result.isFavorite = _tmpApplyDiscount;
            _result.lowestPrice = _cursor.getDouble(_cursorIndexOfVaTaxValue);
            _result.highestPrice = _cursor.getDouble(_cursorIndexOfConvertFactor);
            _result.colorName = _cursor.getString(_cursorIndexOfPriceType);
            final boolean _tmpApplyMultiStors;
            _tmpApplyMultiStors = _cursor.getInt(_cursorIndexOfApplyMultiStors) != 0;
            _result.isDeleted = _tmpApplyMultiStors;
            _result.averageCost = _cursor.getDouble(_cursorIndexOfTotalFreight);
            final boolean _tmpIsReviewed;
            _tmpIsReviewed = _cursor.getInt(_cursorIndexOfIsReviewed) != 0;
            _result.isPublished = _tmpIsReviewed;
            _result.sizeText = _cursor.getString(_cursorIndexOfTransactionName);
            _result.imageName = _cursor.getString(_cursorIndexOfDailyNum);
            final boolean _tmpUseOrder;
            _tmpUseOrder = _cursor.getInt(_cursorIndexOfUseOrder) != 0;
            _result.isWeighted = _tmpUseOrder;
            _result.volumeText = _cursor.getString(_cursorIndexOfSalesInvoiceDueDate);
            _result.margin = _cursor.getDouble(_cursorIndexOfTotalDiscountValue);
            final boolean _tmpApplySerialNumber;
            _tmpApplySerialNumber = _cursor.getInt(_cursorIndexOfApplySerialNumber) != 0;
            _result.hasVariants = _tmpApplySerialNumber;
            _result.tagText = _cursor.getString(_cursorIndexOfSalesInvoiceType);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            _result.itemPosts = itemConverter.deserialize(_tmp_1);
            _result.reference = _cursor.getString(_cursorIndexOfTotalDiscountPercent);
            final boolean _tmpApplyTax;
            _tmpApplyTax = _cursor.getInt(_cursorIndexOfApplyTax) != 0;
            _result.isPrimary = _tmpApplyTax;
            _result.createdAt = _cursor.getString(_cursorIndexOfFrieghtBy);
            _result.updatedAt = _cursor.getString(_cursorIndexOfContactMobile);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNotes);
            _result.notes = noteConverter.deserialize(_tmp_2);
            _result.sortOrder = _cursor.getInt(_cursorIndexOfStoreId);
            _result.extraText = _cursor.getString(_cursorIndexOfContactPerson);
            final boolean _tmpIsPosted;
            _tmpIsPosted = _cursor.getInt(_cursorIndexOfIsPosted) != 0;
            _result.isArchived = _tmpIsPosted;
            _result.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsCorrectPlace;
            _tmpIsCorrectPlace = _cursor.getInt(_cursorIndexOfIsCorrectPlace) != 0;
            _result.isCorrectPlace = _tmpIsCorrectPlace;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getCustomers, the release waits until this object is collected, because call() may
      // reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertSupplier(final BankAccountPost customer) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The __db.beginTransaction() / __db.setTransactionSuccessful() / __db.endTransaction() sequence is the same in all three writes:
        // beginTransaction() comes first, setTransactionSuccessful() only after the write succeeds, and endTransaction() always runs in finally.
        __db.beginTransaction();
        try {
          // If this throws, __db.setTransactionSuccessful() is skipped, __db.endTransaction() still runs, and the exception
          // propagates out of call().
          __insertionAdapterOfEntitySalesOrderPost.insert(new EntitySalesOrderPost(customer));
          // This must stay after the write and before the return, so it is reached only when the
          // write did not throw.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // This runs on success and on failure alike. Moving it out of finally would leave the
          // failure path without it.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteSupplierById(final Integer id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is handed back in the finally block so it can be reused
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdCheck.acquire();
        // A null id binds SQL NULL instead of throwing on unboxing.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          // Binding happens before __db.beginTransaction(), outside the try. Because release sits only in the
          // finally of that try, an exception thrown before it would not return the statement.
          _stmt.bindLong(1, id);
        }
        __db.beginTransaction();
        try {
          // If this throws, __db.setTransactionSuccessful() is skipped, and the finally block still runs both
          // __db.endTransaction() and the release.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // __db.endTransaction() runs before the statement is released, so the statement stays held until
          // that step has finished.
          __db.endTransaction();
          __preparedStmtOfDeleteByIdCheck.release(_stmt);
        }
      }
    });
  }

  public Completable removeEmployee(final Employee customerGroup) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned count of affected rows is discarded, so an Employee that matches no row
          // is not reported as an error.
          __deletionAdapterOfEntitystockwithDrawalPost.handle(new EntitystockwithDrawalPost(customerGroup));
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // This runs whether or not handle throws, matching the other two writes.
          __db.endTransaction();
        }
      }
    });
  }


    /**
     * Despite the method name, the argument is bound to the id column of entitycustomer, so it
     * must be a customer id, not a list position. The callable yields null when no row has that
     * id.
     */
    @Override
    public Flowable<CustomerInfo> getPaymentByIndex(final int index) {
        // The argument count 1 must equal the number of ? placeholders in the SQL; adding a filter
        // means raising it and binding the new slot.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM entitycustomer WHERE id=?", 1);
        // Bind positions start at 1, and the int is widened to long, so negative ids are passed
        // through unchanged.
        statement.bindLong(1, index);

        // The table list names the same table as the FROM clause; change both together when the
        // query moves to another table.
        return RxRoom.createFlowable(__db, false, new String[]{
                "entitycustomer"}, new Callable<CustomerInfo>() {
            @Override
            public CustomerInfo call() throws Exception {
                // Stays null unless a row is found, so callers must handle a null customer.
                CustomerInfo _result = null;
                final Cursor _cursor = DBUtil.query(__db, statement, false);
                // The cursor is closed in finally so it is released even when a converter or
                // getter throws partway through the row.
                try {
                    // All column positions are looked up once before reading. This keeps the
                    // mapping tied to column names rather than to the column order of SELECT *.
                    final int _cursorIndexOfIsUptaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUptaded");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfLastSalesInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSalesInvoiceDate");
                    final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcode");
                    final int _cursorIndexOfLastSandLinkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSandLinkDate");
                    final int _cursorIndexOfTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBalance");
                    final int _cursorIndexOfNonPostedBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "nonPostedBalance");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
                    final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfGroupEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupEnName");
                    final int _cursorIndexOfNonPaidSalesInvoiceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "nonPaidSalesInvoiceAmount");
                    final int _cursorIndexOfThisMonthInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthInvoicesAmount");
                    final int _cursorIndexOfLastMonthInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMonthInvoicesAmount");
                    final int _cursorIndexOfThinsInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "thinsInvoicesAmount");
                    final int _cursorIndexOfLastThreeMonthesInvoicesAmmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastThreeMonthesInvoicesAmmount");
                    final int _cursorIndexOfLastTowMonthesInvoicesAmmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTowMonthesInvoicesAmmount");
                    final int _cursorIndexOfLastMonthInvoicesAmmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMonthInvoicesAmmount");
                    final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfImportantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "importantUserId");
                    final int _cursorIndexOfImportantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "importantDate");
                    final int _cursorIndexOfLastModifiedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedUserId");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
                    final int _cursorIndexOfSyncUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUserId");
                    final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
                    final int _cursorIndexOfSyncInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "syncInvoice");
                    final int _cursorIndexOfEnterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enterDate");
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfQuantityDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDiscounts");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
                    final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
                    final int _cursorIndexOfMofoed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mofoed1");
                    final int _cursorIndexOfMofoed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mofoed2");
                    final int _cursorIndexOfMobile2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile2");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
                    final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
                    final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
                    final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                    final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
                    final int _cursorIndexOfRollCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rollCode");
                    final int _cursorIndexOfPatientPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientPercent");
                    final int _cursorIndexOfPatientParentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientParentPercent");
                    final int _cursorIndexOfPatientWifePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientWifePercent");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
                    final int _cursorIndexOfCustomerGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGroupId");
                    final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
                    final int _cursorIndexOfIfn = CursorUtil.getColumnIndexOrThrow(_cursor, "ifn");
                    final int _cursorIndexOfIce = CursorUtil.getColumnIndexOrThrow(_cursor, "ice");
                    final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
                    final int _cursorIndexOfSoPaymentToInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "soPaymentToInvoice");
                    final int _cursorIndexOfCashOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOnly");
                    final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
                    final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limitType");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfIsTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerms");
                    final int _cursorIndexOfTermsCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "termsCondition");
                    final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
                    final int _cursorIndexOfDiscountQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "discountQuantity");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "googleAddress");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    // The column is spelled Synced_ID while the field is syncedId; this string
                    // must match the table schema exactly, not the Java field.
                    final int _cursorIndexOfSyncedID = CursorUtil.getColumnIndexOrThrow(_cursor, "Synced_ID");
                    // Only the first row is read. Because id is the filter, more than one match
                    // would mean duplicate ids, and the later rows would be silently ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new CustomerInfo();
                        final boolean _tmpIsUptaded;
                        // Booleans are stored as integers: any nonzero value is true, for example
                        // 1 or 2 gives true and 0 gives false. A NULL in a non-nullable boolean
                        // column reads as 0 and so becomes false.
                        _tmpIsUptaded = _cursor.getInt(_cursorIndexOfIsUptaded) != 0;
                        _result.isUpdated = _tmpIsUptaded;
                        final boolean _tmpIsPosted;
                        _tmpIsPosted = _cursor.getInt(_cursorIndexOfIsPosted) != 0;
                        _result.isPosted = _tmpIsPosted;
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _result.userId = _tmpUserId;
                        final String _tmpLastSalesInvoiceDate;
                        // getString returns null for a NULL column, so string fields of the
                        // customer can be null even when the row exists.
                        _tmpLastSalesInvoiceDate = _cursor.getString(_cursorIndexOfLastSalesInvoiceDate);
                        _result.lastSalesInvoiceDate = _tmpLastSalesInvoiceDate;
                        final String _tmpItemBarcode;
                        _tmpItemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
                        _result.itemBarcode = _tmpItemBarcode;
                        final String _tmpLastSandLinkDate;
                        _tmpLastSandLinkDate = _cursor.getString(_cursorIndexOfLastSandLinkDate);
                        _result.lastSanadLinkDate = _tmpLastSandLinkDate;
                        final double _tmpTotalBalance;
                        // Money and balance columns are read as double; a NULL reads as 0.0, so an
                        // unset balance is indistinguishable from a zero balance.
                        _tmpTotalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
                        _result.totalBalance = _tmpTotalBalance;
                        final double _tmpNonPostedBalance;
                        _tmpNonPostedBalance = _cursor.getDouble(_cursorIndexOfNonPostedBalance);
                        _result.nonPostedBalance = _tmpNonPostedBalance;
                        final double _tmpBalance;
                        _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
                        _result.balance = _tmpBalance;
                        final int _tmpPriceType;
                        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
                        _result.priceType = _tmpPriceType;
                        final String _tmpGroupCode;
                        _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
                        _result.groupCode = _tmpGroupCode;
                        final String _tmpGroupName;
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        _result.groupName = _tmpGroupName;
                        final String _tmpGroupEnName;
                        _tmpGroupEnName = _cursor.getString(_cursorIndexOfGroupEnName);
                        _result.groupEnName = _tmpGroupEnName;
                        final double _tmpNonPaidSalesInvoiceAmount;
                        _tmpNonPaidSalesInvoiceAmount = _cursor.getDouble(_cursorIndexOfNonPaidSalesInvoiceAmount);
                        _result.overDueBalance = _tmpNonPaidSalesInvoiceAmount;
                        final double _tmpThisMonthInvoicesAmount;
                        _tmpThisMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfThisMonthInvoicesAmount);
                        _result.thisMonthInvoicesAmount = _tmpThisMonthInvoicesAmount;
                        final double _tmpLastMonthInvoicesAmount;
                        _tmpLastMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfLastMonthInvoicesAmount);
                        _result.lastMonthInvoicesAmount = _tmpLastMonthInvoicesAmount;
                        final double _tmpThinsInvoicesAmount;
                        _tmpThinsInvoicesAmount = _cursor.getDouble(_cursorIndexOfThinsInvoicesAmount);
                        _result.thinInvoicesAmount = _tmpThinsInvoicesAmount;
                        final double _tmpLastThreeMonthesInvoicesAmmount;
                        _tmpLastThreeMonthesInvoicesAmmount = _cursor.getDouble(_cursorIndexOfLastThreeMonthesInvoicesAmmount);
                        _result.lastThreeMonthesInvoicesAmount = _tmpLastThreeMonthesInvoicesAmmount;
                        final double _tmpLastTowMonthesInvoicesAmmount;
                        _tmpLastTowMonthesInvoicesAmmount = _cursor.getDouble(_cursorIndexOfLastTowMonthesInvoicesAmmount);
                        _result.lastTwoMonthesInvoicesAmount = _tmpLastTowMonthesInvoicesAmmount;
                        final double _tmpLastMonthInvoicesAmmount;
                        _tmpLastMonthInvoicesAmmount = _cursor.getDouble(_cursorIndexOfLastMonthInvoicesAmmount);
                        _result.previousMonthInvoicesAmount = _tmpLastMonthInvoicesAmmount;
                        final boolean _tmpIsImportant;
                        _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant) != 0;
                        _result.isImportant = _tmpIsImportant;
                        final boolean _tmpAutoGenerateSKU;
                        _tmpAutoGenerateSKU = _cursor.getInt(_cursorIndexOfAutoGenerateSKU) != 0;
                        _result.autoGenerateSku = _tmpAutoGenerateSKU;
                        final int _tmpImportantUserId;
                        _tmpImportantUserId = _cursor.getInt(_cursorIndexOfImportantUserId);
                        _result.importantUserId = _tmpImportantUserId;
                        final String _tmpImportantDate;
                        _tmpImportantDate = _cursor.getString(_cursorIndexOfImportantDate);
                        _result.importantDate = _tmpImportantDate;
                        final int _tmpLastModifiedUserId;
                        _tmpLastModifiedUserId = _cursor.getInt(_cursorIndexOfLastModifiedUserId);
                        _result.lastModifiedUserId = _tmpLastModifiedUserId;
                        final String _tmpLastModifiedDate;
                        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                        _result.lastModifiedDate = _tmpLastModifiedDate;
                        final boolean _tmpIsSync;
                        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                        _result.isSync = _tmpIsSync;
                        final int _tmpSyncUserId;
                        _tmpSyncUserId = _cursor.getInt(_cursorIndexOfSyncUserId);
                        _result.syncUserId = _tmpSyncUserId;
                        final String _tmpSyncDate;
                        _tmpSyncDate = _cursor.getString(_cursorIndexOfSyncDate);
                        _result.syncDate = _tmpSyncDate;
                        final String _tmpSyncInvoice;
                        _tmpSyncInvoice = _cursor.getString(_cursorIndexOfSyncInvoice);
                        _result.syncInvoice = _tmpSyncInvoice;
                        final String _tmpEnterDate;
                        _tmpEnterDate = _cursor.getString(_cursorIndexOfEnterDate);
                        _result.enterDate = _tmpEnterDate;
                        final int _tmpOfflineId;
                        _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
                        _result.offlineId = _tmpOfflineId;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.id = _tmpId;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfQuantityDiscounts);
                        // quantityDiscounts is stored as a single string column and decoded here.
                        // Its format is whatever the converter reads and writes, so both
                        // directions must change together.
                        _result.quantityDiscounts = quantityDiscountConverter.deserialize(_tmp);
                        final String _tmpCode;
                        _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        _result.code = _tmpCode;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.name = _tmpName;
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        _result.address = _tmpAddress;
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        _result.phone = _tmpPhone;
                        final String _tmpMobile;
                        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        _result.mobile = _tmpMobile;
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.type = _tmpType;
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _result.email = _tmpEmail;
                        final String _tmpFax;
                        _tmpFax = _cursor.getString(_cursorIndexOfFax);
                        _result.fax = _tmpFax;
                        final String _tmpAddress2;
                        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
                        _result.address2 = _tmpAddress2;
                        final String _tmpMofoed1;
                        _tmpMofoed1 = _cursor.getString(_cursorIndexOfMofoed1);
                        _result.mofoed1 = _tmpMofoed1;
                        final String _tmpMofoed2;
                        _tmpMofoed2 = _cursor.getString(_cursorIndexOfMofoed2);
                        _result.mofoed2 = _tmpMofoed2;
                        final String _tmpMobile2;
                        _tmpMobile2 = _cursor.getString(_cursorIndexOfMobile2);
                        _result.mobile2 = _tmpMobile2;
                        final String _tmpRemarks;
                        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                        _result.remarks = _tmpRemarks;
                        final String _tmpAccount;
                        _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
                        _result.account = _tmpAccount;
                        final boolean _tmpStop;
                        _tmpStop = _cursor.getInt(_cursorIndexOfStop) != 0;
                        _result.stop = _tmpStop;
                        final int _tmpCurrencyType;
                        _tmpCurrencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
                        _result.currencyType = _tmpCurrencyType;
                        final String _tmpAccountType;
                        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
                        _result.accountType = _tmpAccountType;
                        final String _tmpDiscount;
                        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                        _result.discount = _tmpDiscount;
                        final String _tmpEnName;
                        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                        _result.englishName = _tmpEnName;
                        final int _tmpRollCode;
                        _tmpRollCode = _cursor.getInt(_cursorIndexOfRollCode);
                        _result.rollCode = _tmpRollCode;
                        final double _tmpPatientPercent;
                        _tmpPatientPercent = _cursor.getDouble(_cursorIndexOfPatientPercent);
                        _result.patientPercent = _tmpPatientPercent;
                        final double _tmpPatientParentPercent;
                        _tmpPatientParentPercent = _cursor.getDouble(_cursorIndexOfPatientParentPercent);
                        _result.patientParentPercent = _tmpPatientParentPercent;
                        final double _tmpPatientWifePercent;
                        _tmpPatientWifePercent = _cursor.getDouble(_cursorIndexOfPatientWifePercent);
                        _result.patientWifePercent = _tmpPatientWifePercent;
                        final boolean _tmpIsDefault;
                        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
                        _result.isDefault = _tmpIsDefault;
                        final int _tmpUserCode;
                        _tmpUserCode = _cursor.getInt(_cursorIndexOfUserCode);
                        _result.userCode = _tmpUserCode;
                        final boolean _tmpIsReviewed;
                        _tmpIsReviewed = _cursor.getInt(_cursorIndexOfIsReviewed) != 0;
                        _result.isReviewed = _tmpIsReviewed;
                        final String _tmpCategoryCode;
                        _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                        _result.categoryCode = _tmpCategoryCode;
                        final int _tmpCustomerGroupId;
                        _tmpCustomerGroupId = _cursor.getInt(_cursorIndexOfCustomerGroupId);
                        _result.customerGroupId = _tmpCustomerGroupId;
                        final int _tmpTaxType;
                        _tmpTaxType = _cursor.getInt(_cursorIndexOfTaxType);
                        _result.taxType = _tmpTaxType;
                        final String _tmpIfn;
                        _tmpIfn = _cursor.getString(_cursorIndexOfIfn);
                        _result.ifn = _tmpIfn;
                        final String _tmpIce;
                        _tmpIce = _cursor.getString(_cursorIndexOfIce);
                        _result.ice = _tmpIce;
                        final int _tmpEmpId;
                        _tmpEmpId = _cursor.getInt(_cursorIndexOfEmpId);
                        _result.empId = _tmpEmpId;
                        final boolean _tmpSoPaymentToInvoice;
                        _tmpSoPaymentToInvoice = _cursor.getInt(_cursorIndexOfSoPaymentToInvoice) != 0;
                        _result.soPaymentToInvoice = _tmpSoPaymentToInvoice;
                        final boolean _tmpCashOnly;
                        _tmpCashOnly = _cursor.getInt(_cursorIndexOfCashOnly) != 0;
                        _result.cashOnly = _tmpCashOnly;
                        // isLimit is a nullable column, kept as a nullable Boolean
                        final Boolean _tmpIsLimit;
                        // An Integer rather than int is used so NULL can be held apart from 0
                        // before converting.
                        final Integer _tmp_1;
                        // isNull is checked before getInt because getInt would turn NULL into 0
                        // and lose the unset state. The result is NULL → null, 0 → false, 1 →
                        // true.
                        if (_cursor.isNull(_cursorIndexOfIsLimit)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimit);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsLimit = null;
                        } else {
                            _tmpIsLimit = _tmp_1 != 0;
                        }
                        _result.isLimit = _tmpIsLimit;
                        final int _tmpLimitType;
                        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
                        _result.limitType = _tmpLimitType;
                        final String _tmpValue;
                        _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        _result.value = _tmpValue;
                        final boolean _tmpIsTerms;
                        _tmpIsTerms = _cursor.getInt(_cursorIndexOfIsTerms) != 0;
                        _result.isTerms = _tmpIsTerms;
                        final int _tmpTermsCondition;
                        _tmpTermsCondition = _cursor.getInt(_cursorIndexOfTermsCondition);
                        _result.termsCondition = _tmpTermsCondition;
                        final String _tmpTerms;
                        _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
                        _result.terms = _tmpTerms;
                        final boolean _tmpDiscountQuantity;
                        _tmpDiscountQuantity = _cursor.getInt(_cursorIndexOfDiscountQuantity) != 0;
                        _result.discountQuantity = _tmpDiscountQuantity;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _result.latitude = _tmpLatitude;
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _result.longitude = _tmpLongitude;
                        final String _tmpGoogleAddress;
                        _tmpGoogleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
                        _result.googleAddress = _tmpGoogleAddress;
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _result.imageUrl = _tmpImageUrl;
                        final String _tmpSyncedID;
                        _tmpSyncedID = _cursor.getString(_cursorIndexOfSyncedID);
                        // syncedId is filled from the Synced_ID column; the differing spelling is
                        // expected.
                        _result.syncedId = _tmpSyncedID;
                    }
                } finally {
                    // Closing here also runs on the no-row path, where nothing was read.
                    _cursor.close();
                }
                return _result;
            }

            // The statement is bound once outside call() and read on every call(). It can
            // therefore only be released when this callable is finalized, not after the first
            // query. Releasing it earlier would leave later calls with a returned statement.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Inserts all stock types inside one transaction when the Completable is subscribed. Either
     * every row is written or, if one insert throws, none are kept. An empty list commits an empty
     * transaction. Nothing runs if the Completable is never subscribed.
     */
    @Override
    public Completable insertStockTypes(final List<StockType> item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // beginTransaction is outside the try so endTransaction only runs for a
                // transaction that actually began.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfStockType.insert(item);
                    // Marking success must come after the insert. If this line is skipped or an
                    // exception is thrown first, endTransaction rolls the batch back.
                    __db.setTransactionSuccessful();
                    // The null return only satisfies Callable<Void>; completion carries no value.
                    return null;
                } finally {
                    // Always ends the transaction, committing only when it was marked successful
                    // above.
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Writes the given BankAccountPost through the update adapter in its own transaction, despite
     * the supplier naming. The affected-row count from handle is dropped. A post with no matching
     * row therefore completes without error and changes nothing.
     */
    @Override
    public Completable updateSupplier(final BankAccountPost supplier) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // The row to change is matched from the entity's own key fields, so those must
                    // be set on the object passed in.
                    __updateAdapterOfEntitySalesOrderPost.handle(new EntitySalesOrderPost(supplier));
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Reads every row of entitystocktransferpost as a StockItem. There is no ORDER BY, so list
     * order is not defined by the query. An empty table gives an empty list, never null.
     */
    @Override
    public Flowable<List<StockItem>> getWarehouses() {
        // The argument count is 0 because the SQL has no placeholders; adding a WHERE with ? means
        // raising it and binding.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM entitystocktransferpost", 0);
        // The table list names the same table as the FROM clause; keep them in step.
        return RxRoom.createFlowable(__db, false, new String[]{
                "entitystocktransferpost"}, new Callable<List<StockItem>>() {
            @Override
            public List<StockItem> call() throws Exception {
                // A new cursor is opened on each call() and closed in finally, so a failing
                // converter does not leave it open.
                final Cursor _cursor = DBUtil.query(__db, statement, false);
                try {
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
                    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
                    final int _cursorIndexOfToBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "toBranchId");
                    final int _cursorIndexOfToStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "toStoreId");
                    final int _cursorIndexOfStockTransferTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferTypeId");
                    final int _cursorIndexOfStockTransferReference = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferReference");
                    final int _cursorIndexOfStockTransferDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferDate");
                    final int _cursorIndexOfStockTransferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferDescription");
                    final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
                    final int _cursorIndexOfStockTransferRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferRemarks");
                    final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
                    final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final int _cursorIndexOfReviewUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUserId");
                    final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    // The list is sized from the row count up front to avoid regrowing while rows
                    // are added.
                    final List<StockItem> _result = new ArrayList<StockItem>(_cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited and a
                    // zero-row cursor skips the loop.
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBranchId;
                        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpStoreId;
                        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                        final int _tmpToBranchId;
                        _tmpToBranchId = _cursor.getInt(_cursorIndexOfToBranchId);
                        final int _tmpToStoreId;
                        _tmpToStoreId = _cursor.getInt(_cursorIndexOfToStoreId);
                        final int _tmpStockTransferTypeId;
                        _tmpStockTransferTypeId = _cursor.getInt(_cursorIndexOfStockTransferTypeId);
                        final String _tmpStockTransferReference;
                        _tmpStockTransferReference = _cursor.getString(_cursorIndexOfStockTransferReference);
                        final String _tmpStockTransferDate;
                        _tmpStockTransferDate = _cursor.getString(_cursorIndexOfStockTransferDate);
                        final String _tmpStockTransferDescription;
                        _tmpStockTransferDescription = _cursor.getString(_cursorIndexOfStockTransferDescription);
                        final String _tmpTransactionName;
                        _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
                        final String _tmpContactPerson;
                        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        final String _tmpContactMobile;
                        _tmpContactMobile = _cursor.getString(_cursorIndexOfContactMobile);
                        final String _tmpShipPerson;
                        _tmpShipPerson = _cursor.getString(_cursorIndexOfShipPerson);
                        final String _tmpShipMobile;
                        _tmpShipMobile = _cursor.getString(_cursorIndexOfShipMobile);
                        final String _tmpStockTransferRemarks;
                        _tmpStockTransferRemarks = _cursor.getString(_cursorIndexOfStockTransferRemarks);
                        final boolean _tmpUseOrder;
                        // Each stored flag is read as an integer and nonzero means true. A NULL
                        // reads as 0 and so becomes false.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseOrder);
                        _tmpUseOrder = _tmp != 0;
                        final boolean _tmpApplySerialNumber;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfApplySerialNumber);
                        _tmpApplySerialNumber = _tmp_1 != 0;
                        final boolean _tmpAddBySerial;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAddBySerial);
                        _tmpAddBySerial = _tmp_2 != 0;
                        final int _tmpDailyType;
                        _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyNum;
                        _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
                        final boolean _tmpIsReviewed;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_3 != 0;
                        final int _tmpReviewUserId;
                        _tmpReviewUserId = _cursor.getInt(_cursorIndexOfReviewUserId);
                        final String _tmpReviewDate;
                        _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
                        final boolean _tmpIsPosted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPosted);
                        _tmpIsPosted = _tmp_4 != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_5 != 0;
                        final boolean _tmpAutoGenerateSKU;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpAutoGenerateSKU = _tmp_6 != 0;
                        // items, attatchments and notes are each stored as one string column and
                        // decoded into lists here. The stored format is whatever the matching
                        // converter uses, so writing and reading must stay paired.
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfItems);
                        final List<ItemPostStock> _tmpItems;
                        _tmpItems = itemConverter2.deserialize(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments;
                        _tmpAttatchments = attachmentConverter.deserialize(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes;
                        _tmpNotes = noteConverter.deserialize(_tmp_9);
                        // The arguments are positional and must follow the StockItem constructor
                        // order exactly. Several neighbours share a type (int ids, String fields,
                        // boolean flags), so a swap would still compile and silently mix up
                        // columns.
                        final StockItem _item = new StockItem(_tmpId, _tmpBranchId, _tmpStoreId, _tmpToBranchId, _tmpToStoreId, _tmpStockTransferTypeId, _tmpStockTransferReference, _tmpStockTransferDate, _tmpStockTransferDescription, _tmpTransactionName, _tmpContactPerson, _tmpContactMobile, _tmpShipPerson, _tmpShipMobile, _tmpStockTransferRemarks, _tmpUseOrder, _tmpApplySerialNumber, _tmpAddBySerial, _tmpDailyType, _tmpDailyNum, _tmpIsReviewed, _tmpReviewUserId, _tmpReviewDate, _tmpIsPosted, _tmpLatitude, _tmpLongitude, _tmpIsCorrectPlace, _tmpAutoGenerateSKU, _tmpItems, _tmpAttatchments, _tmpNotes);
                        // offlineId is not a constructor argument, so it is set on the built item
                        // afterwards; dropping this leaves it at the class default.
                        final int _tmpOfflineId;
                        _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
                        _item.offlineId = _tmpOfflineId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same release rule as above: the statement is reused by every call(), so it is
            // released only when the callable is finalized.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Inserts all selling order types in one transaction on subscribe. A failure on any row rolls
     * back the whole list, and an empty list commits nothing.
     */
    @Override
    public Completable insertSellingOrderTypes(final List<SellingOrderType> item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Started outside the try so endTransaction is paired only with a begun
                // transaction.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSellingOrderType.insert(item);
                    // Must follow the insert; without it endTransaction discards the batch.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Reads every row of entitystockwithdrawalpost and maps each one into an Employee. The table
     * name, column names and constructor order below must stay in step with one another.
     */
    @Override
    public Flowable<List<Employee>> getEmployees() {
        // Built once, outside the Callable, so every run of call() re-executes this same
        // statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entitystockwithdrawalpost", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"entitystockwithdrawalpost"}, new Callable<List<Employee>>() {
            @Override
            public List<Employee> call() throws Exception {
                // Opened per call and closed in the finally block. The cursor does not outlive the
                // call even when a converter or constructor below throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name once, before the loop. The loop then
                    // reads by index and does not depend on the order of columns in the table. The
                    // names must match the stored column names exactly, including spellings such
                    // as "attatchments".
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
                    final int _cursorIndexOfStockWithdrawalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalTypeId");
                    final int _cursorIndexOfStockWithdrawalReference = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalReference");
                    final int _cursorIndexOfStockWithdrawalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalDate");
                    final int _cursorIndexOfStockWithdrawalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalDescription");
                    final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
                    final int _cursorIndexOfStockWithdrawalRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalRemarks");
                    final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
                    final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final int _cursorIndexOfReviewUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUserId");
                    final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    // Sized to the row count up front. An empty table yields an empty list, never
                    // null.
                    final List<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpEName;
                        _tmpEName = _cursor.getString(_cursorIndexOfEName);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBranchId;
                        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final int _tmpStoreId;
                        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                        final int _tmpStockWithdrawalTypeId;
                        _tmpStockWithdrawalTypeId = _cursor.getInt(_cursorIndexOfStockWithdrawalTypeId);
                        final String _tmpStockWithdrawalReference;
                        _tmpStockWithdrawalReference = _cursor.getString(_cursorIndexOfStockWithdrawalReference);
                        final String _tmpStockWithdrawalDate;
                        _tmpStockWithdrawalDate = _cursor.getString(_cursorIndexOfStockWithdrawalDate);
                        final String _tmpStockWithdrawalDescription;
                        _tmpStockWithdrawalDescription = _cursor.getString(_cursorIndexOfStockWithdrawalDescription);
                        final String _tmpTransactionName;
                        _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
                        final String _tmpContactPerson;
                        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        final String _tmpContactMobile;
                        _tmpContactMobile = _cursor.getString(_cursorIndexOfContactMobile);
                        final String _tmpShipPerson;
                        _tmpShipPerson = _cursor.getString(_cursorIndexOfShipPerson);
                        final String _tmpShipMobile;
                        _tmpShipMobile = _cursor.getString(_cursorIndexOfShipMobile);
                        final String _tmpStockWithdrawalRemarks;
                        _tmpStockWithdrawalRemarks = _cursor.getString(_cursorIndexOfStockWithdrawalRemarks);
                        // Booleans are stored as integers. Any non-zero value reads as true, so 1
                        // and 2 both give true and only 0 gives false. The same rule applies to
                        // every boolean column read below.
                        final boolean _tmpUseOrder;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseOrder);
                        _tmpUseOrder = _tmp != 0;
                        final boolean _tmpApplySerialNumber;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfApplySerialNumber);
                        _tmpApplySerialNumber = _tmp_1 != 0;
                        final boolean _tmpAddBySerial;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAddBySerial);
                        _tmpAddBySerial = _tmp_2 != 0;
                        final int _tmpDailyType;
                        _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyNum;
                        _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
                        final boolean _tmpIsReviewed;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_3 != 0;
                        final int _tmpReviewUserId;
                        _tmpReviewUserId = _cursor.getInt(_cursorIndexOfReviewUserId);
                        final String _tmpReviewDate;
                        _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
                        final boolean _tmpIsPosted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPosted);
                        _tmpIsPosted = _tmp_4 != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_5 != 0;
                        final String _tmpItems;
                        // The items column holds a string form of the list, and __itemConverter2
                        // turns it back into List<ItemPostStock>. The attatchments and notes
                        // columns follow the same pattern with their own converters.
                        _tmpItems = _cursor.getString(_cursorIndexOfItems);
                        final List<ItemPostStock> _tmpItems_1;
                        _tmpItems_1 = itemConverter2.deserialize(_tmpItems);
                        final boolean _tmpAutoGenerateSKU;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpAutoGenerateSKU = _tmp_6 != 0;
                        final String _tmpAttatchments;
                        _tmpAttatchments = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments_1;
                        _tmpAttatchments_1 = attachmentConverter.deserialize(_tmpAttatchments);
                        final String _tmpNotes;
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes_1;
                        _tmpNotes_1 = noteConverter.deserialize(_tmpNotes);
                        final Employee _item;
                        // Arguments are positional and must follow the Employee constructor's
                        // parameter order. Many neighbours share a type, such as the int ids and
                        // the String reference, date and contact fields. A swap would still
                        // compile but would put values in the wrong fields.
                        _item = new Employee(_tmpName,_tmpEName,_tmpId,_tmpBranchId,_tmpCustomerId,_tmpStoreId,_tmpStockWithdrawalTypeId,_tmpStockWithdrawalReference,_tmpStockWithdrawalDate,_tmpStockWithdrawalDescription,_tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,_tmpStockWithdrawalRemarks,_tmpUseOrder,_tmpApplySerialNumber,_tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsReviewed,_tmpReviewUserId,_tmpReviewDate,_tmpIsPosted,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpItems_1,_tmpAutoGenerateSKU,_tmpAttatchments_1,_tmpNotes_1);
                        // offlineId is not a constructor parameter, so it is assigned on the
                        // object after construction, still from the same row.
                        _item.localId = _cursor.getInt(_cursorIndexOfOfflineId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Java runs this when the garbage collector reclaims the Callable, and gives no
            // guarantee of when or whether that happens. The statement is released here rather
            // than after each call because every run of call() reuses the same statement built
            // outside the Callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Passes the product to __updateAdapterOfEntityShelfInventoryPost between a __db.beginTransaction() call and a __db.endTransaction() call.
     */
    @Override
    public Completable updateProduct(final Product product) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfEntityShelfInventoryPost.handle(new EntityShelfInventoryPost(product));
                    // Reached only when the write above returns without throwing. A throw skips
                    // this call and goes straight to the finally block.
                    __db.setTransactionSuccessful();
                    // A Callable<Void> must return a value, and null is the only value of type
                    // Void.
                    return null;
                } finally {
                    // Runs on both the success and the failure path, so each __db.beginTransaction() made in this
                    // method is matched by one __db.endTransaction().
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Returns the rows of the item table whose name column equals the given name.
     */
    @Override
    public Flowable<List<Item>> getItemsByName(final String name) {
        // Unlike the delete statements, this statement and its bound argument are created once,
        // outside the Callable. Every later run of call() queries the same name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM item WHERE name=?", 1);
        // Parameter indices start at 1, and this query has exactly one placeholder.
        int _argIndex = 1;
        // A null name and a non-null name go through different binding calls. K receives only a
        // non-null String.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        return RxRoom.createFlowable(__db, false, new String[]{"item"}, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column names are matched exactly, spellings included, for example
                    // burchase_Price, burchase_Aacount and sell_Frieght. Renaming one here without
                    // renaming the column breaks the mapping.
                    final int _cursorIndexOfItemSecondUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnit_RetailPrice");
                    final int _cursorIndexOfCb = CursorUtil.getColumnIndexOrThrow(_cursor, "cb");
                    final int _cursorIndexOfItemFirstUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnit_RetailPrice");
                    final int _cursorIndexOfChkexpired = CursorUtil.getColumnIndexOrThrow(_cursor, "chkexpired");
                    final int _cursorIndexOfItemStop = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Stop");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPublicSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "public_Sell_Price");
                    final int _cursorIndexOfItemDefaultUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnit_RetailPrice");
                    final int _cursorIndexOfCreditPer = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_Per");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_Id");
                    final int _cursorIndexOfItemSecondUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnit_Barcode");
                    final int _cursorIndexOfRequestedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "requested_Limit");
                    final int _cursorIndexOfBurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Price");
                    final int _cursorIndexOfItemChkUnit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ChkUnit2");
                    final int _cursorIndexOfKitchenID = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchenID");
                    final int _cursorIndexOfPublicSellPriceTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "public_Sell_Price_Tax_Percent");
                    final int _cursorIndexOfItemChkUnit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ChkUnit1");
                    final int _cursorIndexOfGomlaSellPriceTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price_Tax_Percent");
                    final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_Id");
                    final int _cursorIndexOfSellFrieght = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_Frieght");
                    final int _cursorIndexOfItemSecondUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnitCode");
                    final int _cursorIndexOfBurchaseDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Discount_Percent");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Id");
                    final int _cursorIndexOfItemGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Group_Id");
                    final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
                    final int _cursorIndexOfGomlaSellPriceDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price_Discount_Percent");
                    final int _cursorIndexOfPoSType = CursorUtil.getColumnIndexOrThrow(_cursor, "poS_Type");
                    final int _cursorIndexOfItemDefaultUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnitCode");
                    final int _cursorIndexOfBurchaseAacount = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Aacount");
                    final int _cursorIndexOfItemDefaultUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnit_Barcode");
                    final int _cursorIndexOfItemSecondUnitEqual = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnitEqual");
                    final int _cursorIndexOfCf = CursorUtil.getColumnIndexOrThrow(_cursor, "cf");
                    final int _cursorIndexOfPreparedInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparedInMinutes");
                    final int _cursorIndexOfDw = CursorUtil.getColumnIndexOrThrow(_cursor, "dw");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Id");
                    final int _cursorIndexOfItemStockEvaluate = CursorUtil.getColumnIndexOrThrow(_cursor, "item_StockEvaluate");
                    final int _cursorIndexOfItemsCATEGORIESCode = CursorUtil.getColumnIndexOrThrow(_cursor, "items_CATEGORIES_Code");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSellAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_Account");
                    final int _cursorIndexOfIsPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "isPOS");
                    final int _cursorIndexOfHighLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "high_Limit");
                    final int _cursorIndexOfDh = CursorUtil.getColumnIndexOrThrow(_cursor, "dh");
                    final int _cursorIndexOfPrinterID = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_ID");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "isKitchen");
                    final int _cursorIndexOfSalesTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTaxType");
                    final int _cursorIndexOfGomlaSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price");
                    final int _cursorIndexOfPurchaseTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTaxType");
                    final int _cursorIndexOfIm = CursorUtil.getColumnIndexOrThrow(_cursor, "im");
                    final int _cursorIndexOfItemFirstUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnitCode");
                    final int _cursorIndexOfItemFirstUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnit_Barcode");
                    final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Barcode");
                    final int _cursorIndexOfItemFirstUnitEqual = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnitEqual");
                    final int _cursorIndexOfLowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "low_Limit");
                    // Sized to the row count up front. No matching row yields an empty list, never
                    // null.
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final double _tmpItemSecondUnitRetailPrice;
                        _tmpItemSecondUnitRetailPrice = _cursor.getDouble(_cursorIndexOfItemSecondUnitRetailPrice);
                        final String _tmpCb;
                        _tmpCb = _cursor.getString(_cursorIndexOfCb);
                        final double _tmpItemFirstUnitRetailPrice;
                        _tmpItemFirstUnitRetailPrice = _cursor.getDouble(_cursorIndexOfItemFirstUnitRetailPrice);
                        final String _tmpChkexpired;
                        _tmpChkexpired = _cursor.getString(_cursorIndexOfChkexpired);
                        final String _tmpItemStop;
                        _tmpItemStop = _cursor.getString(_cursorIndexOfItemStop);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final double _tmpPublicSellPrice;
                        _tmpPublicSellPrice = _cursor.getDouble(_cursorIndexOfPublicSellPrice);
                        final double _tmpItemDefaultUnitRetailPrice;
                        _tmpItemDefaultUnitRetailPrice = _cursor.getDouble(_cursorIndexOfItemDefaultUnitRetailPrice);
                        // credit_Per, requested_Limit, high_Limit and low_Limit are read as
                        // strings and passed through unparsed. No numeric conversion happens in
                        // this method.
                        final String _tmpCreditPer;
                        _tmpCreditPer = _cursor.getString(_cursorIndexOfCreditPer);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpItemSecondUnitBarcode;
                        _tmpItemSecondUnitBarcode = _cursor.getString(_cursorIndexOfItemSecondUnitBarcode);
                        final String _tmpRequestedLimit;
                        _tmpRequestedLimit = _cursor.getString(_cursorIndexOfRequestedLimit);
                        final double _tmpBurchasePrice;
                        _tmpBurchasePrice = _cursor.getDouble(_cursorIndexOfBurchasePrice);
                        final String _tmpItemChkUnit2;
                        _tmpItemChkUnit2 = _cursor.getString(_cursorIndexOfItemChkUnit2);
                        final String _tmpKitchenId;
                        _tmpKitchenId = _cursor.getString(_cursorIndexOfKitchenID);
                        final double _tmpPublicSellPriceTaxPercent;
                        _tmpPublicSellPriceTaxPercent = _cursor.getDouble(_cursorIndexOfPublicSellPriceTaxPercent);
                        final String _tmpItemChkUnit1;
                        _tmpItemChkUnit1 = _cursor.getString(_cursorIndexOfItemChkUnit1);
                        final double _tmpGomlaSellPriceTaxPercent;
                        _tmpGomlaSellPriceTaxPercent = _cursor.getDouble(_cursorIndexOfGomlaSellPriceTaxPercent);
                        final String _tmpVendorId;
                        _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
                        final String _tmpSellFrieght;
                        _tmpSellFrieght = _cursor.getString(_cursorIndexOfSellFrieght);
                        final int _tmpItemSecondUnitCode;
                        _tmpItemSecondUnitCode = _cursor.getInt(_cursorIndexOfItemSecondUnitCode);
                        final String _tmpBurchaseDiscountPercent;
                        _tmpBurchaseDiscountPercent = _cursor.getString(_cursorIndexOfBurchaseDiscountPercent);
                        final int _tmpItemId;
                        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                        final String _tmpEName;
                        _tmpEName = _cursor.getString(_cursorIndexOfEName);
                        final double _tmpGomlaSellPriceDiscountPercent;
                        _tmpGomlaSellPriceDiscountPercent = _cursor.getDouble(_cursorIndexOfGomlaSellPriceDiscountPercent);
                        final String _tmpPoSType;
                        _tmpPoSType = _cursor.getString(_cursorIndexOfPoSType);
                        final int _tmpItemDefaultUnitCode;
                        _tmpItemDefaultUnitCode = _cursor.getInt(_cursorIndexOfItemDefaultUnitCode);
                        final String _tmpBurchaseAacount;
                        _tmpBurchaseAacount = _cursor.getString(_cursorIndexOfBurchaseAacount);
                        final String _tmpItemDefaultUnitBarcode;
                        _tmpItemDefaultUnitBarcode = _cursor.getString(_cursorIndexOfItemDefaultUnitBarcode);
                        final String _tmpItemSecondUnitEqual;
                        _tmpItemSecondUnitEqual = _cursor.getString(_cursorIndexOfItemSecondUnitEqual);
                        final String _tmpCf;
                        _tmpCf = _cursor.getString(_cursorIndexOfCf);
                        final String _tmpPreparedInMinutes;
                        _tmpPreparedInMinutes = _cursor.getString(_cursorIndexOfPreparedInMinutes);
                        final String _tmpDw;
                        _tmpDw = _cursor.getString(_cursorIndexOfDw);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final String _tmpItemStockEvaluate;
                        _tmpItemStockEvaluate = _cursor.getString(_cursorIndexOfItemStockEvaluate);
                        final String _tmpItemsCATEGORIESCode;
                        _tmpItemsCATEGORIESCode = _cursor.getString(_cursorIndexOfItemsCATEGORIESCode);
                        final String _tmpRemarks;
                        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpSellAccount;
                        _tmpSellAccount = _cursor.getString(_cursorIndexOfSellAccount);
                        final String _tmpIsPOS;
                        _tmpIsPOS = _cursor.getString(_cursorIndexOfIsPOS);
                        final String _tmpHighLimit;
                        _tmpHighLimit = _cursor.getString(_cursorIndexOfHighLimit);
                        final String _tmpDh;
                        _tmpDh = _cursor.getString(_cursorIndexOfDh);
                        final String _tmpPrinterID;
                        _tmpPrinterID = _cursor.getString(_cursorIndexOfPrinterID);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpIsKitchen;
                        _tmpIsKitchen = _cursor.getString(_cursorIndexOfIsKitchen);
                        final String _tmpSalesTaxType;
                        _tmpSalesTaxType = _cursor.getString(_cursorIndexOfSalesTaxType);
                        final double _tmpGomlaSellPrice;
                        _tmpGomlaSellPrice = _cursor.getDouble(_cursorIndexOfGomlaSellPrice);
                        final String _tmpPurchaseTaxType;
                        _tmpPurchaseTaxType = _cursor.getString(_cursorIndexOfPurchaseTaxType);
                        final String _tmpIm;
                        _tmpIm = _cursor.getString(_cursorIndexOfIm);
                        final int _tmpItemFirstUnitCode;
                        _tmpItemFirstUnitCode = _cursor.getInt(_cursorIndexOfItemFirstUnitCode);
                        final String _tmpItemFirstUnitBarcode;
                        _tmpItemFirstUnitBarcode = _cursor.getString(_cursorIndexOfItemFirstUnitBarcode);
                        final String _tmpItemBarcode;
                        _tmpItemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
                        final String _tmpItemFirstUnitEqual;
                        _tmpItemFirstUnitEqual = _cursor.getString(_cursorIndexOfItemFirstUnitEqual);
                        final String _tmpLowLimit;
                        _tmpLowLimit = _cursor.getString(_cursorIndexOfLowLimit);
                        final Item _item;
                        // Arguments are positional and must follow the Item constructor's
                        // parameter order. Doubles, ints and Strings are interleaved across more
                        // than fifty parameters, so two same-typed neighbours swapped would
                        // compile and silently mismap.
                        _item = new Item(_tmpItemSecondUnitRetailPrice,_tmpCb,_tmpItemFirstUnitRetailPrice,_tmpChkexpired,_tmpItemStop,_tmpType,_tmpPublicSellPrice,_tmpItemDefaultUnitRetailPrice,_tmpCreditPer,_tmpUserId,_tmpItemSecondUnitBarcode,_tmpRequestedLimit,_tmpBurchasePrice,_tmpItemChkUnit2,_tmpKitchenId,_tmpPublicSellPriceTaxPercent,_tmpItemChkUnit1,_tmpGomlaSellPriceTaxPercent,_tmpVendorId,_tmpSellFrieght,_tmpItemSecondUnitCode,_tmpBurchaseDiscountPercent,_tmpItemId,_tmpEName,_tmpGomlaSellPriceDiscountPercent,_tmpPoSType,_tmpItemDefaultUnitCode,_tmpBurchaseAacount,_tmpItemDefaultUnitBarcode,_tmpItemSecondUnitEqual,_tmpCf,_tmpPreparedInMinutes,_tmpDw,_tmpCategoryId,_tmpItemStockEvaluate,_tmpItemsCATEGORIESCode,_tmpRemarks,_tmpDate,_tmpSellAccount,_tmpIsPOS,_tmpHighLimit,_tmpDh,_tmpPrinterID,_tmpName,_tmpIsKitchen,_tmpSalesTaxType,_tmpGomlaSellPrice,_tmpPurchaseTaxType,_tmpIm,_tmpItemFirstUnitCode,_tmpItemFirstUnitBarcode,_tmpItemBarcode,_tmpItemFirstUnitEqual,_tmpLowLimit);
                        // item_Group_Id is not among the constructor arguments, so it is assigned
                        // after construction from the same row.
                        _item.item_Group_Id = _cursor.getInt(_cursorIndexOfItemGroupId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the statement held in __preparedStmtOfDeleteCustomerById with the given Integer bound as its single
     * argument.
     */
    @Override
    public Completable removeCurrencyById(final Integer customerId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A statement is taken from __preparedStmtOfDeleteCustomerById on every call and bound afresh,
                // so each run of the Callable uses the customerId captured by this method call.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomerById.acquire();
                int _argIndex = 1;
                // The null check has to come before intValue(), which throws NullPointerException
                // on a null Integer. A null id takes the separate bindNull branch instead.
                if (customerId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    // Unboxed to a primitive int before binding. This point is reached only for a
                    // non-null Integer.
                    _stmt.bindLong(_argIndex, customerId.intValue());
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Handed back to __preparedStmtOfDeleteCustomerById after __db.endTransaction(), on both the success and
                    // the failure path of the try body.
                    __preparedStmtOfDeleteCustomerById.release(_stmt);
                }
            }
        });
    }

    /**
     * Reads every row of the currency table into Currency objects.
     */
    @Override
    public Flowable<List<Currency>> getCurrencies() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM currency", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"currency"}, new Callable<List<Currency>>() {
            @Override
            public List<Currency> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    // Sized to the row count up front. An empty table yields an empty list, never
                    // null.
                    final List<Currency> _result = new ArrayList<Currency>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Currency _item;
                        // Currency is built with its no-argument constructor and its fields are
                        // assigned one by one, unlike Employee and Item, which take every column
                        // through the constructor.
                        _item = new Currency();
                        _item.code = _cursor.getInt(_cursorIndexOfCode);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.eName = _cursor.getString(_cursorIndexOfEName);
                        final int _tmp;
                        // Stored as an integer. Any non-zero value gives true and only 0 gives
                        // false, and the same holds for isDeleted.
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        _item.isDefault = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _item.isDeleted = _tmp_1 != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the statement held in __preparedStmtOfDeleteBankAccountById with the given Integer bound as its
     * single argument.
     */
    @Override
    public Completable removeBankAccountById(final Integer id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A statement is taken from __preparedStmtOfDeleteBankAccountById on every call and bound
                // afresh inside the Callable.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBankAccountById.acquire();
                int _argIndex = 1;
                // The null check has to come before intValue(), which throws NullPointerException
                // on a null Integer. A null id takes the separate bindNull branch instead.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, id.intValue());
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Handed back to __preparedStmtOfDeleteBankAccountById after __db.endTransaction(), on both the
                    // success and the failure path of the try body.
                    __preparedStmtOfDeleteBankAccountById.release(_stmt);
                }
            }
        });
    }

    /**
     * The whole list goes to __insertionAdapterOfStore in a single call inside one __db.beginTransaction()/__db.endTransaction() pair,
     * not one pair per store.
     */
    @Override
    public Completable insertStores(final List<Store> stores) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfStore.insert(stores);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Binds no arguments and runs the statement held by __preparedStmtOfDeleteAllMemo inside one
     * __db.beginTransaction()/__db.endTransaction() pair.
     */
    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Taken before __db.beginTransaction() so that the finally block can always hand the same
                // statement back to __preparedStmtOfDeleteAllMemo, whether the execution succeeds
                // or throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMemo.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllMemo.release(_stmt);
                }
            }
        });
    }

  @Override
  public Flowable<List<CustomerInfo>> getPaymentsByName(String name) {
    final String _sql = "SELECT * FROM entitycustomer WHERE enName=?";
    // The second argument of acquire is the placeholder count and must equal the number of ? in
    // _sql, here 1. SQLite bind indexes start at 1, so the single placeholder is index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. In SQLite "enName=NULL" is never true, so a null name
    // emits an empty list, not the rows whose enName is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Only writes to entitycustomer trigger a new emission. Changes to other tables leave this
    // stream quiet even if they affect the same customers.
    return RxRoom.createFlowable(__db, false, new String[] {"entitycustomer"}, new Callable<List<CustomerInfo>>() {
      @Override
      public List<CustomerInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once per query, before the row loop. getColumnIndexOrThrow
          // throws when a name is absent, so every string here must match the table's column name
          // exactly, spelling included, or every emission fails with an error.
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUptaded");
          final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLastSalesInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSalesInvoiceDate");
          final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcode");
          // The column lastSandLinkDate fills the field lastSanadLinkDate. The two names differ,
          // so a rename on either side must be mirrored here.
          final int _cursorIndexOfLastSanadLinkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSandLinkDate");
          final int _cursorIndexOfTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBalance");
          final int _cursorIndexOfNonPostedBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "nonPostedBalance");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
          final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupEnName");
          // The column nonPaidSalesInvoiceAmount fills the field overDueBalance. The two names
          // differ, so a rename on either side must be mirrored here.
          final int _cursorIndexOfOverDueBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "nonPaidSalesInvoiceAmount");
          final int _cursorIndexOfThisMonthInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthInvoicesAmount");
          final int _cursorIndexOfLastMonthInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMonthInvoicesAmount");
          final int _cursorIndexOfThinInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "thinsInvoicesAmount");
          final int _cursorIndexOfLastThreeMonthesInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastThreeMonthesInvoicesAmmount");
          final int _cursorIndexOfLastTwoMonthesInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTowMonthesInvoicesAmmount");
          // lastMonthInvoicesAmmount and lastMonthInvoicesAmount are two separate columns. This
          // one fills previousMonthInvoicesAmount; the other fills lastMonthInvoicesAmount.
          final int _cursorIndexOfPreviousMonthInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMonthInvoicesAmmount");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfAutoGenerateSku = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfImportantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "importantUserId");
          final int _cursorIndexOfImportantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "importantDate");
          final int _cursorIndexOfLastModifiedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedUserId");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSyncUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUserId");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfSyncInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "syncInvoice");
          final int _cursorIndexOfEnterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enterDate");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuantityDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDiscounts");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfMofoed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mofoed1");
          final int _cursorIndexOfMofoed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mofoed2");
          final int _cursorIndexOfMobile2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile2");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
          final int _cursorIndexOfRollCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rollCode");
          final int _cursorIndexOfPatientPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientPercent");
          final int _cursorIndexOfPatientParentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientParentPercent");
          final int _cursorIndexOfPatientWifePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientWifePercent");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfCustomerGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGroupId");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
          final int _cursorIndexOfIfn = CursorUtil.getColumnIndexOrThrow(_cursor, "ifn");
          final int _cursorIndexOfIce = CursorUtil.getColumnIndexOrThrow(_cursor, "ice");
          final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
          final int _cursorIndexOfSoPaymentToInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "soPaymentToInvoice");
          final int _cursorIndexOfCashOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOnly");
          final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
          final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limitType");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerms");
          final int _cursorIndexOfTermsCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "termsCondition");
          final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
          final int _cursorIndexOfDiscountQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "discountQuantity");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "googleAddress");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSyncedId = CursorUtil.getColumnIndexOrThrow(_cursor, "Synced_ID");
          // The list is presized to the row count. When no row matches, the result is an empty
          // list, never null.
          final List<CustomerInfo> _result = new ArrayList<CustomerInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerInfo _item;
            _item = new CustomerInfo();
            final boolean _tmpIsUpdated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            // SQLite keeps booleans as integers. Any nonzero value reads as true, so 1 and 2 both
            // give true and only 0 gives false. Unlike isLimit below, these flags have no null
            // state.
            _tmpIsUpdated = _tmp != 0;
            _item.isUpdated = _tmpIsUpdated;
            final boolean _tmpIsPosted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPosted);
            _tmpIsPosted = _tmp_1 != 0;
            _item.isPosted = _tmpIsPosted;
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _item.lastSalesInvoiceDate = _cursor.getString(_cursorIndexOfLastSalesInvoiceDate);
            _item.itemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
            _item.lastSanadLinkDate = _cursor.getString(_cursorIndexOfLastSanadLinkDate);
            _item.totalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
            _item.nonPostedBalance = _cursor.getDouble(_cursorIndexOfNonPostedBalance);
            _item.balance = _cursor.getDouble(_cursorIndexOfBalance);
            _item.priceType = _cursor.getInt(_cursorIndexOfPriceType);
            _item.groupCode = _cursor.getString(_cursorIndexOfGroupCode);
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.groupEnName = _cursor.getString(_cursorIndexOfGroupEnName);
            _item.overDueBalance = _cursor.getDouble(_cursorIndexOfOverDueBalance);
            _item.thisMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfThisMonthInvoicesAmount);
            _item.lastMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfLastMonthInvoicesAmount);
            _item.thinInvoicesAmount = _cursor.getDouble(_cursorIndexOfThinInvoicesAmount);
            _item.lastThreeMonthesInvoicesAmount = _cursor.getDouble(_cursorIndexOfLastThreeMonthesInvoicesAmount);
            _item.lastTwoMonthesInvoicesAmount = _cursor.getDouble(_cursorIndexOfLastTwoMonthesInvoicesAmount);
            _item.previousMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfPreviousMonthInvoicesAmount);
            final boolean _tmpIsImportant;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_2 != 0;
            _item.isImportant = _tmpIsImportant;
            final boolean _tmpAutoGenerateSku;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoGenerateSku);
            _tmpAutoGenerateSku = _tmp_3 != 0;
            _item.autoGenerateSku = _tmpAutoGenerateSku;
            _item.importantUserId = _cursor.getInt(_cursorIndexOfImportantUserId);
            _item.importantDate = _cursor.getString(_cursorIndexOfImportantDate);
            _item.lastModifiedUserId = _cursor.getInt(_cursorIndexOfLastModifiedUserId);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            _item.isSync = _tmpIsSync;
            _item.syncUserId = _cursor.getInt(_cursorIndexOfSyncUserId);
            _item.syncDate = _cursor.getString(_cursorIndexOfSyncDate);
            _item.syncInvoice = _cursor.getString(_cursorIndexOfSyncInvoice);
            _item.enterDate = _cursor.getString(_cursorIndexOfEnterDate);
            _item.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuantityDiscounts;
            _tmpQuantityDiscounts = _cursor.getString(_cursorIndexOfQuantityDiscounts);
            // The stored text of quantityDiscounts is turned into the field's value by
            // quantityDiscountConverter. The column may only hold text that this converter
            // accepts.
            _item.quantityDiscounts = quantityDiscountConverter.deserialize(_tmpQuantityDiscounts);
            _item.code = _cursor.getString(_cursorIndexOfCode);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.phone = _cursor.getString(_cursorIndexOfPhone);
            _item.mobile = _cursor.getString(_cursorIndexOfMobile);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.email = _cursor.getString(_cursorIndexOfEmail);
            _item.fax = _cursor.getString(_cursorIndexOfFax);
            _item.address2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.mofoed1 = _cursor.getString(_cursorIndexOfMofoed1);
            _item.mofoed2 = _cursor.getString(_cursorIndexOfMofoed2);
            _item.mobile2 = _cursor.getString(_cursorIndexOfMobile2);
            _item.remarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.account = _cursor.getString(_cursorIndexOfAccount);
            final boolean _tmpStop;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStop);
            _tmpStop = _tmp_5 != 0;
            _item.stop = _tmpStop;
            _item.currencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            _item.accountType = _cursor.getString(_cursorIndexOfAccountType);
            _item.discount = _cursor.getString(_cursorIndexOfDiscount);
            _item.englishName = _cursor.getString(_cursorIndexOfEnglishName);
            _item.rollCode = _cursor.getInt(_cursorIndexOfRollCode);
            _item.patientPercent = _cursor.getDouble(_cursorIndexOfPatientPercent);
            _item.patientParentPercent = _cursor.getDouble(_cursorIndexOfPatientParentPercent);
            _item.patientWifePercent = _cursor.getDouble(_cursorIndexOfPatientWifePercent);
            final boolean _tmpIsDefault;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_6 != 0;
            _item.isDefault = _tmpIsDefault;
            _item.userCode = _cursor.getInt(_cursorIndexOfUserCode);
            final boolean _tmpIsReviewed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsReviewed);
            _tmpIsReviewed = _tmp_7 != 0;
            _item.isReviewed = _tmpIsReviewed;
            _item.categoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            // customerGroupId and categoryCode are read as plain values. Nothing here checks that
            // a matching row exists in customergroup or customercategory.
            _item.customerGroupId = _cursor.getInt(_cursorIndexOfCustomerGroupId);
            _item.taxType = _cursor.getInt(_cursorIndexOfTaxType);
            _item.ifn = _cursor.getString(_cursorIndexOfIfn);
            _item.ice = _cursor.getString(_cursorIndexOfIce);
            _item.empId = _cursor.getInt(_cursorIndexOfEmpId);
            final boolean _tmpSoPaymentToInvoice;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoPaymentToInvoice);
            _tmpSoPaymentToInvoice = _tmp_8 != 0;
            _item.soPaymentToInvoice = _tmpSoPaymentToInvoice;
            final boolean _tmpCashOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfCashOnly);
            _tmpCashOnly = _tmp_9 != 0;
            _item.cashOnly = _tmpCashOnly;
            // isLimit is nullable: a NULL column stays null instead of becoming false
            final Boolean _tmpIsLimit;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsLimit)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsLimit);
            }
            if (_tmp_10 == null) {
              _tmpIsLimit = null;
            } else {
              _tmpIsLimit = _tmp_10 != 0;
            }
            _item.isLimit = _tmpIsLimit;
            _item.limitType = _cursor.getInt(_cursorIndexOfLimitType);
            _item.value = _cursor.getString(_cursorIndexOfValue);
            final boolean _tmpIsTerms;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTerms);
            _tmpIsTerms = _tmp_11 != 0;
            _item.isTerms = _tmpIsTerms;
            _item.termsCondition = _cursor.getInt(_cursorIndexOfTermsCondition);
            _item.terms = _cursor.getString(_cursorIndexOfTerms);
            final boolean _tmpDiscountQuantity;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfDiscountQuantity);
            _tmpDiscountQuantity = _tmp_12 != 0;
            _item.discountQuantity = _tmpDiscountQuantity;
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.googleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
            _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.syncedId = _cursor.getString(_cursorIndexOfSyncedId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or the converter throws, so a failed
          // emission does not leave it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, not after each
        // call(). The Flowable runs call() again on every change to entitycustomer and needs the
        // bound statement each time.
        _statement.release();
      }
    });
  }

  @Override
  public Completable clearAll() {
    // Nothing runs until the Completable is subscribed, and each subscription runs the delete
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction begins. It is released in
        // finally after endTransaction, so it returns to the pool on success and on failure alike.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // This line is reached only if the delete did not throw. If the delete throws,
          // endTransaction rolls the change back and the Completable completes with that error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCustomers.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateCustomer(final ItemDraft itemDraft) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs inside its own transaction. If the adapter throws, nothing is committed
        // and the Completable errors.
        __db.beginTransaction();
        try {
          __updateAdapterOfEntitySalesInvoicePost.handle(new EntitySalesInvoicePost(itemDraft));
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<CustomerGroup>> getCustomerGroups() {
    final String _sql = "SELECT * FROM customergroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query has no placeholders, so acquire is given 0. The stream emits again whenever
    // customergroup changes.
    return RxRoom.createFlowable(__db, false, new String[] {"customergroup"}, new Callable<List<CustomerGroup>>() {
      @Override
      public List<CustomerGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerGroupENNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_Group_ENNAME");
          final List<CustomerGroup> _result = new ArrayList<CustomerGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerGroup _item;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            // code is passed through the constructor. id, name and customer_Group_ENNAME are
            // assigned afterwards as fields.
            _item = new CustomerGroup(_tmpCode);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.customer_Group_ENNAME = _cursor.getString(_cursorIndexOfCustomerGroupENNAME);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAllItems() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The order is the same as in clearAll: acquire, begin the transaction, execute, then end
        // the transaction and release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllItems.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<Branch>> getBranches() {
    final String _sql = "SELECT * FROM branch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"branch"}, new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
          final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Branch _item;
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            final int _tmpBranchId;
            _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
            // The Branch constructor takes the id first and the name second, the reverse of the
            // order in which they are read above.
            _item = new Branch(_tmpBranchId,_tmpBranchName);
            _item.enName = _cursor.getString(_cursorIndexOfEnName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertBranches(final List<Branch> branches) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction. If any row fails, no branch from the
          // list is kept. An empty list commits nothing but still completes normally.
          __insertionAdapterOfBranch.insert(branches);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<BankAccount>> getBankAccounts() {
    final String _sql = "SELECT * FROM bankaccount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The stream emits again whenever bankaccount changes. Each emission is a new list built from
    // fresh BankAccount objects.
    return RxRoom.createFlowable(__db, false, new String[] {"bankaccount"}, new Callable<List<BankAccount>>() {
      @Override
      public List<BankAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfBankRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bankRemarks");
          final int _cursorIndexOfBankStop = CursorUtil.getColumnIndexOrThrow(_cursor, "bankStop");
          final List<BankAccount> _result = new ArrayList<BankAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccount _item;
            _item = new BankAccount();
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.eName = _cursor.getString(_cursorIndexOfEName);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.code = _cursor.getString(_cursorIndexOfCode);
            _item.type = _cursor.getString(_cursorIndexOfType);
            // currencyType and bankStop are read as strings here, whereas a customer's
            // currencyType is read as an int.
            _item.currencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            _item.bankAccount = _cursor.getString(_cursorIndexOfBankAccount);
            _item.bankRemarks = _cursor.getString(_cursorIndexOfBankRemarks);
            _item.bankStop = _cursor.getString(_cursorIndexOfBankStop);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable clearBranches() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The order is the same as in clearAll, so the statement is returned to the pool even if
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBranches.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBranches.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertOrder(final SalesReturnEntity order) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The single SalesReturnEntity is written inside a transaction. A failed insert leaves
          // nothing committed and surfaces as an error on the Completable.
          __insertionAdapterOfEntitySalesReturnPost.insert(new EntitySalesReturnPost(order));
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<CustomerCategory>> getCustomerCategories() {
    final String _sql = "SELECT * FROM customercategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"customercategory"}, new Callable<List<CustomerCategory>>() {
      @Override
      public List<CustomerCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
          final List<CustomerCategory> _result = new ArrayList<CustomerCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerCategory _item;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            // Only code goes through the constructor. id, name and eName are assigned afterwards,
            // as for CustomerGroup.
            _item = new CustomerCategory(_tmpCode);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.eName = _cursor.getString(_cursorIndexOfEName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<SellingOrderType>> getSellingOrderTypes() {
    // SELECT * with no ORDER BY, so the list order is not defined by the query.
    final String _sql = "SELECT * FROM sellingordertype";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"sellingordertype"}, new Callable<List<SellingOrderType>>() {
      @Override
      public List<SellingOrderType> call() throws Exception {
        // The cursor is closed in finally because a getter or converter can throw partway through
        // the loop. Without it, that path would leave the cursor open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are found once per call, before the loop, and by name. The column order
          // in the table therefore does not matter.
          final int _cursorIndexOfSellingOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "selling_Order_Type_Id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<SellingOrderType> _result = new ArrayList<SellingOrderType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SellingOrderType _item;
            _item = new SellingOrderType();
            _item.selling_Order_Type_Id = _cursor.getInt(_cursorIndexOfSellingOrderTypeId);
            _item.code = _cursor.getString(_cursorIndexOfCode);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.enName = _cursor.getString(_cursorIndexOfEnName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, not after the cursor
        // closes. That keeps it bound and usable for every later run of call().
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAllCustomerGroups() {
    // Nothing runs when this method returns. The statement is taken and executed only when call()
    // runs.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is obtained before the try, so if acquire() throws there is nothing to hand
        // back. Once obtained, release() in finally hands it back whether executeUpdateDelete() succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomerGroups.acquire();
        __db.beginTransaction();
        try {
          // setTransactionSuccessful() follows executeUpdateDelete() inside the try, so it is reached only when executeUpdateDelete() returns normally. endTransaction()
          // in finally runs on both paths.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // release() runs after endTransaction() in the same finally block, so the statement is handed back even
          // when executeUpdateDelete() or setTransactionSuccessful() throws.
          __preparedStmtOfDeleteAllCustomerGroups.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<MemoPost>> getInvoices() {
    // Every row is returned with no filter and no ORDER BY. Callers must not rely on the row
    // order.
    final String _sql = "SELECT * FROM entitycreditmemopost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"entitycreditmemopost"}, new Callable<List<MemoPost>>() {
      @Override
      public List<MemoPost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
          final int _cursorIndexOfInfoReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptNumber");
          final int _cursorIndexOfInfoReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptDate");
          final int _cursorIndexOfInfoReceiptBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptBranch");
          final int _cursorIndexOfInfoReceiptCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptCustomerName");
          final int _cursorIndexOfInfoReceiptValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptValue");
          final int _cursorIndexOfInfoReceiptStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptStatement");
          final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderId");
          final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
          final int _cursorIndexOfLedgerBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerBookId");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfVaTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxPercent");
          final int _cursorIndexOfVaTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxValue");
          final int _cursorIndexOfMht = CursorUtil.getColumnIndexOrThrow(_cursor, "mht");
          final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
          final int _cursorIndexOfAutoGenerateSku = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
          final List<MemoPost> _result = new ArrayList<MemoPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemoPost _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEname;
            _tmpEname = _cursor.getString(_cursorIndexOfEname);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<AttachmentPost> _tmpAttachments;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttachments);
            // The attachments column holds text that the converter turns into a list. What an
            // empty or NULL column becomes is decided by AttachmentPostConverter, not here.
            _tmpAttachments = attachmentConverter.deserialize(_tmp);
            final List<NotePost> _tmpNotes;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfNotes);
            _tmpNotes = noteConverter.deserialize(_tmp_1);
            final List<SanadPost> _tmpInvoices;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInvoices);
            // The invoices column deserializes to SanadPost entries, not MemoPost.
            _tmpInvoices = sanadConverter.deserialize(_tmp_2);
            final String _tmpInfoReceiptNumber;
            _tmpInfoReceiptNumber = _cursor.getString(_cursorIndexOfInfoReceiptNumber);
            final String _tmpInfoReceiptDate;
            _tmpInfoReceiptDate = _cursor.getString(_cursorIndexOfInfoReceiptDate);
            final int _tmpInfoReceiptBranch;
            _tmpInfoReceiptBranch = _cursor.getInt(_cursorIndexOfInfoReceiptBranch);
            final int _tmpInfoReceiptCustomerName;
            _tmpInfoReceiptCustomerName = _cursor.getInt(_cursorIndexOfInfoReceiptCustomerName);
            final double _tmpInfoReceiptValue;
            _tmpInfoReceiptValue = _cursor.getDouble(_cursorIndexOfInfoReceiptValue);
            final String _tmpInfoReceiptStatement;
            _tmpInfoReceiptStatement = _cursor.getString(_cursorIndexOfInfoReceiptStatement);
            final int _tmpSalesOrderId;
            _tmpSalesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
            final int _tmpConvertFactor;
            _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
            final int _tmpLedgerBookId;
            _tmpLedgerBookId = _cursor.getInt(_cursorIndexOfLedgerBookId);
            final int _tmpCurrency;
            _tmpCurrency = _cursor.getInt(_cursorIndexOfCurrency);
            final int _tmpAccountId;
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final double _tmpVaTaxPercent;
            _tmpVaTaxPercent = _cursor.getDouble(_cursorIndexOfVaTaxPercent);
            final double _tmpVaTaxValue;
            _tmpVaTaxValue = _cursor.getDouble(_cursorIndexOfVaTaxValue);
            final String _tmpMht;
            _tmpMht = _cursor.getString(_cursorIndexOfMht);
            final boolean _tmpIsReviewed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsReviewed);
            // Booleans are stored as integers. Any non-zero value reads as true, so 2 gives true
            // and only 0 gives false.
            _tmpIsReviewed = _tmp_3 != 0;
            final boolean _tmpAutoGenerateSKU;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoGenerateSku);
            _tmpAutoGenerateSKU = _tmp_4 != 0;
            final boolean _tmpIsPosted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPosted);
            _tmpIsPosted = _tmp_5 != 0;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsCorrectPlace;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
            _tmpIsCorrectPlace = _tmp_6 != 0;
            // Arguments must follow the MemoPost constructor's parameter order exactly. Many
            // neighbours share a type (int, double or String), so a swap still compiles and
            // quietly stores one column's value in another field.
            _item = new MemoPost(_tmpName,_tmpEname,_tmpId,_tmpAttachments,_tmpNotes,_tmpInvoices,_tmpInfoReceiptNumber,_tmpInfoReceiptDate,_tmpInfoReceiptBranch,_tmpInfoReceiptCustomerName,_tmpInfoReceiptValue,_tmpInfoReceiptStatement,_tmpSalesOrderId,_tmpConvertFactor,_tmpLedgerBookId,_tmpCurrency,_tmpAccountId,_tmpVaTaxPercent,_tmpVaTaxValue,_tmpMht,_tmpIsReviewed,_tmpAutoGenerateSKU,_tmpIsPosted,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace);
            // offlineId is not a constructor argument, so it is assigned after construction.
            // Without this line, localId keeps whatever value the constructor gives it.
            _item.localId = _cursor.getInt(_cursorIndexOfOfflineId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertPriceStrategies(final List<PriceStrategy> priceStrategies) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes through one adapter call between beginTransaction() and endTransaction(). An empty list still
          // passes through beginTransaction(), setTransactionSuccessful() and endTransaction().
          __insertionAdapterOfPriceStrategy.insert(priceStrategies);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction() is in finally, so it runs even when the adapter throws. setTransactionSuccessful() is skipped on that
          // path.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateEmployee(final Employee employee) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The employee is passed to the adapter as given. This method does no null check of its
          // own.
          __updateAdapterOfEntitystockwithDrawalPost.handle(new EntitystockwithDrawalPost(employee));
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction() runs on both paths; setTransactionSuccessful() above is reached only if the adapter call returns
          // normally.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<SalesReturnEntity>> getOrders() {
    // Every row is returned with no filter and no ORDER BY, as in getInvoices.
    final String _sql = "SELECT * FROM entitysalesreturnpost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"entitysalesreturnpost"}, new Callable<List<SalesReturnEntity>>() {
      @Override
      public List<SalesReturnEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
          final int _cursorIndexOfAutoGenerateSku = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfSalesInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesInvoiceId");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderId");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
          final int _cursorIndexOfSalesReturnReference = CursorUtil.getColumnIndexOrThrow(_cursor, "salesReturnReference");
          final int _cursorIndexOfSalesReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesReturnDate");
          final int _cursorIndexOfSalesReturnDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "salesReturnDescription");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
          final int _cursorIndexOfFrieghtBy = CursorUtil.getColumnIndexOrThrow(_cursor, "frieghtBy");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
          final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
          final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
          final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
          final int _cursorIndexOfSalesReturnRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "salesReturnRemark");
          final int _cursorIndexOfLeadgerBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadgerBookId");
          final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
          final int _cursorIndexOfApplyTax = CursorUtil.getColumnIndexOrThrow(_cursor, "applyTax");
          final int _cursorIndexOfApplyFrieght = CursorUtil.getColumnIndexOrThrow(_cursor, "applyFrieght");
          final int _cursorIndexOfApplyDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyDiscount");
          final int _cursorIndexOfApplyMultiStors = CursorUtil.getColumnIndexOrThrow(_cursor, "applyMultiStors");
          final int _cursorIndexOfApplyPurchasing = CursorUtil.getColumnIndexOrThrow(_cursor, "applyPurchasing");
          final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
          final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
          final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
          final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
          final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postDate");
          final int _cursorIndexOfAtsTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "atsTaxValue");
          final int _cursorIndexOfPostTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "postTaxValue");
          final int _cursorIndexOfMht = CursorUtil.getColumnIndexOrThrow(_cursor, "mht");
          final int _cursorIndexOfTotalDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountValue");
          final int _cursorIndexOfTotalDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountPercent");
          final int _cursorIndexOfTotalFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFreight");
          final int _cursorIndexOfVaTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxPercent");
          final int _cursorIndexOfVaTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxValue");
          final int _cursorIndexOfTotalInvoiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInvoiceValue");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
          final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
          final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<SalesReturnEntity> _result = new ArrayList<SalesReturnEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesReturnEntity _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEname;
            _tmpEname = _cursor.getString(_cursorIndexOfEname);
            final boolean _tmpAutoGenerateSKU;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoGenerateSku);
            _tmpAutoGenerateSKU = _tmp != 0;
            final int _tmpSalesInvoiceId;
            _tmpSalesInvoiceId = _cursor.getInt(_cursorIndexOfSalesInvoiceId);
            final int _tmpBranchId;
            _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpSalesOrderId;
            _tmpSalesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
            final int _tmpCurrency;
            _tmpCurrency = _cursor.getInt(_cursorIndexOfCurrency);
            final double _tmpConvertFactor;
            _tmpConvertFactor = _cursor.getDouble(_cursorIndexOfConvertFactor);
            final String _tmpSalesReturnReference;
            _tmpSalesReturnReference = _cursor.getString(_cursorIndexOfSalesReturnReference);
            final String _tmpSalesReturnDate;
            _tmpSalesReturnDate = _cursor.getString(_cursorIndexOfSalesReturnDate);
            final String _tmpSalesReturnDescription;
            _tmpSalesReturnDescription = _cursor.getString(_cursorIndexOfSalesReturnDescription);
            final int _tmpPriceType;
            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
            final int _tmpFrieghtBy;
            _tmpFrieghtBy = _cursor.getInt(_cursorIndexOfFrieghtBy);
            final String _tmpTransactionName;
            _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            final String _tmpContactPerson;
            _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            final String _tmpContactMobile;
            _tmpContactMobile = _cursor.getString(_cursorIndexOfContactMobile);
            final String _tmpShipPerson;
            _tmpShipPerson = _cursor.getString(_cursorIndexOfShipPerson);
            final String _tmpShipMobile;
            _tmpShipMobile = _cursor.getString(_cursorIndexOfShipMobile);
            final String _tmpSalesReturnRemark;
            _tmpSalesReturnRemark = _cursor.getString(_cursorIndexOfSalesReturnRemark);
            final int _tmpLeadgerBookId;
            _tmpLeadgerBookId = _cursor.getInt(_cursorIndexOfLeadgerBookId);
            final boolean _tmpUseOrder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUseOrder);
            _tmpUseOrder = _tmp_1 != 0;
            final boolean _tmpApplyTax;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfApplyTax);
            _tmpApplyTax = _tmp_2 != 0;
            final boolean _tmpApplyFrieght;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApplyFrieght);
            _tmpApplyFrieght = _tmp_3 != 0;
            final boolean _tmpApplyDiscount;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfApplyDiscount);
            _tmpApplyDiscount = _tmp_4 != 0;
            final boolean _tmpApplyMultiStors;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfApplyMultiStors);
            _tmpApplyMultiStors = _tmp_5 != 0;
            final boolean _tmpApplyPurchasing;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfApplyPurchasing);
            _tmpApplyPurchasing = _tmp_6 != 0;
            final boolean _tmpApplySerialNumber;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfApplySerialNumber);
            _tmpApplySerialNumber = _tmp_7 != 0;
            final boolean _tmpAddBySerial;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAddBySerial);
            _tmpAddBySerial = _tmp_8 != 0;
            final int _tmpDailyType;
            _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
            final String _tmpDailyNum;
            _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
            final boolean _tmpIsPosted;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsPosted);
            _tmpIsPosted = _tmp_9 != 0;
            final String _tmpPostDate;
            _tmpPostDate = _cursor.getString(_cursorIndexOfPostDate);
            final double _tmpAtsTaxValue;
            _tmpAtsTaxValue = _cursor.getDouble(_cursorIndexOfAtsTaxValue);
            final double _tmpPostTaxValue;
            _tmpPostTaxValue = _cursor.getDouble(_cursorIndexOfPostTaxValue);
            final int _tmpMht;
            _tmpMht = _cursor.getInt(_cursorIndexOfMht);
            final double _tmpTotalDiscountValue;
            _tmpTotalDiscountValue = _cursor.getDouble(_cursorIndexOfTotalDiscountValue);
            final double _tmpTotalDiscountPercent;
            _tmpTotalDiscountPercent = _cursor.getDouble(_cursorIndexOfTotalDiscountPercent);
            final double _tmpTotalFreight;
            _tmpTotalFreight = _cursor.getDouble(_cursorIndexOfTotalFreight);
            final double _tmpVaTaxPercent;
            _tmpVaTaxPercent = _cursor.getDouble(_cursorIndexOfVaTaxPercent);
            final double _tmpVaTaxValue;
            _tmpVaTaxValue = _cursor.getDouble(_cursorIndexOfVaTaxValue);
            final double _tmpTotalInvoiceValue;
            _tmpTotalInvoiceValue = _cursor.getDouble(_cursorIndexOfTotalInvoiceValue);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsCorrectPlace;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
            _tmpIsCorrectPlace = _tmp_10 != 0;
            final boolean _tmpIsReviewed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsReviewed);
            _tmpIsReviewed = _tmp_11 != 0;
            final List<AttachmentPost> _tmpAttatchments;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfAttatchments);
            // This table's column is spelled "attatchments", unlike "attachments" in
            // entitycreditmemopost. Columns are looked up by name, so the spelling here must match
            // the table.
            _tmpAttatchments = attachmentConverter.deserialize(_tmp_12);
            final List<NotePost> _tmpNotes;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfNotes);
            _tmpNotes = noteConverter.deserialize(_tmp_13);
            final List<ItemPost> _tmpItems;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfItems);
            // The items column goes through ItemPostConverter. Attachments and notes use the same
            // converters as in getInvoices.
            _tmpItems = itemConverter.deserialize(_tmp_14);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            // Same rule, with 52 positional arguments for SalesReturnEntity. The cursor reads 53
            // columns, and offlineId is the one not passed here. Keep this list and the column
            // reads above in step when a field is added.
            _item = new SalesReturnEntity(_tmpName,_tmpEname,_tmpAutoGenerateSKU,_tmpSalesInvoiceId,_tmpBranchId,_tmpStoreId,_tmpCustomerId,_tmpSalesOrderId,_tmpCurrency,_tmpConvertFactor,_tmpSalesReturnReference,_tmpSalesReturnDate,_tmpSalesReturnDescription,_tmpPriceType,_tmpFrieghtBy,_tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,_tmpSalesReturnRemark,_tmpLeadgerBookId,_tmpUseOrder,_tmpApplyTax,_tmpApplyFrieght,_tmpApplyDiscount,_tmpApplyMultiStors,_tmpApplyPurchasing,_tmpApplySerialNumber,_tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsPosted,_tmpPostDate,_tmpAtsTaxValue,_tmpPostTaxValue,_tmpMht,_tmpTotalDiscountValue,_tmpTotalDiscountPercent,_tmpTotalFreight,_tmpVaTaxPercent,_tmpVaTaxValue,_tmpTotalInvoiceValue,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpIsReviewed,_tmpAttatchments,_tmpNotes,_tmpItems,_tmpId,_tmpUserId);
            // As in getInvoices, localId comes from offlineId after construction, not through the
            // constructor.
            _item.localId = _cursor.getInt(_cursorIndexOfOfflineId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertInvoice(final MemoPost memo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The memo is handed to the adapter unchanged, with the same beginTransaction()/setTransactionSuccessful()/endTransaction() ordering as the
          // other writes.
          __insertionAdapterOfEntityCreditMemoPost.insert(new EntityCreditMemoPost(memo));
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteInvoiceById(final Integer id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the id is bound. It is handed back through release() only in the
        // finally block further down.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdMemo.acquire();
        // The id is an Integer and may be null. A null id takes the bindNull branch and is never passed
        // to bindLong.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, id);
        }
        // The id is bound before beginTransaction(), so the statement is complete before the write sequence
        // starts.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // release() is in finally, so the statement is handed back whether or not executeUpdateDelete() throws.
          __preparedStmtOfDeleteByIdMemo.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllOrders() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same pattern as deleteAllCustomerGroups: take the statement, run executeUpdateDelete() between beginTransaction() and
        // endTransaction(), then hand it back in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReturn.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is handed back after endTransaction(), on the success and failure paths alike.
          __preparedStmtOfDeleteAllReturn.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<QuantityDiscounts>> getQuantityDiscounts(final Integer customerId,
      final Integer itemId) {
    // Only rows matching both customerId and itemId are returned. The query filters on nothing
    // else.
    final String _sql = "SELECT * FROM quantitydiscounts WHERE customerId= ? AND itemId= ?";
    // The 2 matches the number of '?' placeholders in _sql, just as 0 does in the unfiltered
    // queries. Adding a condition means raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder indices start at 1 and follow their order in _sql: customerId binds to 1 and
    // itemId to 2.
    int _argIndex = 1;
    // Each argument is checked for null on its own. A null customerId does not change how itemId
    // is bound, and the reverse also holds.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, itemId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"quantitydiscounts"}, new Callable<List<QuantityDiscounts>>() {
      @Override
      public List<QuantityDiscounts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemEName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemEName");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfQuantityFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityFrom");
          final int _cursorIndexOfQuantityTo = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityTo");
          final int _cursorIndexOfDeduction = CursorUtil.getColumnIndexOrThrow(_cursor, "deduction");
          final List<QuantityDiscounts> _result = new ArrayList<QuantityDiscounts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuantityDiscounts _item;
            _item = new QuantityDiscounts();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.itemName = _cursor.getString(_cursorIndexOfItemName);
            _item.itemEName = _cursor.getString(_cursorIndexOfItemEName);
            _item.itemId = _cursor.getInt(_cursorIndexOfItemId);
            // quantityFrom and quantityTo are read as doubles, and the query does not filter on
            // them. Choosing the band that fits a given quantity is left to the caller.
            _item.quantityFrom = _cursor.getDouble(_cursorIndexOfQuantityFrom);
            _item.quantityTo = _cursor.getDouble(_cursorIndexOfQuantityTo);
            _item.deduction = _cursor.getDouble(_cursorIndexOfDeduction);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    @Override
    public Flowable<List<Item>> searchItems(final String name) {
        final String _sql = "SELECT * FROM item WHERE eName=?";
        // The 1 passed with the SQL matches its single '?' placeholder. The parameterless queries
        // below pass 0, and the count must change whenever placeholders are added or removed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQL parameter positions start at 1, not 0.
        int _argIndex = 1;
        // A null name goes through its own bind call instead of K, so K is only ever given a
        // non-null string.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The array names the one table the SQL reads, "item". Keep it in step with the FROM
        // clause if the query changes.
        return RxRoom.createFlowable(__db, false, new String[] {"item"}, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                // The same _statement object is bound once, outside call(), and reused every time
                // call() runs. A new cursor is opened on each run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up by name once per run, before the row loop, so
                    // the column order of SELECT * does not matter. Renaming a column in the table
                    // means changing the matching string here as well.
                    final int _cursorIndexOfItemSecondUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnit_RetailPrice");
                    final int _cursorIndexOfCb = CursorUtil.getColumnIndexOrThrow(_cursor, "cb");
                    final int _cursorIndexOfItemFirstUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnit_RetailPrice");
                    final int _cursorIndexOfChkexpired = CursorUtil.getColumnIndexOrThrow(_cursor, "chkexpired");
                    final int _cursorIndexOfItemStop = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Stop");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPublicSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "public_Sell_Price");
                    final int _cursorIndexOfItemDefaultUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnit_RetailPrice");
                    final int _cursorIndexOfCreditPer = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_Per");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_Id");
                    final int _cursorIndexOfItemSecondUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnit_Barcode");
                    final int _cursorIndexOfRequestedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "requested_Limit");
                    final int _cursorIndexOfBurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Price");
                    final int _cursorIndexOfItemChkUnit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ChkUnit2");
                    final int _cursorIndexOfKitchenID = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchenID");
                    final int _cursorIndexOfPublicSellPriceTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "public_Sell_Price_Tax_Percent");
                    final int _cursorIndexOfItemChkUnit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ChkUnit1");
                    final int _cursorIndexOfGomlaSellPriceTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price_Tax_Percent");
                    final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_Id");
                    final int _cursorIndexOfSellFrieght = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_Frieght");
                    final int _cursorIndexOfItemSecondUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnitCode");
                    final int _cursorIndexOfBurchaseDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Discount_Percent");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Id");
                    final int _cursorIndexOfITEMGROUPId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Group_Id");
                    final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
                    final int _cursorIndexOfGomlaSellPriceDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price_Discount_Percent");
                    final int _cursorIndexOfPosType = CursorUtil.getColumnIndexOrThrow(_cursor, "poS_Type");
                    final int _cursorIndexOfItemDefaultUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnitCode");
                    final int _cursorIndexOfBurchaseAacount = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Aacount");
                    final int _cursorIndexOfItemDefaultUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnit_Barcode");
                    final int _cursorIndexOfItemSecondUnitEqual = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnitEqual");
                    final int _cursorIndexOfCf = CursorUtil.getColumnIndexOrThrow(_cursor, "cf");
                    final int _cursorIndexOfPreparedInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparedInMinutes");
                    final int _cursorIndexOfDw = CursorUtil.getColumnIndexOrThrow(_cursor, "dw");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Id");
                    final int _cursorIndexOfItemStockEvaluate = CursorUtil.getColumnIndexOrThrow(_cursor, "item_StockEvaluate");
                    final int _cursorIndexOfItemsCATEGORIESCode = CursorUtil.getColumnIndexOrThrow(_cursor, "items_CATEGORIES_Code");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSellAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_Account");
                    final int _cursorIndexOfIsPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "isPOS");
                    final int _cursorIndexOfHighLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "high_Limit");
                    final int _cursorIndexOfDh = CursorUtil.getColumnIndexOrThrow(_cursor, "dh");
                    final int _cursorIndexOfPrinterID = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_ID");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "isKitchen");
                    final int _cursorIndexOfSalesTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTaxType");
                    final int _cursorIndexOfGomlaSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price");
                    final int _cursorIndexOfPurchaseTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTaxType");
                    final int _cursorIndexOfIm = CursorUtil.getColumnIndexOrThrow(_cursor, "im");
                    final int _cursorIndexOfItemFirstUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnitCode");
                    final int _cursorIndexOfItemFirstUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnit_Barcode");
                    final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Barcode");
                    final int _cursorIndexOfItemFirstUnitEqual = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnitEqual");
                    final int _cursorIndexOfLowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "low_Limit");
                    // The list is pre-sized to the row count. With no matching row the loop never
                    // runs and an empty list is returned, never null.
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    // Numeric columns go straight into double or int locals with no isNull check.
                    // Only isReviewed in getReceipts keeps a null apart from a stored number.
                    while (_cursor.moveToNext()) {
                        final double _tmpItemSecondUnitRetailPrice;
                        _tmpItemSecondUnitRetailPrice = _cursor.getDouble(_cursorIndexOfItemSecondUnitRetailPrice);
                        final String _tmpCb;
                        _tmpCb = _cursor.getString(_cursorIndexOfCb);
                        final double _tmpItemFirstUnitRetailPrice;
                        _tmpItemFirstUnitRetailPrice = _cursor.getDouble(_cursorIndexOfItemFirstUnitRetailPrice);
                        final String _tmpChkexpired;
                        _tmpChkexpired = _cursor.getString(_cursorIndexOfChkexpired);
                        final String _tmpItemStop;
                        _tmpItemStop = _cursor.getString(_cursorIndexOfItemStop);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final double _tmpPublicSellPrice;
                        _tmpPublicSellPrice = _cursor.getDouble(_cursorIndexOfPublicSellPrice);
                        final double _tmpItemDefaultUnitRetailPrice;
                        _tmpItemDefaultUnitRetailPrice = _cursor.getDouble(_cursorIndexOfItemDefaultUnitRetailPrice);
                        final String _tmpCreditPer;
                        _tmpCreditPer = _cursor.getString(_cursorIndexOfCreditPer);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpItemSecondUnitBarcode;
                        _tmpItemSecondUnitBarcode = _cursor.getString(_cursorIndexOfItemSecondUnitBarcode);
                        final String _tmpRequestedLimit;
                        _tmpRequestedLimit = _cursor.getString(_cursorIndexOfRequestedLimit);
                        final double _tmpBurchasePrice;
                        _tmpBurchasePrice = _cursor.getDouble(_cursorIndexOfBurchasePrice);
                        final String _tmpItemChkUnit2;
                        _tmpItemChkUnit2 = _cursor.getString(_cursorIndexOfItemChkUnit2);
                        final String _tmpKitchenID;
                        _tmpKitchenID = _cursor.getString(_cursorIndexOfKitchenID);
                        final double _tmpPublicSellPriceTaxPercent;
                        _tmpPublicSellPriceTaxPercent = _cursor.getDouble(_cursorIndexOfPublicSellPriceTaxPercent);
                        final String _tmpItemChkUnit1;
                        _tmpItemChkUnit1 = _cursor.getString(_cursorIndexOfItemChkUnit1);
                        final double _tmpGomlaSellPriceTaxPercent;
                        _tmpGomlaSellPriceTaxPercent = _cursor.getDouble(_cursorIndexOfGomlaSellPriceTaxPercent);
                        final String _tmpVendorId;
                        _tmpVendorId = _cursor.getString(_cursorIndexOfVendorId);
                        final String _tmpSellFrieght;
                        _tmpSellFrieght = _cursor.getString(_cursorIndexOfSellFrieght);
                        final int _tmpItemSecondUnitCode;
                        _tmpItemSecondUnitCode = _cursor.getInt(_cursorIndexOfItemSecondUnitCode);
                        final String _tmpBurchaseDiscountPercent;
                        _tmpBurchaseDiscountPercent = _cursor.getString(_cursorIndexOfBurchaseDiscountPercent);
                        final int _tmpItemId;
                        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                        final String _tmpEName;
                        _tmpEName = _cursor.getString(_cursorIndexOfEName);
                        final double _tmpGomlaSellPriceDiscountPercent;
                        _tmpGomlaSellPriceDiscountPercent = _cursor.getDouble(_cursorIndexOfGomlaSellPriceDiscountPercent);
                        final String _tmpPosType;
                        _tmpPosType = _cursor.getString(_cursorIndexOfPosType);
                        final int _tmpItemDefaultUnitCode;
                        _tmpItemDefaultUnitCode = _cursor.getInt(_cursorIndexOfItemDefaultUnitCode);
                        final String _tmpBurchaseAacount;
                        _tmpBurchaseAacount = _cursor.getString(_cursorIndexOfBurchaseAacount);
                        final String _tmpItemDefaultUnitBarcode;
                        _tmpItemDefaultUnitBarcode = _cursor.getString(_cursorIndexOfItemDefaultUnitBarcode);
                        final String _tmpItemSecondUnitEqual;
                        _tmpItemSecondUnitEqual = _cursor.getString(_cursorIndexOfItemSecondUnitEqual);
                        final String _tmpCf;
                        _tmpCf = _cursor.getString(_cursorIndexOfCf);
                        final String _tmpPreparedInMinutes;
                        _tmpPreparedInMinutes = _cursor.getString(_cursorIndexOfPreparedInMinutes);
                        final String _tmpDw;
                        _tmpDw = _cursor.getString(_cursorIndexOfDw);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final String _tmpItemStockEvaluate;
                        _tmpItemStockEvaluate = _cursor.getString(_cursorIndexOfItemStockEvaluate);
                        final String _tmpItemsCATEGORIESCode;
                        _tmpItemsCATEGORIESCode = _cursor.getString(_cursorIndexOfItemsCATEGORIESCode);
                        final String _tmpRemarks;
                        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpSellAccount;
                        _tmpSellAccount = _cursor.getString(_cursorIndexOfSellAccount);
                        final String _tmpIsPOS;
                        _tmpIsPOS = _cursor.getString(_cursorIndexOfIsPOS);
                        final String _tmpHighLimit;
                        _tmpHighLimit = _cursor.getString(_cursorIndexOfHighLimit);
                        final String _tmpDh;
                        _tmpDh = _cursor.getString(_cursorIndexOfDh);
                        final String _tmpPrinterID;
                        _tmpPrinterID = _cursor.getString(_cursorIndexOfPrinterID);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpIsKitchen;
                        _tmpIsKitchen = _cursor.getString(_cursorIndexOfIsKitchen);
                        final String _tmpSalesTaxType;
                        _tmpSalesTaxType = _cursor.getString(_cursorIndexOfSalesTaxType);
                        final double _tmpGomlaSellPrice;
                        _tmpGomlaSellPrice = _cursor.getDouble(_cursorIndexOfGomlaSellPrice);
                        final String _tmpPurchaseTaxType;
                        _tmpPurchaseTaxType = _cursor.getString(_cursorIndexOfPurchaseTaxType);
                        final String _tmpIm;
                        _tmpIm = _cursor.getString(_cursorIndexOfIm);
                        final int _tmpItemFirstUnitCode;
                        _tmpItemFirstUnitCode = _cursor.getInt(_cursorIndexOfItemFirstUnitCode);
                        final String _tmpItemFirstUnitBarcode;
                        _tmpItemFirstUnitBarcode = _cursor.getString(_cursorIndexOfItemFirstUnitBarcode);
                        final String _tmpItemBarcode;
                        _tmpItemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
                        final String _tmpItemFirstUnitEqual;
                        _tmpItemFirstUnitEqual = _cursor.getString(_cursorIndexOfItemFirstUnitEqual);
                        final String _tmpLowLimit;
                        _tmpLowLimit = _cursor.getString(_cursorIndexOfLowLimit);
                        // Arguments are positional and must follow the Item constructor's
                        // parameter order exactly. Most of them are Strings, so swapping two
                        // neighbours still compiles and silently stores a value in the wrong
                        // field.
                        final Item _item = new Item(_tmpItemSecondUnitRetailPrice,_tmpCb,_tmpItemFirstUnitRetailPrice,_tmpChkexpired,_tmpItemStop,_tmpType,_tmpPublicSellPrice,_tmpItemDefaultUnitRetailPrice,_tmpCreditPer,_tmpUserId,_tmpItemSecondUnitBarcode,_tmpRequestedLimit,_tmpBurchasePrice,_tmpItemChkUnit2,_tmpKitchenID,_tmpPublicSellPriceTaxPercent,_tmpItemChkUnit1,_tmpGomlaSellPriceTaxPercent,_tmpVendorId,_tmpSellFrieght,_tmpItemSecondUnitCode,_tmpBurchaseDiscountPercent,_tmpItemId,_tmpEName,_tmpGomlaSellPriceDiscountPercent,_tmpPosType,_tmpItemDefaultUnitCode,_tmpBurchaseAacount,_tmpItemDefaultUnitBarcode,_tmpItemSecondUnitEqual,_tmpCf,_tmpPreparedInMinutes,_tmpDw,_tmpCategoryId,_tmpItemStockEvaluate,_tmpItemsCATEGORIESCode,_tmpRemarks,_tmpDate,_tmpSellAccount,_tmpIsPOS,_tmpHighLimit,_tmpDh,_tmpPrinterID,_tmpName,_tmpIsKitchen,_tmpSalesTaxType,_tmpGomlaSellPrice,_tmpPurchaseTaxType,_tmpIm,_tmpItemFirstUnitCode,_tmpItemFirstUnitBarcode,_tmpItemBarcode,_tmpItemFirstUnitEqual,_tmpLowLimit);
                        // item_Group_Id is not a constructor parameter, so it is assigned on the
                        // built object instead. Its cursor index was looked up with the others
                        // above.
                        _item.item_Group_Id = _cursor.getInt(_cursorIndexOfITEMGROUPId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a read or the Item constructor
                    // throws partway through the rows.
                    _cursor.close();
                }
            }

            // The statement is released only when this Callable is finalized, not after each
            // call(). That is what lets repeated runs reuse the one bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<ReceiptPost2>> getReceipts() {
        final String _sql = "SELECT * FROM entityrecieptpost";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[] {"entityrecieptpost"}, new Callable<List<ReceiptPost2>>() {
            @Override
            public List<ReceiptPost2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // The column is named "offlineId", but its value ends up in the localId field.
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The "attachments" column holds one string for the whole list. The index name
                    // says AttachmentPostEntity, but the value becomes a List of AttachmentPost.
                    final int _cursorIndexOfAttachmentPostEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
                    final int _cursorIndexOfInfoReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptNumber");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfInfoReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptDate");
                    final int _cursorIndexOfInfoReceiptBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptBranch");
                    final int _cursorIndexOfInfoReceiptCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptCustomerName");
                    final int _cursorIndexOfInfoReceiptValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptValue");
                    final int _cursorIndexOfInfoReceiptStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptStatement");
                    final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
                    final int _cursorIndexOfDailyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
                    final int _cursorIndexOfSalesOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderId");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfLeadgerBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "leadgerBookId");
                    final List<ReceiptPost2> _result = new ArrayList<ReceiptPost2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = _cursor.getString(_cursorIndexOfEname);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final List<AttachmentPost> _tmpAttachments;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAttachmentPostEntity);
                        // Each list column is decoded by its own converter: attachments, then
                        // notes, then invoices as SanadPost.
                        _tmpAttachments = attachmentConverter.deserialize(_tmp);
                        final List<NotePost> _tmpNotes;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfNotes);
                        _tmpNotes = noteConverter.deserialize(_tmp_1);
                        final List<SanadPost> _tmpInvoices;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfInvoices);
                        _tmpInvoices = sanadConverter.deserialize(_tmp_2);
                        final String _tmpInfoReceiptNumber;
                        _tmpInfoReceiptNumber = _cursor.getString(_cursorIndexOfInfoReceiptNumber);
                        final boolean _tmpAutoGenerateSku;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        // Any nonzero stored value counts as true. For example, 2 gives true and
                        // only 0 gives false.
                        _tmpAutoGenerateSku = _tmp_3 != 0;
                        final String _tmpInfoReceiptDate;
                        _tmpInfoReceiptDate = _cursor.getString(_cursorIndexOfInfoReceiptDate);
                        final int _tmpInfoReceiptBranch;
                        _tmpInfoReceiptBranch = _cursor.getInt(_cursorIndexOfInfoReceiptBranch);
                        // infoReceiptCustomerName is read as an int, not a String, and passed on
                        // as such.
                        final int _tmpInfoReceiptCustomerName;
                        _tmpInfoReceiptCustomerName = _cursor.getInt(_cursorIndexOfInfoReceiptCustomerName);
                        final double _tmpInfoReceiptValue;
                        _tmpInfoReceiptValue = _cursor.getDouble(_cursorIndexOfInfoReceiptValue);
                        final String _tmpInfoReceiptStatement;
                        _tmpInfoReceiptStatement = _cursor.getString(_cursorIndexOfInfoReceiptStatement);
                        final double _tmpConvertFactor;
                        _tmpConvertFactor = _cursor.getDouble(_cursorIndexOfConvertFactor);
                        final Boolean _tmpIsReviewed;
                        final Integer _tmp_4;
                        // isReviewed is the only three-state column here. SQL NULL stays null, 0
                        // becomes false, and any other integer becomes true.
                        if (_cursor.isNull(_cursorIndexOfIsReviewed)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        }
                        if (_tmp_4 == null) {
                            _tmpIsReviewed = null;
                        } else {
                            _tmpIsReviewed = _tmp_4 != 0;
                        }
                        final int _tmpCurrency;
                        _tmpCurrency = _cursor.getInt(_cursorIndexOfCurrency);
                        final int _tmpDailyType;
                        _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyDate;
                        _tmpDailyDate = _cursor.getString(_cursorIndexOfDailyDate);
                        final boolean _tmpIsPosted;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPosted);
                        _tmpIsPosted = _tmp_5 != 0;
                        final String _tmpDailyNum;
                        _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
                        final int _tmpSalesOrderId;
                        _tmpSalesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
                        final int _tmpAccountId;
                        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_6 != 0;
                        final int _tmpLeadgerBookId;
                        _tmpLeadgerBookId = _cursor.getInt(_cursorIndexOfLeadgerBookId);
                        // Positional arguments must follow the ReceiptPost2 constructor order.
                        // localId is not among them and is set right after construction from the
                        // offlineId column.
                        final ReceiptPost2 _item = new ReceiptPost2(_tmpName,_tmpEname,_tmpId,_tmpAttachments,_tmpNotes,_tmpInvoices,_tmpInfoReceiptNumber,_tmpAutoGenerateSku,_tmpInfoReceiptDate,_tmpInfoReceiptBranch,_tmpInfoReceiptCustomerName,_tmpInfoReceiptValue,_tmpInfoReceiptStatement,_tmpConvertFactor,_tmpIsReviewed,_tmpCurrency,_tmpDailyType,_tmpDailyDate,_tmpIsPosted,_tmpDailyNum,_tmpSalesOrderId,_tmpAccountId,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpLeadgerBookId);
                        _item.localId = _cursor.getInt(_cursorIndexOfLocalId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Store>> getStores() {
        final String _sql = "SELECT * FROM store";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[] {"store"}, new Callable<List<Store>>() {
            @Override
            public List<Store> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBranchID = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
                    final int _cursorIndexOfResponsibleName = CursorUtil.getColumnIndexOrThrow(_cursor, "responsibleName");
                    final int _cursorIndexOfCanStop = CursorUtil.getColumnIndexOrThrow(_cursor, "canStop");
                    final int _cursorIndexOfCanTransferTo = CursorUtil.getColumnIndexOrThrow(_cursor, "canTransferTo");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCanTransferFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "canTransferFrom");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfCanStockSellFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "canStockSellFrom");
                    final int _cursorIndexOfCanStockPurchaseTo = CursorUtil.getColumnIndexOrThrow(_cursor, "canStockPurchaseTo");
                    final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
                    final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // Only id goes through the constructor. Every other column is assigned
                        // straight to a field on the built object, so the field names here must
                        // match Store.
                        final Store _item = new Store(_tmpId);
                        _item.branchId = _cursor.getString(_cursorIndexOfBranchID);
                        _item.responsibleName = _cursor.getString(_cursorIndexOfResponsibleName);
                        _item.canStop = _cursor.getString(_cursorIndexOfCanStop);
                        _item.canTransferTo = _cursor.getString(_cursorIndexOfCanTransferTo);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.canTransferFrom = _cursor.getString(_cursorIndexOfCanTransferFrom);
                        _item.remarks = _cursor.getString(_cursorIndexOfRemarks);
                        _item.code = _cursor.getString(_cursorIndexOfCode);
                        _item.canStockSellFrom = _cursor.getString(_cursorIndexOfCanStockSellFrom);
                        _item.canStockPurchaseTo = _cursor.getString(_cursorIndexOfCanStockPurchaseTo);
                        _item.eName = _cursor.getString(_cursorIndexOfEName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public Completable deleteInvoice(final MemoPost memo) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful() is reached only if the delete returned without throwing. endTransaction() in finally runs
                // either way, so a failed delete never reaches setTransactionSuccessful().
                __db.beginTransaction();
                try {
                    __deletionAdapterOfEntityCreditMemoPost.handle(new EntityCreditMemoPost(memo));
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable setSyncEnabled(final boolean enabled) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomersUptaded.acquire();
                int _argIndex = 1;
                // true is bound as 1 and false as 0, matching the != 0 reading used for boolean
                // columns in this DAO.
                final int _tmp = enabled ? 1 : 0;
                // The argument is bound before beginTransaction() is called. A failure here leaves the __db
                // untouched, though the finally block still returns the statement with release().
                _stmt.bindLong(_argIndex, _tmp);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // The statement is handed back only after endTransaction() has run. Both calls are in
                    // finally, so they also run when executeUpdateDelete() throws.
                    __preparedStmtOfUpdateCustomersUptaded.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable updateOrder(final SalesReturnEntity order) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfEntitySalesReturnPost.handle(new EntitySalesReturnPost(order));
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable clearTransfers() {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // acquire() and release() bracket this one run. The statement is not kept beyond this call.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransferTypes.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllTransferTypes.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable insertTransferTypes(final List<TransferType> transferTypes) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTransferType.insert(transferTypes);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }


    /**
     * Returns every row of entityshelfinventorypost as a Product. The SELECT runs inside call(),
     * so nothing is read when this method returns. Each run of call() yields a fresh list, which
     * is empty rather than null when the table has no rows.
     */
    @Override
    public Flowable<List<Product>> getProducts() {
        // The second argument matches the number of ? placeholders in the SQL, which is zero here.
        // The two id lookups below pass 1 for their single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entityshelfinventorypost", 0);
        // The table listed in this array is the one the query reads. When the FROM clause changes,
        // change this entry with it.
        return RxRoom.createFlowable(__db, false, new String[]{"entityshelfinventorypost"}, new Callable<List<Product>>() {
            @Override
            public List<Product> call() throws Exception {
                // Each run of call() opens its own cursor. The finally block below closes it even
                // when a converter throws part way through a row, and the partly built list is
                // then dropped.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are resolved by name once, before the row loop, so each row
                    // only does positional reads. The names must match the stored column names
                    // exactly, including spellings such as attatchments and frieghtBy.
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfShelfInventoryReference = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfInventoryReference");
                  final int _cursorIndexOfShelfInventoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfInventoryDate");
                    final int _cursorIndexOfShelfInventoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfInventoryDescription");
                    final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
                    final int _cursorIndexOfShelfInventoryRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfInventoryRemarks");
                    final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
                    final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final int _cursorIndexOfReviewUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUserId");
                    final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfPrintDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "printDirect");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");

                    // Sized from the row count so the list does not grow while rows are added.
                    // Zero rows gives an empty list.
                    final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
                    // Rows are read in cursor order. The query has no ORDER BY, so callers should
                    // not rely on a particular order.
                    while (_cursor.moveToNext()) {
                        final Product _item;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = _cursor.getString(_cursorIndexOfEname);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBranchId;
                        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final String _tmpShelfInventoryReference;
                        _tmpShelfInventoryReference = _cursor.getString(_cursorIndexOfShelfInventoryReference);
                        final String _tmpShelfInventoryDate;
                        _tmpShelfInventoryDate = _cursor.getString(_cursorIndexOfShelfInventoryDate);
                        final String _tmpShelfInventoryDescription;
                        _tmpShelfInventoryDescription = _cursor.getString(_cursorIndexOfShelfInventoryDescription);
                        final String _tmpTransactionName;
                        _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
                        final String _tmpContactPerson;
                        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        final String _tmpContactMobile;
                        _tmpContactMobile = _cursor.getString(_cursorIndexOfContactMobile);
                        final String _tmpShipPerson;
                        _tmpShipPerson = _cursor.getString(_cursorIndexOfShipPerson);
                        final String _tmpShipMobile;
                        _tmpShipMobile = _cursor.getString(_cursorIndexOfShipMobile);
                        final String _tmpShelfInventoryRemarks;
                        _tmpShelfInventoryRemarks = _cursor.getString(_cursorIndexOfShelfInventoryRemarks);
                        final boolean _tmpUseOrder;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseOrder);
                        // Flags are stored as integers, and any non-zero value reads as true. For
                        // example, 1 or 2 give true; only 0 gives false.
                        _tmpUseOrder = _tmp != 0;
                        final boolean _tmpApplySerialNumber;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfApplySerialNumber);
                        _tmpApplySerialNumber = _tmp_1 != 0;
                        final boolean _tmpAddBySerial;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAddBySerial);
                        _tmpAddBySerial = _tmp_2 != 0;
                        final int _tmpDailyType;
                        _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyNum;
                        _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
                        final boolean _tmpIsReviewed;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_3 != 0;
                        final int _tmpReviewUserId;
                        _tmpReviewUserId = _cursor.getInt(_cursorIndexOfReviewUserId);
                        final String _tmpReviewDate;
                        _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
                        final boolean _tmpIsPosted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPosted);
                        _tmpIsPosted = _tmp_4 != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_5 != 0;
                        final boolean _tmpGenerateSKu;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpGenerateSKu = _tmp_6 != 0;
                        final boolean _tmpPrintDirectly;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfPrintDirect);
                        _tmpPrintDirectly = _tmp_7 != 0;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfItems);
                        final List<ItemPostStock> _tmpItems;

                        // The items, attatchments and notes columns hold encoded lists as strings.
                        // Each is decoded per row, so the cost grows with rows times list columns.
                        _tmpItems = itemConverter2.deserialize(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments;
                        _tmpAttatchments =attachmentConverter.deserialize(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes;
                        _tmpNotes = noteConverter.deserialize(_tmp_10);
                        // Arguments are positional and many share a type (String, int, boolean),
                        // so swapping two of them still compiles and silently misplaces data. Keep
                        // this order in step with the Product constructor, not with the column
                        // lookups above. For example, the SKU and print flags come before the
                        // items, attatchments and notes lists here.
                        _item = new Product(_tmpName,_tmpEname,_tmpId,_tmpBranchId,_tmpCustomerId,_tmpShelfInventoryReference,
                                _tmpShelfInventoryDate,_tmpShelfInventoryDescription,_tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,
                                _tmpShelfInventoryRemarks,_tmpUseOrder,_tmpApplySerialNumber,_tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsReviewed,_tmpReviewUserId,_tmpReviewDate,
                                _tmpIsPosted,_tmpLatitude,_tmpLongitude, _tmpIsCorrectPlace,_tmpGenerateSKu,_tmpPrintDirectly,
                                _tmpItems,
                                _tmpAttatchments,_tmpNotes);
                        // offlineId is not a constructor argument, so it is set on the built
                        // object afterwards. Without this line it keeps whatever default Product
                        // gives it.
                        _item.localId = _cursor.getInt(_cursorIndexOfOfflineId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs after the loop or after any exception, so one run of call() never
                    // leaves its cursor open.
                    _cursor.close();
                }
            }

            // The statement is created outside call() and is never released inside it, so call()
            // can run again with the same bound statement. It is released only when this callable
            // is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The write happens inside call(), not when this method returns. Each run of call() writes the
     * whole currencies list again.
     */
    @Override
    public Completable insertCurrencies(final List<Currency> currencies) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // __db.beginTransaction() runs before the adapter call, and __db.endTransaction() sits in finally.
                // Every path, including an exception from the adapter, therefore ends with
                // __db.endTransaction().
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCurrency.insert(currencies);
                    // Reached only when currencyAdapter.h returned without throwing. On an
                    // exception this step is skipped and __db.endTransaction() still runs.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Always runs, whether the adapter call succeeded or threw.
                    __db.endTransaction();
                }
            }
        });
    }



    /**
     * Looks up one row of entitysalesorderpost by id and maps it to BankAccountPost. Yields null
     * when no row matches.
     */
    @Override
    public Flowable<BankAccountPost> getSupplierById(final Integer employeeID) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entitysalesorderpost WHERE id=?", 1);
        // A null id takes its own branch, so employeeID is never handed to bindLong.
        if (employeeID == null) {
            _statement.bindNull(1);
        } else {
            // Index 1 is the single ? in the WHERE clause. Parameter indexes here start at 1, not
            // 0.
            _statement.bindLong(1, employeeID);
        }
        // The table named here matches the FROM clause of this query and must change with it.
        return RxRoom.createFlowable(__db, false, new String[]{"entitysalesorderpost"}, new Callable<BankAccountPost>() {
            @Override
            public BankAccountPost call() throws Exception {
                // A new cursor per run of call(). The finally below closes it on every path.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column names here must match entitysalesorderpost exactly, including
                    // salesOrderReferance and frieghtBy.
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
                    final int _cursorIndexOfCustId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfHideClose = CursorUtil.getColumnIndexOrThrow(_cursor, "hideClose");
                    final int _cursorIndexOfSalesOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderTypeId");
                    final int _cursorIndexOfSalesOrderReferance = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderReferance");
                    final int _cursorIndexOfSalesOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderDate");
                    final int _cursorIndexOfSalesOrderDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderDueDate");
                    final int _cursorIndexOfSalesOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderDescription");
                    final int _cursorIndexOfPriceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTypeId");
                    final int _cursorIndexOfFrieghtBy = CursorUtil.getColumnIndexOrThrow(_cursor, "frieghtBy");
                    final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
                    final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfSalesOrderRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "salesOrderRemarks");
                    final int _cursorIndexOfApplyTax = CursorUtil.getColumnIndexOrThrow(_cursor, "applyTax");
                    final int _cursorIndexOfApplyFrieght = CursorUtil.getColumnIndexOrThrow(_cursor, "applyFrieght");
                    final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
                    final int _cursorIndexOfApplyDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyDiscount");
                    final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfATSTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "atsTaxValue");
                    final int _cursorIndexOfPostTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "postTaxValue");
                    final int _cursorIndexOfMHT = CursorUtil.getColumnIndexOrThrow(_cursor, "mht");
                    final int _cursorIndexOfTotalDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountValue");
                    final int _cursorIndexOfTotalDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountPercent");
                    final int _cursorIndexOfTotalFreight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFreight");
                    final int _cursorIndexOfVATPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxPercent");
                    final int _cursorIndexOfVATValue = CursorUtil.getColumnIndexOrThrow(_cursor, "vaTaxValue");
                    final int _cursorIndexOfTotalInvoiceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInvoiceValue");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final BankAccountPost _result;
                    // Only the first row is mapped. If several rows share the id, the rest are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        final BankAccountPost _item;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = _cursor.getString(_cursorIndexOfEname);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfItems);
                        final List<ItemPost> _tmpItems;

                        // Sales order items decode through itemConverter into ItemPost, unlike the
                        // stock lists read by getProducts and getEmployeeById.
                        _tmpItems = itemConverter.deserialize(_tmp);

                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments;
                        _tmpAttatchments = attachmentConverter.deserialize(_tmp_1);

                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes;
                        _tmpNotes = noteConverter.deserialize(_tmp_2);

                        final boolean _tmpAutoGenerateSKu;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpAutoGenerateSKu = _tmp_3 != 0;
                        final int _tmpBranchId;
                        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpCustId;
                        _tmpCustId = _cursor.getInt(_cursorIndexOfCustId);
                        final boolean _tmpHideClose;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHideClose);
                        _tmpHideClose = _tmp_4 != 0;
                        final int _tmpSalesOrderTypeId;
                        _tmpSalesOrderTypeId = _cursor.getInt(_cursorIndexOfSalesOrderTypeId);
                        final String _tmpSalesOrderReferance;
                        _tmpSalesOrderReferance = _cursor.getString(_cursorIndexOfSalesOrderReferance);
                        final String _tmpSalesOrderDate;
                        _tmpSalesOrderDate = _cursor.getString(_cursorIndexOfSalesOrderDate);
                        final String _tmpSalesOrderDueDate;
                        _tmpSalesOrderDueDate = _cursor.getString(_cursorIndexOfSalesOrderDueDate);
                        final String _tmpSalesOrderDescription;
                        _tmpSalesOrderDescription = _cursor.getString(_cursorIndexOfSalesOrderDescription);
                        final int _tmpPriceTypeId;
                        _tmpPriceTypeId = _cursor.getInt(_cursorIndexOfPriceTypeId);
                        final int _tmpFrieghtBy;
                        _tmpFrieghtBy = _cursor.getInt(_cursorIndexOfFrieghtBy);
                        final String _tmpTransactionName;
                        _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
                        final String _tmpContactPerson;
                        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        final String _tmpContactMobile;
                        _tmpContactMobile = _cursor.getString(_cursorIndexOfContactMobile);
                        final String _tmpShipPerson;
                        _tmpShipPerson = _cursor.getString(_cursorIndexOfShipPerson);
                        final String _tmpShipMobile;
                        _tmpShipMobile = _cursor.getString(_cursorIndexOfShipMobile);
                        final double _tmpConvertFactor;
                        _tmpConvertFactor = _cursor.getDouble(_cursorIndexOfConvertFactor);
                        final int _tmpCurrency;
                        _tmpCurrency = _cursor.getInt(_cursorIndexOfCurrency);
                        final String _tmpSalesOrderRemarks;
                        _tmpSalesOrderRemarks = _cursor.getString(_cursorIndexOfSalesOrderRemarks);
                        final boolean _tmpApplyTax;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfApplyTax);
                        _tmpApplyTax = _tmp_5 != 0;
                        final boolean _tmpApplyFrieght;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfApplyFrieght);
                        _tmpApplyFrieght = _tmp_6 != 0;
                        final boolean _tmpUseOrder;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfUseOrder);
                        _tmpUseOrder = _tmp_7 != 0;
                        final boolean _tmpApplyDiscount;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfApplyDiscount);
                        _tmpApplyDiscount = _tmp_8 != 0;
                        final boolean _tmpApplySerialNumber;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfApplySerialNumber);
                        _tmpApplySerialNumber = _tmp_9 != 0;
                        final boolean _tmpAddBySerial;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfAddBySerial);
                        _tmpAddBySerial = _tmp_10 != 0;
                        final int _tmpDailyType;
                        _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyNum;
                        _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
                        final boolean _tmpIsPosted;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsPosted);
                        _tmpIsPosted = _tmp_11 != 0;
                        final double _tmpATSTaxValue;
                        _tmpATSTaxValue = _cursor.getDouble(_cursorIndexOfATSTaxValue);
                        final double _tmpPostTaxValue;
                        _tmpPostTaxValue = _cursor.getDouble(_cursorIndexOfPostTaxValue);
                        final int _tmpMHT;
                        _tmpMHT = _cursor.getInt(_cursorIndexOfMHT);
                        final double _tmpTotalDiscountValue;
                        _tmpTotalDiscountValue = _cursor.getDouble(_cursorIndexOfTotalDiscountValue);
                        final double _tmpTotalTotalDiscountPercent;
                        _tmpTotalTotalDiscountPercent = _cursor.getDouble(_cursorIndexOfTotalDiscountPercent);
                        final double _tmpTotalFreight;
                        _tmpTotalFreight = _cursor.getDouble(_cursorIndexOfTotalFreight);
                        final double _tmpVATPercent;
                        _tmpVATPercent = _cursor.getDouble(_cursorIndexOfVATPercent);
                        final double _tmpVATValue;
                        _tmpVATValue = _cursor.getDouble(_cursorIndexOfVATValue);
                        final double _tmpTotalInvoiceValue;
                        _tmpTotalInvoiceValue = _cursor.getDouble(_cursorIndexOfTotalInvoiceValue);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_12 != 0;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final boolean _tmpIsReviewed;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_13 != 0;
                        // The order follows the BankAccountPost constructor, not the column
                        // lookups. The items, attatchments and notes lists go third to fifth, and
                        // _tmpId comes near the end after _tmpIsCorrectPlace. Swapping same-typed
                        // neighbours compiles without complaint.
                        _item = new BankAccountPost(_tmpName,_tmpEname,_tmpItems,_tmpAttatchments,_tmpNotes,_tmpAutoGenerateSKu,
                                _tmpBranchId,_tmpCustId,_tmpHideClose,_tmpSalesOrderTypeId,_tmpSalesOrderReferance,
                                _tmpSalesOrderDate,_tmpSalesOrderDueDate,_tmpSalesOrderDescription,_tmpPriceTypeId,_tmpFrieghtBy,
                                _tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,_tmpConvertFactor,_tmpCurrency
                                ,_tmpSalesOrderRemarks,_tmpApplyTax, _tmpApplyFrieght,_tmpUseOrder,_tmpApplyDiscount,_tmpApplySerialNumber,
                                _tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsPosted,_tmpATSTaxValue,_tmpPostTaxValue,
                                _tmpMHT,_tmpTotalDiscountValue,_tmpTotalTotalDiscountPercent,_tmpTotalFreight,_tmpVATPercent,
                                _tmpVATValue,_tmpTotalInvoiceValue,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpId,_tmpIsReviewed);
                        // offlineId is set after construction, because BankAccountPost does not
                        // take it as a constructor argument.
                        _item.localId = _cursor.getInt(_cursorIndexOfOfflineId);
                        _result = _item;
                    } else {
                        // No matching row gives a null result, not an exception. Callers must
                        // handle null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed whether a row was found, none was found, or decoding threw.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Same rule as in getProducts: release only on finalize, never at the end of
                // call().
                _statement.release();
            }
        });
    }
    /**
     * Writes checkPost2 through bankAccountInsertAdapter inside call(). It follows the same c,
     * adapter, t, h order as insertCurrencies.
     */
    @Override
    public Completable updateVoucher(final CheckPost2 checkPost2) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Same ordering rule as insertCurrencies: __db.endTransaction() in finally runs even when
                // the adapter throws.
                __db.beginTransaction();
                try {
                    __updateAdapterOfEntityCheckPost.handle(new EntityCheckPost(checkPost2));
                    // Skipped when the adapter throws, while __db.endTransaction() in finally still runs.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Looks up one row of entitystockwithdrawalpost by id and maps it to Employee. Yields null
     * when no row matches.
     */
    @Override
    public Flowable<Employee> getEmployeeById(final Integer employeeID) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entitystockwithdrawalpost WHERE id=?", 1);
        // A null id is handled as in getSupplierById, kept out of bindLong by its own branch.
        if (employeeID == null) {
            _statement.bindNull(1);
        } else {
            // Index 1 is the single ? in the WHERE clause.
            _statement.bindLong(1, employeeID);
        }
        // The table named here matches the FROM clause of this query and must change with it.
        return RxRoom.createFlowable(__db, false, new String[]{"entitystockwithdrawalpost"}, new Callable<Employee>() {
            @Override
            public Employee call() throws Exception {
                // A new cursor per run of call(), closed in the finally below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Indexes are resolved once by column name before the single-row read. The
                    // names must match the table's columns exactly.
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
                    final int _cursorIndexOfStockWithdrawalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalTypeId");
                    final int _cursorIndexOfStockWithdrawalReference = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalReference");
                    final int _cursorIndexOfStockWithdrawalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalDate");
                    final int _cursorIndexOfStockWithdrawalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalDescription");
                    final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
                    final int _cursorIndexOfStockWithdrawalRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "stockWithdrawalRemarks");
                    final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
                    final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final int _cursorIndexOfReviewUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUserId");
                    final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final Employee _result;
                    // As in getSupplierById, only the first matching row is read.
                    if (_cursor.moveToFirst()) {
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = _cursor.getString(_cursorIndexOfEname);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBranchId;
                        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final int _tmpStoreId;
                        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                        final int _tmpStockWithdrawalTypeId;
                        _tmpStockWithdrawalTypeId = _cursor.getInt(_cursorIndexOfStockWithdrawalTypeId);
                        final String _tmpStockWithdrawalReference;
                        _tmpStockWithdrawalReference = _cursor.getString(_cursorIndexOfStockWithdrawalReference);
                        final String _tmpStockWithdrawalDate;
                        _tmpStockWithdrawalDate = _cursor.getString(_cursorIndexOfStockWithdrawalDate);
                        final String _tmpStockWithdrawalDescription;
                        _tmpStockWithdrawalDescription = _cursor.getString(_cursorIndexOfStockWithdrawalDescription);
                        final String _tmpTransactionName;
                        _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
                        final String _tmpContactPerson;
                        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        final String _tmpContactMobile;
                        _tmpContactMobile = _cursor.getString(_cursorIndexOfContactMobile);
                        final String _tmpShipPerson;
                        _tmpShipPerson = _cursor.getString(_cursorIndexOfShipPerson);
                        final String _tmpShipMobile;
                        _tmpShipMobile = _cursor.getString(_cursorIndexOfShipMobile);
                        final String _tmpStockWithdrawalRemarks;
                        _tmpStockWithdrawalRemarks = _cursor.getString(_cursorIndexOfStockWithdrawalRemarks);
                        final boolean _tmpUseOrder;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseOrder);
                        _tmpUseOrder = _tmp != 0;
                        final boolean _tmpApplySerialNumber;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfApplySerialNumber);
                        _tmpApplySerialNumber = _tmp_1 != 0;
                        final boolean _tmpAddBySerial;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAddBySerial);
                        _tmpAddBySerial = _tmp_2 != 0;
                        final int _tmpDailyType;
                        _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyNum;
                        _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
                        final boolean _tmpIsReviewed;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_3 != 0;
                        final int _tmpReviewUserId;
                        _tmpReviewUserId = _cursor.getInt(_cursorIndexOfReviewUserId);
                        final String _tmpReviewDate;
                        _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
                        final boolean _tmpIsPosted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPosted);
                        _tmpIsPosted = _tmp_4 != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_5 != 0;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfItems);
                        final List<ItemPostStock> _tmpItems;

                        // Stock withdrawal items use the same ItemPostStock decoding as
                        // getProducts.
                        _tmpItems = itemConverter2.deserialize(_tmp_6);
                        final boolean _tmpGenerateSKu;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpGenerateSKu = _tmp_7 != 0;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments;

                        _tmpAttatchments = attachmentConverter.deserialize(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes;


                        _tmpNotes = noteConverter.deserialize(_tmp_9);

                        // Employee takes _tmpItems before the SKU flag and the attachment and note
                        // lists, whereas Product takes the lists after its flags. Follow each
                        // constructor's own order when adding a column.
                        _result = new Employee(_tmpName,_tmpEname,_tmpId,_tmpBranchId,_tmpCustomerId,_tmpStoreId,_tmpStockWithdrawalTypeId,
                                _tmpStockWithdrawalReference,_tmpStockWithdrawalDate,_tmpStockWithdrawalDescription,
                                _tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,_tmpStockWithdrawalRemarks,
                                _tmpUseOrder,_tmpApplySerialNumber,_tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsReviewed,_tmpReviewUserId,
                                _tmpReviewDate,_tmpIsPosted,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpItems,_tmpGenerateSKu,_tmpAttatchments,_tmpNotes);
                        // offlineId is filled in after construction, as with the other two reads.
                        _result.localId = _cursor.getInt(_cursorIndexOfOfflineId);
                    } else {
                        // No matching row gives null rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when a converter throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Release is left to finalize so the statement, with its bound id, stays usable
                // for every run of call().
                _statement.release();
            }
        });
    }


    /**
     * Looks up one stock transfer post by its offlineId. call() yields null when no row matches.
     */
    @Override
    public Flowable<StockItem> getWarehouseById(Integer id) {
        // The filter is on offlineId, not on the id column that is passed to the constructor.
        final String _sql = "SELECT * FROM entitystocktransferpost WHERE offlineId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id goes through its own bind call. Passing null to the int overload would unbox
        // it and throw a NullPointerException.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        // The table list names the same table the SQL reads. Keep the two in step when the query
        // changes.
        return RxRoom.createFlowable(__db, false, new String[]{"entitystocktransferpost"}, new Callable<StockItem>() {
            @Override
            public StockItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                // Each column's position is looked up by name once per run, before any row is
                // read. The mapping below therefore does not depend on the order of columns in the
                // table.
                try {
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
                    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
                    final int _cursorIndexOfToBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "toBranchId");
                    final int _cursorIndexOfToStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "toStoreId");
                    final int _cursorIndexOfStockTransferTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferTypeId");
                    final int _cursorIndexOfStockTransferReference = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferReference");
                    final int _cursorIndexOfStockTransferDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferDate");
                    final int _cursorIndexOfStockTransferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferDescription");
                    final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
                    final int _cursorIndexOfStockTransferRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "stockTransferRemarks");
                    final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
                    final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final int _cursorIndexOfReviewUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUserId");
                    final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    // In this table the column is spelled "attatchments", unlike "attachments" in
                    // entitycheckpost. The string must match the stored column name exactly.
                    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final StockItem _result;
                    // Only the first row is mapped. If several rows shared an offlineId, the rest
                    // would be ignored. With no row the result is null, not an empty object.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBranchId;
                        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpStoreId;
                        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                        final int _tmpToBranchId;
                        _tmpToBranchId = _cursor.getInt(_cursorIndexOfToBranchId);
                        final int _tmpToStoreId;
                        _tmpToStoreId = _cursor.getInt(_cursorIndexOfToStoreId);
                        final int _tmpStockTransferTypeId;
                        _tmpStockTransferTypeId = _cursor.getInt(_cursorIndexOfStockTransferTypeId);
                        final String _tmpStockTransferReference;
                        _tmpStockTransferReference = _cursor.getString(_cursorIndexOfStockTransferReference);
                        final String _tmpStockTransferDate;
                        _tmpStockTransferDate = _cursor.getString(_cursorIndexOfStockTransferDate);
                        final String _tmpStockTransferDescription;
                        _tmpStockTransferDescription = _cursor.getString(_cursorIndexOfStockTransferDescription);
                        final String _tmpTransactionName;
                        _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
                        final String _tmpContactPerson;
                        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        final String _tmpContactMobile;
                        _tmpContactMobile = _cursor.getString(_cursorIndexOfContactMobile);
                        final String _tmpShipPerson;
                        _tmpShipPerson = _cursor.getString(_cursorIndexOfShipPerson);
                        final String _tmpShipMobile;
                        _tmpShipMobile = _cursor.getString(_cursorIndexOfShipMobile);
                        final String _tmpStockTransferRemarks;
                        _tmpStockTransferRemarks = _cursor.getString(_cursorIndexOfStockTransferRemarks);
                        // Flags are stored as integers and any nonzero value counts as true: 1 and
                        // 2 both give true, and only 0 gives false.
                        final boolean _tmpUseOrder;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseOrder);
                        _tmpUseOrder = _tmp != 0;
                        final boolean _tmpApplySerialNumber;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfApplySerialNumber);
                        _tmpApplySerialNumber = _tmp_1 != 0;
                        final boolean _tmpAddBySerial;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAddBySerial);
                        _tmpAddBySerial = _tmp_2 != 0;
                        final int _tmpDailyType;
                        _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyNum;
                        _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
                        final boolean _tmpIsReviewed;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_3 != 0;
                        final int _tmpReviewUserId;
                        _tmpReviewUserId = _cursor.getInt(_cursorIndexOfReviewUserId);
                        final String _tmpReviewDate;
                        _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
                        final boolean _tmpIsPosted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPosted);
                        _tmpIsPosted = _tmp_4 != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_5 != 0;
                        final boolean _tmpAutoGenerateSKU;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpAutoGenerateSKU = _tmp_6 != 0;
                        // The list columns hold text that the converters rebuild. They run inside
                        // the try, so a converter that throws still leaves the cursor closed.
                        final List<ItemPostStock> _tmpItems;
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfItems);
                        _tmpItems = itemConverter2.deserialize(_tmp_7);
                        final List<AttachmentPost> _tmpAttatchments;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfAttachments);
                        _tmpAttatchments = attachmentConverter.deserialize(_tmp_8);
                        final List<NotePost> _tmpNotes;
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfNotes);
                        _tmpNotes = noteConverter.deserialize(_tmp_9);
                        // Arguments must follow the StockItem constructor order exactly.
                        // Neighbouring parameters share types (six ints in a row, then a run of
                        // Strings), so a swap compiles and quietly stores values in the wrong
                        // fields.
                        _result = new StockItem(_tmpId,_tmpBranchId,_tmpStoreId,_tmpToBranchId,_tmpToStoreId,_tmpStockTransferTypeId,_tmpStockTransferReference,_tmpStockTransferDate,_tmpStockTransferDescription,_tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,_tmpStockTransferRemarks,_tmpUseOrder,_tmpApplySerialNumber,_tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsReviewed,_tmpReviewUserId,_tmpReviewDate,_tmpIsPosted,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpAutoGenerateSKU,_tmpItems,_tmpAttatchments,_tmpNotes);
                        // offlineId is not a constructor parameter, so it is set on the built
                        // object afterwards.
                        final int _tmpOfflineId;
                        _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
                        _result.offlineId = _tmpOfflineId;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }


            // The statement is captured once and reused by every run of call(). It is therefore
            // released only when this Callable is finalized, not after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every price strategy row. An empty table gives an empty list, never null. The query
     * has no ORDER BY, so the row order is not fixed.
     */
    @Override
    public Flowable<List<PriceStrategy>> getPriceStrategies() {
        final String _sql = "SELECT * FROM pricestrategy";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{"pricestrategy"}, new Callable<List<PriceStrategy>>() {
            @Override
            public List<PriceStrategy> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfPriceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "price_Code");
                    final int _cursorIndexOfPriceEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "price_EnName");
                    final int _cursorIndexOfPriceName = CursorUtil.getColumnIndexOrThrow(_cursor, "price_Name");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfMainPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainPrice_Id");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_Id");
                    // The list is sized from the row count up front, so adding the rows never
                    // grows it.
                    final List<PriceStrategy> _result = new ArrayList<PriceStrategy>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PriceStrategy _item;
                        // PriceStrategy is built empty and filled field by field. Any field not
                        // assigned below keeps its default.
                        _item = new PriceStrategy();
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfPriceCode);
                        _item.price_Code = _tmp;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfPriceEnName);
                        _item.price_EnName = _tmp_1;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfPriceName);
                        _item.price_Name = _tmp_2;
                        final String _tmp_3;
                        // isDefault, mainPrice_Id and isDeleted are kept as the text read from the
                        // row. Nothing here turns them into flags or numbers.
                        _tmp_3 = _cursor.getString(_cursorIndexOfIsDefault);
                        _item.isDefault = _tmp_3;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfMainPriceId);
                        _item.mainPrice_Id = _tmp_4;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfIsDeleted);
                        _item.isDeleted = _tmp_5;
                        final int _tmp_6;
                        // price_Id is the only column in this mapping read as a number.
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPriceId);
                        _item.price_Id = _tmp_6;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }


            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every check post row as a CheckPost2, or an empty list for an empty table. There is
     * no ORDER BY, so row order is not guaranteed.
     */
    @Override
    public Flowable<List<CheckPost2>> getVouchers() {
        final String _sql = "SELECT * FROM entitycheckpost";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{"entitycheckpost"}, new Callable<List<CheckPost2>>() {
            @Override
            public List<CheckPost2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
                    final int _cursorIndexOfInfoReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptNumber");
                    final int _cursorIndexOfInfoReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptDate");
                    final int _cursorIndexOfInfoReceiptBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptBranch");
                    final int _cursorIndexOfInfoReceiptCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptCustomerName");
                    final int _cursorIndexOfInfoReceiptValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptValue");
                    final int _cursorIndexOfInfoReceiptStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptStatement");
                    final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfCheckDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDueDate");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    // Sized from the row count, like the other list queries.
                    final List<CheckPost2> _result = new ArrayList<CheckPost2>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CheckPost2 _item;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = _cursor.getString(_cursorIndexOfEname);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final boolean _tmpAutoGenerateSKU;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpAutoGenerateSKU = _tmp != 0;
                        final List<AttachmentPost> _tmpAttachments;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
                        _tmpAttachments = attachmentConverter.deserialize(_tmp_1);
                        final List<NotePost> _tmpNotes;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfNotes);
                        _tmpNotes = noteConverter.deserialize(_tmp_2);
                        final List<SanadPost> _tmpInvoices;
                        final String _tmp_3;
                        // invoices uses the sanad converter, not the attachment or note one. Each
                        // list column must be read with the converter that matches the element
                        // type it holds.
                        _tmp_3 = _cursor.getString(_cursorIndexOfInvoices);
                        _tmpInvoices = sanadConverter.deserialize(_tmp_3);
                        final String _tmpInfoReceiptNumber;
                        _tmpInfoReceiptNumber = _cursor.getString(_cursorIndexOfInfoReceiptNumber);
                        final String _tmpInfoReceiptDate;
                        _tmpInfoReceiptDate = _cursor.getString(_cursorIndexOfInfoReceiptDate);
                        final int _tmpInfoReceiptBranch;
                        _tmpInfoReceiptBranch = _cursor.getInt(_cursorIndexOfInfoReceiptBranch);
                        // infoReceiptCustomerName is read with getInt, so the column must hold a
                        // number despite its name.
                        final int _tmpInfoReceiptCustomerName;
                        _tmpInfoReceiptCustomerName = _cursor.getInt(_cursorIndexOfInfoReceiptCustomerName);
                        final double _tmpInfoReceiptValue;
                        _tmpInfoReceiptValue = _cursor.getDouble(_cursorIndexOfInfoReceiptValue);
                        final String _tmpInfoReceiptStatement;
                        _tmpInfoReceiptStatement = _cursor.getString(_cursorIndexOfInfoReceiptStatement);
                        // convertFactor is read as an int. SQLite truncates a stored fraction
                        // here, so 1.5 comes back as 1.
                        final int _tmpConvertFactor;
                        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
                        final int _tmpCurrency;
                        _tmpCurrency = _cursor.getInt(_cursorIndexOfCurrency);
                        final int _tmpAccountId;
                        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
                        final String _tmpCheckDueDate;
                        _tmpCheckDueDate = _cursor.getString(_cursorIndexOfCheckDueDate);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_4 != 0;
                        final boolean _tmpIsReviewed;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_5 != 0;
                        // Arguments must follow the CheckPost2 constructor order. The run of ints
                        // (branch, customer, convertFactor, currency, accountId) would accept a
                        // swap without a compile error.
                        _item = new CheckPost2(_tmpName,_tmpEname,_tmpId,_tmpAutoGenerateSKU,_tmpAttachments,_tmpNotes,_tmpInvoices,_tmpInfoReceiptNumber,_tmpInfoReceiptDate,_tmpInfoReceiptBranch,_tmpInfoReceiptCustomerName,_tmpInfoReceiptValue,_tmpInfoReceiptStatement,_tmpConvertFactor,_tmpCurrency,_tmpAccountId,_tmpCheckDueDate,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpIsReviewed);
                        // offlineId is not a constructor parameter, so it is copied in after
                        // construction.
                        final int _tmpOfflineId;
                        _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
                        _item.localId = _tmpOfflineId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }


            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    /**
     * Returns every item row, or an empty list for an empty table. There is no ORDER BY.
     */
    @Override
    public Flowable<List<Item>> getAllItems() {
        final String _sql = "SELECT * FROM item";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{"item"}, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfItemSecondUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnit_RetailPrice");
                    final int _cursorIndexOfCb = CursorUtil.getColumnIndexOrThrow(_cursor, "cb");
                    final int _cursorIndexOfItemFirstUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnit_RetailPrice");
                    final int _cursorIndexOfChkExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "chkexpired");
                    final int _cursorIndexOfItemStop = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Stop");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPublicSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "public_Sell_Price");
                    final int _cursorIndexOfItemDefaultUnitRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnit_RetailPrice");
                    final int _cursorIndexOfCreditPer = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_Per");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_Id");
                    final int _cursorIndexOfItemSecondUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnit_Barcode");
                    final int _cursorIndexOfRequestedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "requested_Limit");
                    final int _cursorIndexOfBurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Price");
                    final int _cursorIndexOfItemChkUnit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ChkUnit2");
                    final int _cursorIndexOfKitchenID = CursorUtil.getColumnIndexOrThrow(_cursor, "kitchenID");
                    final int _cursorIndexOfPublicSellPriceTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "public_Sell_Price_Tax_Percent");
                    final int _cursorIndexOfItemChkUnit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ChkUnit1");
                    final int _cursorIndexOfGomlaSellPriceTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price_Tax_Percent");
                    final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_Id");
                    final int _cursorIndexOfSellFrieght = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_Frieght");
                    final int _cursorIndexOfItemSecondUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnitCode");
                    final int _cursorIndexOfBurchaseDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Discount_Percent");
                    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Id");
                    // This index is looked up with the others but used only after construction,
                    // because item_Group_Id is not a constructor argument.
                    final int _cursorIndexOfItem_GroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Group_Id");
                    final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
                    final int _cursorIndexOfGomlaSellPriceDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price_Discount_Percent");
                    final int _cursorIndexOfPoSType = CursorUtil.getColumnIndexOrThrow(_cursor, "poS_Type");
                    final int _cursorIndexOfItemDefaultUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnitCode");
                    final int _cursorIndexOfBurchaseAacount = CursorUtil.getColumnIndexOrThrow(_cursor, "burchase_Aacount");
                    final int _cursorIndexOfItemDefaultUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_DefaultUnit_Barcode");
                    final int _cursorIndexOfItemSecondUnitEqual = CursorUtil.getColumnIndexOrThrow(_cursor, "item_SecondUnitEqual");
                    final int _cursorIndexOfCf = CursorUtil.getColumnIndexOrThrow(_cursor, "cf");
                    final int _cursorIndexOfPreparedInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "preparedInMinutes");
                    final int _cursorIndexOfDw = CursorUtil.getColumnIndexOrThrow(_cursor, "dw");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Id");
                    final int _cursorIndexOfItemStockEvaluate = CursorUtil.getColumnIndexOrThrow(_cursor, "item_StockEvaluate");
                    final int _cursorIndexOfItemsCATEGORIESCode = CursorUtil.getColumnIndexOrThrow(_cursor, "items_CATEGORIES_Code");
                    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSellAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_Account");
                    final int _cursorIndexOfIsPOS = CursorUtil.getColumnIndexOrThrow(_cursor, "isPOS");
                    final int _cursorIndexOfHighLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "high_Limit");
                    final int _cursorIndexOfDh = CursorUtil.getColumnIndexOrThrow(_cursor, "dh");
                    final int _cursorIndexOfPrinterID = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_ID");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "isKitchen");
                    final int _cursorIndexOfSalesTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTaxType");
                    final int _cursorIndexOfGomlaSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gomla_Sell_Price");
                    final int _cursorIndexOfPurchaseTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTaxType");
                    final int _cursorIndexOfIm = CursorUtil.getColumnIndexOrThrow(_cursor, "im");
                    final int _cursorIndexOfItemFirstUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnitCode");
                    final int _cursorIndexOfItemFirstUnitBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnit_Barcode");
                    final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "item_Barcode");
                    final int _cursorIndexOfItemFirstUnitEqual = CursorUtil.getColumnIndexOrThrow(_cursor, "item_FirstUnitEqual");
                    final int _cursorIndexOfLowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "low_Limit");
                    // Sized from the row count so the list does not grow while rows are added.
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Item _item;
                        // Only prices and percents are read as doubles. Limits, unit equals, the
                        // category id and several flags are read as text, so any arithmetic on
                        // them needs a conversion outside this mapping.
                        final double _tmpItem_SecondUnit_RetailPrice;
                        _tmpItem_SecondUnit_RetailPrice = _cursor.getDouble(_cursorIndexOfItemSecondUnitRetailPrice);
                        final String _tmpCb;
                        _tmpCb = _cursor.getString(_cursorIndexOfCb);
                        final double _tmpItem_FirstUnit_RetailPrice;
                        _tmpItem_FirstUnit_RetailPrice = _cursor.getDouble(_cursorIndexOfItemFirstUnitRetailPrice);
                        final String _tmpChkExpired;
                        _tmpChkExpired = _cursor.getString(_cursorIndexOfChkExpired);
                        final String _tmpItem_Stop;
                        _tmpItem_Stop = _cursor.getString(_cursorIndexOfItemStop);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final double _tmpPublic_Sell_Price;
                        _tmpPublic_Sell_Price = _cursor.getDouble(_cursorIndexOfPublicSellPrice);
                        final double _tmpItem_DefaultUnit_RetailPrice;
                        _tmpItem_DefaultUnit_RetailPrice = _cursor.getDouble(_cursorIndexOfItemDefaultUnitRetailPrice);
                        final String _tmpCredit_Per;
                        _tmpCredit_Per = _cursor.getString(_cursorIndexOfCreditPer);
                        final String _tmpUser_Id;
                        _tmpUser_Id = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpItem_SecondUnit_Barcode;
                        _tmpItem_SecondUnit_Barcode = _cursor.getString(_cursorIndexOfItemSecondUnitBarcode);
                        final String _tmpRequested_Limit;
                        _tmpRequested_Limit = _cursor.getString(_cursorIndexOfRequestedLimit);
                        final double _tmpBurchase_Price;
                        _tmpBurchase_Price = _cursor.getDouble(_cursorIndexOfBurchasePrice);
                        final String _tmpItem_ChkUnit2;
                        _tmpItem_ChkUnit2 = _cursor.getString(_cursorIndexOfItemChkUnit2);
                        final String _tmpKitchenID;
                        _tmpKitchenID = _cursor.getString(_cursorIndexOfKitchenID);
                        final double _tmpPublic_Sell_Price_Tax_Percent;
                        _tmpPublic_Sell_Price_Tax_Percent = _cursor.getDouble(_cursorIndexOfPublicSellPriceTaxPercent);
                        final String _tmpItem_ChkUnit1;
                        _tmpItem_ChkUnit1 = _cursor.getString(_cursorIndexOfItemChkUnit1);
                        final double _tmpGomla_Sell_Price_Tax_Percent;
                        _tmpGomla_Sell_Price_Tax_Percent = _cursor.getDouble(_cursorIndexOfGomlaSellPriceTaxPercent);
                        final String _tmpVendor_Id;
                        _tmpVendor_Id = _cursor.getString(_cursorIndexOfVendorId);
                        final String _tmpSell_Frieght;
                        _tmpSell_Frieght = _cursor.getString(_cursorIndexOfSellFrieght);
                        // The unit codes and item_Id are the only ints in the constructor call.
                        // Every other non-price column goes in as a String.
                        final int _tmpItem_SecondUnitCode;
                        _tmpItem_SecondUnitCode = _cursor.getInt(_cursorIndexOfItemSecondUnitCode);
                        final String _tmpBurchase_Discount_Percent;
                        _tmpBurchase_Discount_Percent = _cursor.getString(_cursorIndexOfBurchaseDiscountPercent);
                        final int _tmpItem_Id;
                        _tmpItem_Id = _cursor.getInt(_cursorIndexOfItemId);
                        final String _tmpEName;
                        _tmpEName = _cursor.getString(_cursorIndexOfEName);
                        final double _tmpGomla_Sell_Price_Discount_Percent;
                        _tmpGomla_Sell_Price_Discount_Percent = _cursor.getDouble(_cursorIndexOfGomlaSellPriceDiscountPercent);
                        final String _tmpPoS_Type;
                        _tmpPoS_Type = _cursor.getString(_cursorIndexOfPoSType);
                        final int _tmpItem_DefaultUnitCode;
                        _tmpItem_DefaultUnitCode = _cursor.getInt(_cursorIndexOfItemDefaultUnitCode);
                        final String _tmpBurchase_Aacount;
                        _tmpBurchase_Aacount = _cursor.getString(_cursorIndexOfBurchaseAacount);
                        final String _tmpItem_DefaultUnit_Barcode;
                        _tmpItem_DefaultUnit_Barcode = _cursor.getString(_cursorIndexOfItemDefaultUnitBarcode);
                        final String _tmpItem_SecondUnitEqual;
                        _tmpItem_SecondUnitEqual = _cursor.getString(_cursorIndexOfItemSecondUnitEqual);
                        final String _tmpCf;
                        _tmpCf = _cursor.getString(_cursorIndexOfCf);
                        final String _tmpPreparedInMinutes;
                        _tmpPreparedInMinutes = _cursor.getString(_cursorIndexOfPreparedInMinutes);
                        final String _tmpDw;
                        _tmpDw = _cursor.getString(_cursorIndexOfDw);
                        final String _tmpCategory_Id;
                        _tmpCategory_Id = _cursor.getString(_cursorIndexOfCategoryId);
                        final String _tmpItem_StockEvaluate;
                        _tmpItem_StockEvaluate = _cursor.getString(_cursorIndexOfItemStockEvaluate);
                        final String _tmpItems_CATEGORIES_Code;
                        _tmpItems_CATEGORIES_Code = _cursor.getString(_cursorIndexOfItemsCATEGORIESCode);
                        final String _tmpRemarks;
                        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpSell_Account;
                        _tmpSell_Account = _cursor.getString(_cursorIndexOfSellAccount);
                        final String _tmpIsPOS;
                        _tmpIsPOS = _cursor.getString(_cursorIndexOfIsPOS);
                        final String _tmpHigh_Limit;
                        _tmpHigh_Limit = _cursor.getString(_cursorIndexOfHighLimit);
                        final String _tmpDh;
                        _tmpDh = _cursor.getString(_cursorIndexOfDh);
                        final String _tmpPrinter_ID;
                        _tmpPrinter_ID = _cursor.getString(_cursorIndexOfPrinterID);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpIsKitchen;
                        _tmpIsKitchen = _cursor.getString(_cursorIndexOfIsKitchen);
                        final String _tmpSalesTaxType;
                        _tmpSalesTaxType = _cursor.getString(_cursorIndexOfSalesTaxType);
                        final double _tmpGomla_Sell_Price;
                        _tmpGomla_Sell_Price = _cursor.getDouble(_cursorIndexOfGomlaSellPrice);
                        final String _tmpPurchaseTaxType;
                        _tmpPurchaseTaxType = _cursor.getString(_cursorIndexOfPurchaseTaxType);
                        final String _tmpIm;
                        _tmpIm = _cursor.getString(_cursorIndexOfIm);
                        final int _tmpItem_FirstUnitCode;
                        _tmpItem_FirstUnitCode = _cursor.getInt(_cursorIndexOfItemFirstUnitCode);
                        final String _tmpItem_FirstUnit_Barcode;
                        _tmpItem_FirstUnit_Barcode = _cursor.getString(_cursorIndexOfItemFirstUnitBarcode);
                        final String _tmpItem_Barcode;
                        _tmpItem_Barcode = _cursor.getString(_cursorIndexOfItemBarcode);
                        final String _tmpItem_FirstUnitEqual;
                        _tmpItem_FirstUnitEqual = _cursor.getString(_cursorIndexOfItemFirstUnitEqual);
                        final String _tmpLow_Limit;
                        _tmpLow_Limit = _cursor.getString(_cursorIndexOfLowLimit);
                        // The constructor takes 54 values in exactly this order, out of the 55
                        // columns looked up above. Long runs of String parameters mean a
                        // misordered argument compiles and stores its value under the wrong field.
                        _item = new Item(_tmpItem_SecondUnit_RetailPrice,_tmpCb,_tmpItem_FirstUnit_RetailPrice,_tmpChkExpired,_tmpItem_Stop,_tmpType,_tmpPublic_Sell_Price,_tmpItem_DefaultUnit_RetailPrice,_tmpCredit_Per,_tmpUser_Id,_tmpItem_SecondUnit_Barcode,_tmpRequested_Limit,_tmpBurchase_Price,_tmpItem_ChkUnit2,_tmpKitchenID,_tmpPublic_Sell_Price_Tax_Percent,_tmpItem_ChkUnit1,_tmpGomla_Sell_Price_Tax_Percent,_tmpVendor_Id,_tmpSell_Frieght,_tmpItem_SecondUnitCode,_tmpBurchase_Discount_Percent,_tmpItem_Id,_tmpEName,_tmpGomla_Sell_Price_Discount_Percent,_tmpPoS_Type,_tmpItem_DefaultUnitCode,_tmpBurchase_Aacount,_tmpItem_DefaultUnit_Barcode,_tmpItem_SecondUnitEqual,_tmpCf,_tmpPreparedInMinutes,_tmpDw,_tmpCategory_Id,_tmpItem_StockEvaluate,_tmpItems_CATEGORIES_Code,_tmpRemarks,_tmpDate,_tmpSell_Account,_tmpIsPOS,_tmpHigh_Limit,_tmpDh,_tmpPrinter_ID,_tmpName,_tmpIsKitchen,_tmpSalesTaxType,_tmpGomla_Sell_Price,_tmpPurchaseTaxType,_tmpIm,_tmpItem_FirstUnitCode,_tmpItem_FirstUnit_Barcode,_tmpItem_Barcode,_tmpItem_FirstUnitEqual,_tmpLow_Limit);
                        // item_Group_Id, the 55th column, is set on the built object because the
                        // constructor does not take it.
                        final int _tmpItem_Group_Id;
                        _tmpItem_Group_Id = _cursor.getInt(_cursorIndexOfItem_GroupId);
                        _item.item_Group_Id = _tmpItem_Group_Id;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }


            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes the whole customer list with one adapter call between beginTransaction() and endTransaction(), rather than row by
     * row.
     */
    @Override
    public Completable insertPayments(List<CustomerInfo> customers) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful() follows the write only when it returns normally. endTransaction() in finally runs even
                // when the write throws.
                __db.beginTransaction();
                try {
                    for (CustomerInfo customer : customers) {
            __insertionAdapterOfEntityCustomer.insert(new EntityCustomer(customer));
          }
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Runs the shared clear statement once between beginTransaction() and endTransaction().
     */
    @Override
    public Completable clearVouchers() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is taken before the try block. If taking it throws, nothing is
                // opened and there is nothing to hand back.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCheck.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    // endTransaction() runs first, then the statement goes back to its holder. Both happen even
                    // when execution throws, so the holder never loses its statement.
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllCheck.release(_stmt);
                }
            }
        });
    }

    /**
     * Writes the whole account list with one adapter call between beginTransaction() and endTransaction(), rather than row by
     * row.
     */
    @Override
    public Completable insertBankAccounts(List<BankAccount> accounts) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful() is reached only when the write returns normally. endTransaction() in finally runs in
                // every case.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBankAccount.insert(accounts);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Nothing runs when this method is called. The callable runs once per subscription, so each
     * subscriber repeats the clear.
     */
    @Override
    public Completable clearBankAccounts() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired per run and handed back in the finally block, so a run
                // that throws still releases it for the next subscriber.
                final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAllBankAccounts.acquire();
                __db.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful() is skipped, but endTransaction() and the release still run. setTransactionSuccessful() is
                    // reached only when executeUpdateDelete() returns normally.
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllBankAccounts.release(stmt);
                }
                // Callable<Void> must return something, and null is the only Void value.
                // Completion is signalled by returning without throwing.
                return null;
            }
        });
    }

    /**
     * Looks up one shelf-inventory row by id. A missing row gives a null result, not an error.
     */
    @Override
    public Flowable<Product> getProductById(Integer id) {
        // The statement is acquired and bound once, when this method is called, not on each
        // evaluation of the callable. Every later run of call() reuses this same binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entityshelfinventorypost WHERE id=?", 1);
        // A null id binds SQL NULL. "id = NULL" is never true in SQL, so a null id never matches a
        // row and always yields a null result.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        // The table listed here is the same one the query reads. Keep the two in step if the query
        // changes to another or an extra table.
        return RxRoom.createFlowable(__db, false, new String[] { "entityshelfinventorypost" }, new Callable<Product>() {
            @Override
            public Product call() throws Exception {
                // Column positions are found by name below, so the order of columns in the table
                // does not matter. The names must still match the stored schema exactly.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
                    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    final int _cursorIndexOfShelfInventoryReference = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfInventoryReference");
                    final int _cursorIndexOfShelfInventoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfInventoryDate");
                    final int _cursorIndexOfShelfInventoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfInventoryDescription");
                    final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shipMobile");
                    final int _cursorIndexOfShelfInventoryRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfInventoryRemarks");
                    final int _cursorIndexOfUseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "useOrder");
                    final int _cursorIndexOfApplySerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = CursorUtil.getColumnIndexOrThrow(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyNum");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final int _cursorIndexOfReviewUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUserId");
                    final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfPrintDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "printDirect");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    // The lookup is by exact name, so this spelling must match the column as
                    // stored. Correcting it here alone would break the lookup.
                    final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final Product _result;
                    // Only the first row is read. If several rows share the id, the rest are
                    // ignored. With no rows the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = _cursor.getString(_cursorIndexOfEname);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpBranchId;
                        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpCustomerId;
                        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
                        final String _tmpShelfInventoryReference;
                        _tmpShelfInventoryReference = _cursor.getString(_cursorIndexOfShelfInventoryReference);
                        final String _tmpShelfInventoryDate;
                        _tmpShelfInventoryDate = _cursor.getString(_cursorIndexOfShelfInventoryDate);
                        final String _tmpShelfInventoryDescription;
                        _tmpShelfInventoryDescription = _cursor.getString(_cursorIndexOfShelfInventoryDescription);
                        final String _tmpTransactionName;
                        _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
                        final String _tmpContactPerson;
                        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                        final String _tmpContactMobile;
                        _tmpContactMobile = _cursor.getString(_cursorIndexOfContactMobile);
                        final String _tmpShipPerson;
                        _tmpShipPerson = _cursor.getString(_cursorIndexOfShipPerson);
                        final String _tmpShipMobile;
                        _tmpShipMobile = _cursor.getString(_cursorIndexOfShipMobile);
                        final String _tmpShelfInventoryRemarks;
                        _tmpShelfInventoryRemarks = _cursor.getString(_cursorIndexOfShelfInventoryRemarks);
                        final boolean _tmpUseOrder;
                        // Flags are stored as integers. Any nonzero value reads as true, so 1 or 2
                        // become true and only 0 becomes false.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUseOrder);
                        _tmpUseOrder = _tmp != 0;
                        final boolean _tmpApplySerialNumber;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfApplySerialNumber);
                        _tmpApplySerialNumber = _tmp_1 != 0;
                        final boolean _tmpAddBySerial;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfAddBySerial);
                        _tmpAddBySerial = _tmp_2 != 0;
                        final int _tmpDailyType;
                        _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyNum;
                        _tmpDailyNum = _cursor.getString(_cursorIndexOfDailyNum);
                        final boolean _tmpIsReviewed;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_3 != 0;
                        final int _tmpReviewUserId;
                        _tmpReviewUserId = _cursor.getInt(_cursorIndexOfReviewUserId);
                        final String _tmpReviewDate;
                        _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
                        final boolean _tmpIsPosted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPosted);
                        _tmpIsPosted = _tmp_4 != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_5 != 0;
                        final boolean _tmpAutoGenerateSKU;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpAutoGenerateSKU = _tmp_6 != 0;
                        final boolean _tmpPrintDirect;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfPrintDirect);
                        _tmpPrintDirect = _tmp_7 != 0;
                        final List<ItemPostStock> _tmpItems;
                        // List columns are kept as single strings and rebuilt by the matching
                        // converter. Items use the stock converter, not the plain item converter.
                        // Whatever the converter does with an empty or null string is what the
                        // caller gets.
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfItems);
                        _tmpItems = itemConverter2.deserialize(_tmp_8);
                        final List<AttachmentPost> _tmpAttatchments;
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfAttatchments);
                        _tmpAttatchments = attachmentConverter.deserialize(_tmp_9);
                        final List<NotePost> _tmpNotes;
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfNotes);
                        _tmpNotes = noteConverter.deserialize(_tmp_10);
                        // The arguments are positional and must follow the Product constructor's
                        // parameter order. Swapping two same-typed values, such as branchId and
                        // customerId, would compile but put data in the wrong field.
                        _result = new Product(_tmpName,_tmpEname,_tmpId,_tmpBranchId,_tmpCustomerId,_tmpShelfInventoryReference,_tmpShelfInventoryDate,_tmpShelfInventoryDescription,_tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,_tmpShelfInventoryRemarks,_tmpUseOrder,_tmpApplySerialNumber,_tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsReviewed,_tmpReviewUserId,_tmpReviewDate,_tmpIsPosted,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpAutoGenerateSKU,_tmpPrintDirect,_tmpItems,_tmpAttatchments,_tmpNotes);
                        // offlineId is not a constructor argument, so it is set on the built
                        // object afterwards.
                        _result.localId = _cursor.getInt(_cursorIndexOfOfflineId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed whether mapping succeeds or throws, so a failed converter does not
                    // leak the cursor.
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is finalized, not after each
            // query, because every run of call() depends on the same bound statement. Releasing it
            // inside call() would break later runs.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same pattern as getProductById, for the check-post table. A null id matches nothing, and a
     * missing row gives a null result.
     */
    @Override
    public Flowable<CheckPost2> getVoucherById(Integer id) {
        // Acquired and bound once here, reused by every run of call(), and released only in
        // finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entitycheckpost WHERE id=?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        // The table list must stay in step with the table named in the query.
        return RxRoom.createFlowable(__db, false, new String[] { "entitycheckpost" }, new Callable<CheckPost2>() {
            @Override
            public CheckPost2 call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
                    // This table spells its column "attachments", unlike the shelf-inventory
                    // table. Each lookup must match its own table's column name.
                    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
                    final int _cursorIndexOfInfoReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptNumber");
                    final int _cursorIndexOfInfoReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptDate");
                    final int _cursorIndexOfInfoReceiptBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptBranch");
                    final int _cursorIndexOfInfoReceiptCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptCustomerName");
                    final int _cursorIndexOfInfoReceiptValue = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptValue");
                    final int _cursorIndexOfInfoReceiptStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "infoReceiptStatement");
                    final int _cursorIndexOfConvertFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "convertFactor");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfCheckDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDueDate");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
                    final CheckPost2 _result;
                    // Only the first matching row is used. With no rows the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = _cursor.getString(_cursorIndexOfEname);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final boolean _tmpAutoGenerateSKU;
                        // Stored as an integer flag. Nonzero reads as true, and 0 reads as false.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpAutoGenerateSKU = _tmp != 0;
                        final List<AttachmentPost> _tmpAttachments;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
                        _tmpAttachments = attachmentConverter.deserialize(_tmp_1);
                        final List<NotePost> _tmpNotes;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfNotes);
                        _tmpNotes = noteConverter.deserialize(_tmp_2);
                        final List<SanadPost> _tmpInvoices;
                        final String _tmp_3;
                        // The invoices column holds a serialized list, rebuilt through the sanad
                        // converter.
                        _tmp_3 = _cursor.getString(_cursorIndexOfInvoices);
                        _tmpInvoices = sanadConverter.deserialize(_tmp_3);
                        final String _tmpInfoReceiptNumber;
                        _tmpInfoReceiptNumber = _cursor.getString(_cursorIndexOfInfoReceiptNumber);
                        final String _tmpInfoReceiptDate;
                        _tmpInfoReceiptDate = _cursor.getString(_cursorIndexOfInfoReceiptDate);
                        final int _tmpInfoReceiptBranch;
                        _tmpInfoReceiptBranch = _cursor.getInt(_cursorIndexOfInfoReceiptBranch);
                        // Read with getInt, so this column is expected to hold an integer. The
                        // constructor receives an int in this position.
                        final int _tmpInfoReceiptCustomerName;
                        _tmpInfoReceiptCustomerName = _cursor.getInt(_cursorIndexOfInfoReceiptCustomerName);
                        final double _tmpInfoReceiptValue;
                        _tmpInfoReceiptValue = _cursor.getDouble(_cursorIndexOfInfoReceiptValue);
                        final String _tmpInfoReceiptStatement;
                        _tmpInfoReceiptStatement = _cursor.getString(_cursorIndexOfInfoReceiptStatement);
                        // convertFactor is read as an int, so any fractional part stored in the
                        // column is not carried into the object.
                        final int _tmpConvertFactor;
                        _tmpConvertFactor = _cursor.getInt(_cursorIndexOfConvertFactor);
                        final int _tmpCurrency;
                        _tmpCurrency = _cursor.getInt(_cursorIndexOfCurrency);
                        final int _tmpAccountId;
                        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
                        final String _tmpCheckDueDate;
                        _tmpCheckDueDate = _cursor.getString(_cursorIndexOfCheckDueDate);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCorrectPlace);
                        _tmpIsCorrectPlace = _tmp_4 != 0;
                        final boolean _tmpIsReviewed;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsReviewed);
                        _tmpIsReviewed = _tmp_5 != 0;
                        // The arguments are positional and must follow the CheckPost2
                        // constructor's order. Several adjacent int and double parameters would
                        // accept a swap without a compile error.
                        _result = new CheckPost2(_tmpName, _tmpEname,_tmpId,_tmpAutoGenerateSKU,_tmpAttachments,_tmpNotes,_tmpInvoices,_tmpInfoReceiptNumber,_tmpInfoReceiptDate,_tmpInfoReceiptBranch,_tmpInfoReceiptCustomerName,_tmpInfoReceiptValue,_tmpInfoReceiptStatement,_tmpConvertFactor,_tmpCurrency,_tmpAccountId,_tmpCheckDueDate,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpIsReviewed);
                        // offlineId is assigned after construction because the constructor does
                        // not take it.
                        _result.localId = _cursor.getInt(_cursorIndexOfOfflineId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, including a converter throwing during mapping.
                    _cursor.close();
                }
            }

            // Release is tied to finalization so that repeated runs of call() keep a bound
            // statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable deleteUnitById(final Integer id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdSale.acquire();
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, id);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByIdSale.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable insertPayment(final CustomerInfo customerInfo) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEntityCustomer.insert(new EntityCustomer(customerInfo));
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertEmployee(final Employee employee) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEntitystockwithDrawalPost.insert(new EntitystockwithDrawalPost(employee));
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertReceipt(final ReceiptPost2 receipt) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfEntityRecieptPost.insert(new EntityRecieptPost(receipt));
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateInvoice(final MemoPost memoPost) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfEntityCreditMemoPost.handle(new EntityCreditMemoPost(memoPost));
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateWarehouse(final StockItem warehouse) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfEntityStockTransferPost.handle(new EntityStockTransferPost(warehouse));
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Flowable<List<CustomerInfo>> getPayments() {
        return getAllCustomers();
    }

    // The flag is the isUptaded column that setSyncEnabled writes.
    @Override
    public Flowable<List<CustomerInfo>> getPaymentsByFlag(final boolean type) {
        return getAllCustomers().map(new Function<List<CustomerInfo>, List<CustomerInfo>>() {
            @Override
            public List<CustomerInfo> apply(List<CustomerInfo> customers) {
                final List<CustomerInfo> _result = new ArrayList<CustomerInfo>();
                for (CustomerInfo customer : customers) {
                    if (customer.isUpdated == type) {
                        _result.add(customer);
                    }
                }
                return _result;
            }
        });
    }

    @Override
    public Flowable<List<BankAccountPost>> getSuppliers() {
        return getSalesOrderPosts().map(new Function<List<SalesOrderPost>, List<BankAccountPost>>() {
            @Override
            public List<BankAccountPost> apply(List<SalesOrderPost> orders) {
                return new ArrayList<BankAccountPost>(orders);
            }
        });
    }

    // Like the other single-row lookups, nothing is emitted while no row has this id.
    @Override
    public Flowable<SalesReturnEntity> getOrderById(final Integer id) {
        return getOrders().flatMapMaybe(new Function<List<SalesReturnEntity>, MaybeSource<SalesReturnEntity>>() {
            @Override
            public MaybeSource<SalesReturnEntity> apply(List<SalesReturnEntity> orders) {
                for (SalesReturnEntity order : orders) {
                    if (id != null && order.id == id) {
                        return Maybe.just(order);
                    }
                }
                return Maybe.empty();
            }
        });
    }

    @Override
    public Completable clearReceipts() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReceipt.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllReceipt.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearSalesInvoices() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSanads.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllSanads.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearSalesOrders() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSale.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllSale.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearStockWithdrawals() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStockWithdrawal.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllStockWithdrawal.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearStockTransfers() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStock.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllStock.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearShelfInventories() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShelf.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllShelf.release(_stmt);
                }
            }
        });
    }
}
