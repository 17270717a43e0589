package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.n;
import androidx.room.o;
import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.MemoPost;
import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;
import com.cydelio.se.data.models.Store;
import com.cydelio.se.data.models.TransferType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation over one database handle. Each read returns a query object built from
 * one prepared SQL statement. Each write is a deferred Callable whose body wraps one adapter or
 * prepared-statement call in the same c() / t() / h() sequence.
 */
public final class PostDaoImpl implements PostDao {

    /**
     * Every query and every write below goes through this handle. Reads pass it to the cursor
     * helper, and writes call c(), t() and h() on it.
     */
    private final j_2 __db;

    private final androidx.room.c_2 __insertionAdapterOfCreditMemoPost;

    /**
     * One converter instance per DAO, shared by every getReceipts row. Attachments, notes and
     * invoices are each stored as a single string column and turned back into a list here.
     */
    private final NotePostConverter __noteConverter = new NotePostConverter();

    private final SanadPostConverter __sanadConverter = new SanadPostConverter();

    /**
     * Prepared-statement holders such as this are taken with a() inside a write's call() and
     * handed back with f() in that call's finally block, so f() runs even when execution throws.
     */
    private final o __preparedStmtOfClearTransfers;

    private final androidx.room.c_2 __insertionAdapterOfCheck;

    private final AttachmentPostConverter __attachmentPostConverter = new AttachmentPostConverter();

    private final androidx.room.c_2 __insertionAdapterOfAttachmentPostEntity;

    private final androidx.room.b __updateAdapterOfSalesReturnEntity;

    private final ItemPostConverter __itemPostConverter = new ItemPostConverter();

    private final androidx.room.c_2 __insertionAdapterOfMemoPost;

    private final androidx.room.b __deletionAdapterOfMemoPost;

    private final androidx.room.c_2 __insertionAdapterOfCustomerGroup;

    private final o __preparedStmtOfSetSyncEnabled;

    private final androidx.room.c_2 __insertionAdapterOfBankAccount;

    private final androidx.room.c_2 __insertionAdapterOfSalesRetunItem;

    private final androidx.room.c_2 __insertionAdapterOfTransferType;

    private final androidx.room.c_2 __insertionAdapterOfSanadPost;

    private final o __preparedStmtOfClearStatement;

    @Override
    public g.c.f_2<List<Item>> searchItems(final String name) {
        final String _sql = "SELECT * FROM item WHERE eName=?";
        // The 1 passed with the SQL matches its single '?' placeholder. The parameterless queries
        // below pass 0, and the count must change whenever placeholders are added or removed.
        final m_2 _statement = m_2.k(_sql, 1);
        // SQL parameter positions start at 1, not 0.
        int _argIndex = 1;
        // A null name goes through its own bind call instead of K, so K is only ever given a
        // non-null string.
        if (name == null) {
            _statement.Y0(_argIndex);
        } else {
            _statement.K(_argIndex, name);
        }
        // The array names the one table the SQL reads, "item". Keep it in step with the FROM
        // clause if the query changes.
        return n.a(__db, false, new String[] {"item"}, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                // The same _statement object is bound once, outside call(), and reused every time
                // call() runs. A new cursor is opened on each run.
                final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
                try {
                    // Column positions are looked up by name once per run, before the row loop, so
                    // the column order of SELECT * does not matter. Renaming a column in the table
                    // means changing the matching string here as well.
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
                    final int _cursorIndexOfITEMGROUPId = androidx.room.r.a.b(_cursor, "item_Group_Id");
                    final int _cursorIndexOfEName = androidx.room.r.a.b(_cursor, "eName");
                    final int _cursorIndexOfGomlaSellPriceDiscountPercent = androidx.room.r.a.b(_cursor, "gomla_Sell_Price_Discount_Percent");
                    final int _cursorIndexOfPosType = androidx.room.r.a.b(_cursor, "poS_Type");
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
    public g.c.f_2<List<ReceiptPost2>> getReceipts() {
        final String _sql = "SELECT * FROM entityrecieptpost";
        final m_2 _statement = m_2.k(_sql, 0);
        return n.a(__db, false, new String[] {"entityrecieptpost"}, new Callable<List<ReceiptPost2>>() {
            @Override
            public List<ReceiptPost2> call() throws Exception {
                final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
                try {
                    // The column is named "offlineId", but its value ends up in the localId field.
                    final int _cursorIndexOfLocalId = androidx.room.r.a.b(_cursor, "offlineId");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfEname = androidx.room.r.a.b(_cursor, "ename");
                    final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
                    // The "attachments" column holds one string for the whole list. The index name
                    // says AttachmentPostEntity, but the value becomes a List of AttachmentPost.
                    final int _cursorIndexOfAttachmentPostEntity = androidx.room.r.a.b(_cursor, "attachments");
                    final int _cursorIndexOfNotes = androidx.room.r.a.b(_cursor, "notes");
                    final int _cursorIndexOfInvoices = androidx.room.r.a.b(_cursor, "invoices");
                    final int _cursorIndexOfInfoReceiptNumber = androidx.room.r.a.b(_cursor, "infoReceiptNumber");
                    final int _cursorIndexOfAutoGenerateSKU = androidx.room.r.a.b(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfInfoReceiptDate = androidx.room.r.a.b(_cursor, "infoReceiptDate");
                    final int _cursorIndexOfInfoReceiptBranch = androidx.room.r.a.b(_cursor, "infoReceiptBranch");
                    final int _cursorIndexOfInfoReceiptCustomerName = androidx.room.r.a.b(_cursor, "infoReceiptCustomerName");
                    final int _cursorIndexOfInfoReceiptValue = androidx.room.r.a.b(_cursor, "infoReceiptValue");
                    final int _cursorIndexOfInfoReceiptStatement = androidx.room.r.a.b(_cursor, "infoReceiptStatement");
                    final int _cursorIndexOfConvertFactor = androidx.room.r.a.b(_cursor, "convertFactor");
                    final int _cursorIndexOfIsReviewed = androidx.room.r.a.b(_cursor, "isReviewed");
                    final int _cursorIndexOfCurrency = androidx.room.r.a.b(_cursor, "currency");
                    final int _cursorIndexOfDailyType = androidx.room.r.a.b(_cursor, "dailyType");
                    final int _cursorIndexOfDailyDate = androidx.room.r.a.b(_cursor, "dailyDate");
                    final int _cursorIndexOfIsPosted = androidx.room.r.a.b(_cursor, "isPosted");
                    final int _cursorIndexOfDailyNum = androidx.room.r.a.b(_cursor, "dailyNum");
                    final int _cursorIndexOfSalesOrderId = androidx.room.r.a.b(_cursor, "salesOrderId");
                    final int _cursorIndexOfAccountId = androidx.room.r.a.b(_cursor, "accountId");
                    final int _cursorIndexOfLatitude = androidx.room.r.a.b(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = androidx.room.r.a.b(_cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = androidx.room.r.a.b(_cursor, "isCorrectPlace");
                    final int _cursorIndexOfLeadgerBookId = androidx.room.r.a.b(_cursor, "leadgerBookId");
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
                        _tmpAttachments = __attachmentPostConverter.stringToList(_tmp);
                        final List<NotePost> _tmpNotes;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfNotes);
                        _tmpNotes = __noteConverter.stringToList(_tmp_1);
                        final List<SanadPost> _tmpInvoices;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfInvoices);
                        _tmpInvoices = __sanadConverter.stringToList(_tmp_2);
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
    public g.c.f_2<List<Store>> getStores() {
        final String _sql = "SELECT * FROM store";
        final m_2 _statement = m_2.k(_sql, 0);
        return n.a(__db, false, new String[] {"store"}, new Callable<List<Store>>() {
            @Override
            public List<Store> call() throws Exception {
                final Cursor _cursor = androidx.room.r.b.b(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = androidx.room.r.a.b(_cursor, "id");
                    final int _cursorIndexOfBranchID = androidx.room.r.a.b(_cursor, "branchId");
                    final int _cursorIndexOfResponsibleName = androidx.room.r.a.b(_cursor, "responsibleName");
                    final int _cursorIndexOfCanStop = androidx.room.r.a.b(_cursor, "canStop");
                    final int _cursorIndexOfCanTransferTo = androidx.room.r.a.b(_cursor, "canTransferTo");
                    final int _cursorIndexOfName = androidx.room.r.a.b(_cursor, "name");
                    final int _cursorIndexOfCanTransferFrom = androidx.room.r.a.b(_cursor, "canTransferFrom");
                    final int _cursorIndexOfRemarks = androidx.room.r.a.b(_cursor, "remarks");
                    final int _cursorIndexOfCode = androidx.room.r.a.b(_cursor, "code");
                    final int _cursorIndexOfCanStockSellFrom = androidx.room.r.a.b(_cursor, "canStockSellFrom");
                    final int _cursorIndexOfCanStockPurchaseTo = androidx.room.r.a.b(_cursor, "canStockPurchaseTo");
                    final int _cursorIndexOfEName = androidx.room.r.a.b(_cursor, "eName");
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

    @Override
    public g.c.b deleteInvoice(final MemoPost memo) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // t() is reached only if the delete returned without throwing. h() in finally runs
                // either way, so a failed delete never reaches t().
                __db.c();
                try {
                    __deletionAdapterOfMemoPost.h(memo);
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                }
            }
        });
    }

    @Override
    public g.c.b setSyncEnabled(final boolean enabled) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                final d.q.a.f_2 _stmt = __preparedStmtOfSetSyncEnabled.a();
                int _argIndex = 1;
                // true is bound as 1 and false as 0, matching the != 0 reading used for boolean
                // columns in this DAO.
                final int _tmp = enabled ? 1 : 0;
                // The argument is bound before c() is called. A failure here leaves the database
                // untouched, though the finally block still returns the statement with f().
                _stmt.o0(_argIndex, _tmp);
                __db.c();
                try {
                    _stmt.R();
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                    // The statement is handed back only after h() has run. Both calls are in
                    // finally, so they also run when R() throws.
                    __preparedStmtOfSetSyncEnabled.f(_stmt);
                }
            }
        });
    }

    @Override
    public g.c.b updateOrder(final SalesReturnEntity order) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.c();
                try {
                    __updateAdapterOfSalesReturnEntity.h(order);
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                }
            }
        });
    }

    @Override
    public g.c.b clearTransfers() {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // a() and f() bracket this one run. The statement is not kept beyond this call.
                final d.q.a.f_2 _stmt = __preparedStmtOfClearTransfers.a();
                __db.c();
                try {
                    _stmt.R();
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                    __preparedStmtOfClearTransfers.f(_stmt);
                }
            }
        });
    }

    @Override
    public g.c.b insertTransferTypes(final List<TransferType> transferTypes) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfTransferType.h(transferTypes);
                    __db.t();
                    return null;
                } finally {
                    __db.h();
                }
            }
        });
    }

}
