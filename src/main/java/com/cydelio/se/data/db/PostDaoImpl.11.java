package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.n;
import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.ItemPostStockConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.entities.BankAccountPost;
import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.db.entities.Employee;
import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes post rows for AppDao. Each read maps a table row column by column into a model
 * object. Each write places one adapter call between database.c() and database.h().
 */
public final class PostDaoImpl implements AppDao {
    /**
     * Used by every callable when it runs, not when the public method is called. This is because
     * cursors and adapter calls are made inside call().
     */
    private final j_2 database;
    private final androidx.room.c_2
            apiUserInsertAdapter;
    private final androidx.room.b bankAccountInsertAdapter;
    private final androidx.room.c_2 branchInsertAdapter,checkInsertAdapter,checkAdapter,bankAccountInsertAdapter2;
    private final androidx.room.c_2 attachmentAdapter;
    private final androidx.room.c_2 entityInsertAdapter;
    private final androidx.room.c_2 currencyAdapter;

    /**
     * One converter instance per DAO, shared by every callable. The list columns are read as
     * strings, and only these converters turn them into lists.
     */
    private final AttachmentPostConverter attachmentConverter = new AttachmentPostConverter();
    private final ItemPostConverter itemConverter = new ItemPostConverter();
    private final NotePostConverter noteConverter = new NotePostConverter();
    /**
     * Decodes items into ItemPostStock lists for entityshelfinventorypost and
     * entitystockwithdrawalpost. Items in entitysalesorderpost go through itemConverter into
     * ItemPost instead.
     */
    private final ItemPostStockConverter itemConverter2 = new ItemPostStockConverter();



    /**
     * Returns every row of entityshelfinventorypost as a Product. The SELECT runs inside call(),
     * so nothing is read when this method returns. Each run of call() yields a fresh list, which
     * is empty rather than null when the table has no rows.
     */
    @Override
    public g.c.f_2<List<Product>> getProducts() {
        // The second argument matches the number of ? placeholders in the SQL, which is zero here.
        // The two id lookups below pass 1 for their single placeholder.
        final m_2 _statement = m_2.k("SELECT * FROM entityshelfinventorypost", 0);
        // The table listed in this array is the one the query reads. When the FROM clause changes,
        // change this entry with it.
        return n.a(database, false, new String[]{"entityshelfinventorypost"}, new Callable<List<Product>>() {
            @Override
            public List<Product> call() throws Exception {
                // Each run of call() opens its own cursor. The finally block below closes it even
                // when a converter throws part way through a row, and the partly built list is
                // then dropped.
                final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
                try {
                    // Column indexes are resolved by name once, before the row loop, so each row
                    // only does positional reads. The names must match the stored column names
                    // exactly, including spellings such as attatchments and frieghtBy.
                    final int _cursorIndexOfOfflineId = androidx.room.r.a.b(_cursor, "offlineId");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfEname = androidx.room.r.a.b(_cursor, "ename");
                    final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
                    final int _cursorIndexOfBranchId = androidx.room.r.a.b(_cursor, "branchId");
                    final int _cursorIndexOfCustomerId = androidx.room.r.a.b(_cursor, "customerId");
                    final int _cursorIndexOfShelfInventoryReference = androidx.room.r.a.b(_cursor, "shelfInventoryReference");
                  final int _cursorIndexOfShelfInventoryDate = androidx.room.r.a.b(_cursor, "shelfInventoryDate");
                    final int _cursorIndexOfShelfInventoryDescription = androidx.room.r.a.b(_cursor, "shelfInventoryDescription");
                    final int _cursorIndexOfTransactionName = androidx.room.r.a.b(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = androidx.room.r.a.b(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = androidx.room.r.a.b(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = androidx.room.r.a.b(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = androidx.room.r.a.b(_cursor, "shipMobile");
                    final int _cursorIndexOfShelfInventoryRemarks = androidx.room.r.a.b(_cursor, "shelfInventoryRemarks");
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
                    final int _cursorIndexOfPrintDirect = androidx.room.r.a.b(_cursor, "printDirect");
                    final int _cursorIndexOfItems = androidx.room.r.a.b(_cursor, "items");
                    final int _cursorIndexOfAttatchments = androidx.room.r.a.b(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = androidx.room.r.a.b(_cursor, "notes");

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
                        _tmpItems = itemConverter2.toItemStockList(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments;
                        _tmpAttatchments =attachmentConverter.toAttachmentList(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes;
                        _tmpNotes = noteConverter.toNoteList(_tmp_10);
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
                        _item.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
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
    public g.c.b insertCurrencies(final List<Currency> currencies) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // database.c() runs before the adapter call, and database.h() sits in finally.
                // Every path, including an exception from the adapter, therefore ends with
                // database.h().
                database.c();
                try {
                    currencyAdapter.h(currencies);
                    // Reached only when currencyAdapter.h returned without throwing. On an
                    // exception this step is skipped and database.h() still runs.
                    database.t();
                    return null;
                } finally {
                    // Always runs, whether the adapter call succeeded or threw.
                    database.h();
                }
            }
        });
    }



    /**
     * Looks up one row of entitysalesorderpost by id and maps it to BankAccountPost. Yields null
     * when no row matches.
     */
    @Override
    public g.c.f_2<BankAccountPost> getSupplierById(final Integer employeeID) {
        final m_2 _statement = m_2.k("SELECT * FROM entitysalesorderpost WHERE id=?", 1);
        // A null id takes its own branch, so employeeID is never handed to o0.
        if (employeeID == null) {
            _statement.Y0(1);
        } else {
            // Index 1 is the single ? in the WHERE clause. Parameter indexes here start at 1, not
            // 0.
            _statement.o0(1, employeeID);
        }
        // The table named here matches the FROM clause of this query and must change with it.
        return n.a(database, false, new String[]{"entitysalesorderpost"}, new Callable<BankAccountPost>() {
            @Override
            public BankAccountPost call() throws Exception {
                // A new cursor per run of call(). The finally below closes it on every path.
                final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
                try {
                    // Column names here must match entitysalesorderpost exactly, including
                    // salesOrderReferance and frieghtBy.
                    final int _cursorIndexOfOfflineId = androidx.room.r.a.b(_cursor, "offlineId");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfEname = androidx.room.r.a.b(_cursor, "ename");
                    final int _cursorIndexOfItems = androidx.room.r.a.b(_cursor, "items");
                    final int _cursorIndexOfAttatchments = androidx.room.r.a.b(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = androidx.room.r.a.b(_cursor, "notes");
                    final int _cursorIndexOfAutoGenerateSKU = androidx.room.r.a.b(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfBranchId = androidx.room.r.a.b(_cursor, "branchId");
                    final int _cursorIndexOfCustId = androidx.room.r.a.b(_cursor, "customerId");
                    final int _cursorIndexOfHideClose = androidx.room.r.a.b(_cursor, "hideClose");
                    final int _cursorIndexOfSalesOrderTypeId = androidx.room.r.a.b(_cursor, "salesOrderTypeId");
                    final int _cursorIndexOfSalesOrderReferance = androidx.room.r.a.b(_cursor, "salesOrderReferance");
                    final int _cursorIndexOfSalesOrderDate = androidx.room.r.a.b(_cursor, "salesOrderDate");
                    final int _cursorIndexOfSalesOrderDueDate = androidx.room.r.a.b(_cursor, "salesOrderDueDate");
                    final int _cursorIndexOfSalesOrderDescription = androidx.room.r.a.b(_cursor, "salesOrderDescription");
                    final int _cursorIndexOfPriceTypeId = androidx.room.r.a.b(_cursor, "priceTypeId");
                    final int _cursorIndexOfFrieghtBy = androidx.room.r.a.b(_cursor, "frieghtBy");
                    final int _cursorIndexOfTransactionName = androidx.room.r.a.b(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = androidx.room.r.a.b(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = androidx.room.r.a.b(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = androidx.room.r.a.b(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = androidx.room.r.a.b(_cursor, "shipMobile");
                    final int _cursorIndexOfConvertFactor = androidx.room.r.a.b(_cursor, "convertFactor");
                    final int _cursorIndexOfCurrency = androidx.room.r.a.b(_cursor, "currency");
                    final int _cursorIndexOfSalesOrderRemarks = androidx.room.r.a.b(_cursor, "salesOrderRemarks");
                    final int _cursorIndexOfApplyTax = androidx.room.r.a.b(_cursor, "applyTax");
                    final int _cursorIndexOfApplyFrieght = androidx.room.r.a.b(_cursor, "applyFrieght");
                    final int _cursorIndexOfUseOrder = androidx.room.r.a.b(_cursor, "useOrder");
                    final int _cursorIndexOfApplyDiscount = androidx.room.r.a.b(_cursor, "applyDiscount");
                    final int _cursorIndexOfApplySerialNumber = androidx.room.r.a.b(_cursor, "applySerialNumber");
                    final int _cursorIndexOfAddBySerial = androidx.room.r.a.b(_cursor, "addBySerial");
                    final int _cursorIndexOfDailyType = androidx.room.r.a.b(_cursor, "dailyType");
                    final int _cursorIndexOfDailyNum = androidx.room.r.a.b(_cursor, "dailyNum");
                    final int _cursorIndexOfIsPosted = androidx.room.r.a.b(_cursor, "isPosted");
                    final int _cursorIndexOfATSTaxValue = androidx.room.r.a.b(_cursor, "atsTaxValue");
                    final int _cursorIndexOfPostTaxValue = androidx.room.r.a.b(_cursor, "postTaxValue");
                    final int _cursorIndexOfMHT = androidx.room.r.a.b(_cursor, "mht");
                    final int _cursorIndexOfTotalDiscountValue = androidx.room.r.a.b(_cursor, "totalDiscountValue");
                    final int _cursorIndexOfTotalDiscountPercent = androidx.room.r.a.b(_cursor, "totalDiscountPercent");
                    final int _cursorIndexOfTotalFreight = androidx.room.r.a.b(_cursor, "totalFreight");
                    final int _cursorIndexOfVATPercent = androidx.room.r.a.b(_cursor, "vaTaxPercent");
                    final int _cursorIndexOfVATValue = androidx.room.r.a.b(_cursor, "vaTaxValue");
                    final int _cursorIndexOfTotalInvoiceValue = androidx.room.r.a.b(_cursor, "totalInvoiceValue");
                    final int _cursorIndexOfLatitude = androidx.room.r.a.b(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = androidx.room.r.a.b(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = androidx.room.r.a.b(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
                    final int _cursorIndexOfIsReviewed = androidx.room.r.a.b(_cursor, "isReviewed");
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
                        _tmpItems = itemConverter.toItemList(_tmp);

                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments;
                        _tmpAttatchments = attachmentConverter.toAttachmentList(_tmp_1);

                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes;
                        _tmpNotes = noteConverter.toNoteList(_tmp_2);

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
                        _item.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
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
    public g.c.b updateVoucher(final CheckPost2 checkPost2) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Same ordering rule as insertCurrencies: database.h() in finally runs even when
                // the adapter throws.
                database.c();
                try {
                    bankAccountInsertAdapter.h(checkPost2);
                    // Skipped when the adapter throws, while database.h() in finally still runs.
                    database.t();
                    return null;
                } finally {
                    database.h();
                }
            }
        });
    }

    /**
     * Looks up one row of entitystockwithdrawalpost by id and maps it to Employee. Yields null
     * when no row matches.
     */
    @Override
    public g.c.f_2<Employee> getEmployeeById(final Integer employeeID) {
        final m_2 _statement = m_2.k("SELECT * FROM entitystockwithdrawalpost WHERE id=?", 1);
        // A null id is handled as in getSupplierById, kept out of o0 by its own branch.
        if (employeeID == null) {
            _statement.Y0(1);
        } else {
            // Index 1 is the single ? in the WHERE clause.
            _statement.o0(1, employeeID);
        }
        // The table named here matches the FROM clause of this query and must change with it.
        return n.a(database, false, new String[]{"entitystockwithdrawalpost"}, new Callable<Employee>() {
            @Override
            public Employee call() throws Exception {
                // A new cursor per run of call(), closed in the finally below.
                final Cursor _cursor = androidx.room.r.b.b(database, _statement, false);
                try {
                    // Indexes are resolved once by column name before the single-row read. The
                    // names must match the table's columns exactly.
                    final int _cursorIndexOfOfflineId = androidx.room.r.a.b(_cursor, "offlineId");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfEname = androidx.room.r.a.b(_cursor, "ename");
                    final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
                    final int _cursorIndexOfBranchId = androidx.room.r.a.b(_cursor, "branchId");
                    final int _cursorIndexOfCustomerId = androidx.room.r.a.b(_cursor, "customerId");
                    final int _cursorIndexOfStoreId = androidx.room.r.a.b(_cursor, "storeId");
                    final int _cursorIndexOfStockWithdrawalTypeId = androidx.room.r.a.b(_cursor, "stockWithdrawalTypeId");
                    final int _cursorIndexOfStockWithdrawalReference = androidx.room.r.a.b(_cursor, "stockWithdrawalReference");
                    final int _cursorIndexOfStockWithdrawalDate = androidx.room.r.a.b(_cursor, "stockWithdrawalDate");
                    final int _cursorIndexOfStockWithdrawalDescription = androidx.room.r.a.b(_cursor, "stockWithdrawalDescription");
                    final int _cursorIndexOfTransactionName = androidx.room.r.a.b(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = androidx.room.r.a.b(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = androidx.room.r.a.b(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = androidx.room.r.a.b(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = androidx.room.r.a.b(_cursor, "shipMobile");
                    final int _cursorIndexOfStockWithdrawalRemarks = androidx.room.r.a.b(_cursor, "stockWithdrawalRemarks");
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
                    final int _cursorIndexOfItems = androidx.room.r.a.b(_cursor, "items");
                    final int _cursorIndexOfAutoGenerateSKU = androidx.room.r.a.b(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfAttatchments = androidx.room.r.a.b(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = androidx.room.r.a.b(_cursor, "notes");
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
                        _tmpItems = itemConverter2.toItemStockList(_tmp_6);
                        final boolean _tmpGenerateSKu;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpGenerateSKu = _tmp_7 != 0;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments;

                        _tmpAttatchments = attachmentConverter.toAttachmentList(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes;


                        _tmpNotes = noteConverter.toNoteList(_tmp_9);

                        // Employee takes _tmpItems before the SKU flag and the attachment and note
                        // lists, whereas Product takes the lists after its flags. Follow each
                        // constructor's own order when adding a column.
                        _result = new Employee(_tmpName,_tmpEname,_tmpId,_tmpBranchId,_tmpCustomerId,_tmpStoreId,_tmpStockWithdrawalTypeId,
                                _tmpStockWithdrawalReference,_tmpStockWithdrawalDate,_tmpStockWithdrawalDescription,
                                _tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,_tmpStockWithdrawalRemarks,
                                _tmpUseOrder,_tmpApplySerialNumber,_tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsReviewed,_tmpReviewUserId,
                                _tmpReviewDate,_tmpIsPosted,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpItems,_tmpGenerateSKu,_tmpAttatchments,_tmpNotes);
                        // offlineId is filled in after construction, as with the other two reads.
                        _result.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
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

}
