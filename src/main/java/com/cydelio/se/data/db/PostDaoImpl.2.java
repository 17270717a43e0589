package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.n;
import androidx.room.o;
import androidx.room.b;
import androidx.room.c_2;

import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.QuantityDiscountsConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.db.entities.MemoPost;
import com.cydelio.se.data.db.entities.StockItem;
import com.cydelio.se.data.models.APIUser;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;
import com.cydelio.se.data.models.StockType;
import com.cydelio.se.data.models.TransferType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for AppDao. Every method returns at once with a Callable, and nothing touches the
 * database until call() runs, so callers see no effect until then. Converter fields turn the
 * stored strings for attachments, notes and invoices back into lists when a MemoPost row is read.
 */
public final class PostDaoImpl implements AppDao {
  private final AttachmentPostConverter __attachmentPostConverter = new AttachmentPostConverter();

  private final ItemPostConverter __itemPostConverter = new ItemPostConverter();

  private final NotePostConverter __notePostConverter = new NotePostConverter();

  private final SanadPostConverter __sanadPostConverter = new SanadPostConverter();

  private final QuantityDiscountsConverter __quantityDiscountsConverter = new QuantityDiscountsConverter();

  private final j_2 __db;

  private final c_2 insertionAdapterF;

  private final c_2 insertionAdapterH;

  private final c_2 insertionAdapterK;

  private final c_2 insertionAdapterQ;

  private final c_2 insertionAdapterR;

  private final c_2 apiUserInsertAdapter;

  private final c_2 insertionAdapterT;

  private final c_2 insertionAdapterA;

  private final c_2 insertionAdapterC;

  private final c_2 insertionAdapterD;

  private final b customerInsertAdapter;

  private final b dailyItemDeleter;

  private final o deleteByIdStatementR;

  private final o deleteByIdStatement;

  private final o deleteByIdStatementY;

  @Override
  public g.c.b deleteBranchById(final Integer id) {

    // The id is captured in the Callable, so a later run binds the value the caller passed here,
    // not a fresh one.
    return g.c.b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final d.q.a.f_2 _stmt = deleteByIdStatement.a();
        int _argIndex = 1;
        // id is an Integer, so null needs its own branch; passing it to the int binder would fail
        // when Java unboxes it.
        if (id == null) {
          _stmt.Y0(_argIndex);
        } else {
          _stmt.o0(_argIndex, id);
        }
        // __db.c() is called before the try, so the finally block runs only if it returned
        // normally.
        __db.c();
        try {
          _stmt.R();
          // If R() throws, this line is skipped, but h() and the statement hand-back in finally
          // still run.
          __db.t();
          return null;
        } finally {
          __db.h();
          // The statement is handed back after h() on both the success and the failure path, so
          // the next call starts from a statement that was returned.
          deleteByIdStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public g.c.b deleteStoreById(final Integer id) {
    return g.c.b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final d.q.a.f_2 _stmt = deleteByIdStatementY.a();
        int _argIndex = 1;
        // This mirrors deleteBranchById and differs only in which statement it uses. Keep the null
        // branch, because unboxing a null Integer throws.
        if (id == null) {
          _stmt.Y0(_argIndex);
        } else {
          _stmt.o0(_argIndex, id);
        }
        // As in deleteBranchById, t() is reached only when R() completes without throwing. h()
        // runs in every case once c() has returned.
        __db.c();
        try {
          _stmt.R();
          __db.t();
          return null;
        } finally {
          __db.h();
          deleteByIdStatementY.f(_stmt);
        }
      }
    });
  }

  @Override
  public g.c.b insertWarehouse(final StockItem stockItem) {
    return g.c.b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same c(), try, t(), finally h() order as the deletes. If the h(...) call on the adapter
        // throws, t() is skipped.
        __db.c();
        try {
          dailyItemDeleter.h(stockItem);
          __db.t();
          return null;
        } finally {
          __db.h();
        }
      }
    });
  }

  @Override
  public g.c.b insertApiUsers(final List<APIUser> apiUsers) {
    return g.c.b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes through one h(...) call between c() and t(). An exception part way
        // through skips t() for the entire batch. An empty list still runs c(), t() and h().
        __db.c();
        try {
          apiUserInsertAdapter.h(apiUsers);
          __db.t();
          return null;
        } finally {
          __db.h();
        }
      }
    });
  }

  @Override
  public g.c.b insertCustomer(final ItemDraft itemDraft) {
    return g.c.b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          customerInsertAdapter.h(itemDraft);
          __db.t();
          return null;
        } finally {
          __db.h();
        }
      }
    });
  }

  @Override
  public g.c.f_2<List<StockType>> getStockTypes() {
    final String _sql = "SELECT * FROM stocktype";
    final m_2 _statement = m_2.k(_sql, 0);
    // The table name array lists only stocktype, the single table the query reads.
    return n.a(__db, false, new String[]{"stocktype"},new Callable<List<StockType>>() {
      @Override
      public List<StockType> call() throws Exception {
        final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
        try {
          // Column positions are looked up once per run, outside the row loop, so each row only
          // reads by index.
          final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.r.a.b(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
          final int _cursorIndexOfEnName = androidx.room.r.a.b(_cursor, "enName");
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
  public g.c.f_2<List<TransferType>> getTransferTypes() {
    final String _sql = "SELECT * FROM transfertype";
    final m_2 _statement = m_2.k(_sql, 0);
    return n.a(__db, false, new String[]{"transfertype"},new Callable<List<TransferType>>() {
      @Override
      public List<TransferType> call() throws Exception {
        final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.r.a.b(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
          final int _cursorIndexOfEnName = androidx.room.r.a.b(_cursor, "enName");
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
  public g.c.f_2<MemoPost> getInvoiceById(final Integer id) {
    // The single ? is bound at index 1, because SQLite numbers parameters from 1.
    final String _sql = "SELECT * FROM entitycreditmemopost WHERE id=?";
    final m_2 _statement = m_2.k(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, here, rather than inside call(). Every run of the Callable queries the
    // same id.
    if (id == null) {
      _statement.Y0(_argIndex);
    } else {
      _statement.o0(_argIndex, id);
    }
    return n.a(__db, false, new String[]{"entitycreditmemopost"},new Callable<MemoPost>() {
      @Override
      public MemoPost call() throws Exception {
        final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
        try {
          final int _cursorIndexOfOfflineId = androidx.room.r.a.b(_cursor, "offlineId");
          final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
          final int _cursorIndexOfEname = androidx.room.r.a.b(_cursor, "ename");
          final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
          final int _cursorIndexOfAttachments = androidx.room.r.a.b(_cursor, "attachments");
          final int _cursorIndexOfNotes = androidx.room.r.a.b(_cursor, "notes");
          final int _cursorIndexOfInvoices = androidx.room.r.a.b(_cursor, "invoices");
          final int _cursorIndexOfInfoReceiptNumber = androidx.room.r.a.b(_cursor, "infoReceiptNumber");
          final int _cursorIndexOfInfoReceiptDate = androidx.room.r.a.b(_cursor, "infoReceiptDate");
          final int _cursorIndexOfInfoReceiptBranch = androidx.room.r.a.b(_cursor, "infoReceiptBranch");
          final int _cursorIndexOfInfoReceiptCustomerName = androidx.room.r.a.b(_cursor, "infoReceiptCustomerName");
          final int _cursorIndexOfInfoReceiptValue = androidx.room.r.a.b(_cursor, "infoReceiptValue");
          final int _cursorIndexOfInfoReceiptStatement = androidx.room.r.a.b(_cursor, "infoReceiptStatement");
          final int _cursorIndexOfSalesOrderId = androidx.room.r.a.b(_cursor, "salesOrderId");
          final int _cursorIndexOfConvertFactor = androidx.room.r.a.b(_cursor, "convertFactor");
          final int _cursorIndexOfLedgerBookId = androidx.room.r.a.b(_cursor, "ledgerBookId");
          final int _cursorIndexOfCurrency = androidx.room.r.a.b(_cursor, "currency");
          final int _cursorIndexOfAccountId = androidx.room.r.a.b(_cursor, "accountId");
          final int _cursorIndexOfVaTaxPercent = androidx.room.r.a.b(_cursor, "vaTaxPercent");
          final int _cursorIndexOfVaTaxValue = androidx.room.r.a.b(_cursor, "vaTaxValue");
          final int _cursorIndexOfMht = androidx.room.r.a.b(_cursor, "mht");
          final int _cursorIndexOfIsReviewed = androidx.room.r.a.b(_cursor, "isReviewed");
          final int _cursorIndexOfAutoGenerateSKU = androidx.room.r.a.b(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfIsPosted = androidx.room.r.a.b(_cursor, "isPosted");
          final int _cursorIndexOfLatitude = androidx.room.r.a.b(_cursor, "latitude");
          final int _cursorIndexOfLongitude = androidx.room.r.a.b(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = androidx.room.r.a.b(_cursor, "isCorrectPlace");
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
            _tmpAttachments = __attachmentPostConverter.deserialize(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfNotes);
            final List<NotePost> _tmpNotes;
            _tmpNotes = __notePostConverter.deserialize(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInvoices);
            final List<SanadPost> _tmpInvoices;
            _tmpInvoices = __sanadPostConverter.deserialize(_tmp_2);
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
}
