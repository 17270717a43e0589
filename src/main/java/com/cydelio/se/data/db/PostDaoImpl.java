package com.cydelio.se.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.ItemPostStockConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.QuantityDiscountsConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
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
    }
}
