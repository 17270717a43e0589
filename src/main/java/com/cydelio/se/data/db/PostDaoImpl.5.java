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
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.QuantityDiscountsConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.BankAccountPost;
import com.cydelio.se.data.db.entities.Employee;
import com.cydelio.se.data.db.entities.ItemDraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads rows of the entitysalesinvoicepost table into ItemDraft objects and does single-entity
 * writes. Each write is wrapped in a Callable, so it touches the database only when call() runs,
 * not when the method returns.
 */
public final class PostDaoImpl implements AppDao {
  /**
   * The attachment, item and note converters turn the stored text of the attachments, items and
   * notes columns back into objects. Each is one instance per DAO, shared by every query in it.
   */
  private final AttachmentPostConverter attachmentConverter = new AttachmentPostConverter();

  private final ItemPostConverter itemConverter = new ItemPostConverter();

  private final NotePostConverter noteConverter = new NotePostConverter();

  private final SanadPostConverter sanadConverter = new SanadPostConverter();

  private final QuantityDiscountsConverter quantityDiscountConverter = new QuantityDiscountsConverter();

  /**
   * Every read and write below goes through this one database instance.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter firstInsertionAdapter;

  private final EntityInsertionAdapter secondInsertionAdapter;

  private final EntityInsertionAdapter thirdInsertionAdapter;

  private final EntityInsertionAdapter customerInsertAdapter2;

  private final EntityInsertionAdapter fourthInsertionAdapter;

  private final EntityInsertionAdapter fifthInsertionAdapter;

  private final EntityInsertionAdapter sixthInsertionAdapter;

  private final EntityInsertionAdapter seventhInsertionAdapter;

  private final EntityInsertionAdapter eighthInsertionAdapter;

  private final EntityInsertionAdapter ninthInsertionAdapter;

  private final EntityInsertionAdapter tenthInsertionAdapter;

  private final EntityInsertionAdapter eleventhInsertionAdapter;

  private final EntityInsertionAdapter twelfthInsertionAdapter;

  private final EntityInsertionAdapter thirteenthInsertionAdapter;

  private final EntityInsertionAdapter fourteenthInsertionAdapter;

  private final EntityInsertionAdapter fifteenthInsertionAdapter;

  private final EntityInsertionAdapter sixteenthInsertionAdapter;

  private final EntityInsertionAdapter seventeenthInsertionAdapter;

  private final EntityInsertionAdapter eighteenthInsertionAdapter;

  private final EntityInsertionAdapter nineteenthInsertionAdapter;

  private final EntityInsertionAdapter twentiethInsertionAdapter;

  private final EntityInsertionAdapter twentyFirstInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter firstDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter customerCategoryDeleter;

  private final EntityDeletionOrUpdateAdapter secondDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter thirdDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter fourthDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter fifthDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter sixthDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter seventhDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter eighthDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter ninthDeletionOrUpdateAdapter;

  private final SharedSQLiteStatement firstSharedStatement;

  private final SharedSQLiteStatement secondSharedStatement;

  private final SharedSQLiteStatement thirdSharedStatement;

  private final SharedSQLiteStatement fourthSharedStatement;

  private final SharedSQLiteStatement fifthSharedStatement;

  private final SharedSQLiteStatement sixthSharedStatement;

  private final SharedSQLiteStatement seventhSharedStatement;

  private final SharedSQLiteStatement eighthSharedStatement;

  private final SharedSQLiteStatement ninthSharedStatement;

  private final SharedSQLiteStatement tenthSharedStatement;

  private final SharedSQLiteStatement eleventhSharedStatement;

  private final SharedSQLiteStatement checkPostDeleteQuery;

  @Override
  public g.c.f_2<List<ItemDraft>> getCustomers() {
    // There is no ORDER BY, so list order is whatever order SQLite yields and must not be relied
    // on.
    final String _sql = "SELECT * FROM entitysalesinvoicepost";
    // The statement has zero bind arguments. It is acquired once here, outside call(), so every
    // call() reuses it, and it is released only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This table array names the same table as the SQL above. If the query ever reads another
    // table, both must change together.
    return RxRoom.a(database, false, new String[] {"entitysalesinvoicepost"}, new Callable<List<ItemDraft>>() {
      @Override
      public List<ItemDraft> call() throws Exception {
        // The cursor is closed in the finally block, so a failing converter or getter still does
        // not leak it.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Column positions are resolved by name once, before the loop, rather than once per row.
          final int _cursorIndexOfOfflineId = CursorUtil.b(_cursor, "offlineId");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          final int _cursorIndexOfEname = CursorUtil.b(_cursor, "ename");
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfSalesOrderId = CursorUtil.b(_cursor, "salesOrderId");
          final int _cursorIndexOfSalesInvoiceReference = CursorUtil.b(_cursor, "salesInvoiceReference");
          final int _cursorIndexOfDailyType = CursorUtil.b(_cursor, "dailyType");
          final int _cursorIndexOfSalesInvoiceDescription = CursorUtil.b(_cursor, "salesInvoiceDescription");
          final int _cursorIndexOfLeadgerBookId = CursorUtil.b(_cursor, "leadgerBookId");
          final int _cursorIndexOfMht = CursorUtil.b(_cursor, "mht");
          final int _cursorIndexOfAutoGenerateSKU = CursorUtil.b(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfCurrency = CursorUtil.b(_cursor, "currency");
          final int _cursorIndexOfShipPerson = CursorUtil.b(_cursor, "shipPerson");
          final int _cursorIndexOfSalesInvoiceDate = CursorUtil.b(_cursor, "salesInvoiceDate");
          final int _cursorIndexOfCustomerId = CursorUtil.b(_cursor, "customerId");
          final int _cursorIndexOfBranchId = CursorUtil.b(_cursor, "branchId");
          final int _cursorIndexOfShipMobile = CursorUtil.b(_cursor, "shipMobile");
          final int _cursorIndexOfApplyPurchasing = CursorUtil.b(_cursor, "applyPurchasing");
          final int _cursorIndexOfAtsTaxValue = CursorUtil.b(_cursor, "atsTaxValue");
          final int _cursorIndexOfTotalInvoiceValue = CursorUtil.b(_cursor, "totalInvoiceValue");
          final int _cursorIndexOfIsCashInvoice = CursorUtil.b(_cursor, "isCashInvoice");
          final int _cursorIndexOfPostTaxValue = CursorUtil.b(_cursor, "postTaxValue");
          final int _cursorIndexOfAddBySerial = CursorUtil.b(_cursor, "addBySerial");
          final int _cursorIndexOfVaTaxPercent = CursorUtil.b(_cursor, "vaTaxPercent");
          final int _cursorIndexOfAttatchments = CursorUtil.b(_cursor, "attatchments");
          final int _cursorIndexOfApplyFrieght = CursorUtil.b(_cursor, "applyFrieght");
          final int _cursorIndexOfSalesInvoiceRemarks = CursorUtil.b(_cursor, "salesInvoiceRemarks");
          final int _cursorIndexOfApplyDiscount = CursorUtil.b(_cursor, "applyDiscount");
          final int _cursorIndexOfVaTaxValue = CursorUtil.b(_cursor, "vaTaxValue");
          final int _cursorIndexOfConvertFactor = CursorUtil.b(_cursor, "convertFactor");
          final int _cursorIndexOfPriceType = CursorUtil.b(_cursor, "priceType");
          final int _cursorIndexOfApplyMultiStors = CursorUtil.b(_cursor, "applyMultiStors");
          final int _cursorIndexOfTotalFreight = CursorUtil.b(_cursor, "totalFreight");
          final int _cursorIndexOfIsReviewed = CursorUtil.b(_cursor, "isReviewed");
          final int _cursorIndexOfTransactionName = CursorUtil.b(_cursor, "transactionName");
          final int _cursorIndexOfDailyNum = CursorUtil.b(_cursor, "dailyNum");
          final int _cursorIndexOfUseOrder = CursorUtil.b(_cursor, "useOrder");
          final int _cursorIndexOfSalesInvoiceDueDate = CursorUtil.b(_cursor, "salesInvoiceDueDate");
          final int _cursorIndexOfTotalDiscountValue = CursorUtil.b(_cursor, "totalDiscountValue");
          final int _cursorIndexOfApplySerialNumber = CursorUtil.b(_cursor, "applySerialNumber");
          final int _cursorIndexOfSalesInvoiceType = CursorUtil.b(_cursor, "salesInvoiceType");
          final int _cursorIndexOfItems = CursorUtil.b(_cursor, "items");
          final int _cursorIndexOfTotalDiscountPercent = CursorUtil.b(_cursor, "totalDiscountPercent");
          final int _cursorIndexOfApplyTax = CursorUtil.b(_cursor, "applyTax");
          final int _cursorIndexOfFrieghtBy = CursorUtil.b(_cursor, "frieghtBy");
          final int _cursorIndexOfContactMobile = CursorUtil.b(_cursor, "contactMobile");
          final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
          final int _cursorIndexOfStoreId = CursorUtil.b(_cursor, "storeId");
          final int _cursorIndexOfContactPerson = CursorUtil.b(_cursor, "contactPerson");
          final int _cursorIndexOfIsPosted = CursorUtil.b(_cursor, "isPosted");
          final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = CursorUtil.b(_cursor, "isCorrectPlace");
          // The capacity comes from the row count. An empty table yields an empty list, never
          // null.
          final List<ItemDraft> _result = new ArrayList<ItemDraft>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemDraft _item;
            _item = new ItemDraft();
            _item.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.ename = _cursor.getString(_cursorIndexOfEname);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.salesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
            _item.salesInvoiceReference = _cursor.getString(_cursorIndexOfSalesInvoiceReference);
            _item.dailyType = _cursor.getString(_cursorIndexOfDailyType);
            _item.salesInvoiceDescription = _cursor.getString(_cursorIndexOfSalesInvoiceDescription);
            _item.leadgerBookId = _cursor.getString(_cursorIndexOfLeadgerBookId);
            _item.mht = _cursor.getString(_cursorIndexOfMht);
            // Boolean columns are stored as integers: any nonzero value reads as true and 0 reads
            // as false.
            _item.autoGenerateSKU = _cursor.getInt(_cursorIndexOfAutoGenerateSKU) != 0;
            _item.currency = _cursor.getInt(_cursorIndexOfCurrency);
            _item.shipPerson = _cursor.getString(_cursorIndexOfShipPerson);
            _item.salesInvoiceDate = _cursor.getString(_cursorIndexOfSalesInvoiceDate);
            _item.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.branchId = _cursor.getInt(_cursorIndexOfBranchId);
            _item.shipMobile = _cursor.getString(_cursorIndexOfShipMobile);
            final boolean _tmpApplyPurchasing;
            _tmpApplyPurchasing = _cursor.getInt(_cursorIndexOfApplyPurchasing) != 0;
            _item.applyPurchasing = _tmpApplyPurchasing;
            _item.atsTaxValue = _cursor.getDouble(_cursorIndexOfAtsTaxValue);
            _item.totalInvoiceValue = _cursor.getDouble(_cursorIndexOfTotalInvoiceValue);
            _item.isCashInvoice = _cursor.getInt(_cursorIndexOfIsCashInvoice) != 0;
            _item.postTaxValue = _cursor.getDouble(_cursorIndexOfPostTaxValue);
            _item.addBySerial = _cursor.getInt(_cursorIndexOfAddBySerial) != 0;
            _item.vaTaxPercent = _cursor.getDouble(_cursorIndexOfVaTaxPercent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttatchments);
            // The stored text goes to the converter unchanged, so whatever the converter returns
            // for a NULL column ends up in the field.
            _item.attatchments = attachmentConverter.deserialize(_tmp);
            _item.applyFrieght = _cursor.getInt(_cursorIndexOfApplyFrieght) != 0;
            _item.salesInvoiceRemarks = _cursor.getString(_cursorIndexOfSalesInvoiceRemarks);
            _item.applyDiscount = _cursor.getInt(_cursorIndexOfApplyDiscount) != 0;
            _item.vaTaxValue = _cursor.getDouble(_cursorIndexOfVaTaxValue);
            _item.convertFactor = _cursor.getDouble(_cursorIndexOfConvertFactor);
            _item.priceType = _cursor.getString(_cursorIndexOfPriceType);
            final boolean _tmpApplyMultiStors;
            _tmpApplyMultiStors = _cursor.getInt(_cursorIndexOfApplyMultiStors) != 0;
            _item.applyMultiStors = _tmpApplyMultiStors;
            _item.totalFreight = _cursor.getDouble(_cursorIndexOfTotalFreight);
            _item.isReviewed = _cursor.getInt(_cursorIndexOfIsReviewed) != 0;
            _item.transactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _item.dailyNum = _cursor.getString(_cursorIndexOfDailyNum);
            final boolean _tmpUseOrder;
            _tmpUseOrder = _cursor.getInt(_cursorIndexOfUseOrder) != 0;
            _item.useOrder = _tmpUseOrder;
            _item.salesInvoiceDueDate = _cursor.getString(_cursorIndexOfSalesInvoiceDueDate);
            _item.totalDiscountValue = _cursor.getDouble(_cursorIndexOfTotalDiscountValue);
            _item.applySerialNumber = _cursor.getInt(_cursorIndexOfApplySerialNumber) != 0;
            _item.salesInvoiceType = _cursor.getString(_cursorIndexOfSalesInvoiceType);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            _item.items = itemConverter.deserialize(_tmp_1);
            // totalDiscountPercent is read as text, while vaTaxPercent and the value columns are
            // read as doubles. The entity field type must stay in step with this getter.
            _item.totalDiscountPercent = _cursor.getString(_cursorIndexOfTotalDiscountPercent);
            final boolean _tmpApplyTax;
            _tmpApplyTax = _cursor.getInt(_cursorIndexOfApplyTax) != 0;
            _item.applyTax = _tmpApplyTax;
            _item.frieghtBy = _cursor.getString(_cursorIndexOfFrieghtBy);
            _item.contactMobile = _cursor.getString(_cursorIndexOfContactMobile);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNotes);
            _item.notes = noteConverter.deserialize(_tmp_2);
            _item.storeId = _cursor.getInt(_cursorIndexOfStoreId);
            _item.contactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            _item.isPosted = _cursor.getInt(_cursorIndexOfIsPosted) != 0;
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
  public g.c.f_2<ItemDraft> getCustomerById(final Integer id) {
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
    return RxRoom.a(database, false, new String[] {"entitysalesinvoicepost"}, new Callable<ItemDraft>() {
      @Override
      public ItemDraft call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfOfflineId = CursorUtil.b(_cursor, "offlineId");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          final int _cursorIndexOfEname = CursorUtil.b(_cursor, "ename");
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfSalesOrderId = CursorUtil.b(_cursor, "salesOrderId");
          final int _cursorIndexOfSalesInvoiceReference = CursorUtil.b(_cursor, "salesInvoiceReference");
          final int _cursorIndexOfDailyType = CursorUtil.b(_cursor, "dailyType");
          final int _cursorIndexOfSalesInvoiceDescription = CursorUtil.b(_cursor, "salesInvoiceDescription");
          final int _cursorIndexOfLeadgerBookId = CursorUtil.b(_cursor, "leadgerBookId");
          final int _cursorIndexOfMht = CursorUtil.b(_cursor, "mht");
          final int _cursorIndexOfAutoGenerateSKU = CursorUtil.b(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfCurrency = CursorUtil.b(_cursor, "currency");
          final int _cursorIndexOfShipPerson = CursorUtil.b(_cursor, "shipPerson");
          final int _cursorIndexOfSalesInvoiceDate = CursorUtil.b(_cursor, "salesInvoiceDate");
          final int _cursorIndexOfCustomerId = CursorUtil.b(_cursor, "customerId");
          final int _cursorIndexOfBranchId = CursorUtil.b(_cursor, "branchId");
          final int _cursorIndexOfShipMobile = CursorUtil.b(_cursor, "shipMobile");
          final int _cursorIndexOfApplyPurchasing = CursorUtil.b(_cursor, "applyPurchasing");
          final int _cursorIndexOfAtsTaxValue = CursorUtil.b(_cursor, "atsTaxValue");
          final int _cursorIndexOfTotalInvoiceValue = CursorUtil.b(_cursor, "totalInvoiceValue");
          final int _cursorIndexOfIsCashInvoice = CursorUtil.b(_cursor, "isCashInvoice");
          final int _cursorIndexOfPostTaxValue = CursorUtil.b(_cursor, "postTaxValue");
          final int _cursorIndexOfAddBySerial = CursorUtil.b(_cursor, "addBySerial");
          final int _cursorIndexOfVaTaxPercent = CursorUtil.b(_cursor, "vaTaxPercent");
          final int _cursorIndexOfAttatchments = CursorUtil.b(_cursor, "attatchments");
          final int _cursorIndexOfApplyFrieght = CursorUtil.b(_cursor, "applyFrieght");
          final int _cursorIndexOfSalesInvoiceRemarks = CursorUtil.b(_cursor, "salesInvoiceRemarks");
          final int _cursorIndexOfApplyDiscount = CursorUtil.b(_cursor, "applyDiscount");
          final int _cursorIndexOfVaTaxValue = CursorUtil.b(_cursor, "vaTaxValue");
          final int _cursorIndexOfConvertFactor = CursorUtil.b(_cursor, "convertFactor");
          final int _cursorIndexOfPriceType = CursorUtil.b(_cursor, "priceType");
          final int _cursorIndexOfApplyMultiStors = CursorUtil.b(_cursor, "applyMultiStors");
          final int _cursorIndexOfTotalFreight = CursorUtil.b(_cursor, "totalFreight");
          final int _cursorIndexOfIsReviewed = CursorUtil.b(_cursor, "isReviewed");
          final int _cursorIndexOfTransactionName = CursorUtil.b(_cursor, "transactionName");
          final int _cursorIndexOfDailyNum = CursorUtil.b(_cursor, "dailyNum");
          final int _cursorIndexOfUseOrder = CursorUtil.b(_cursor, "useOrder");
          final int _cursorIndexOfSalesInvoiceDueDate = CursorUtil.b(_cursor, "salesInvoiceDueDate");
          final int _cursorIndexOfTotalDiscountValue = CursorUtil.b(_cursor, "totalDiscountValue");
          final int _cursorIndexOfApplySerialNumber = CursorUtil.b(_cursor, "applySerialNumber");
          final int _cursorIndexOfSalesInvoiceType = CursorUtil.b(_cursor, "salesInvoiceType");
          final int _cursorIndexOfItems = CursorUtil.b(_cursor, "items");
          final int _cursorIndexOfTotalDiscountPercent = CursorUtil.b(_cursor, "totalDiscountPercent");
          final int _cursorIndexOfApplyTax = CursorUtil.b(_cursor, "applyTax");
          final int _cursorIndexOfFrieghtBy = CursorUtil.b(_cursor, "frieghtBy");
          final int _cursorIndexOfContactMobile = CursorUtil.b(_cursor, "contactMobile");
          final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
          final int _cursorIndexOfStoreId = CursorUtil.b(_cursor, "storeId");
          final int _cursorIndexOfContactPerson = CursorUtil.b(_cursor, "contactPerson");
          final int _cursorIndexOfIsPosted = CursorUtil.b(_cursor, "isPosted");
          final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
          final int _cursorIndexOfIsCorrectPlace = CursorUtil.b(_cursor, "isCorrectPlace");
          final ItemDraft _result;
          // Only the first row is mapped. If several rows share the id, the rest are ignored, and
          // if none match, the result is null.
          if (_cursor.moveToFirst()) {
            _result = new ItemDraft();
            _result.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.ename = _cursor.getString(_cursorIndexOfEname);
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.salesOrderId = _cursor.getInt(_cursorIndexOfSalesOrderId);
            _result.salesInvoiceReference = _cursor.getString(_cursorIndexOfSalesInvoiceReference);
            _result.dailyType = _cursor.getString(_cursorIndexOfDailyType);
            _result.salesInvoiceDescription = _cursor.getString(_cursorIndexOfSalesInvoiceDescription);
            _result.leadgerBookId = _cursor.getString(_cursorIndexOfLeadgerBookId);
            _result.mht = _cursor.getString(_cursorIndexOfMht);
            // The booleans are decoded with the same nonzero-is-true rule as in getCustomers.
            final boolean _tmpAutoGenerateSKU;
            _tmpAutoGenerateSKU = _cursor.getInt(_cursorIndexOfAutoGenerateSKU) != 0;
            _result.autoGenerateSKU = _tmpAutoGenerateSKU;
            _result.currency = _cursor.getInt(_cursorIndexOfCurrency);
            _result.shipPerson = _cursor.getString(_cursorIndexOfShipPerson);
            _result.salesInvoiceDate = _cursor.getString(_cursorIndexOfSalesInvoiceDate);
            _result.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _result.branchId = _cursor.getInt(_cursorIndexOfBranchId);
            _result.shipMobile = _cursor.getString(_cursorIndexOfShipMobile);
            final boolean _tmpApplyPurchasing;
            _tmpApplyPurchasing = _cursor.getInt(_cursorIndexOfApplyPurchasing) != 0;
            _result.applyPurchasing = _tmpApplyPurchasing;
            _result.atsTaxValue = _cursor.getDouble(_cursorIndexOfAtsTaxValue);
            _result.totalInvoiceValue = _cursor.getDouble(_cursorIndexOfTotalInvoiceValue);
            final boolean _tmpIsCashInvoice;
            _tmpIsCashInvoice = _cursor.getInt(_cursorIndexOfIsCashInvoice) != 0;
            _result.isCashInvoice = _tmpIsCashInvoice;
            _result.postTaxValue = _cursor.getDouble(_cursorIndexOfPostTaxValue);
            final boolean _tmpAddBySerial;
            _tmpAddBySerial = _cursor.getInt(_cursorIndexOfAddBySerial) != 0;
            _result.addBySerial = _tmpAddBySerial;
            _result.vaTaxPercent = _cursor.getDouble(_cursorIndexOfVaTaxPercent);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttatchments);
            // The converter receives the raw column text, including null for a NULL column.
            _result.attatchments = attachmentConverter.deserialize(_tmp);
            final boolean _tmpApplyFrieght;
            _tmpApplyFrieght = _cursor.getInt(_cursorIndexOfApplyFrieght) != 0;
            _result.applyFrieght = _tmpApplyFrieght;
            _result.salesInvoiceRemarks = _cursor.getString(_cursorIndexOfSalesInvoiceRemarks);
            final boolean _tmpApplyDiscount;
            _tmpApplyDiscount = _cursor.getInt(_cursorIndexOfApplyDiscount) != 0;
            _result.applyDiscount = _tmpApplyDiscount;
            _result.vaTaxValue = _cursor.getDouble(_cursorIndexOfVaTaxValue);
            _result.convertFactor = _cursor.getDouble(_cursorIndexOfConvertFactor);
            _result.priceType = _cursor.getString(_cursorIndexOfPriceType);
            final boolean _tmpApplyMultiStors;
            _tmpApplyMultiStors = _cursor.getInt(_cursorIndexOfApplyMultiStors) != 0;
            _result.applyMultiStors = _tmpApplyMultiStors;
            _result.totalFreight = _cursor.getDouble(_cursorIndexOfTotalFreight);
            final boolean _tmpIsReviewed;
            _tmpIsReviewed = _cursor.getInt(_cursorIndexOfIsReviewed) != 0;
            _result.isReviewed = _tmpIsReviewed;
            _result.transactionName = _cursor.getString(_cursorIndexOfTransactionName);
            _result.dailyNum = _cursor.getString(_cursorIndexOfDailyNum);
            final boolean _tmpUseOrder;
            _tmpUseOrder = _cursor.getInt(_cursorIndexOfUseOrder) != 0;
            _result.useOrder = _tmpUseOrder;
            _result.salesInvoiceDueDate = _cursor.getString(_cursorIndexOfSalesInvoiceDueDate);
            _result.totalDiscountValue = _cursor.getDouble(_cursorIndexOfTotalDiscountValue);
            final boolean _tmpApplySerialNumber;
            _tmpApplySerialNumber = _cursor.getInt(_cursorIndexOfApplySerialNumber) != 0;
            _result.applySerialNumber = _tmpApplySerialNumber;
            _result.salesInvoiceType = _cursor.getString(_cursorIndexOfSalesInvoiceType);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            _result.items = itemConverter.deserialize(_tmp_1);
            _result.totalDiscountPercent = _cursor.getString(_cursorIndexOfTotalDiscountPercent);
            final boolean _tmpApplyTax;
            _tmpApplyTax = _cursor.getInt(_cursorIndexOfApplyTax) != 0;
            _result.applyTax = _tmpApplyTax;
            _result.frieghtBy = _cursor.getString(_cursorIndexOfFrieghtBy);
            _result.contactMobile = _cursor.getString(_cursorIndexOfContactMobile);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNotes);
            _result.notes = noteConverter.deserialize(_tmp_2);
            _result.storeId = _cursor.getInt(_cursorIndexOfStoreId);
            _result.contactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            final boolean _tmpIsPosted;
            _tmpIsPosted = _cursor.getInt(_cursorIndexOfIsPosted) != 0;
            _result.isPosted = _tmpIsPosted;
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
  public g.c.b insertSupplier(final BankAccountPost customer) {
    return g.c.b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The database.c() / database.t() / database.h() sequence is the same in all three writes:
        // c() comes first, t() only after the write succeeds, and h() always runs in finally.
        database.c();
        try {
          // If this throws, database.t() is skipped, database.h() still runs, and the exception
          // propagates out of call().
          customerInsertAdapter2.i(customer);
          // This must stay after the write and before the return, so it is reached only when the
          // write did not throw.
          database.t();
          return null;
        } finally {
          // This runs on success and on failure alike. Moving it out of finally would leave the
          // failure path without it.
          database.h();
        }
      }
    });
  }

  @Override
  public g.c.b deleteSupplierById(final Integer id) {
    return g.c.b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is handed back in the finally block so it can be reused
        final SupportSQLiteStatement _stmt = checkPostDeleteQuery.acquire();
        // A null id binds SQL NULL instead of throwing on unboxing.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          // Binding happens before database.c(), outside the try. Because release sits only in the
          // finally of that try, an exception thrown before it would not return the statement.
          _stmt.bindLong(1, id);
        }
        database.c();
        try {
          // If this throws, database.t() is skipped, and the finally block still runs both
          // database.h() and the release.
          _stmt.R();
          database.t();
          return null;
        } finally {
          // database.h() runs before the statement is released, so the statement stays held until
          // that step has finished.
          database.h();
          checkPostDeleteQuery.release(_stmt);
        }
      }
    });
  }

  @Override
  public g.c.b removeEmployee(final Employee customerGroup) {
    return g.c.b.d(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.c();
        try {
          // The returned count of affected rows is discarded, so an Employee that matches no row
          // is not reported as an error.
          customerCategoryDeleter.handle(customerGroup);
          database.t();
          return null;
        } finally {
          // This runs whether or not handle throws, matching the other two writes.
          database.h();
        }
      }
    });
  }

}
