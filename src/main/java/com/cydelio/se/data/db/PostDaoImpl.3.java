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
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.converters.QuantityDiscountsConverter;
import com.cydelio.se.data.db.converters.SanadPostConverter;
import com.cydelio.se.data.db.entities.CheckPost2;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.SanadPost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Hand-written data access for customers, receipt posts and check posts. Every read builds its
 * objects from a Cursor by column name. Each column string used below must match the table schema
 * exactly, and the compiler cannot check those strings.
 */
public final class PostDaoImpl implements AppDao {
    private final  RoomDatabase database;

    /**
     * The converters belong to this DAO instance and are reused for every row. The list-valued
     * columns (attachments, notes, invoices, quantity discounts) are stored as text and rebuilt
     * into objects through them.
     */
    private final  AttachmentPostConverter attachmentConverter = new AttachmentPostConverter();

    private final  ItemPostConverter itemConverter = new ItemPostConverter();

    private final  NotePostConverter noteConverter = new NotePostConverter();

    private final  SanadPostConverter sanadConverter = new SanadPostConverter();

    private final QuantityDiscountsConverter quantityDiscountConverter = new QuantityDiscountsConverter();

    private final EntityInsertionAdapter checkAdapter;
    private final EntityInsertionAdapter apiUserInsertAdapter;
    private final EntityInsertionAdapter creditMemoPostInsertAdapter;
    private final EntityInsertionAdapter attachmentAdapter;
    private final EntityInsertionAdapter branchInsertAdapter;
    private final EntityInsertionAdapter currencyAdapter;
    /**
     * The adapter that insertVoucher passes each CheckPost2 to.
     */
    private final  EntityInsertionAdapter checkPostInsertAdapter;
    private final EntityInsertionAdapter customerGroupInsertAdapter;
    private final EntityInsertionAdapter customerInsertAdapter2;
    private final EntityInsertionAdapter bankAccountInsertAdapter2;
    private final EntityInsertionAdapter customerUpdateAdapter;
    private final EntityInsertionAdapter accountStatement;
    private final EntityInsertionAdapter bankAccountInsertAdapter3;
    private final EntityInsertionAdapter groupStatement;
    private final EntityInsertionAdapter customerGroupDeleteAdapter;
    private final EntityInsertionAdapter attachmentStatement;
    private final EntityInsertionAdapter attachmentDeleteStatement;
    private final EntityInsertionAdapter attachmentUpdateStatement;
    private final EntityInsertionAdapter clearCustomersStatement;
    private final EntityInsertionAdapter customerDeleteAdapter;
    private final EntityInsertionAdapter deleteItemStatement;
    private final EntityInsertionAdapter receiptPostInsertAdapter;
    private final EntityInsertionAdapter noteInsertAdapter;
    private final EntityDeletionOrUpdateAdapter customerInsertAdapter;
    private final EntityDeletionOrUpdateAdapter customerCategoryDeleter;
    private final EntityDeletionOrUpdateAdapter customerGroupDeleter;
    private final EntityDeletionOrUpdateAdapter dailyItemDeleter;
    private final EntityDeletionOrUpdateAdapter itemDeleter;
    private final EntityDeletionOrUpdateAdapter attachmentInsertAdapter;
    private final EntityDeletionOrUpdateAdapter attachmentDeleteAdapter;
    private final EntityDeletionOrUpdateAdapter bankAccountInsertAdapter;
    private final EntityDeletionOrUpdateAdapter bankAccountDeleteAdapter;
    private final EntityDeletionOrUpdateAdapter attachmentInsertAdapter2;
    private final  SharedSQLiteStatement deleteSanadStatement;
    private final  SharedSQLiteStatement clearItemsStatement;
    private final  SharedSQLiteStatement clearSanadsStatement;
    private final  SharedSQLiteStatement checkPostDeleteQuery;
    private final SharedSQLiteStatement clearReceiptPostsStatement;
    private final SharedSQLiteStatement clearPostStatement;
    private final SharedSQLiteStatement clearSalesInvoicesStatement;
    private final SharedSQLiteStatement clearNotesStatement;
    private final SharedSQLiteStatement clearAttachmentsStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllSanadsStatement;
    private final SharedSQLiteStatement customerClearStatement;
    private final SharedSQLiteStatement accountClearStatement;
    private final SharedSQLiteStatement bankAccountClearStatement;
    private final SharedSQLiteStatement creditMemoPostDeleteAllQuery;
    private final SharedSQLiteStatement customerDeleteQuery;
    private final SharedSQLiteStatement customerUpdateUptadedQuery;

    /**
     * Reads every row of entitycustomer into CustomerInfo objects. This method only prepares the
     * query; the rows are read inside call().
     */
    @Override
    public g.c.f_2<List<CustomerInfo>> getAllCustomers() {
        // The 0 is the number of bound arguments, since this SQL has no placeholders. The query is
        // released only in finalize() below, so it stays usable for every run of call().
        final  RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM entitycustomer", 0);
        // The table list names the same table as the SELECT. If the query ever reads more tables,
        // add them here too so the two stay in step.
        return RxRoom.a(database,false,new String[]{"entitycustomer"},new Callable<List<CustomerInfo>>() {
            @Override
            public List<CustomerInfo> call() throws Exception {
                // The cursor is closed in the finally block, so it is still closed when a column
                // read or a converter throws.
                final Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row. The string decides which column is read, not the variable name.
                    // For example, the index taken from "itemBarcode" feeds itemBarcode through
                    // _tmpLastBarcode, and "lastSandLinkDate" is spelled that way in the schema.
                    final int _cursorIndexOfIsUptaded = CursorUtil.b(cursor, "isUptaded");
                    final int _cursorIndexOfIsPosted = CursorUtil.b(cursor, "isPosted");
                    final int _cursorIndexOfUserId = CursorUtil.b(cursor, "userId");
                    final int _cursorIndexOfLastSalesInvoiceDate = CursorUtil.b(cursor, "lastSalesInvoiceDate");
                    final int _cursorIndexOfLastBarcode = CursorUtil.b(cursor, "itemBarcode");
                    final int _cursorIndexOfLastSanadLinkDate = CursorUtil.b(cursor, "lastSandLinkDate");
                    final int _cursorIndexOfTotalBalanceAmount = CursorUtil.b(cursor, "totalBalance");
                    final int _cursorIndexOfNonPostedBalance = CursorUtil.b(cursor, "nonPostedBalance");
                    final int _cursorIndexOfBalanceAmount = CursorUtil.b(cursor, "balance");
                    final int _cursorIndexOfPriceType = CursorUtil.b(cursor, "priceType");
                    final int _cursorIndexOfGroupCode = CursorUtil.b(cursor, "groupCode");
                    final int _cursorIndexOfGroupName = CursorUtil.b(cursor, "groupName");
                    final int _cursorIndexOfGroupEnName = CursorUtil.b(cursor, "groupEnName");
                    final int _cursorIndexOfNonPaidSalesInvoiceAmount = CursorUtil.b(cursor, "nonPaidSalesInvoiceAmount");
                    // The six invoice-amount indexes are numbered by suffix only. The column
                    // string on each line tells which field it feeds in the assignments below.
                    final int _cursorIndexOfEntityINoviceAmount = CursorUtil.b(cursor, "thisMonthInvoicesAmount");
                    final int _cursorIndexOfEntityINoviceAmount2 = CursorUtil.b(cursor, "lastMonthInvoicesAmount");
                    final int _cursorIndexOfEntityINoviceAmount3 = CursorUtil.b(cursor, "thinsInvoicesAmount");
                    final int _cursorIndexOfEntityINoviceAmount4 = CursorUtil.b(cursor, "lastThreeMonthesInvoicesAmmount");
                    final int _cursorIndexOfEntityINoviceAmount5 = CursorUtil.b(cursor, "lastTowMonthesInvoicesAmmount");
                    final int _cursorIndexOfEntityINoviceAmount6 = CursorUtil.b(cursor, "lastMonthInvoicesAmmount");
                    final int _cursorIndexOfImportant = CursorUtil.b(cursor, "isImportant");
                    final int _cursorIndexOfAutoGeneratedBarcode = CursorUtil.b(cursor, "autoGenerateSKU");
                    final int _cursorIndexOfImportantUserId = CursorUtil.b(cursor, "importantUserId");
                    final int _cursorIndexOfImportantDate = CursorUtil.b(cursor, "importantDate");
                    final int _cursorIndexOfLastModifiedUserId = CursorUtil.b(cursor, "lastModifiedUserId");
                    final int _cursorIndexOfLastModifiedDate = CursorUtil.b(cursor, "lastModifiedDate");
                    final int _cursorIndexOfSyncedBefor = CursorUtil.b(cursor, "isSync");
                    final int _cursorIndexOfSyncUserId = CursorUtil.b(cursor, "syncUserId");
                    final int _cursorIndexOfSyncDate = CursorUtil.b(cursor, "syncDate");
                    final int _cursorIndexOfSyncInvoiceNumber = CursorUtil.b(cursor, "syncInvoice");
                    final int _cursorIndexOfLastOfferPriceDate = CursorUtil.b(cursor, "enterDate");
                    final int _cursorIndexOfId = CursorUtil.b(cursor, "offlineId");
                    final int _cursorIndexOfId2 = CursorUtil.b(cursor, "id");
                    final int _cursorIndexOfQuantityDiscounts = CursorUtil.b(cursor, "quantityDiscounts");
                    final int _cursorIndexOfCode = CursorUtil.b(cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.b(cursor, "name");
                    final int _cursorIndexOfAddress = CursorUtil.b(cursor, "address");
                    final int _cursorIndexOfPhone = CursorUtil.b(cursor, "phone");
                    final int _cursorIndexOfMobile = CursorUtil.b(cursor, "mobile");
                    final int _cursorIndexOfType = CursorUtil.b(cursor, "type");
                    final int _cursorIndexOfEmail = CursorUtil.b(cursor, "email");
                    final int _cursorIndexOfFax = CursorUtil.b(cursor, "fax");
                    // The address2, mofoed1, mofoed2 and mobile2 columns are read into _tmpCity,
                    // _tmpState, _tmpCountry and _tmpName2. Each still lands in the field that has
                    // the column's own name.
                    final int _cursorIndexOfCity = CursorUtil.b(cursor, "address2");
                    final int _cursorIndexOfState = CursorUtil.b(cursor, "mofoed1");
                    final int _cursorIndexOfCountry = CursorUtil.b(cursor, "mofoed2");
                    final int _cursorIndexOfName2 = CursorUtil.b(cursor, "mobile2");
                    final int _cursorIndexOfNotes = CursorUtil.b(cursor, "remarks");
                    final int _cursorIndexOfAccount = CursorUtil.b(cursor, "account");
                    final int _cursorIndexOfStopped = CursorUtil.b(cursor, "stop");
                    final int _cursorIndexOfCurrency = CursorUtil.b(cursor, "currencyType");
                    final int _cursorIndexOfAccountType = CursorUtil.b(cursor, "accountType");
                    final int _cursorIndexOfDiscount = CursorUtil.b(cursor, "discount");
                    final int _cursorIndexOfEnName = CursorUtil.b(cursor, "enName");
                    final int _cursorIndexOfRollCode = CursorUtil.b(cursor, "rollCode");
                    final int _cursorIndexOfPatientPercent = CursorUtil.b(cursor, "patientPercent");
                    final int _cursorIndexOfPatientParentPercent = CursorUtil.b(cursor, "patientParentPercent");
                    final int _cursorIndexOfPatientWifePercent = CursorUtil.b(cursor, "patientWifePercent");
                    final int _cursorIndexOfIsDefault = CursorUtil.b(cursor, "isDefault");
                    final int _cursorIndexOfUserCode = CursorUtil.b(cursor, "userCode");
                    final int _cursorIndexOfIsReviewed = CursorUtil.b(cursor, "isReviewed");
                    final int _cursorIndexOfCustomerCategoryId = CursorUtil.b(cursor, "categoryCode");
                    final int _cursorIndexOfCustomerGroupId = CursorUtil.b(cursor, "customerGroupId");
                    final int _cursorIndexOfTaxType = CursorUtil.b(cursor, "taxType");
                    final int _cursorIndexOfIfn = CursorUtil.b(cursor, "ifn");
                    final int _cursorIndexOfIce = CursorUtil.b(cursor, "ice");
                    final int _cursorIndexOfEmpId = CursorUtil.b(cursor, "empId");
                    final int _cursorIndexOfSoPaymentToInvoice = CursorUtil.b(cursor, "soPaymentToInvoice");
                    final int _cursorIndexOfCashOnly = CursorUtil.b(cursor, "cashOnly");
                    final int _cursorIndexOfIsLimit = CursorUtil.b(cursor, "isLimit");
                    final int _cursorIndexOfLimitType = CursorUtil.b(cursor, "limitType");
                    final int _cursorIndexOfValue = CursorUtil.b(cursor, "value");
                    final int _cursorIndexOfIsTerms = CursorUtil.b(cursor, "isTerms");
                    final int _cursorIndexOfTermsCondition = CursorUtil.b(cursor, "termsCondition");
                    final int _cursorIndexOfTerms = CursorUtil.b(cursor, "terms");
                    final int _cursorIndexOfDiscountQuantity = CursorUtil.b(cursor, "discountQuantity");
                    final int _cursorIndexOfLatitude = CursorUtil.b(cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.b(cursor, "longitude");
                    final int _cursorIndexOfGoogleAddress = CursorUtil.b(cursor, "googleAddress");
                    final int _cursorIndexOfImage = CursorUtil.b(cursor, "imageUrl");
                    final int _cursorIndexOfSyncedId = CursorUtil.b(cursor, "Synced_ID");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, never null.
                    final List<CustomerInfo> _result = new ArrayList<CustomerInfo>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() both advances it and
                    // ends the loop after the last row.
                    while (cursor.moveToNext()) {
                        final CustomerInfo _item;
                        final boolean _tmpIsUptaded;
                        // Flags are stored as integers, and any nonzero value reads as true.
                        // Unlike isLimit further down, these columns are not checked for NULL, so
                        // the field cannot carry a missing value.
                        _tmpIsUptaded = cursor.getInt(_cursorIndexOfIsUptaded) != 0;
                        final boolean _tmpIsPosted;
                        _tmpIsPosted = cursor.getInt(_cursorIndexOfIsPosted) != 0;
                        final int _tmpUserId;
                        _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
                        final String _tmpLastSalesInvoiceDate;
                        _tmpLastSalesInvoiceDate = cursor.getString(_cursorIndexOfLastSalesInvoiceDate);
                        final String _tmpLastBarcode;
                        _tmpLastBarcode = cursor.getString(_cursorIndexOfLastBarcode);
                        final String _tmpLastSanadLinkDate;
                        _tmpLastSanadLinkDate = cursor.getString(_cursorIndexOfLastSanadLinkDate);
                        final double _tmpTotalBalanceAmount;
                        _tmpTotalBalanceAmount = cursor.getDouble(_cursorIndexOfTotalBalanceAmount);
                        final double _tmpNonPostedBalance;
                        _tmpNonPostedBalance = cursor.getDouble(_cursorIndexOfNonPostedBalance);
                        final double _tmpBalanceAmount;
                        _tmpBalanceAmount = cursor.getDouble(_cursorIndexOfBalanceAmount);
                        final int _tmpPriceType;
                        _tmpPriceType = cursor.getInt(_cursorIndexOfPriceType);
                        final String _tmpGroupCode;
                        _tmpGroupCode = cursor.getString(_cursorIndexOfGroupCode);
                        final String _tmpGroupName;
                        _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
                        final String _tmpGroupEnName;
                        _tmpGroupEnName = cursor.getString(_cursorIndexOfGroupEnName);
                        final double _tmpNonPaidSalesInvoiceAmount;
                        _tmpNonPaidSalesInvoiceAmount = cursor.getDouble(_cursorIndexOfNonPaidSalesInvoiceAmount);
                        final double _tmpThisMonthInvoicesAmount;
                        _tmpThisMonthInvoicesAmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount);
                        final double _tmpLastMonthInvoicesAmount;
                        _tmpLastMonthInvoicesAmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount2);
                        final double _tmpThinsInvoicesAmount;
                        _tmpThinsInvoicesAmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount3);
                        final double _tmpLastThreeMonthesInvoicesAmmount;
                        _tmpLastThreeMonthesInvoicesAmmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount4);
                        final double _tmpLastTowMonthesInvoicesAmmount;
                        _tmpLastTowMonthesInvoicesAmmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount5);
                        final double _tmpLastMonthInvoicesAmmount;
                        _tmpLastMonthInvoicesAmmount = cursor.getDouble(_cursorIndexOfEntityINoviceAmount6);
                        final boolean _tmpImportant;
                        _tmpImportant = cursor.getInt(_cursorIndexOfImportant) != 0;
                        final boolean _tmpAutoGeneratedBarcode;
                        _tmpAutoGeneratedBarcode = cursor.getInt(_cursorIndexOfAutoGeneratedBarcode) != 0;
                        final int _tmpImportantUserId;
                        _tmpImportantUserId = cursor.getInt(_cursorIndexOfImportantUserId);
                        final String _tmpImportantDate;
                        _tmpImportantDate = cursor.getString(_cursorIndexOfImportantDate);
                        final int _tmpLastModifiedUserId;
                        _tmpLastModifiedUserId = cursor.getInt(_cursorIndexOfLastModifiedUserId);
                        final String _tmpLastModifiedDate;
                        _tmpLastModifiedDate = cursor.getString(_cursorIndexOfLastModifiedDate);
                        final boolean _tmpSyncedBefor;
                        _tmpSyncedBefor = cursor.getInt(_cursorIndexOfSyncedBefor) != 0;
                        final int _tmpSyncUserId;
                        _tmpSyncUserId = cursor.getInt(_cursorIndexOfSyncUserId);
                        final String _tmpSyncDate;
                        _tmpSyncDate = cursor.getString(_cursorIndexOfSyncDate);
                        final String _tmpSyncInvoiceNumber;
                        _tmpSyncInvoiceNumber = cursor.getString(_cursorIndexOfSyncInvoiceNumber);
                        final String _tmpLastOfferPriceDate;
                        _tmpLastOfferPriceDate = cursor.getString(_cursorIndexOfLastOfferPriceDate);
                        final int _tmpId;
                        // offlineId and id are two separate columns. The first goes to
                        // _item.offlineId and the second to _item.id.
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                        final int _tmpId2;
                        _tmpId2 = cursor.getInt(_cursorIndexOfId2);
                        final String _tmp;
                        // This is the raw text of the quantityDiscounts column. It becomes the
                        // field's value only at assignment, through quantityDiscountConverter.
                        _tmp = cursor.getString(_cursorIndexOfQuantityDiscounts);
                        final String _tmpCode;
                        _tmpCode = cursor.getString(_cursorIndexOfCode);
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final String _tmpAddress;
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                        final String _tmpPhone;
                        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                        final String _tmpMobile;
                        _tmpMobile = cursor.getString(_cursorIndexOfMobile);
                        final String _tmpType;
                        _tmpType = cursor.getString(_cursorIndexOfType);
                        final String _tmpEmail;
                        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                        final String _tmpFax;
                        _tmpFax = cursor.getString(_cursorIndexOfFax);
                        final String _tmpCity;
                        _tmpCity = cursor.getString(_cursorIndexOfCity);
                        final String _tmpState;
                        _tmpState = cursor.getString(_cursorIndexOfState);
                        final String _tmpCountry;
                        _tmpCountry = cursor.getString(_cursorIndexOfCountry);
                        final String _tmpName2;
                        _tmpName2 = cursor.getString(_cursorIndexOfName2);
                        final String _tmpNotes;
                        _tmpNotes = cursor.getString(_cursorIndexOfNotes);
                        final String _tmpAccount;
                        _tmpAccount = cursor.getString(_cursorIndexOfAccount);
                        final boolean _tmpStopped;
                        _tmpStopped = cursor.getInt(_cursorIndexOfStopped) != 0;
                        final int _tmpCurrency;
                        _tmpCurrency = cursor.getInt(_cursorIndexOfCurrency);
                        final String _tmpAccountType;
                        _tmpAccountType = cursor.getString(_cursorIndexOfAccountType);
                        final String _tmpDiscount;
                        _tmpDiscount = cursor.getString(_cursorIndexOfDiscount);
                        final String _tmpEnName;
                        _tmpEnName = cursor.getString(_cursorIndexOfEnName);
                        final int _tmpRollCode;
                        _tmpRollCode = cursor.getInt(_cursorIndexOfRollCode);
                        final double _tmpPatientPercent;
                        _tmpPatientPercent = cursor.getDouble(_cursorIndexOfPatientPercent);
                        final double _tmpPatientParentPercent;
                        _tmpPatientParentPercent = cursor.getDouble(_cursorIndexOfPatientParentPercent);
                        final double _tmpPatientWifePercent;
                        _tmpPatientWifePercent = cursor.getDouble(_cursorIndexOfPatientWifePercent);
                        final boolean _tmpIsDefault;
                        _tmpIsDefault = cursor.getInt(_cursorIndexOfIsDefault) != 0;
                        final int _tmpUserCode;
                        _tmpUserCode = cursor.getInt(_cursorIndexOfUserCode);
                        final boolean _tmpIsReviewed;
                        _tmpIsReviewed = cursor.getInt(_cursorIndexOfIsReviewed) != 0;
                        final String _tmpCustomerCategoryId;
                        _tmpCustomerCategoryId = cursor.getString(_cursorIndexOfCustomerCategoryId);
                        final int _tmpCustomerGroupId;
                        _tmpCustomerGroupId = cursor.getInt(_cursorIndexOfCustomerGroupId);
                        final int _tmpTaxType;
                        _tmpTaxType = cursor.getInt(_cursorIndexOfTaxType);
                        final String _tmpIfn;
                        _tmpIfn = cursor.getString(_cursorIndexOfIfn);
                        final String _tmpIce;
                        _tmpIce = cursor.getString(_cursorIndexOfIce);
                        final int _tmpEmpId;
                        _tmpEmpId = cursor.getInt(_cursorIndexOfEmpId);
                        final boolean _tmpSoPaymentToInvoice;
                        _tmpSoPaymentToInvoice = cursor.getInt(_cursorIndexOfSoPaymentToInvoice) != 0;
                        final boolean _tmpCashOnly;
                        _tmpCashOnly = cursor.getInt(_cursorIndexOfCashOnly) != 0;
                        // isLimit is nullable: a NULL column stays null instead of false
                        final Boolean _tmpIsLimit;
                        final Integer _tmp_1;
                        // isNull has to be checked before getInt, because getInt alone returns a
                        // plain int and cannot report a missing value.
                        if (cursor.isNull(_cursorIndexOfIsLimit)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getInt(_cursorIndexOfIsLimit);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsLimit = null;
                        } else {
                            _tmpIsLimit = _tmp_1 != 0;
                        }
                        final int _tmpLimitType;
                        _tmpLimitType = cursor.getInt(_cursorIndexOfLimitType);
                        final String _tmpValue;
                        _tmpValue = cursor.getString(_cursorIndexOfValue);
                        final boolean _tmpIsTerms;
                        _tmpIsTerms = cursor.getInt(_cursorIndexOfIsTerms) != 0;
                        final int _tmpTermsCondition;
                        _tmpTermsCondition = cursor.getInt(_cursorIndexOfTermsCondition);
                        final String _tmpTerms;
                        _tmpTerms = cursor.getString(_cursorIndexOfTerms);
                        final boolean _tmpDiscountQuantity;
                        _tmpDiscountQuantity = cursor.getInt(_cursorIndexOfDiscountQuantity) != 0;
                        final double _tmpLatitude;
                        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                        final String _tmpGoogleAddress;
                        _tmpGoogleAddress = cursor.getString(_cursorIndexOfGoogleAddress);
                        final String _tmpImage;
                        _tmpImage = cursor.getString(_cursorIndexOfImage);
                        final String _tmpSyncedId;
                        _tmpSyncedId = cursor.getString(_cursorIndexOfSyncedId);
                        // The object is built with the no-argument constructor and then filled
                        // field by field. A new column needs both an index lookup above and an
                        // assignment here, or its field keeps the default.
                        _item = new CustomerInfo();
                        _item.isUptaded = _tmpIsUptaded;
                        _item.isPosted = _tmpIsPosted;
                        _item.userId = _tmpUserId;
                        _item.lastSalesInvoiceDate = _tmpLastSalesInvoiceDate;
                        _item.itemBarcode = _tmpLastBarcode;
                        _item.lastSandLinkDate = _tmpLastSanadLinkDate;
                        _item.totalBalance = _tmpTotalBalanceAmount;
                        _item.nonPostedBalance = _tmpNonPostedBalance;
                        _item.balance = _tmpBalanceAmount;
                        _item.priceType = _tmpPriceType;
                        _item.groupCode = _tmpGroupCode;
                        _item.groupName = _tmpGroupName;
                        _item.groupEnName = _tmpGroupEnName;
                        _item.nonPaidSalesInvoiceAmount = _tmpNonPaidSalesInvoiceAmount;
                        _item.thisMonthInvoicesAmount = _tmpThisMonthInvoicesAmount;
                        _item.lastMonthInvoicesAmount = _tmpLastMonthInvoicesAmount;
                        _item.thinsInvoicesAmount = _tmpThinsInvoicesAmount;
                        _item.lastThreeMonthesInvoicesAmmount = _tmpLastThreeMonthesInvoicesAmmount;
                        _item.lastTowMonthesInvoicesAmmount = _tmpLastTowMonthesInvoicesAmmount;
                        _item.lastMonthInvoicesAmmount = _tmpLastMonthInvoicesAmmount;
                        _item.isImportant = _tmpImportant;
                        _item.autoGenerateSKU = _tmpAutoGeneratedBarcode;
                        _item.importantUserId = _tmpImportantUserId;
                        _item.importantDate = _tmpImportantDate;
                        _item.lastModifiedUserId = _tmpLastModifiedUserId;
                        _item.lastModifiedDate = _tmpLastModifiedDate;
                        _item.isSync = _tmpSyncedBefor;
                        _item.syncUserId = _tmpSyncUserId;
                        _item.syncDate = _tmpSyncDate;
                        _item.syncInvoice = _tmpSyncInvoiceNumber;
                        _item.enterDate = _tmpLastOfferPriceDate;
                        _item.offlineId = _tmpId;
                        _item.id = _tmpId2;
                        _item.quantityDiscounts = quantityDiscountConverter.deserialize(_tmp);
                        _item.code = _tmpCode;
                        _item.name = _tmpName;
                        _item.address = _tmpAddress;
                        _item.phone = _tmpPhone;
                        _item.mobile = _tmpMobile;
                        _item.type = _tmpType;
                        _item.email = _tmpEmail;
                        _item.fax = _tmpFax;
                        _item.address2 = _tmpCity;
                        _item.mofoed1 = _tmpState;
                        _item.mofoed2 = _tmpCountry;
                        _item.mobile2 = _tmpName2;
                        _item.remarks = _tmpNotes;
                        _item.account = _tmpAccount;
                        _item.stop = _tmpStopped;
                        _item.currencyType = _tmpCurrency;
                        _item.accountType = _tmpAccountType;
                        _item.discount = _tmpDiscount;
                        _item.enName = _tmpEnName;
                        _item.rollCode = _tmpRollCode;
                        _item.patientPercent = _tmpPatientPercent;
                        _item.patientParentPercent = _tmpPatientParentPercent;
                        _item.patientWifePercent = _tmpPatientWifePercent;
                        _item.isDefault = _tmpIsDefault;
                        _item.userCode = _tmpUserCode;
                        _item.isReviewed = _tmpIsReviewed;
                        _item.categoryCode = _tmpCustomerCategoryId;
                        _item.customerGroupId = _tmpCustomerGroupId;
                        _item.taxType = _tmpTaxType;
                        _item.ifn = _tmpIfn;
                        _item.ice = _tmpIce;
                        _item.empId = _tmpEmpId;
                        _item.soPaymentToInvoice = _tmpSoPaymentToInvoice;
                        _item.cashOnly = _tmpCashOnly;
                        _item.isLimit = _tmpIsLimit;
                        _item.limitType = _tmpLimitType;
                        _item.value = _tmpValue;
                        _item.isTerms = _tmpIsTerms;
                        _item.termsCondition = _tmpTermsCondition;
                        _item.terms = _tmpTerms;
                        _item.discountQuantity = _tmpDiscountQuantity;
                        _item.latitude = _tmpLatitude;
                        _item.longitude = _tmpLongitude;
                        _item.googleAddress = _tmpGoogleAddress;
                        _item.imageUrl = _tmpImage;
                        _item.syncedId = _tmpSyncedId;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays acquired for any later run
                    // of call().
                    cursor.close();
                }
            }

            // Give the pooled query back once the callable is collected
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Looks up one receipt post by its id column. A null id binds SQL NULL, and id=NULL is never
     * true in SQL, so it matches no row and the result is null.
     */
    @Override
    public g.c.f_2<ReceiptPost2> getReceiptById(final Integer id) {
        // The 1 is the number of ? placeholders and must change together with the SQL.
        final  RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM entityrecieptpost WHERE id=?", 1);
        // Bind positions count from 1, so 1 is the first ?.
        int _argIndex = 1;
        if (id == null) {
            query.bindNull(_argIndex);
        } else {
            // The Integer is unboxed and widened to long for binding. The null case is handled
            // above, so intValue() cannot throw here.
            query.bindLong(_argIndex, id.intValue());
        }
        // The table list names the same table as the FROM clause, as in getAllCustomers.
        return RxRoom.a(database,false,new String[]{"entityrecieptpost"},new Callable<ReceiptPost2>() {
            @Override
            public ReceiptPost2 call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // offlineId is looked up here but is not a constructor argument. It is set on
                    // the result after construction.
                    final int _cursorIndexOfId = CursorUtil.b(cursor, "offlineId");
                    final int _cursorIndexOfName = CursorUtil.b(cursor, "name");
                    final int _cursorIndexOfEname = CursorUtil.b(cursor, "ename");
                    final int _cursorIndexOfId2 = CursorUtil.b(cursor, "id");
                    final int _cursorIndexOfAttachment = CursorUtil.b(cursor, "attachments");
                    final int _cursorIndexOfNote = CursorUtil.b(cursor, "notes");
                    // The invoices column holds the serialized SanadPost list.
                    final int _cursorIndexOfSanad = CursorUtil.b(cursor, "invoices");
                    final int _cursorIndexOfReceiptNum = CursorUtil.b(cursor, "infoReceiptNumber");
                    final int _cursorIndexOfAutoReceiptNum = CursorUtil.b(cursor, "autoGenerateSKU");
                    final int _cursorIndexOfDate = CursorUtil.b(cursor, "infoReceiptDate");
                    final int _cursorIndexOfBranchId = CursorUtil.b(cursor, "infoReceiptBranch");
                    final int _cursorIndexOfCustomerId = CursorUtil.b(cursor, "infoReceiptCustomerName");
                    final int _cursorIndexOfTotalValue = CursorUtil.b(cursor, "infoReceiptValue");
                    final int _cursorIndexOfNotes = CursorUtil.b(cursor, "infoReceiptStatement");
                    final int _cursorIndexOfConvertFactor = CursorUtil.b(cursor, "convertFactor");
                    // The lockPrice value is read from the isReviewed column.
                    final int _cursorIndexOfLockPrice = CursorUtil.b(cursor, "isReviewed");
                    final int _cursorIndexOfCurrencyId = CursorUtil.b(cursor, "currency");
                    final int _cursorIndexOfDailyType = CursorUtil.b(cursor, "dailyType");
                    final int _cursorIndexOfDailyDate = CursorUtil.b(cursor, "dailyDate");
                    final int _cursorIndexOfIsPosted = CursorUtil.b(cursor, "isPosted");
                    final int _cursorIndexOfDailyNum = CursorUtil.b(cursor, "dailyNum");
                    final int _cursorIndexOfSalesOrderId = CursorUtil.b(cursor, "salesOrderId");
                    final int _cursorIndexOfAccountId = CursorUtil.b(cursor, "accountId");
                    final int _cursorIndexOfLatitude = CursorUtil.b(cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.b(cursor, "longitude");
                    final int _cursorIndexOfIsCorrectPlace = CursorUtil.b(cursor, "isCorrectPlace");
                    final int _cursorIndexOfleadgerBookId = CursorUtil.b(cursor, "leadgerBookId");
                    final ReceiptPost2 _result;
                    // Only the first row is read, so any further rows with the same id are
                    // ignored. When no row matches, the result is null.
                    if (cursor.moveToFirst()) {
                        final String _tmpName;
                        _tmpName = cursor.getString(_cursorIndexOfName);
                        final String _tmpEname;
                        _tmpEname = cursor.getString(_cursorIndexOfEname);
                        final int _tmpId2;
                        _tmpId2 = cursor.getInt(_cursorIndexOfId2);
                        final List<AttachmentPost> _tmpAttachment;
                        final String _tmp;
                        // Each list column is stored as text and rebuilt by its own converter, in
                        // this order: attachments, then notes, then invoices.
                        _tmp = cursor.getString(_cursorIndexOfAttachment);
                        _tmpAttachment = attachmentConverter.deserialize(_tmp);
                        final List<NotePost> _tmpNote;
                        final String _tmp_1;
                        _tmp_1 = cursor.getString(_cursorIndexOfNote);
                        _tmpNote = noteConverter.deserialize(_tmp_1);
                        final List<SanadPost> _tmpSanad;
                        final String _tmp_2;
                        _tmp_2 = cursor.getString(_cursorIndexOfSanad);
                        _tmpSanad = sanadConverter.deserialize(_tmp_2);
                        final String _tmpReceiptNum;
                        _tmpReceiptNum = cursor.getString(_cursorIndexOfReceiptNum);
                        final boolean _tmpAutoReceiptNum;
                        _tmpAutoReceiptNum = cursor.getInt(_cursorIndexOfAutoReceiptNum) != 0;
                        final String _tmpDate;
                        _tmpDate = cursor.getString(_cursorIndexOfDate);
                        final int _tmpBranchId;
                        _tmpBranchId = cursor.getInt(_cursorIndexOfBranchId);
                        final int _tmpCustomerId;
                        _tmpCustomerId = cursor.getInt(_cursorIndexOfCustomerId);
                        final double _tmpTotalValue;
                        _tmpTotalValue = cursor.getDouble(_cursorIndexOfTotalValue);
                        final String _tmpNotes;
                        _tmpNotes = cursor.getString(_cursorIndexOfNotes);
                        final double _tmpConvertFactor;
                        _tmpConvertFactor = cursor.getDouble(_cursorIndexOfConvertFactor);
                        // Nullable like isLimit in getAllCustomers. A NULL column gives null, 0
                        // gives false, and any other value gives true.
                        final Boolean _tmpLockPrice;
                        final Integer _tmp_4;
                        if (cursor.isNull(_cursorIndexOfLockPrice)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getInt(_cursorIndexOfLockPrice);
                        }
                        if (_tmp_4 == null) {
                            _tmpLockPrice = null;
                        } else {
                            _tmpLockPrice = _tmp_4 != 0;
                        }
                        final int _tmpCurrencyId;
                        _tmpCurrencyId = cursor.getInt(_cursorIndexOfCurrencyId);
                        final int _tmpDailyType;
                        _tmpDailyType = cursor.getInt(_cursorIndexOfDailyType);
                        final String _tmpDailyDate;
                        _tmpDailyDate = cursor.getString(_cursorIndexOfDailyDate);
                        final boolean _tmpIsPosted;
                        _tmpIsPosted = cursor.getInt(_cursorIndexOfIsPosted) != 0;
                        final String _tmpDailyNum;
                        _tmpDailyNum = cursor.getString(_cursorIndexOfDailyNum);
                        final int _tmpSalesOrderId;
                        _tmpSalesOrderId = cursor.getInt(_cursorIndexOfSalesOrderId);
                        final int _tmpAccountId;
                        _tmpAccountId = cursor.getInt(_cursorIndexOfAccountId);
                        final double _tmpLatitude;
                        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                        final boolean _tmpIsCorrectPlace;
                        _tmpIsCorrectPlace = cursor.getInt(_cursorIndexOfIsCorrectPlace) != 0;
                        final int _tmpLedgerBook;
                        _tmpLedgerBook = cursor.getInt(_cursorIndexOfleadgerBookId);
                        // The arguments are positional and must follow the ReceiptPost2
                        // constructor order exactly. Swapping two arguments of the same type, such
                        // as _tmpBranchId and _tmpCustomerId or _tmpLatitude and _tmpLongitude,
                        // still compiles but fills the wrong fields.
                        _result = new ReceiptPost2(_tmpName,_tmpEname, _tmpId2, _tmpAttachment, _tmpNote, _tmpSanad, _tmpReceiptNum, _tmpAutoReceiptNum, _tmpDate, _tmpBranchId, _tmpCustomerId, _tmpTotalValue, _tmpNotes, _tmpConvertFactor, _tmpLockPrice, _tmpCurrencyId, _tmpDailyType, _tmpDailyDate, _tmpIsPosted, _tmpDailyNum, _tmpSalesOrderId, _tmpAccountId, _tmpLatitude, _tmpLongitude, _tmpIsCorrectPlace, _tmpLedgerBook);
                        // offlineId is not a constructor argument, so it is assigned after
                        // construction, straight from the cursor.
                        _result.offlineId = cursor.getInt(_cursorIndexOfId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Give the pooled query back once the callable is collected
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts one CheckPost2. The insert is wrapped in a Callable, so nothing is written until
     * that callable's call() runs.
     */
    @Override
    public g.c.b insertVoucher(CheckPost2 checkPost) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The insert sits between database.c() and the finally block, so database.h() runs
                // whether the insert succeeds or throws.
                database.c();
                try {
                    checkPostInsertAdapter.i(checkPost);
                    // This line is reached only if the insert returned normally. It must stay
                    // inside the try and before the finally, or it would also run after a failed
                    // insert.
                    database.t();
                } finally {
                    database.h();
                }
                // Callable<Void> has no value to give back, so null is the only possible result.
                return null;
            }
        });
    }
}
