package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.n;
import androidx.room.o;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.db.entities.StockItem;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.SanadPost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for stock transfer posts, check posts, items, price strategies, receipts,
 * customers and bank accounts. Reads pair a SQL query with a Callable that maps cursor rows to
 * entities. Writes run one adapter or statement call between c() and h() on the database, with h()
 * in a finally block.
 */
public final class PostDaoImpl implements AppDao {

    /**
     * Each converter turns the text stored in a list column (items, attachments, notes, invoices)
     * back into a list. One instance of each is shared by every query in this class.
     */
    private final com.cydelio.se.data.db.converters.AttachmentPostConverter attachmentConverter = new com.cydelio.se.data.db.converters.AttachmentPostConverter();

    private final com.cydelio.se.data.db.converters.ItemPostConverter itemConverter = new com.cydelio.se.data.db.converters.ItemPostConverter();

    private final com.cydelio.se.data.db.converters.NotePostConverter noteConverter = new com.cydelio.se.data.db.converters.NotePostConverter();

    private final com.cydelio.se.data.db.converters.ItemPostStockConverter itemConverter2 = new com.cydelio.se.data.db.converters.ItemPostStockConverter();

    private final SanadPostConverter sanadConverter = new SanadPostConverter();

    /**
     * Every query, cursor and write bracket in this class uses this one database instance.
     */
    private final j_2 database;

    private final androidx.room.c_2 checkInsertAdapter;

    private final androidx.room.c_2 customerGroupDeleteAdapter;

    private final androidx.room.c_2 customerDeleteAdapter;

    private final androidx.room.c_2 bankAccountInsertAdapter2;

    private final androidx.room.c_2 customerUpdateAdapter;

    private final androidx.room.c_2 customerGroupInsertAdapter;

    private final androidx.room.c_2 checkAdapter;

    private final androidx.room.c_2 attachmentAdapter;

    private final androidx.room.c_2 currencyAdapter;

    private final androidx.room.c_2 accountStatement;

    private final androidx.room.c_2 bankAccountInsertAdapter3;

    private final androidx.room.c_2 deleteItemStatement;

    private final androidx.room.c_2 attachmentStatement;

    private final o clearStatement;

    /**
     * clearVouchers borrows a statement from this holder and must hand it back in its finally
     * block, even when execution fails.
     */
    private final o clearItemsStatement;

    /**
     * Looks up one stock transfer post by its offlineId. call() yields null when no row matches.
     */
    @Override
    public g.c.f_2<StockItem> getWarehouseById(Integer id) {
        // The filter is on offlineId, not on the id column that is passed to the constructor.
        final String _sql = "SELECT * FROM entitystocktransferpost WHERE offlineId=?";
        final m_2 _statement = m_2.k(_sql, 1);
        int _argIndex = 1;
        // A null id goes through its own bind call. Passing null to the int overload would unbox
        // it and throw a NullPointerException.
        if (id == null) {
            _statement.Y0(_argIndex);
        } else {
            _statement.o0(_argIndex, id);
        }
        // The table list names the same table the SQL reads. Keep the two in step when the query
        // changes.
        return n.a(database, false, new String[]{"entitystocktransferpost"}, new Callable<StockItem>() {
            @Override
            public StockItem call() throws Exception {
                final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
                // Each column's position is looked up by name once per run, before any row is
                // read. The mapping below therefore does not depend on the order of columns in the
                // table.
                try {
                    final int _cursorIndexOfOfflineId = androidx.room.r.a.b(_cursor, "offlineId");
                    final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
                    final int _cursorIndexOfBranchId = androidx.room.r.a.b(_cursor, "branchId");
                    final int _cursorIndexOfStoreId = androidx.room.r.a.b(_cursor, "storeId");
                    final int _cursorIndexOfToBranchId = androidx.room.r.a.b(_cursor, "toBranchId");
                    final int _cursorIndexOfToStoreId = androidx.room.r.a.b(_cursor, "toStoreId");
                    final int _cursorIndexOfStockTransferTypeId = androidx.room.r.a.b(_cursor, "stockTransferTypeId");
                    final int _cursorIndexOfStockTransferReference = androidx.room.r.a.b(_cursor, "stockTransferReference");
                    final int _cursorIndexOfStockTransferDate = androidx.room.r.a.b(_cursor, "stockTransferDate");
                    final int _cursorIndexOfStockTransferDescription = androidx.room.r.a.b(_cursor, "stockTransferDescription");
                    final int _cursorIndexOfTransactionName = androidx.room.r.a.b(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = androidx.room.r.a.b(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = androidx.room.r.a.b(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = androidx.room.r.a.b(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = androidx.room.r.a.b(_cursor, "shipMobile");
                    final int _cursorIndexOfStockTransferRemarks = androidx.room.r.a.b(_cursor, "stockTransferRemarks");
                    final int _cursorIndexOfUseOrder = androidx.room.r.a.b(_cursor, "useOrder");
                    final int _cursorIndexOfApplySerialNumber = androidx.room.r.a.b(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = androidx.room.r.a.b(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = androidx.room.r.a.b(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = androidx.room.r.a.b(_cursor, "dailyNum");
                    final int _cursorIndexOfIsReviewed = androidx.room.r.a.b(_cursor, "isReviewed");
                    final int _cursorIndexOfReviewUserId = androidx.room.r.a.b(_cursor, "reviewUserId");
                    final int _cursorIndexOfReviewDate = androidx.room.r.a.b(_cursor, "reviewDate");
                    final int _cursorIndexOfIsPosted = androidx.room.r.a.b(_cursor, "isPosted");
                    final int _cursorIndexOfLatitude = androidx.room.r.a.b(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = androidx.room.r.a.b(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = androidx.room.r.a.b(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfAutoGenerateSKU = androidx.room.r.a.b(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfItems = androidx.room.r.a.b(_cursor, "items");
                    // In this table the column is spelled "attatchments", unlike "attachments" in
                    // entitycheckpost. The string must match the stored column name exactly.
                    final int _cursorIndexOfAttachments = androidx.room.r.a.b(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = androidx.room.r.a.b(_cursor, "notes");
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
    public g.c.f_2<List<PriceStrategy>> getPriceStrategies() {
        final String _sql = "SELECT * FROM pricestrategy";
        final m_2 _statement = m_2.k(_sql, 0);
        return n.a(database, false, new String[]{"pricestrategy"}, new Callable<List<PriceStrategy>>() {
            @Override
            public List<PriceStrategy> call() throws Exception {
                final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
                try {
                    final int _cursorIndexOfPriceCode = androidx.room.r.a.b(_cursor, "price_Code");
                    final int _cursorIndexOfPriceEnName = androidx.room.r.a.b(_cursor, "price_EnName");
                    final int _cursorIndexOfPriceName = androidx.room.r.a.b(_cursor, "price_Name");
                    final int _cursorIndexOfIsDefault = androidx.room.r.a.b(_cursor, "isDefault");
                    final int _cursorIndexOfMainPriceId = androidx.room.r.a.b(_cursor, "mainPrice_Id");
                    final int _cursorIndexOfIsDeleted = androidx.room.r.a.b(_cursor, "isDeleted");
                    final int _cursorIndexOfPriceId = androidx.room.r.a.b(_cursor, "price_Id");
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
    public g.c.f_2<List<CheckPost2>> getVouchers() {
        final String _sql = "SELECT * FROM entitycheckpost";
        final m_2 _statement = m_2.k(_sql, 0);
        return n.a(database, false, new String[]{"entitycheckpost"}, new Callable<List<CheckPost2>>() {
            @Override
            public List<CheckPost2> call() throws Exception {
                final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
                try {
                    final int _cursorIndexOfOfflineId = androidx.room.r.a.b(_cursor, "offlineId");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfEname = androidx.room.r.a.b(_cursor, "ename");
                    final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
                    final int _cursorIndexOfAutoGenerateSKU = androidx.room.r.a.b(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfAttachments = androidx.room.r.a.b(_cursor, "attachments");
                    final int _cursorIndexOfNotes = androidx.room.r.a.b(_cursor, "notes");
                    final int _cursorIndexOfInvoices = androidx.room.r.a.b(_cursor, "invoices");
                    final int _cursorIndexOfInfoReceiptNumber = androidx.room.r.a.b(_cursor, "infoReceiptNumber");
                    final int _cursorIndexOfInfoReceiptDate = androidx.room.r.a.b(_cursor, "infoReceiptDate");
                    final int _cursorIndexOfInfoReceiptBranch = androidx.room.r.a.b(_cursor, "infoReceiptBranch");
                    final int _cursorIndexOfInfoReceiptCustomerName = androidx.room.r.a.b(_cursor, "infoReceiptCustomerName");
                    final int _cursorIndexOfInfoReceiptValue = androidx.room.r.a.b(_cursor, "infoReceiptValue");
                    final int _cursorIndexOfInfoReceiptStatement = androidx.room.r.a.b(_cursor, "infoReceiptStatement");
                    final int _cursorIndexOfConvertFactor = androidx.room.r.a.b(_cursor, "convertFactor");
                    final int _cursorIndexOfCurrency = androidx.room.r.a.b(_cursor, "currency");
                    final int _cursorIndexOfAccountId = androidx.room.r.a.b(_cursor, "accountId");
                    final int _cursorIndexOfCheckDueDate = androidx.room.r.a.b(_cursor, "checkDueDate");
                    final int _cursorIndexOfLatitude = androidx.room.r.a.b(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = androidx.room.r.a.b(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = androidx.room.r.a.b(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfIsReviewed = androidx.room.r.a.b(_cursor, "isReviewed");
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
                        _item.offlineId = _tmpOfflineId;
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
     * Updates one receipt through the update adapter, with the adapter call placed between c() and
     * h() on the database.
     */
    @Override
    public g.c.b updateReceipt(ReceiptPost2 receipt) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Order matters here. t() is reached only when the update returns normally. h()
                // runs in every case, including when the update throws.
                database.c();
                try {
                    customerUpdateAdapter.i(receipt);
                    database.t();
                    return null;
                } finally {
                    database.h();
                }
            }
        });
    }

    /**
     * Returns every item row, or an empty list for an empty table. There is no ORDER BY.
     */
    @Override
    public g.c.f_2<List<Item>> getAllItems() {
        final String _sql = "SELECT * FROM item";
        final m_2 _statement = m_2.k(_sql, 0);
        return n.a(database, false, new String[]{"item"}, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
                try {
                    final int _cursorIndexOfItemSecondUnitRetailPrice = androidx.room.r.a.b(_cursor, "item_SecondUnit_RetailPrice");
                    final int _cursorIndexOfCb = androidx.room.r.a.b(_cursor, "cb");
                    final int _cursorIndexOfItemFirstUnitRetailPrice = androidx.room.r.a.b(_cursor, "item_FirstUnit_RetailPrice");
                    final int _cursorIndexOfChkExpired = androidx.room.r.a.b(_cursor, "chkexpired");
                    final int _cursorIndexOfItemStop = androidx.room.r.a.b(_cursor, "item_Stop");
                    final int _cursorIndexOfType = androidx.room.r.a.b(_cursor, "type");
                    final int _cursorIndexOfPublicSellPrice = androidx.room.r.a.b(_cursor, "public_Sell_Price");
                    final int _cursorIndexOfItemDefaultUnitRetailPrice = androidx.room.r.a.b(_cursor, "item_DefaultUnit_RetailPrice");
                    final int _cursorIndexOfCreditPer = androidx.room.r.a.b(_cursor, "credit_Per");
                    final int _cursorIndexOfUserId = androidx.room.r.a.b(_cursor, "user_Id");
                    final int _cursorIndexOfItemSecondUnitBarcode = androidx.room.r.a.b(_cursor, "item_SecondUnit_Barcode");
                    final int _cursorIndexOfRequestedLimit = androidx.room.r.a.b(_cursor, "requested_Limit");
                    final int _cursorIndexOfBurchasePrice = androidx.room.r.a.b(_cursor, "burchase_Price");
                    final int _cursorIndexOfItemChkUnit2 = androidx.room.r.a.b(_cursor, "item_ChkUnit2");
                    final int _cursorIndexOfKitchenID = androidx.room.r.a.b(_cursor, "kitchenID");
                    final int _cursorIndexOfPublicSellPriceTaxPercent = androidx.room.r.a.b(_cursor, "public_Sell_Price_Tax_Percent");
                    final int _cursorIndexOfItemChkUnit1 = androidx.room.r.a.b(_cursor, "item_ChkUnit1");
                    final int _cursorIndexOfGomlaSellPriceTaxPercent = androidx.room.r.a.b(_cursor, "gomla_Sell_Price_Tax_Percent");
                    final int _cursorIndexOfVendorId = androidx.room.r.a.b(_cursor, "vendor_Id");
                    final int _cursorIndexOfSellFrieght = androidx.room.r.a.b(_cursor, "sell_Frieght");
                    final int _cursorIndexOfItemSecondUnitCode = androidx.room.r.a.b(_cursor, "item_SecondUnitCode");
                    final int _cursorIndexOfBurchaseDiscountPercent = androidx.room.r.a.b(_cursor, "burchase_Discount_Percent");
                    final int _cursorIndexOfItemId = androidx.room.r.a.b(_cursor, "item_Id");
                    // This index is looked up with the others but used only after construction,
                    // because item_Group_Id is not a constructor argument.
                    final int _cursorIndexOfItem_GroupId = androidx.room.r.a.b(_cursor, "item_Group_Id");
                    final int _cursorIndexOfEName = androidx.room.r.a.b(_cursor, "eName");
                    final int _cursorIndexOfGomlaSellPriceDiscountPercent = androidx.room.r.a.b(_cursor, "gomla_Sell_Price_Discount_Percent");
                    final int _cursorIndexOfPoSType = androidx.room.r.a.b(_cursor, "poS_Type");
                    final int _cursorIndexOfItemDefaultUnitCode = androidx.room.r.a.b(_cursor, "item_DefaultUnitCode");
                    final int _cursorIndexOfBurchaseAacount = androidx.room.r.a.b(_cursor, "burchase_Aacount");
                    final int _cursorIndexOfItemDefaultUnitBarcode = androidx.room.r.a.b(_cursor, "item_DefaultUnit_Barcode");
                    final int _cursorIndexOfItemSecondUnitEqual = androidx.room.r.a.b(_cursor, "item_SecondUnitEqual");
                    final int _cursorIndexOfCf = androidx.room.r.a.b(_cursor, "cf");
                    final int _cursorIndexOfPreparedInMinutes = androidx.room.r.a.b(_cursor, "preparedInMinutes");
                    final int _cursorIndexOfDw = androidx.room.r.a.b(_cursor, "dw");
                    final int _cursorIndexOfCategoryId = androidx.room.r.a.b(_cursor, "category_Id");
                    final int _cursorIndexOfItemStockEvaluate = androidx.room.r.a.b(_cursor, "item_StockEvaluate");
                    final int _cursorIndexOfItemsCATEGORIESCode = androidx.room.r.a.b(_cursor, "items_CATEGORIES_Code");
                    final int _cursorIndexOfRemarks = androidx.room.r.a.b(_cursor, "remarks");
                    final int _cursorIndexOfDate = androidx.room.r.a.b(_cursor, "date");
                    final int _cursorIndexOfSellAccount = androidx.room.r.a.b(_cursor, "sell_Account");
                    final int _cursorIndexOfIsPOS = androidx.room.r.a.b(_cursor, "isPOS");
                    final int _cursorIndexOfHighLimit = androidx.room.r.a.b(_cursor, "high_Limit");
                    final int _cursorIndexOfDh = androidx.room.r.a.b(_cursor, "dh");
                    final int _cursorIndexOfPrinterID = androidx.room.r.a.b(_cursor, "printer_ID");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfIsKitchen = androidx.room.r.a.b(_cursor, "isKitchen");
                    final int _cursorIndexOfSalesTaxType = androidx.room.r.a.b(_cursor, "salesTaxType");
                    final int _cursorIndexOfGomlaSellPrice = androidx.room.r.a.b(_cursor, "gomla_Sell_Price");
                    final int _cursorIndexOfPurchaseTaxType = androidx.room.r.a.b(_cursor, "purchaseTaxType");
                    final int _cursorIndexOfIm = androidx.room.r.a.b(_cursor, "im");
                    final int _cursorIndexOfItemFirstUnitCode = androidx.room.r.a.b(_cursor, "item_FirstUnitCode");
                    final int _cursorIndexOfItemFirstUnitBarcode = androidx.room.r.a.b(_cursor, "item_FirstUnit_Barcode");
                    final int _cursorIndexOfItemBarcode = androidx.room.r.a.b(_cursor, "item_Barcode");
                    final int _cursorIndexOfItemFirstUnitEqual = androidx.room.r.a.b(_cursor, "item_FirstUnitEqual");
                    final int _cursorIndexOfLowLimit = androidx.room.r.a.b(_cursor, "low_Limit");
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
     * Writes the whole customer list with one adapter call between c() and h(), rather than row by
     * row.
     */
    @Override
    public g.c.b insertPayments(List<CustomerInfo> customers) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // t() follows the write only when it returns normally. h() in finally runs even
                // when the write throws.
                database.c();
                try {
                    attachmentStatement.h(customers);
                    database.t();
                    return null;
                } finally {
                    database.h();
                }
            }
        });
    }

    /**
     * Runs the shared clear statement once between c() and h().
     */
    @Override
    public g.c.b clearVouchers() {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is taken before the try block. If taking it throws, nothing is
                // opened and there is nothing to hand back.
                final d.q.a.f_2 _stmt = clearItemsStatement.a();
                database.c();
                try {
                    _stmt.R();
                    database.t();
                    return null;
                } finally {
                    // h() runs first, then the statement goes back to its holder. Both happen even
                    // when execution throws, so the holder never loses its statement.
                    database.h();
                    clearItemsStatement.f(_stmt);
                }
            }
        });
    }

    /**
     * Writes the whole account list with one adapter call between c() and h(), rather than row by
     * row.
     */
    @Override
    public g.c.b insertBankAccounts(List<BankAccount> accounts) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // t() is reached only when the write returns normally. h() in finally runs in
                // every case.
                database.c();
                try {
                    bankAccountInsertAdapter3.h(accounts);
                    database.t();
                    return null;
                } finally {
                    database.h();
                }
            }
        });
    }
}
