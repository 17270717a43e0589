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

import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.ItemPostStockConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.QuantityDiscountsConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.BankAccountPost;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.db.entities.StockItem;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPostStock;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SellingOrderType;
import com.cydelio.se.data.models.StockType;

import g.c.f_2;
import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for customers, stock transfer posts, stock types, selling order types and bank
 * account posts on one RoomDatabase. Each query or write is deferred until subscribed, and columns
 * that hold lists or discounts are turned into objects through the converter fields below.
 */
public final class PostDaoImpl implements AppDao {
    /**
     * One converter instance per DAO is shared by every query, so converters must not keep per-row
     * state between calls.
     */
    private final AttachmentPostConverter __attachmentPostConverter = new AttachmentPostConverter();
    private final ItemPostConverter __itemPostConverter = new ItemPostConverter();
    private final NotePostConverter __notePostConverter = new NotePostConverter();
    private final ItemPostStockConverter __itemPostStockConverter = new ItemPostStockConverter();
    private final SanadPostConverter __sanadPostConverter = new SanadPostConverter();
    private final QuantityDiscountsConverter __quantityDiscountsConverter = new QuantityDiscountsConverter();
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter1;
    private final EntityInsertionAdapter insertionAdapter2;
    private final EntityInsertionAdapter insertionAdapter3;
    private final EntityInsertionAdapter insertionAdapter4;
    private final EntityInsertionAdapter insertionAdapter5;
    private final EntityInsertionAdapter insertionAdapter6;
    private final EntityInsertionAdapter insertionAdapter7;
    private final EntityInsertionAdapter insertionAdapter8;
    private final EntityInsertionAdapter insertionAdapter9;
    private final EntityInsertionAdapter insertionAdapter10;
    private final EntityInsertionAdapter insertionAdapter11;
    private final EntityInsertionAdapter insertionAdapter12;
    private final EntityInsertionAdapter insertionAdapter13;
    private final EntityInsertionAdapter insertionAdapter14;
    private final EntityInsertionAdapter insertionAdapter15;
    private final EntityInsertionAdapter insertionAdapter16;
    private final EntityInsertionAdapter insertionAdapter17;
    private final EntityInsertionAdapter insertionAdapter18;
    private final EntityInsertionAdapter insertionAdapter19;
    private final EntityInsertionAdapter stockTypeInsertionAdapter;
    private final EntityInsertionAdapter insertionAdapter20;
    private final EntityInsertionAdapter sellingOrderTypeInsertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter1;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter2;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter3;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter4;
    private final EntityDeletionOrUpdateAdapter bankAccountPostUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter5;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter6;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter7;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter8;
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter9;

    private final SharedSQLiteStatement preparedStatement1;
    private final SharedSQLiteStatement preparedStatement2;
    private final SharedSQLiteStatement preparedStatement3;
    private final SharedSQLiteStatement preparedStatement4;
    private final SharedSQLiteStatement preparedStatement5;
    private final SharedSQLiteStatement preparedStatement6;
    private final SharedSQLiteStatement preparedStatement7;
    private final SharedSQLiteStatement preparedStatement8;
    private final SharedSQLiteStatement preparedStatement9;
    private final SharedSQLiteStatement preparedStatement10;
    private final SharedSQLiteStatement preparedStatement11;
    private final SharedSQLiteStatement preparedStatement12;
    private final SharedSQLiteStatement preparedStatement13;
    private final SharedSQLiteStatement preparedStatement14;
    private final SharedSQLiteStatement preparedStatement15;
    private final SharedSQLiteStatement preparedStatement16;
    private final SharedSQLiteStatement preparedStatement17;

    /**
     * Despite the method name, the argument is bound to the id column of entitycustomer, so it
     * must be a customer id, not a list position. The callable yields null when no row has that
     * id.
     */
    @Override
    public f_2<CustomerInfo> getPaymentByIndex(final int index) {
        // The argument count 1 must equal the number of ? placeholders in the SQL; adding a filter
        // means raising it and binding the new slot.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM entitycustomer WHERE id=?", 1);
        // Bind positions start at 1, and the int is widened to long, so negative ids are passed
        // through unchanged.
        statement.bindLong(1, index);

        // The table list names the same table as the FROM clause; change both together when the
        // query moves to another table.
        return RxRoom.a(database, false, new String[]{
                "entitycustomer"}, new Callable<CustomerInfo>() {
            @Override
            public CustomerInfo call() throws Exception {
                // Stays null unless a row is found, so callers must handle a null customer.
                CustomerInfo _result = null;
                final Cursor _cursor = DBUtil.query(database, statement, false);
                // The cursor is closed in finally so it is released even when a converter or
                // getter throws partway through the row.
                try {
                    // All column positions are looked up once before reading. This keeps the
                    // mapping tied to column names rather than to the column order of SELECT *.
                    final int _cursorIndexOfIsUptaded = CursorUtil.b(_cursor, "isUptaded");
                    final int _cursorIndexOfIsPosted = CursorUtil.b(_cursor, "isPosted");
                    final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "userId");
                    final int _cursorIndexOfLastSalesInvoiceDate = CursorUtil.b(_cursor, "lastSalesInvoiceDate");
                    final int _cursorIndexOfItemBarcode = CursorUtil.b(_cursor, "itemBarcode");
                    final int _cursorIndexOfLastSandLinkDate = CursorUtil.b(_cursor, "lastSandLinkDate");
                    final int _cursorIndexOfTotalBalance = CursorUtil.b(_cursor, "totalBalance");
                    final int _cursorIndexOfNonPostedBalance = CursorUtil.b(_cursor, "nonPostedBalance");
                    final int _cursorIndexOfBalance = CursorUtil.b(_cursor, "balance");
                    final int _cursorIndexOfPriceType = CursorUtil.b(_cursor, "priceType");
                    final int _cursorIndexOfGroupCode = CursorUtil.b(_cursor, "groupCode");
                    final int _cursorIndexOfGroupName = CursorUtil.b(_cursor, "groupName");
                    final int _cursorIndexOfGroupEnName = CursorUtil.b(_cursor, "groupEnName");
                    final int _cursorIndexOfNonPaidSalesInvoiceAmount = CursorUtil.b(_cursor, "nonPaidSalesInvoiceAmount");
                    final int _cursorIndexOfThisMonthInvoicesAmount = CursorUtil.b(_cursor, "thisMonthInvoicesAmount");
                    final int _cursorIndexOfLastMonthInvoicesAmount = CursorUtil.b(_cursor, "lastMonthInvoicesAmount");
                    final int _cursorIndexOfThinsInvoicesAmount = CursorUtil.b(_cursor, "thinsInvoicesAmount");
                    final int _cursorIndexOfLastThreeMonthesInvoicesAmmount = CursorUtil.b(_cursor, "lastThreeMonthesInvoicesAmmount");
                    final int _cursorIndexOfLastTowMonthesInvoicesAmmount = CursorUtil.b(_cursor, "lastTowMonthesInvoicesAmmount");
                    final int _cursorIndexOfLastMonthInvoicesAmmount = CursorUtil.b(_cursor, "lastMonthInvoicesAmmount");
                    final int _cursorIndexOfIsImportant = CursorUtil.b(_cursor, "isImportant");
                    final int _cursorIndexOfAutoGenerateSKU = CursorUtil.b(_cursor, "autoGenerateSKU");
                    final int _cursorIndexOfImportantUserId = CursorUtil.b(_cursor, "importantUserId");
                    final int _cursorIndexOfImportantDate = CursorUtil.b(_cursor, "importantDate");
                    final int _cursorIndexOfLastModifiedUserId = CursorUtil.b(_cursor, "lastModifiedUserId");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.b(_cursor, "lastModifiedDate");
                    final int _cursorIndexOfIsSync = CursorUtil.b(_cursor, "isSync");
                    final int _cursorIndexOfSyncUserId = CursorUtil.b(_cursor, "syncUserId");
                    final int _cursorIndexOfSyncDate = CursorUtil.b(_cursor, "syncDate");
                    final int _cursorIndexOfSyncInvoice = CursorUtil.b(_cursor, "syncInvoice");
                    final int _cursorIndexOfEnterDate = CursorUtil.b(_cursor, "enterDate");
                    final int _cursorIndexOfOfflineId = CursorUtil.b(_cursor, "offlineId");
                    final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
                    final int _cursorIndexOfQuantityDiscounts = CursorUtil.b(_cursor, "quantityDiscounts");
                    final int _cursorIndexOfCode = CursorUtil.b(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.b(_cursor, "address");
                    final int _cursorIndexOfPhone = CursorUtil.b(_cursor, "phone");
                    final int _cursorIndexOfMobile = CursorUtil.b(_cursor, "mobile");
                    final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
                    final int _cursorIndexOfEmail = CursorUtil.b(_cursor, "email");
                    final int _cursorIndexOfFax = CursorUtil.b(_cursor, "fax");
                    final int _cursorIndexOfAddress2 = CursorUtil.b(_cursor, "address2");
                    final int _cursorIndexOfMofoed1 = CursorUtil.b(_cursor, "mofoed1");
                    final int _cursorIndexOfMofoed2 = CursorUtil.b(_cursor, "mofoed2");
                    final int _cursorIndexOfMobile2 = CursorUtil.b(_cursor, "mobile2");
                    final int _cursorIndexOfRemarks = CursorUtil.b(_cursor, "remarks");
                    final int _cursorIndexOfAccount = CursorUtil.b(_cursor, "account");
                    final int _cursorIndexOfStop = CursorUtil.b(_cursor, "stop");
                    final int _cursorIndexOfCurrencyType = CursorUtil.b(_cursor, "currencyType");
                    final int _cursorIndexOfAccountType = CursorUtil.b(_cursor, "accountType");
                    final int _cursorIndexOfDiscount = CursorUtil.b(_cursor, "discount");
                    final int _cursorIndexOfEnName = CursorUtil.b(_cursor, "enName");
                    final int _cursorIndexOfRollCode = CursorUtil.b(_cursor, "rollCode");
                    final int _cursorIndexOfPatientPercent = CursorUtil.b(_cursor, "patientPercent");
                    final int _cursorIndexOfPatientParentPercent = CursorUtil.b(_cursor, "patientParentPercent");
                    final int _cursorIndexOfPatientWifePercent = CursorUtil.b(_cursor, "patientWifePercent");
                    final int _cursorIndexOfIsDefault = CursorUtil.b(_cursor, "isDefault");
                    final int _cursorIndexOfUserCode = CursorUtil.b(_cursor, "userCode");
                    final int _cursorIndexOfIsReviewed = CursorUtil.b(_cursor, "isReviewed");
                    final int _cursorIndexOfCategoryCode = CursorUtil.b(_cursor, "categoryCode");
                    final int _cursorIndexOfCustomerGroupId = CursorUtil.b(_cursor, "customerGroupId");
                    final int _cursorIndexOfTaxType = CursorUtil.b(_cursor, "taxType");
                    final int _cursorIndexOfIfn = CursorUtil.b(_cursor, "ifn");
                    final int _cursorIndexOfIce = CursorUtil.b(_cursor, "ice");
                    final int _cursorIndexOfEmpId = CursorUtil.b(_cursor, "empId");
                    final int _cursorIndexOfSoPaymentToInvoice = CursorUtil.b(_cursor, "soPaymentToInvoice");
                    final int _cursorIndexOfCashOnly = CursorUtil.b(_cursor, "cashOnly");
                    final int _cursorIndexOfIsLimit = CursorUtil.b(_cursor, "isLimit");
                    final int _cursorIndexOfLimitType = CursorUtil.b(_cursor, "limitType");
                    final int _cursorIndexOfValue = CursorUtil.b(_cursor, "value");
                    final int _cursorIndexOfIsTerms = CursorUtil.b(_cursor, "isTerms");
                    final int _cursorIndexOfTermsCondition = CursorUtil.b(_cursor, "termsCondition");
                    final int _cursorIndexOfTerms = CursorUtil.b(_cursor, "terms");
                    final int _cursorIndexOfDiscountQuantity = CursorUtil.b(_cursor, "discountQuantity");
                    final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
                    final int _cursorIndexOfGoogleAddress = CursorUtil.b(_cursor, "googleAddress");
                    final int _cursorIndexOfImageUrl = CursorUtil.b(_cursor, "imageUrl");
                    // The column is spelled Synced_ID while the field is syncedId; this string
                    // must match the table schema exactly, not the Java field.
                    final int _cursorIndexOfSyncedID = CursorUtil.b(_cursor, "Synced_ID");
                    // Only the first row is read. Because id is the filter, more than one match
                    // would mean duplicate ids, and the later rows would be silently ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new CustomerInfo();
                        final boolean _tmpIsUptaded;
                        // Booleans are stored as integers: any nonzero value is true, for example
                        // 1 or 2 gives true and 0 gives false. A NULL in a non-nullable boolean
                        // column reads as 0 and so becomes false.
                        _tmpIsUptaded = _cursor.getInt(_cursorIndexOfIsUptaded) != 0;
                        _result.isUptaded = _tmpIsUptaded;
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
                        _result.lastSandLinkDate = _tmpLastSandLinkDate;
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
                        _result.nonPaidSalesInvoiceAmount = _tmpNonPaidSalesInvoiceAmount;
                        final double _tmpThisMonthInvoicesAmount;
                        _tmpThisMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfThisMonthInvoicesAmount);
                        _result.thisMonthInvoicesAmount = _tmpThisMonthInvoicesAmount;
                        final double _tmpLastMonthInvoicesAmount;
                        _tmpLastMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfLastMonthInvoicesAmount);
                        _result.lastMonthInvoicesAmount = _tmpLastMonthInvoicesAmount;
                        final double _tmpThinsInvoicesAmount;
                        _tmpThinsInvoicesAmount = _cursor.getDouble(_cursorIndexOfThinsInvoicesAmount);
                        _result.thinsInvoicesAmount = _tmpThinsInvoicesAmount;
                        final double _tmpLastThreeMonthesInvoicesAmmount;
                        _tmpLastThreeMonthesInvoicesAmmount = _cursor.getDouble(_cursorIndexOfLastThreeMonthesInvoicesAmmount);
                        _result.lastThreeMonthesInvoicesAmmount = _tmpLastThreeMonthesInvoicesAmmount;
                        final double _tmpLastTowMonthesInvoicesAmmount;
                        _tmpLastTowMonthesInvoicesAmmount = _cursor.getDouble(_cursorIndexOfLastTowMonthesInvoicesAmmount);
                        _result.lastTowMonthesInvoicesAmmount = _tmpLastTowMonthesInvoicesAmmount;
                        final double _tmpLastMonthInvoicesAmmount;
                        _tmpLastMonthInvoicesAmmount = _cursor.getDouble(_cursorIndexOfLastMonthInvoicesAmmount);
                        _result.lastMonthInvoicesAmmount = _tmpLastMonthInvoicesAmmount;
                        final boolean _tmpIsImportant;
                        _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant) != 0;
                        _result.isImportant = _tmpIsImportant;
                        final boolean _tmpAutoGenerateSKU;
                        _tmpAutoGenerateSKU = _cursor.getInt(_cursorIndexOfAutoGenerateSKU) != 0;
                        _result.autoGenerateSKU = _tmpAutoGenerateSKU;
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
                        _result.quantityDiscounts = __quantityDiscountsConverter.toQuantityDiscounts(_tmp);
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
                        _result.enName = _tmpEnName;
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
                database.beginTransaction();
                try {
                    stockTypeInsertionAdapter.insert(item);
                    // Marking success must come after the insert. If this line is skipped or an
                    // exception is thrown first, endTransaction rolls the batch back.
                    database.setTransactionSuccessful();
                    // The null return only satisfies Callable<Void>; completion carries no value.
                    return null;
                } finally {
                    // Always ends the transaction, committing only when it was marked successful
                    // above.
                    database.endTransaction();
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
                database.beginTransaction();
                try {
                    // The row to change is matched from the entity's own key fields, so those must
                    // be set on the object passed in.
                    bankAccountPostUpdateAdapter.handle(supplier);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Reads every row of entitystocktransferpost as a StockItem. There is no ORDER BY, so list
     * order is not defined by the query. An empty table gives an empty list, never null.
     */
    @Override
    public f_2<List<StockItem>> getWarehouses() {
        // The argument count is 0 because the SQL has no placeholders; adding a WHERE with ? means
        // raising it and binding.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM entitystocktransferpost", 0);
        // The table list names the same table as the FROM clause; keep them in step.
        return RxRoom.a(database, false, new String[]{
                "entitystocktransferpost"}, new Callable<List<StockItem>>() {
            @Override
            public List<StockItem> call() throws Exception {
                // A new cursor is opened on each call() and closed in finally, so a failing
                // converter does not leave it open.
                final Cursor _cursor = DBUtil.query(database, statement, false);
                try {
                    final int _cursorIndexOfOfflineId = CursorUtil.b(_cursor, "offlineId");
                    final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
                    final int _cursorIndexOfBranchId = CursorUtil.b(_cursor, "branchId");
                    final int _cursorIndexOfStoreId = CursorUtil.b(_cursor, "storeId");
                    final int _cursorIndexOfToBranchId = CursorUtil.b(_cursor, "toBranchId");
                    final int _cursorIndexOfToStoreId = CursorUtil.b(_cursor, "toStoreId");
                    final int _cursorIndexOfStockTransferTypeId = CursorUtil.b(_cursor, "stockTransferTypeId");
                    final int _cursorIndexOfStockTransferReference = CursorUtil.b(_cursor, "stockTransferReference");
                    final int _cursorIndexOfStockTransferDate = CursorUtil.b(_cursor, "stockTransferDate");
                    final int _cursorIndexOfStockTransferDescription = CursorUtil.b(_cursor, "stockTransferDescription");
                    final int _cursorIndexOfTransactionName = CursorUtil.b(_cursor, "transactionName");
                    final int _cursorIndexOfContactPerson = CursorUtil.b(_cursor, "contactPerson");
                    final int _cursorIndexOfContactMobile = CursorUtil.b(_cursor, "contactMobile");
                    final int _cursorIndexOfShipPerson = CursorUtil.b(_cursor, "shipPerson");
                    final int _cursorIndexOfShipMobile = CursorUtil.b(_cursor, "shipMobile");
                    final int _cursorIndexOfStockTransferRemarks = CursorUtil.b(_cursor, "stockTransferRemarks");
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
                    final int _cursorIndexOfItems = CursorUtil.b(_cursor, "items");
                    final int _cursorIndexOfAttatchments = CursorUtil.b(_cursor, "attatchments");
                    final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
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
                        _tmpItems = __itemPostStockConverter.toItemPostStocks(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfAttatchments);
                        final List<AttachmentPost> _tmpAttatchments;
                        _tmpAttatchments = __attachmentPostConverter.toAttachmentPosts(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfNotes);
                        final List<NotePost> _tmpNotes;
                        _tmpNotes = __notePostConverter.toNotePosts(_tmp_9);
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
                database.beginTransaction();
                try {
                    sellingOrderTypeInsertionAdapter.insert(item);
                    // Must follow the insert; without it endTransaction discards the batch.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
