package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.n;
import androidx.room.o;
import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostStockConverter;
import com.cydelio.se.data.db.converters.ListConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.entities.Employee;
import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.Currency;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for several tables, with each query or write wrapped in a Callable. The items,
 * attatchments and notes columns of entitystockwithdrawalpost are held as strings and turned back
 * into lists by the converter fields.
 */
public final class PostDaoImpl implements AppDao {
    /**
     * Each converter is created once per DAO instance and shared by every row that any query
     * reads.
     */
    private final AttachmentPostConverter __attachmentConverter = new AttachmentPostConverter();
    private final ListConverter __listConverter = new ListConverter();
    private final NotePostConverter __noteConverter = new NotePostConverter();
    private final ItemPostStockConverter __itemConverter2 = new ItemPostStockConverter();
    private final j_2 __db;
    private final androidx.room.c_2 __firstInsertAdapter;
    private final androidx.room.c_2 __secondInsertAdapter;
    private final androidx.room.c_2 __thirdInsertAdapter;
    private final androidx.room.c_2 __fourthInsertAdapter;
    private final androidx.room.c_2 __fifthInsertAdapter;
    private final androidx.room.c_2 __sixthInsertAdapter;
    private final androidx.room.c_2 __groupStatement;
    private final androidx.room.b __clearStatement;
    private final androidx.room.b __secondUpdateAdapter;
    private final o __firstPreparedStatement;
    private final o __secondPreparedStatement;
    private final o __thirdPreparedStatement;
    private final o __fourthPreparedStatement;
    private final o __fifthPreparedStatement;
    private final o __sixthPreparedStatement;
    private final o __bankAccountClearStatement;
    private final o __creditMemoPostDeleteAllQuery;
    private final o __customerDeleteQuery;

    /**
     * Reads every row of entitystockwithdrawalpost and maps each one into an Employee. The table
     * name, column names and constructor order below must stay in step with one another.
     */
    @Override
    public g.c.f_2<List<Employee>> getEmployees() {
        // Built once, outside the Callable, so every run of call() re-executes this same
        // statement.
        final m_2 _statement = m_2.k("SELECT * FROM entitystockwithdrawalpost", 0);
        return n.a(__db, false, new String[]{"entitystockwithdrawalpost"}, new Callable<List<Employee>>() {
            @Override
            public List<Employee> call() throws Exception {
                // Opened per call and closed in the finally block. The cursor does not outlive the
                // call even when a converter or constructor below throws.
                final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
                try {
                    // Column positions are looked up by name once, before the loop. The loop then
                    // reads by index and does not depend on the order of columns in the table. The
                    // names must match the stored column names exactly, including spellings such
                    // as "attatchments".
                    final int _cursorIndexOfOfflineId = androidx.room.r.a.b(_cursor, "offlineId");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfEName = androidx.room.r.a.b(_cursor, "ename");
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
                        _tmpItems_1 = __itemConverter2.deserialize(_tmpItems);
                        final boolean _tmpAutoGenerateSKU;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfAutoGenerateSKU);
                        _tmpAutoGenerateSKU = _tmp_6 != 0;
                        final String _tmpAttatchments;
                        _tmpAttatchments = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments_1;
                        _tmpAttatchments_1 = __attachmentConverter.deserialize(_tmpAttatchments);
                        final String _tmpNotes;
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes_1;
                        _tmpNotes_1 = __noteConverter.deserialize(_tmpNotes);
                        final Employee _item;
                        // Arguments are positional and must follow the Employee constructor's
                        // parameter order. Many neighbours share a type, such as the int ids and
                        // the String reference, date and contact fields. A swap would still
                        // compile but would put values in the wrong fields.
                        _item = new Employee(_tmpName,_tmpEName,_tmpId,_tmpBranchId,_tmpCustomerId,_tmpStoreId,_tmpStockWithdrawalTypeId,_tmpStockWithdrawalReference,_tmpStockWithdrawalDate,_tmpStockWithdrawalDescription,_tmpTransactionName,_tmpContactPerson,_tmpContactMobile,_tmpShipPerson,_tmpShipMobile,_tmpStockWithdrawalRemarks,_tmpUseOrder,_tmpApplySerialNumber,_tmpAddBySerial,_tmpDailyType,_tmpDailyNum,_tmpIsReviewed,_tmpReviewUserId,_tmpReviewDate,_tmpIsPosted,_tmpLatitude,_tmpLongitude,_tmpIsCorrectPlace,_tmpItems_1,_tmpAutoGenerateSKU,_tmpAttatchments_1,_tmpNotes_1);
                        // offlineId is not a constructor parameter, so it is assigned on the
                        // object after construction, still from the same row.
                        _item.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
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
     * Passes the product to __clearStatement between a __db.c() call and a __db.h() call.
     */
    @Override
    public g.c.b updateProduct(final Product product) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.c();
                try {
                    __clearStatement.h(product);
                    // Reached only when the write above returns without throwing. A throw skips
                    // this call and goes straight to the finally block.
                    __db.t();
                    // A Callable<Void> must return a value, and null is the only value of type
                    // Void.
                    return null;
                } finally {
                    // Runs on both the success and the failure path, so each __db.c() made in this
                    // method is matched by one __db.h().
                    __db.h();
                }
            }
        });
    }

    /**
     * Returns the rows of the item table whose name column equals the given name.
     */
    @Override
    public g.c.f_2<List<Item>> getItemsByName(final String name) {
        // Unlike the delete statements, this statement and its bound argument are created once,
        // outside the Callable. Every later run of call() queries the same name.
        final m_2 _statement = m_2.k("SELECT * FROM item WHERE name=?", 1);
        // Parameter indices start at 1, and this query has exactly one placeholder.
        int _argIndex = 1;
        // A null name and a non-null name go through different binding calls. K receives only a
        // non-null String.
        if (name == null) {
            _statement.Y0(_argIndex);
        } else {
            _statement.K(_argIndex, name);
        }
        return n.a(__db, false, new String[]{"item"}, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
                try {
                    // Column names are matched exactly, spellings included, for example
                    // burchase_Price, burchase_Aacount and sell_Frieght. Renaming one here without
                    // renaming the column breaks the mapping.
                    final int _cursorIndexOfItemSecondUnitRetailPrice = androidx.room.r.a.b(_cursor, "item_SecondUnit_RetailPrice");
                    final int _cursorIndexOfCb = androidx.room.r.a.b(_cursor, "cb");
                    final int _cursorIndexOfItemFirstUnitRetailPrice = androidx.room.r.a.b(_cursor, "item_FirstUnit_RetailPrice");
                    final int _cursorIndexOfChkexpired = androidx.room.r.a.b(_cursor, "chkexpired");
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
                    final int _cursorIndexOfItemGroupId = androidx.room.r.a.b(_cursor, "item_Group_Id");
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
     * Runs the statement held in __customerDeleteQuery with the given Integer bound as its single
     * argument.
     */
    @Override
    public g.c.b removeCurrencyById(final Integer customerId) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A statement is taken from __customerDeleteQuery on every call and bound afresh,
                // so each run of the Callable uses the customerId captured by this method call.
                final d.q.a.f_2 _stmt = __customerDeleteQuery.a();
                int _argIndex = 1;
                // The null check has to come before intValue(), which throws NullPointerException
                // on a null Integer. A null id takes the separate Y0 branch instead.
                if (customerId == null) {
                    _stmt.Y0(_argIndex);
                } else {
                    // Unboxed to a primitive int before binding. This point is reached only for a
                    // non-null Integer.
                    _stmt.o0(_argIndex, customerId.intValue());
                }
                __db.c();
                try {
                    _stmt.R();
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                    // Handed back to __customerDeleteQuery after __db.h(), on both the success and
                    // the failure path of the try body.
                    __customerDeleteQuery.f(_stmt);
                }
            }
        });
    }

    /**
     * Reads every row of the currency table into Currency objects.
     */
    @Override
    public g.c.f_2<List<Currency>> getCurrencies() {
        final m_2 _statement = m_2.k("SELECT * FROM currency", 0);
        return n.a(__db, false, new String[]{"currency"}, new Callable<List<Currency>>() {
            @Override
            public List<Currency> call() throws Exception {
                final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
                try {
                    final int _cursorIndexOfCode = androidx.room.r.a.b(_cursor, "code");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfEName = androidx.room.r.a.b(_cursor, "eName");
                    final int _cursorIndexOfIsDefault = androidx.room.r.a.b(_cursor, "isDefault");
                    final int _cursorIndexOfIsDeleted = androidx.room.r.a.b(_cursor, "isDeleted");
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
     * Runs the statement held in __bankAccountClearStatement with the given Integer bound as its
     * single argument.
     */
    @Override
    public g.c.b removeBankAccountById(final Integer id) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A statement is taken from __bankAccountClearStatement on every call and bound
                // afresh inside the Callable.
                final d.q.a.f_2 _stmt = __bankAccountClearStatement.a();
                int _argIndex = 1;
                // The null check has to come before intValue(), which throws NullPointerException
                // on a null Integer. A null id takes the separate Y0 branch instead.
                if (id == null) {
                    _stmt.Y0(_argIndex);
                } else {
                    _stmt.o0(_argIndex, id.intValue());
                }
                __db.c();
                try {
                    _stmt.R();
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                    // Handed back to __bankAccountClearStatement after __db.h(), on both the
                    // success and the failure path of the try body.
                    __bankAccountClearStatement.f(_stmt);
                }
            }
        });
    }

    /**
     * The whole list goes to __groupStatement in a single call inside one __db.c()/__db.h() pair,
     * not one pair per store.
     */
    @Override
    public g.c.b insertStores(final List<Store> stores) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.c();
                try {
                    __groupStatement.h(stores);
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                }
            }
        });
    }

    /**
     * Binds no arguments and runs the statement held by __creditMemoPostDeleteAllQuery inside one
     * __db.c()/__db.h() pair.
     */
    @Override
    public g.c.b deleteAll() {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Taken before __db.c() so that the finally block can always hand the same
                // statement back to __creditMemoPostDeleteAllQuery, whether the execution succeeds
                // or throws.
                final d.q.a.f_2 _stmt = __creditMemoPostDeleteAllQuery.a();
                __db.c();
                try {
                    _stmt.R();
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                    __creditMemoPostDeleteAllQuery.f(_stmt);
                }
            }
        });
    }
}
