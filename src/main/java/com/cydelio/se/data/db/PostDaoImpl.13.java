package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.c_2;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.ItemPostStockConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;
import io.reactivex.Completable;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for posts and bank accounts. Each converter is one instance per DAO and is shared by
 * every query below, so every call on this DAO goes through the same converter objects.
 */
public final class PostDaoImpl implements AppDao {
    private final RoomDatabase database;

    private final c_2 bankAccountInsertAdapter2;

    private final c_2 customerGroupInsertAdapter;

    private final c_2 customerGroupDeleteAdapter;

    private final c_2 attachmentAdapter;

    private final c_2 checkAdapter;

    private final c_2 checkInsertAdapter;

    private final AttachmentPostConverter attachmentConverter = new AttachmentPostConverter();

    private final ItemPostConverter itemConverter = new ItemPostConverter();

    private final NotePostConverter noteConverter = new NotePostConverter();

    private final ItemPostStockConverter itemConverter2 = new ItemPostStockConverter();

    private final SanadPostConverter sanadConverter = new SanadPostConverter();

    private final c_2 groupStatement;

    private final SharedSQLiteStatement accountClearStatement;

    private final SharedSQLiteStatement deleteStatement;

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
                final SupportSQLiteStatement stmt = accountClearStatement.acquire();
                database.c();
                try {
                    // If this throws, t() is skipped, but h() and the release still run. t() is
                    // reached only when R() returns normally.
                    stmt.R();
                    database.t();
                } finally {
                    database.h();
                    accountClearStatement.release(stmt);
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
    public g.c.f_2<Product> getProductById(Integer id) {
        // The statement is acquired and bound once, when this method is called, not on each
        // evaluation of the callable. Every later run of call() reuses this same binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entityshelfinventorypost WHERE id=?", 1);
        // A null id binds SQL NULL. "id = NULL" is never true in SQL, so a null id never matches a
        // row and always yields a null result.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.o0(1, id);
        }
        // The table listed here is the same one the query reads. Keep the two in step if the query
        // changes to another or an extra table.
        return RxRoom.a(database, false, new String[] { "entityshelfinventorypost" }, new Callable<Product>() {
            @Override
            public Product call() throws Exception {
                // Column positions are found by name below, so the order of columns in the table
                // does not matter. The names must still match the stored schema exactly.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfOfflineId = CursorUtil.b(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.b(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
                    final int _cursorIndexOfBranchId = CursorUtil.b(_cursor, "branchId");
                    final int _cursorIndexOfCustomerId = CursorUtil.b(_cursor, "customerId");
                    final int _cursorIndexOfShelfInventoryReference = CursorUtil.b(_cursor, "shelfInventoryReference");
                    final int _cursorIndexOfShelfInventoryDate = CursorUtil.b(_cursor, "shelfInventoryDate");
                    final int _cursorIndexOfShelfInventoryDescription = CursorUtil.b(_cursor, "shelfInventoryDescription");
                    final int _cursorIndexOfTransactionName = CursorUtil.b(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.b(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.b(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.b(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.b(_cursor, "shipMobile");
                    final int _cursorIndexOfShelfInventoryRemarks = CursorUtil.b(_cursor, "shelfInventoryRemarks");
                    final int _cursorIndexOfUseOrder = CursorUtil.b(_cursor, "useOrder");
                    final int _cursorIndexOfApplySerialNumber = CursorUtil.b(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = CursorUtil.b(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = CursorUtil.b(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = CursorUtil.b(_cursor, "dailyNum");
                    final int _cursorIndexOfIsReviewed = CursorUtil.b(_cursor, "isReviewed");
                    final int _cursorIndexOfReviewUserId = CursorUtil.b(_cursor, "reviewUserId");
                    final int _cursorIndexOfReviewDate = CursorUtil.b(_cursor, "reviewDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.b(_cursor, "isPosted");
                    final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.b(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.b(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfPrintDirect = CursorUtil.b(_cursor, "printDirect");
                    final int _cursorIndexOfItems = CursorUtil.b(_cursor, "items");
                    // The lookup is by exact name, so this spelling must match the column as
                    // stored. Correcting it here alone would break the lookup.
                    final int _cursorIndexOfAttatchments = CursorUtil.b(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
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
                        _result.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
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
    public g.c.f_2<CheckPost2> getVoucherById(Integer id) {
        // Acquired and bound once here, reused by every run of call(), and released only in
        // finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM entitycheckpost WHERE id=?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.o0(1, id);
        }
        // The table list must stay in step with the table named in the query.
        return RxRoom.a(database, false, new String[] { "entitycheckpost" }, new Callable<CheckPost2>() {
            @Override
            public CheckPost2 call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfOfflineId = CursorUtil.b(_cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.b(_cursor, "ename");
                    final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.b(_cursor, "autoGenerateSKU");
                    // This table spells its column "attachments", unlike the shelf-inventory
                    // table. Each lookup must match its own table's column name.
                    final int _cursorIndexOfAttachments = CursorUtil.b(_cursor, "attachments");
                    final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
                    final int _cursorIndexOfInvoices = CursorUtil.b(_cursor, "invoices");
                    final int _cursorIndexOfInfoReceiptNumber = CursorUtil.b(_cursor, "infoReceiptNumber");
                    final int _cursorIndexOfInfoReceiptDate = CursorUtil.b(_cursor, "infoReceiptDate");
                    final int _cursorIndexOfInfoReceiptBranch = CursorUtil.b(_cursor, "infoReceiptBranch");
                    final int _cursorIndexOfInfoReceiptCustomerName = CursorUtil.b(_cursor, "infoReceiptCustomerName");
                    final int _cursorIndexOfInfoReceiptValue = CursorUtil.b(_cursor, "infoReceiptValue");
                    final int _cursorIndexOfInfoReceiptStatement = CursorUtil.b(_cursor, "infoReceiptStatement");
                    final int _cursorIndexOfConvertFactor = CursorUtil.b(_cursor, "convertFactor");
                    final int _cursorIndexOfCurrency = CursorUtil.b(_cursor, "currency");
                    final int _cursorIndexOfAccountId = CursorUtil.b(_cursor, "accountId");
                    final int _cursorIndexOfCheckDueDate = CursorUtil.b(_cursor, "checkDueDate");
                    final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.b(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfIsReviewed = CursorUtil.b(_cursor, "isReviewed");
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
                        _result.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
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
}
