package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.n;
import androidx.room.o;
import androidx.room.r.a;
import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.Employee;
import com.cydelio.se.data.db.entities.MemoPost;
import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.PriceStrategy;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.SanadPost;
import com.cydelio.se.data.models.SellingOrderType;

import g.c.b;
import g.c.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the app's tables for AppDao. Query methods build their lists from a cursor each
 * time call() runs. Write methods do nothing when they return, because all their work sits inside
 * call(). The four converters turn text columns into lists of attachments, notes, SanadPost
 * entries and items.
 */
public final class PostDaoImpl implements AppDao {
  private final AttachmentPostConverter attachmentConverter = new AttachmentPostConverter();

  private final ItemPostConverter itemConverter = new ItemPostConverter();

  private final NotePostConverter noteConverter = new NotePostConverter();

  private final SanadPostConverter sanadConverter = new SanadPostConverter();

  private final j_2 database;

  private final c_2 employeeAdapter;

  private final c_2 bankAccountInsertAdapter;

  private final c_2 customerInsertAdapter;

  private final c_2 customerGroupDeleteAdapter;

  private final c_2 customerDeleteAdapter;

  private final c_2 customerGroupInsertAdapter;

  private final c_2 creditMemoPostInsertAdapter;

  private final c_2 customerUpdateAdapter;

  private final c_2 checkAdapter;

  private final c_2 priceStrategyAdapter;

  private final o deleteAllStatement;

  private final o clearSalesInvoicesStatement;

  private final o clearAttachmentsStatement;

  private final o deleteAllSanadsStatement;

  @Override
  public f_2<List<SellingOrderType>> getSellingOrderTypes() {
    // SELECT * with no ORDER BY, so the list order is not defined by the query.
    final String _sql = "SELECT * FROM sellingordertype";
    final m_2 _statement = m_2.k(_sql, 0);
    return n.a(database, false, new String[] {"sellingordertype"}, new Callable<List<SellingOrderType>>() {
      @Override
      public List<SellingOrderType> call() throws Exception {
        // The cursor is closed in finally because a getter or converter can throw partway through
        // the loop. Without it, that path would leave the cursor open.
        final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
        try {
          // Column indices are found once per call, before the loop, and by name. The column order
          // in the table therefore does not matter.
          final int _cursorIndexOfSellingOrderTypeId = a.b(_cursor, "selling_Order_Type_Id");
          final int _cursorIndexOfCode = a.b(_cursor, "code");
          final int _cursorIndexOfName = a.b(_cursor, "name");
          final int _cursorIndexOfEnName = a.b(_cursor, "enName");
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
  public b deleteAllCustomerGroups() {
    // Nothing runs when this method returns. The statement is taken and executed only when call()
    // runs.
    return b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is obtained before the try, so if a() throws there is nothing to hand
        // back. Once obtained, f() in finally hands it back whether R() succeeds or throws.
        final d.q.a.f_2 _stmt = deleteAllSanadsStatement.a();
        database.c();
        try {
          // t() follows R() inside the try, so it is reached only when R() returns normally. h()
          // in finally runs on both paths.
          _stmt.R();
          database.t();
          return null;
        } finally {
          database.h();
          // f() runs after h() in the same finally block, so the statement is handed back even
          // when R() or t() throws.
          deleteAllSanadsStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public f_2<List<MemoPost>> getInvoices() {
    // Every row is returned with no filter and no ORDER BY. Callers must not rely on the row
    // order.
    final String _sql = "SELECT * FROM entitycreditmemopost";
    final m_2 _statement = m_2.k(_sql, 0);
    return n.a(database, false, new String[] {"entitycreditmemopost"}, new Callable<List<MemoPost>>() {
      @Override
      public List<MemoPost> call() throws Exception {
        final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
        try {
          final int _cursorIndexOfOfflineId = a.b(_cursor, "offlineId");
          final int _cursorIndexOfName = a.b(_cursor, "name");
          final int _cursorIndexOfEname = a.b(_cursor, "ename");
          final int _cursorIndexOfId = a.b(_cursor, "id");
          final int _cursorIndexOfAttachments = a.b(_cursor, "attachments");
          final int _cursorIndexOfNotes = a.b(_cursor, "notes");
          final int _cursorIndexOfInvoices = a.b(_cursor, "invoices");
          final int _cursorIndexOfInfoReceiptNumber = a.b(_cursor, "infoReceiptNumber");
          final int _cursorIndexOfInfoReceiptDate = a.b(_cursor, "infoReceiptDate");
          final int _cursorIndexOfInfoReceiptBranch = a.b(_cursor, "infoReceiptBranch");
          final int _cursorIndexOfInfoReceiptCustomerName = a.b(_cursor, "infoReceiptCustomerName");
          final int _cursorIndexOfInfoReceiptValue = a.b(_cursor, "infoReceiptValue");
          final int _cursorIndexOfInfoReceiptStatement = a.b(_cursor, "infoReceiptStatement");
          final int _cursorIndexOfSalesOrderId = a.b(_cursor, "salesOrderId");
          final int _cursorIndexOfConvertFactor = a.b(_cursor, "convertFactor");
          final int _cursorIndexOfLedgerBookId = a.b(_cursor, "ledgerBookId");
          final int _cursorIndexOfCurrency = a.b(_cursor, "currency");
          final int _cursorIndexOfAccountId = a.b(_cursor, "accountId");
          final int _cursorIndexOfVaTaxPercent = a.b(_cursor, "vaTaxPercent");
          final int _cursorIndexOfVaTaxValue = a.b(_cursor, "vaTaxValue");
          final int _cursorIndexOfMht = a.b(_cursor, "mht");
          final int _cursorIndexOfIsReviewed = a.b(_cursor, "isReviewed");
          final int _cursorIndexOfAutoGenerateSku = a.b(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfIsPosted = a.b(_cursor, "isPosted");
          final int _cursorIndexOfLatitude = a.b(_cursor, "latitude");
          final int _cursorIndexOfLongitude = a.b(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = a.b(_cursor, "isCorrectPlace");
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
  public b insertPriceStrategies(final List<PriceStrategy> priceStrategies) {
    return b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.c();
        try {
          // The whole list goes through one adapter call between c() and h(). An empty list still
          // passes through c(), t() and h().
          priceStrategyAdapter.h(priceStrategies);
          database.t();
          return null;
        } finally {
          // h() is in finally, so it runs even when the adapter throws. t() is skipped on that
          // path.
          database.h();
        }
      }
    });
  }

  @Override
  public b updateEmployee(final Employee employee) {
    return b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.c();
        try {
          // The employee is passed to the adapter as given. This method does no null check of its
          // own.
          employeeAdapter.i(employee);
          database.t();
          return null;
        } finally {
          // h() runs on both paths; t() above is reached only if the adapter call returns
          // normally.
          database.h();
        }
      }
    });
  }

  @Override
  public f_2<List<SalesReturnEntity>> getOrders() {
    // Every row is returned with no filter and no ORDER BY, as in getInvoices.
    final String _sql = "SELECT * FROM entitysalesreturnpost";
    final m_2 _statement = m_2.k(_sql, 0);
    return n.a(database, false, new String[] {"entitysalesreturnpost"}, new Callable<List<SalesReturnEntity>>() {
      @Override
      public List<SalesReturnEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
        try {
          final int _cursorIndexOfOfflineId = a.b(_cursor, "offlineId");
          final int _cursorIndexOfName = a.b(_cursor, "name");
          final int _cursorIndexOfEname = a.b(_cursor, "ename");
          final int _cursorIndexOfAutoGenerateSku = a.b(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfSalesInvoiceId = a.b(_cursor, "salesInvoiceId");
          final int _cursorIndexOfBranchId = a.b(_cursor, "branchId");
          final int _cursorIndexOfStoreId = a.b(_cursor, "storeId");
          final int _cursorIndexOfCustomerId = a.b(_cursor, "customerId");
          final int _cursorIndexOfSalesOrderId = a.b(_cursor, "salesOrderId");
          final int _cursorIndexOfCurrency = a.b(_cursor, "currency");
          final int _cursorIndexOfConvertFactor = a.b(_cursor, "convertFactor");
          final int _cursorIndexOfSalesReturnReference = a.b(_cursor, "salesReturnReference");
          final int _cursorIndexOfSalesReturnDate = a.b(_cursor, "salesReturnDate");
          final int _cursorIndexOfSalesReturnDescription = a.b(_cursor, "salesReturnDescription");
          final int _cursorIndexOfPriceType = a.b(_cursor, "priceType");
          final int _cursorIndexOfFrieghtBy = a.b(_cursor, "frieghtBy");
          final int _cursorIndexOfTransactionName = a.b(_cursor, "transactionName");
          final int _cursorIndexOfContactPerson = a.b(_cursor, "contactPerson");
          final int _cursorIndexOfContactMobile = a.b(_cursor, "contactMobile");
          final int _cursorIndexOfShipPerson = a.b(_cursor, "shipPerson");
          final int _cursorIndexOfShipMobile = a.b(_cursor, "shipMobile");
          final int _cursorIndexOfSalesReturnRemark = a.b(_cursor, "salesReturnRemark");
          final int _cursorIndexOfLeadgerBookId = a.b(_cursor, "leadgerBookId");
          final int _cursorIndexOfUseOrder = a.b(_cursor, "useOrder");
          final int _cursorIndexOfApplyTax = a.b(_cursor, "applyTax");
          final int _cursorIndexOfApplyFrieght = a.b(_cursor, "applyFrieght");
          final int _cursorIndexOfApplyDiscount = a.b(_cursor, "applyDiscount");
          final int _cursorIndexOfApplyMultiStors = a.b(_cursor, "applyMultiStors");
          final int _cursorIndexOfApplyPurchasing = a.b(_cursor, "applyPurchasing");
          final int _cursorIndexOfApplySerialNumber = a.b(_cursor, "applySerialNumber");
          final int _cursorIndexOfAddBySerial = a.b(_cursor, "addBySerial");
          final int _cursorIndexOfDailyType = a.b(_cursor, "dailyType");
          final int _cursorIndexOfDailyNum = a.b(_cursor, "dailyNum");
          final int _cursorIndexOfIsPosted = a.b(_cursor, "isPosted");
          final int _cursorIndexOfPostDate = a.b(_cursor, "postDate");
          final int _cursorIndexOfAtsTaxValue = a.b(_cursor, "atsTaxValue");
          final int _cursorIndexOfPostTaxValue = a.b(_cursor, "postTaxValue");
          final int _cursorIndexOfMht = a.b(_cursor, "mht");
          final int _cursorIndexOfTotalDiscountValue = a.b(_cursor, "totalDiscountValue");
          final int _cursorIndexOfTotalDiscountPercent = a.b(_cursor, "totalDiscountPercent");
          final int _cursorIndexOfTotalFreight = a.b(_cursor, "totalFreight");
          final int _cursorIndexOfVaTaxPercent = a.b(_cursor, "vaTaxPercent");
          final int _cursorIndexOfVaTaxValue = a.b(_cursor, "vaTaxValue");
          final int _cursorIndexOfTotalInvoiceValue = a.b(_cursor, "totalInvoiceValue");
          final int _cursorIndexOfLatitude = a.b(_cursor, "latitude");
          final int _cursorIndexOfLongitude = a.b(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = a.b(_cursor, "isCorrectPlace");
          final int _cursorIndexOfIsReviewed = a.b(_cursor, "isReviewed");
          final int _cursorIndexOfAttatchments = a.b(_cursor, "attatchments");
          final int _cursorIndexOfNotes = a.b(_cursor, "notes");
          final int _cursorIndexOfItems = a.b(_cursor, "items");
          final int _cursorIndexOfId = a.b(_cursor, "id");
          final int _cursorIndexOfUserId = a.b(_cursor, "userId");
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
  public b insertInvoice(final MemoPost memo) {
    return b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.c();
        try {
          // The memo is handed to the adapter unchanged, with the same c()/t()/h() ordering as the
          // other writes.
          creditMemoPostInsertAdapter.i(memo);
          database.t();
          return null;
        } finally {
          database.h();
        }
      }
    });
  }

  @Override
  public b deleteInvoiceById(final Integer id) {
    return b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the id is bound. It is handed back through f() only in the
        // finally block further down.
        final d.q.a.f_2 _stmt = clearSalesInvoicesStatement.a();
        // The id is an Integer and may be null. A null id takes the Y0 branch and is never passed
        // to o0.
        if (id == null) {
          _stmt.Y0(1);
        } else {
          _stmt.o0(1, id);
        }
        // The id is bound before c(), so the statement is complete before the write sequence
        // starts.
        database.c();
        try {
          _stmt.R();
          database.t();
          return null;
        } finally {
          database.h();
          // f() is in finally, so the statement is handed back whether or not R() throws.
          clearSalesInvoicesStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public b deleteAllOrders() {
    return b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same pattern as deleteAllCustomerGroups: take the statement, run R() between c() and
        // h(), then hand it back in finally.
        final d.q.a.f_2 _stmt = clearAttachmentsStatement.a();
        database.c();
        try {
          _stmt.R();
          database.t();
          return null;
        } finally {
          database.h();
          // The statement is handed back after h(), on the success and failure paths alike.
          clearAttachmentsStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public f_2<List<QuantityDiscounts>> getQuantityDiscounts(final Integer customerId,
      final Integer itemId) {
    // Only rows matching both customerId and itemId are returned. The query filters on nothing
    // else.
    final String _sql = "SELECT * FROM quantitydiscounts WHERE customerId= ? AND itemId= ?";
    // The 2 matches the number of '?' placeholders in _sql, just as 0 does in the unfiltered
    // queries. Adding a condition means raising this count and binding the new index.
    final m_2 _statement = m_2.k(_sql, 2);
    // Placeholder indices start at 1 and follow their order in _sql: customerId binds to 1 and
    // itemId to 2.
    int _argIndex = 1;
    // Each argument is checked for null on its own. A null customerId does not change how itemId
    // is bound, and the reverse also holds.
    if (customerId == null) {
      _statement.Y0(_argIndex);
    } else {
      _statement.o0(_argIndex, customerId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.Y0(_argIndex);
    } else {
      _statement.o0(_argIndex, itemId);
    }
    return n.a(database, false, new String[] {"quantitydiscounts"}, new Callable<List<QuantityDiscounts>>() {
      @Override
      public List<QuantityDiscounts> call() throws Exception {
        final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
        try {
          final int _cursorIndexOfId = a.b(_cursor, "id");
          final int _cursorIndexOfCustomerId = a.b(_cursor, "customerId");
          final int _cursorIndexOfItemName = a.b(_cursor, "itemName");
          final int _cursorIndexOfItemEName = a.b(_cursor, "itemEName");
          final int _cursorIndexOfItemId = a.b(_cursor, "itemId");
          final int _cursorIndexOfQuantityFrom = a.b(_cursor, "quantityFrom");
          final int _cursorIndexOfQuantityTo = a.b(_cursor, "quantityTo");
          final int _cursorIndexOfDeduction = a.b(_cursor, "deduction");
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
}
