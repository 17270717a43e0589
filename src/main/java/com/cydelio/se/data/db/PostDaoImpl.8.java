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
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.db.entities.SalesReturnEntity;
import com.cydelio.se.data.models.BankAccount;
import com.cydelio.se.data.models.Branch;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of AppDao. Each write runs in its own transaction on database. Each
 * read returns a Flowable that queries again and emits a new list whenever its source table
 * changes.
 */
public final class PostDaoImpl implements AppDao {
    /**
     * The converters are plain per-instance fields. Reads in this class rely on them to turn
     * stored column text back into field values.
     */
    private final AttachmentPostConverter attachmentPostConverter = new AttachmentPostConverter();

    private final ItemPostConverter itemPostConverter = new ItemPostConverter();

    private final NotePostConverter notePostConverter = new NotePostConverter();

    private final SanadPostConverter sanadPostConverter = new SanadPostConverter();

    private final QuantityDiscountsConverter quantityDiscountConverter = new QuantityDiscountsConverter();

    /**
     * All transactions and queries in this class go through this database. The Flowables use it to
     * watch their tables for invalidation.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter customerInsertAdapter;

    private final EntityInsertionAdapter insertAdapter2;

    private final EntityInsertionAdapter insertAdapter3;

    private final EntityInsertionAdapter insertAdapter4;

    private final EntityInsertionAdapter insertAdapter5;

    private final EntityInsertionAdapter salesReturnInsertAdapter;

    private final EntityInsertionAdapter insertAdapter7;

    private final EntityInsertionAdapter insertAdapter8;

    private final EntityInsertionAdapter insertAdapter9;

    private final EntityInsertionAdapter insertAdapter10;

    private final EntityInsertionAdapter insertAdapter11;

    private final EntityInsertionAdapter insertAdapter12;

    private final EntityInsertionAdapter insertAdapter13;

    private final EntityInsertionAdapter branchInsertAdapter;

    private final EntityInsertionAdapter insertAdapter15;

    private final EntityInsertionAdapter insertAdapter16;

    private final EntityInsertionAdapter insertAdapter17;

    private final EntityInsertionAdapter insertAdapter18;

    private final EntityInsertionAdapter insertAdapter19;

    private final EntityInsertionAdapter insertAdapter20;

    private final EntityInsertionAdapter insertAdapter21;

    private final EntityInsertionAdapter insertAdapter22;

    private final EntityInsertionAdapter insertAdapter23;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter1;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter2;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter3;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter4;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter5;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter6;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter7;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter8;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter9;

    private final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter10;

    /**
     * Each SharedSQLiteStatement holds one compiled statement that is reused across calls. Whoever
     * acquires it must release it in finally, as the clear and delete methods do, so that later
     * calls can reuse it.
     */
    private final SharedSQLiteStatement sharedStatement1;

    private final SharedSQLiteStatement clearBranchesStatement;

    private final SharedSQLiteStatement deleteAllItemsStatement;

    private final SharedSQLiteStatement sharedStatement4;

    private final SharedSQLiteStatement sharedStatement5;

    private final SharedSQLiteStatement sharedStatement6;

    private final SharedSQLiteStatement sharedStatement7;

    private final SharedSQLiteStatement sharedStatement8;

    private final SharedSQLiteStatement sharedStatement9;

    private final SharedSQLiteStatement sharedStatement10;

    private final SharedSQLiteStatement clearAllStatement;

    private final SharedSQLiteStatement sharedStatement12;

    private final SharedSQLiteStatement sharedStatement13;

    private final SharedSQLiteStatement sharedStatement14;

    private final SharedSQLiteStatement sharedStatement15;

    private final SharedSQLiteStatement sharedStatement16;

    private final SharedSQLiteStatement sharedStatement17;

  @Override
  public Flowable<List<CustomerInfo>> getPaymentsByName(String name) {
    final String _sql = "SELECT * FROM entitycustomer WHERE enName=?";
    // The second argument of acquire is the placeholder count and must equal the number of ? in
    // _sql, here 1. SQLite bind indexes start at 1, so the single placeholder is index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. In SQLite "enName=NULL" is never true, so a null name
    // emits an empty list, not the rows whose enName is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Only writes to entitycustomer trigger a new emission. Changes to other tables leave this
    // stream quiet even if they affect the same customers.
    return RxRoom.createFlowable(database, false, new String[] {"entitycustomer"}, new Callable<List<CustomerInfo>>() {
      @Override
      public List<CustomerInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // Column indexes are resolved once per query, before the row loop. getColumnIndexOrThrow
          // throws when a name is absent, so every string here must match the table's column name
          // exactly, spelling included, or every emission fails with an error.
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUptaded");
          final int _cursorIndexOfIsPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPosted");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLastSalesInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSalesInvoiceDate");
          final int _cursorIndexOfItemBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemBarcode");
          // The column lastSandLinkDate fills the field lastSanadLinkDate. The two names differ,
          // so a rename on either side must be mirrored here.
          final int _cursorIndexOfLastSanadLinkDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSandLinkDate");
          final int _cursorIndexOfTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBalance");
          final int _cursorIndexOfNonPostedBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "nonPostedBalance");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
          final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupEnName");
          // The column nonPaidSalesInvoiceAmount fills the field overDueBalance. The two names
          // differ, so a rename on either side must be mirrored here.
          final int _cursorIndexOfOverDueBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "nonPaidSalesInvoiceAmount");
          final int _cursorIndexOfThisMonthInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "thisMonthInvoicesAmount");
          final int _cursorIndexOfLastMonthInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMonthInvoicesAmount");
          final int _cursorIndexOfThinInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "thinsInvoicesAmount");
          final int _cursorIndexOfLastThreeMonthesInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastThreeMonthesInvoicesAmmount");
          final int _cursorIndexOfLastTwoMonthesInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTowMonthesInvoicesAmmount");
          // lastMonthInvoicesAmmount and lastMonthInvoicesAmount are two separate columns. This
          // one fills previousMonthInvoicesAmount; the other fills lastMonthInvoicesAmount.
          final int _cursorIndexOfPreviousMonthInvoicesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMonthInvoicesAmmount");
          final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
          final int _cursorIndexOfAutoGenerateSku = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateSKU");
          final int _cursorIndexOfImportantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "importantUserId");
          final int _cursorIndexOfImportantDate = CursorUtil.getColumnIndexOrThrow(_cursor, "importantDate");
          final int _cursorIndexOfLastModifiedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedUserId");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfSyncUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUserId");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfSyncInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "syncInvoice");
          final int _cursorIndexOfEnterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enterDate");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuantityDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityDiscounts");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfMofoed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mofoed1");
          final int _cursorIndexOfMofoed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mofoed2");
          final int _cursorIndexOfMobile2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile2");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
          final int _cursorIndexOfRollCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rollCode");
          final int _cursorIndexOfPatientPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientPercent");
          final int _cursorIndexOfPatientParentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientParentPercent");
          final int _cursorIndexOfPatientWifePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "patientWifePercent");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
          final int _cursorIndexOfIsReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isReviewed");
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfCustomerGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerGroupId");
          final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
          final int _cursorIndexOfIfn = CursorUtil.getColumnIndexOrThrow(_cursor, "ifn");
          final int _cursorIndexOfIce = CursorUtil.getColumnIndexOrThrow(_cursor, "ice");
          final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
          final int _cursorIndexOfSoPaymentToInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "soPaymentToInvoice");
          final int _cursorIndexOfCashOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOnly");
          final int _cursorIndexOfIsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimit");
          final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limitType");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "isTerms");
          final int _cursorIndexOfTermsCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "termsCondition");
          final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
          final int _cursorIndexOfDiscountQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "discountQuantity");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGoogleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "googleAddress");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSyncedId = CursorUtil.getColumnIndexOrThrow(_cursor, "Synced_ID");
          // The list is presized to the row count. When no row matches, the result is an empty
          // list, never null.
          final List<CustomerInfo> _result = new ArrayList<CustomerInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerInfo _item;
            _item = new CustomerInfo();
            final boolean _tmpIsUpdated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            // SQLite keeps booleans as integers. Any nonzero value reads as true, so 1 and 2 both
            // give true and only 0 gives false. Unlike isLimit below, these flags have no null
            // state.
            _tmpIsUpdated = _tmp != 0;
            _item.isUpdated = _tmpIsUpdated;
            final boolean _tmpIsPosted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPosted);
            _tmpIsPosted = _tmp_1 != 0;
            _item.isPosted = _tmpIsPosted;
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _item.lastSalesInvoiceDate = _cursor.getString(_cursorIndexOfLastSalesInvoiceDate);
            _item.itemBarcode = _cursor.getString(_cursorIndexOfItemBarcode);
            _item.lastSanadLinkDate = _cursor.getString(_cursorIndexOfLastSanadLinkDate);
            _item.totalBalance = _cursor.getDouble(_cursorIndexOfTotalBalance);
            _item.nonPostedBalance = _cursor.getDouble(_cursorIndexOfNonPostedBalance);
            _item.balance = _cursor.getDouble(_cursorIndexOfBalance);
            _item.priceType = _cursor.getInt(_cursorIndexOfPriceType);
            _item.groupCode = _cursor.getString(_cursorIndexOfGroupCode);
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.groupEnName = _cursor.getString(_cursorIndexOfGroupEnName);
            _item.overDueBalance = _cursor.getDouble(_cursorIndexOfOverDueBalance);
            _item.thisMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfThisMonthInvoicesAmount);
            _item.lastMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfLastMonthInvoicesAmount);
            _item.thinInvoicesAmount = _cursor.getDouble(_cursorIndexOfThinInvoicesAmount);
            _item.lastThreeMonthesInvoicesAmount = _cursor.getDouble(_cursorIndexOfLastThreeMonthesInvoicesAmount);
            _item.lastTwoMonthesInvoicesAmount = _cursor.getDouble(_cursorIndexOfLastTwoMonthesInvoicesAmount);
            _item.previousMonthInvoicesAmount = _cursor.getDouble(_cursorIndexOfPreviousMonthInvoicesAmount);
            final boolean _tmpIsImportant;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_2 != 0;
            _item.isImportant = _tmpIsImportant;
            final boolean _tmpAutoGenerateSku;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoGenerateSku);
            _tmpAutoGenerateSku = _tmp_3 != 0;
            _item.autoGenerateSku = _tmpAutoGenerateSku;
            _item.importantUserId = _cursor.getInt(_cursorIndexOfImportantUserId);
            _item.importantDate = _cursor.getString(_cursorIndexOfImportantDate);
            _item.lastModifiedUserId = _cursor.getInt(_cursorIndexOfLastModifiedUserId);
            _item.lastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            _item.isSync = _tmpIsSync;
            _item.syncUserId = _cursor.getInt(_cursorIndexOfSyncUserId);
            _item.syncDate = _cursor.getString(_cursorIndexOfSyncDate);
            _item.syncInvoice = _cursor.getString(_cursorIndexOfSyncInvoice);
            _item.enterDate = _cursor.getString(_cursorIndexOfEnterDate);
            _item.offlineId = _cursor.getInt(_cursorIndexOfOfflineId);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuantityDiscounts;
            _tmpQuantityDiscounts = _cursor.getString(_cursorIndexOfQuantityDiscounts);
            // The stored text of quantityDiscounts is turned into the field's value by
            // quantityDiscountConverter. The column may only hold text that this converter
            // accepts.
            _item.quantityDiscounts = quantityDiscountConverter.deserialize(_tmpQuantityDiscounts);
            _item.code = _cursor.getString(_cursorIndexOfCode);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.phone = _cursor.getString(_cursorIndexOfPhone);
            _item.mobile = _cursor.getString(_cursorIndexOfMobile);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.email = _cursor.getString(_cursorIndexOfEmail);
            _item.fax = _cursor.getString(_cursorIndexOfFax);
            _item.address2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.mofoed1 = _cursor.getString(_cursorIndexOfMofoed1);
            _item.mofoed2 = _cursor.getString(_cursorIndexOfMofoed2);
            _item.mobile2 = _cursor.getString(_cursorIndexOfMobile2);
            _item.remarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.account = _cursor.getString(_cursorIndexOfAccount);
            final boolean _tmpStop;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStop);
            _tmpStop = _tmp_5 != 0;
            _item.stop = _tmpStop;
            _item.currencyType = _cursor.getInt(_cursorIndexOfCurrencyType);
            _item.accountType = _cursor.getString(_cursorIndexOfAccountType);
            _item.discount = _cursor.getString(_cursorIndexOfDiscount);
            _item.englishName = _cursor.getString(_cursorIndexOfEnglishName);
            _item.rollCode = _cursor.getInt(_cursorIndexOfRollCode);
            _item.patientPercent = _cursor.getDouble(_cursorIndexOfPatientPercent);
            _item.patientParentPercent = _cursor.getDouble(_cursorIndexOfPatientParentPercent);
            _item.patientWifePercent = _cursor.getDouble(_cursorIndexOfPatientWifePercent);
            final boolean _tmpIsDefault;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_6 != 0;
            _item.isDefault = _tmpIsDefault;
            _item.userCode = _cursor.getInt(_cursorIndexOfUserCode);
            final boolean _tmpIsReviewed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsReviewed);
            _tmpIsReviewed = _tmp_7 != 0;
            _item.isReviewed = _tmpIsReviewed;
            _item.categoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            // customerGroupId and categoryCode are read as plain values. Nothing here checks that
            // a matching row exists in customergroup or customercategory.
            _item.customerGroupId = _cursor.getInt(_cursorIndexOfCustomerGroupId);
            _item.taxType = _cursor.getInt(_cursorIndexOfTaxType);
            _item.ifn = _cursor.getString(_cursorIndexOfIfn);
            _item.ice = _cursor.getString(_cursorIndexOfIce);
            _item.empId = _cursor.getInt(_cursorIndexOfEmpId);
            final boolean _tmpSoPaymentToInvoice;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoPaymentToInvoice);
            _tmpSoPaymentToInvoice = _tmp_8 != 0;
            _item.soPaymentToInvoice = _tmpSoPaymentToInvoice;
            final boolean _tmpCashOnly;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfCashOnly);
            _tmpCashOnly = _tmp_9 != 0;
            _item.cashOnly = _tmpCashOnly;
            // isLimit is nullable: a NULL column stays null instead of becoming false
            final Boolean _tmpIsLimit;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsLimit)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsLimit);
            }
            if (_tmp_10 == null) {
              _tmpIsLimit = null;
            } else {
              _tmpIsLimit = _tmp_10 != 0;
            }
            _item.isLimit = _tmpIsLimit;
            _item.limitType = _cursor.getInt(_cursorIndexOfLimitType);
            _item.value = _cursor.getString(_cursorIndexOfValue);
            final boolean _tmpIsTerms;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTerms);
            _tmpIsTerms = _tmp_11 != 0;
            _item.isTerms = _tmpIsTerms;
            _item.termsCondition = _cursor.getInt(_cursorIndexOfTermsCondition);
            _item.terms = _cursor.getString(_cursorIndexOfTerms);
            final boolean _tmpDiscountQuantity;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfDiscountQuantity);
            _tmpDiscountQuantity = _tmp_12 != 0;
            _item.discountQuantity = _tmpDiscountQuantity;
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.googleAddress = _cursor.getString(_cursorIndexOfGoogleAddress);
            _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.syncedId = _cursor.getString(_cursorIndexOfSyncedId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or the converter throws, so a failed
          // emission does not leave it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, not after each
        // call(). The Flowable runs call() again on every change to entitycustomer and needs the
        // bound statement each time.
        _statement.release();
      }
    });
  }

  @Override
  public Completable clearAll() {
    // Nothing runs until the Completable is subscribed, and each subscription runs the delete
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction begins. It is released in
        // finally after endTransaction, so it returns to the pool on success and on failure alike.
        final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // This line is reached only if the delete did not throw. If the delete throws,
          // endTransaction rolls the change back and the Completable completes with that error.
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          clearAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateCustomer(final ItemDraft itemDraft) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs inside its own transaction. If the adapter throws, nothing is committed
        // and the Completable errors.
        database.beginTransaction();
        try {
          customerInsertAdapter.insert(itemDraft);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<CustomerGroup>> getCustomerGroups() {
    final String _sql = "SELECT * FROM customergroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query has no placeholders, so acquire is given 0. The stream emits again whenever
    // customergroup changes.
    return RxRoom.createFlowable(database, false, new String[] {"customergroup"}, new Callable<List<CustomerGroup>>() {
      @Override
      public List<CustomerGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomerGroupENNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_Group_ENNAME");
          final List<CustomerGroup> _result = new ArrayList<CustomerGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerGroup _item;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            // code is passed through the constructor. id, name and customer_Group_ENNAME are
            // assigned afterwards as fields.
            _item = new CustomerGroup(_tmpCode);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.customer_Group_ENNAME = _cursor.getString(_cursorIndexOfCustomerGroupENNAME);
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
  public Completable deleteAllItems() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The order is the same as in clearAll: acquire, begin the transaction, execute, then end
        // the transaction and release in finally.
        final SupportSQLiteStatement _stmt = deleteAllItemsStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteAllItemsStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<Branch>> getBranches() {
    final String _sql = "SELECT * FROM branch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[] {"branch"}, new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
          final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Branch _item;
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            final int _tmpBranchId;
            _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
            // The Branch constructor takes the id first and the name second, the reverse of the
            // order in which they are read above.
            _item = new Branch(_tmpBranchId,_tmpBranchName);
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
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertBranches(final List<Branch> branches) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list is inserted in one transaction. If any row fails, no branch from the
          // list is kept. An empty list commits nothing but still completes normally.
          branchInsertAdapter.insert(branches);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<BankAccount>> getBankAccounts() {
    final String _sql = "SELECT * FROM bankaccount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The stream emits again whenever bankaccount changes. Each emission is a new list built from
    // fresh BankAccount objects.
    return RxRoom.createFlowable(database, false, new String[] {"bankaccount"}, new Callable<List<BankAccount>>() {
      @Override
      public List<BankAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyType");
          final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccount");
          final int _cursorIndexOfBankRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bankRemarks");
          final int _cursorIndexOfBankStop = CursorUtil.getColumnIndexOrThrow(_cursor, "bankStop");
          final List<BankAccount> _result = new ArrayList<BankAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccount _item;
            _item = new BankAccount();
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.eName = _cursor.getString(_cursorIndexOfEName);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.code = _cursor.getString(_cursorIndexOfCode);
            _item.type = _cursor.getString(_cursorIndexOfType);
            // currencyType and bankStop are read as strings here, whereas a customer's
            // currencyType is read as an int.
            _item.currencyType = _cursor.getString(_cursorIndexOfCurrencyType);
            _item.bankAccount = _cursor.getString(_cursorIndexOfBankAccount);
            _item.bankRemarks = _cursor.getString(_cursorIndexOfBankRemarks);
            _item.bankStop = _cursor.getString(_cursorIndexOfBankStop);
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
  public Completable clearBranches() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The order is the same as in clearAll, so the statement is returned to the pool even if
        // the delete throws.
        final SupportSQLiteStatement _stmt = clearBranchesStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          clearBranchesStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertOrder(final SalesReturnEntity order) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // The single SalesReturnEntity is written inside a transaction. A failed insert leaves
          // nothing committed and surfaces as an error on the Completable.
          salesReturnInsertAdapter.insert(order);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<CustomerCategory>> getCustomerCategories() {
    final String _sql = "SELECT * FROM customercategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[] {"customercategory"}, new Callable<List<CustomerCategory>>() {
      @Override
      public List<CustomerCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "eName");
          final List<CustomerCategory> _result = new ArrayList<CustomerCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomerCategory _item;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            // Only code goes through the constructor. id, name and eName are assigned afterwards,
            // as for CustomerGroup.
            _item = new CustomerCategory(_tmpCode);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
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
}
