package com.cydelio.se.data.db;

import android.database.Cursor;

import androidx.room.b;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.n;
import androidx.room.o;
import com.cydelio.se.data.db.converters.AttachmentPostConverter;
import com.cydelio.se.data.db.converters.ItemPostConverter;
import com.cydelio.se.data.db.converters.NotePostConverter;
import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.db.entities.Product;
import com.cydelio.se.data.db.entities.ReceiptPost2;
import com.cydelio.se.data.db.entities.SalesOrderPost;
import com.cydelio.se.data.db.entities.StockItem;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.Unit;
import d.q.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AppDao over the single database field. Read methods build a query and map each cursor
 * row to an object. Write methods wrap one adapter or statement call between database.c() and
 * database.h().
 */
public final class PostDaoImpl implements AppDao {
    private final j_2 database;

    private final ItemPostConverter itemConverter = new ItemPostConverter();
    private final NotePostConverter noteConverter = new NotePostConverter();
    private final AttachmentPostConverter attachmentConverter =
            new AttachmentPostConverter();
    private final c_2 bankAccountInsertAdapter;
    private final c_2 productInsertAdapter;
    private final c_2 stockItemInsertAdapter;
    private final c_2 attachmentInsertAdapter;
    private final c_2 quantityDiscountsInsertAdapter;
    private final c_2 customerGroupInsertAdapter;
    private final c_2 customerCategoryInsertAdapter;
    private final c_2 checkInsertAdapter;
    private final c_2 itemInsertAdapter;
    private final c_2 unitInsertAdapter;
    private final b customerCategoryDeleter;
    private final b dailyItemDeleter;
    private final b customerGroupDeleter;
    private final b itemDeleter;
    private final b attachmentDeleter;
    private final b receiptUpdateAdapter;
    private final b bankAccountDeleter;
    private final b customerInfoUpdateAdapter;
    private final o clearPostsStatement;
    private final o deleteByIdStatement;

    @Override
    public g.c.f_2<List<SalesOrderPost>> getSalesOrderPosts() {
        // The statement is built once for each getSalesOrderPosts() call, outside call(), and
        // every run of call() reuses it.
        final m_2 statement = m_2.k("SELECT * FROM entitysalesorderpost", 0);
        // The table array names the same table the query text reads. Keep the two in step when the
        // query changes.
        return n.a(database, false, new String[]{"entitysalesorderpost"},
                new Callable<List<SalesOrderPost>>() {
                    @Override
                    public List<SalesOrderPost> call() throws Exception {
                        final Cursor cursor = androidx.room.r.b.b(database, statement, false);
                        try {
                            // Each column index is looked up by name once, before the loop. Rows
                            // are then read by index, so the table's column order does not matter.
                            final int localIdColumn = androidx.room.r.a.b(cursor, "offlineId");
                            final int nameColumn = androidx.room.r.a.b(cursor, "name");
                            final int enameColumn = androidx.room.r.a.b(cursor, "ename");
                            final int itemsColumn = androidx.room.r.a.b(cursor, "items");
                            // The string must match the stored column name exactly, so it keeps
                            // this spelling, as do "salesOrderReferance", "frieghtBy" and
                            // "applyFrieght". Changing only the string without the column means
                            // the name no longer matches.
                            final int attachmentsColumn = androidx.room.r.a.b(cursor, "attatchments");
                            final int notesColumn = androidx.room.r.a.b(cursor, "notes");
                            final int autoGenerateSkuColumn = androidx.room.r.a.b(cursor, "autoGenerateSKU");
                            final int branchIdColumn = androidx.room.r.a.b(cursor, "branchId");
                            final int customerIdColumn = androidx.room.r.a.b(cursor, "customerId");
                            final int hideCloseColumn = androidx.room.r.a.b(cursor, "hideClose");
                            final int salesOrderTypeIdColumn = androidx.room.r.a.b(cursor, "salesOrderTypeId");
                            final int salesOrderReferenceColumn = androidx.room.r.a.b(cursor, "salesOrderReferance");
                            final int salesOrderDateColumn = androidx.room.r.a.b(cursor, "salesOrderDate");
                            final int salesOrderDueDateColumn = androidx.room.r.a.b(cursor, "salesOrderDueDate");
                            final int salesOrderDescriptionColumn = androidx.room.r.a.b(cursor, "salesOrderDescription");
                            final int priceTypeIdColumn = androidx.room.r.a.b(cursor, "priceTypeId");
                            final int freightByColumn = androidx.room.r.a.b(cursor, "frieghtBy");
                            final int transactionNameColumn = androidx.room.r.a.b(cursor, "transactionName");
                            final int contactPersonColumn = androidx.room.r.a.b(cursor, "contactPerson");
                            final int contactMobileColumn = androidx.room.r.a.b(cursor, "contactMobile");
                            final int shipPersonColumn = androidx.room.r.a.b(cursor, "shipPerson");
                            final int shipMobileColumn = androidx.room.r.a.b(cursor, "shipMobile");
                            final int convertFactorColumn = androidx.room.r.a.b(cursor, "convertFactor");
                            final int currencyColumn = androidx.room.r.a.b(cursor, "currency");
                            final int salesOrderRemarksColumn = androidx.room.r.a.b(cursor, "salesOrderRemarks");
                            final int applyTaxColumn = androidx.room.r.a.b(cursor, "applyTax");
                            final int applyFreightColumn = androidx.room.r.a.b(cursor, "applyFrieght");
                            final int useOrderColumn = androidx.room.r.a.b(cursor, "useOrder");
                            final int applyDiscountColumn = androidx.room.r.a.b(cursor, "applyDiscount");
                            final int applySerialNumberColumn = androidx.room.r.a.b(cursor, "applySerialNumber");
                            final int addBySerialColumn = androidx.room.r.a.b(cursor, "addBySerial");
                            final int dailyTypeColumn = androidx.room.r.a.b(cursor, "dailyType");
                            final int dailyNumColumn = androidx.room.r.a.b(cursor, "dailyNum");
                            final int isPostedColumn = androidx.room.r.a.b(cursor, "isPosted");
                            final int atsTaxValueColumn = androidx.room.r.a.b(cursor, "atsTaxValue");
                            final int postTaxValueColumn = androidx.room.r.a.b(cursor, "postTaxValue");
                            final int mhtColumn = androidx.room.r.a.b(cursor, "mht");
                            final int totalDiscountValueColumn = androidx.room.r.a.b(cursor, "totalDiscountValue");
                            final int totalDiscountPercentColumn = androidx.room.r.a.b(cursor, "totalDiscountPercent");
                            final int totalFreightColumn = androidx.room.r.a.b(cursor, "totalFreight");
                            final int vaTaxPercentColumn = androidx.room.r.a.b(cursor, "vaTaxPercent");
                            final int vaTaxValueColumn = androidx.room.r.a.b(cursor, "vaTaxValue");
                            final int totalInvoiceValueColumn = androidx.room.r.a.b(cursor, "totalInvoiceValue");
                            final int latitudeColumn = androidx.room.r.a.b(cursor, "latitude");
                            final int longitudeColumn = androidx.room.r.a.b(cursor, "longitude");
                            final int isCorrectPlaceColumn = androidx.room.r.a.b(cursor, "isCorrectPlace");
                            final int idColumn = androidx.room.r.a.b(cursor, "id");
                            final int isReviewedColumn = androidx.room.r.a.b(cursor, "isReviewed");
                            // The list is sized to the row count so it holds every row without
                            // growing. An empty table gives an empty list, not null.
                            final List<SalesOrderPost> result = new ArrayList<SalesOrderPost>(cursor.getCount());
                            // moveToNext() returns false once the rows run out, so on an empty
                            // table the body never runs.
                            while (cursor.moveToNext()) {
                                final String name;
                                name = cursor.getString(nameColumn);
                                final String ename;
                                ename = cursor.getString(enameColumn);
                                final String itemStr;
                                itemStr = cursor.getString(itemsColumn);
                                final List<ItemPost> items;
                                // items, attachments and notes are each stored as one string
                                // column and turned into lists by the matching converter field. A
                                // converter that throws ends the whole read, and the finally still
                                // closes the cursor.
                                items = PostDaoImpl.this.itemConverter.deserialize(itemStr);
                                final String attachmentStr;
                                attachmentStr = cursor.getString(attachmentsColumn);
                                final List<AttachmentPost> attachments;
                                attachments = PostDaoImpl.this.attachmentConverter.deserialize(attachmentStr);
                                final String noteStr;
                                noteStr = cursor.getString(notesColumn);
                                final List<NotePost> notes;
                                notes = PostDaoImpl.this.noteConverter.deserialize(noteStr);
                                final boolean autoGenerateSKU;
                                final int tmp = cursor.getInt(autoGenerateSkuColumn);
                                // Flags are stored as integers, and any nonzero value reads as
                                // true: 0 gives false, while 1 or 2 give true. Every tmp_ flag
                                // below follows the same rule.
                                autoGenerateSKU = tmp != 0;
                                final int branchId;
                                branchId = cursor.getInt(branchIdColumn);
                                final int customerId;
                                customerId = cursor.getInt(customerIdColumn);
                                final boolean hideClose;
                                final int tmp_1 = cursor.getInt(hideCloseColumn);
                                hideClose = tmp_1 != 0;
                                final int salesOrderTypeId;
                                salesOrderTypeId = cursor.getInt(salesOrderTypeIdColumn);
                                final String salesOrderReference;
                                salesOrderReference = cursor.getString(salesOrderReferenceColumn);
                                final String salesOrderDate;
                                salesOrderDate = cursor.getString(salesOrderDateColumn);
                                final String salesOrderDueDate;
                                salesOrderDueDate = cursor.getString(salesOrderDueDateColumn);
                                final String salesOrderDescription;
                                salesOrderDescription = cursor.getString(salesOrderDescriptionColumn);
                                final int priceTypeId;
                                priceTypeId = cursor.getInt(priceTypeIdColumn);
                                final int frieghtBy;
                                frieghtBy = cursor.getInt(freightByColumn);
                                final String transactionName;
                                transactionName = cursor.getString(transactionNameColumn);
                                final String contactPerson;
                                contactPerson = cursor.getString(contactPersonColumn);
                                final String contactMobile;
                                contactMobile = cursor.getString(contactMobileColumn);
                                final String shipPerson;
                                shipPerson = cursor.getString(shipPersonColumn);
                                final String shipMobile;
                                shipMobile = cursor.getString(shipMobileColumn);
                                final double convertFactor;
                                convertFactor = cursor.getDouble(convertFactorColumn);
                                final int currency;
                                currency = cursor.getInt(currencyColumn);
                                final String salesOrderRemarks;
                                salesOrderRemarks = cursor.getString(salesOrderRemarksColumn);
                                final boolean applyTax;
                                final int tmp_2 = cursor.getInt(applyTaxColumn);
                                applyTax = tmp_2 != 0;
                                final boolean applyFreight;
                                final int tmp_3 = cursor.getInt(applyFreightColumn);
                                applyFreight = tmp_3 != 0;
                                final boolean useOrder;
                                final int tmp_4 = cursor.getInt(useOrderColumn);
                                useOrder = tmp_4 != 0;
                                final boolean applyDiscount;
                                final int tmp_5 = cursor.getInt(applyDiscountColumn);
                                applyDiscount = tmp_5 != 0;
                                final boolean applySerialNumber;
                                final int tmp_6 = cursor.getInt(applySerialNumberColumn);
                                applySerialNumber = tmp_6 != 0;
                                final boolean addBySerial;
                                final int tmp_7 = cursor.getInt(addBySerialColumn);
                                addBySerial = tmp_7 != 0;
                                final int dailyType;
                                dailyType = cursor.getInt(dailyTypeColumn);
                                final String dailyNum;
                                dailyNum = cursor.getString(dailyNumColumn);
                                final boolean isPosted;
                                final int tmp_8 = cursor.getInt(isPostedColumn);
                                isPosted = tmp_8 != 0;
                                final double atsTaxValue;
                                atsTaxValue = cursor.getDouble(atsTaxValueColumn);
                                final double postTaxValue;
                                postTaxValue = cursor.getDouble(postTaxValueColumn);
                                final int mht;
                                mht = cursor.getInt(mhtColumn);
                                final double totalDiscountValue;
                                totalDiscountValue = cursor.getDouble(totalDiscountValueColumn);
                                final double totalDiscountPercent;
                                totalDiscountPercent = cursor.getDouble(totalDiscountPercentColumn);
                                final double totalFreight;
                                totalFreight = cursor.getDouble(totalFreightColumn);
                                final double vaTaxPercent;
                                vaTaxPercent = cursor.getDouble(vaTaxPercentColumn);
                                final double vaTaxValue;
                                vaTaxValue = cursor.getDouble(vaTaxValueColumn);
                                final double totalInvoiceValue;
                                totalInvoiceValue = cursor.getDouble(totalInvoiceValueColumn);
                                final double latitude;
                                latitude = cursor.getDouble(latitudeColumn);
                                final double longitude;
                                longitude = cursor.getDouble(longitudeColumn);
                                final boolean isCorrectPlace;
                                final int tmp_9 = cursor.getInt(isCorrectPlaceColumn);
                                isCorrectPlace = tmp_9 != 0;
                                final int id;
                                id = cursor.getInt(idColumn);
                                final boolean isReviewed;
                                final int tmp_10 = cursor.getInt(isReviewedColumn);
                                isReviewed = tmp_10 != 0;
                                final SalesOrderPost postEntity;
                                // Arguments are positional and must follow the SalesOrderPost
                                // constructor's order. Many neighbours share a type: branchId,
                                // customerId and salesOrderTypeId are all ints, and long runs of
                                // doubles sit side by side. A swap still compiles but puts values
                                // into the wrong fields.
                                postEntity = new SalesOrderPost(name, ename, items, attachments, notes, autoGenerateSKU,
                                        branchId, customerId, hideClose, salesOrderTypeId,
                                        salesOrderReference, salesOrderDate, salesOrderDueDate,
                                        salesOrderDescription, priceTypeId, frieghtBy,
                                        transactionName, contactPerson, contactMobile, shipPerson,
                                        shipMobile, convertFactor, currency, salesOrderRemarks,
                                        applyTax, applyFreight, useOrder, applyDiscount,
                                        applySerialNumber, addBySerial, dailyType, dailyNum,
                                        isPosted, atsTaxValue, postTaxValue, mht,
                                        totalDiscountValue, totalDiscountPercent, totalFreight,
                                        vaTaxPercent, vaTaxValue, totalInvoiceValue, latitude,
                                        longitude, isCorrectPlace, id, isReviewed);
                                // localId is not a constructor argument. It is set after
                                // construction from the "offlineId" column, which is separate from
                                // "id", the value passed to the constructor as id.
                                postEntity.localId = cursor.getInt(localIdColumn);
                                result.add(postEntity);
                            }
                            return result;
                        } finally {
                            // Closing in finally keeps the cursor from staying open when a read or
                            // a converter throws partway through the rows.
                            cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The statement is released here rather than at the end of call(), so
                        // call() can run again with the same statement. It is freed only when this
                        // callable is collected.
                        statement.release();
                    }
                });
    }

    @Override
    public g.c.b insertCustomerCategories(
            final List<CustomerCategory> customerCategories) {
        // All database work is inside call(). The list is held by reference and read only when
        // call() runs, so changes made to it before then are seen.
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // Every write method uses the same shape: database.c() before the try,
                // database.t() as the last step inside it, and database.h() in finally. If the
                // adapter call throws, t() is skipped and h() still runs. Keep t() after every
                // write it is meant to cover.
                database.c();
                try {
                    customerCategoryInsertAdapter.h(customerCategories);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.b updateCustomerInfo(final CustomerInfo customerInfo) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    customerInfoUpdateAdapter.h(customerInfo);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.b insertCustomerGroups(final List<CustomerGroup> customerGroups) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    customerGroupInsertAdapter.h(customerGroups);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.b insertQuantityDiscounts(
            final List<QuantityDiscounts> quantityDiscounts) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    quantityDiscountsInsertAdapter.h(quantityDiscounts);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.b updateReceipt(final ReceiptPost2 receipt) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    receiptUpdateAdapter.h(receipt);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.b insertStockItem(final StockItem entity) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    stockItemInsertAdapter.i(entity);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.b insertItems(final List<Item> items) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    itemInsertAdapter.h(items);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.b insertUnits(final List<Unit> units) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    unitInsertAdapter.h(units);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.b insertProduct(final Product product) {
        return g.c.b.d(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                database.c();
                try {
                    productInsertAdapter.i(product);
                    database.t();
                } finally {
                    database.h();
                }
                return null;
            }
        });
    }

    @Override
    public g.c.f_2<List<Unit>> getUnits() {
        final m_2 statement = m_2.k("SELECT * FROM unit", 0);
        return n.a(database, false, new String[]{"unit"},
                new Callable<List<Unit>>() {
                    @Override
                    public List<Unit> call() throws Exception {
                        // Follows the same read pattern as getSalesOrderPosts: indices by name,
                        // one Unit per row, cursor closed in finally.
                        final Cursor cursor = androidx.room.r.b.b(database, statement, false);
                        try {
                            final int idColumn = androidx.room.r.a.b(cursor, "id");
                            final int codeColumn = androidx.room.r.a.b(cursor, "code");
                            final int nameColumn = androidx.room.r.a.b(cursor, "name");
                            final int enNameColumn = androidx.room.r.a.b(cursor, "enName");
                            final List<Unit> result = new ArrayList<Unit>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                final int id;
                                id = cursor.getInt(idColumn);
                                final String code;
                                code = cursor.getString(codeColumn);
                                final String name;
                                name = cursor.getString(nameColumn);
                                final String enName;
                                enName = cursor.getString(enNameColumn);
                                final Unit unit;
                                // Arguments follow the Unit constructor's order: id, code, name,
                                // enName. code, name and enName are all strings, so a swap still
                                // compiles.
                                unit = new Unit(id, code, name, enName);
                                result.add(unit);
                            }
                            return result;
                        } finally {
                            cursor.close();
                        }
                    }

                    // As in getSalesOrderPosts, the statement lives as long as this callable and
                    // is released only when the callable is collected.
                    @Override
                    protected void finalize() {
                        statement.release();
                    }
                });
    }

    @Override
    public g.c.b deleteById(final Integer id) {
        return g.c.b.d(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A statement is taken from deleteByIdStatement.a() on every run and handed back
                // through f() in the finally. Each a() is matched by one f(), even when R()
                // throws.
                final f_2 stmt =
                        deleteByIdStatement.a();
                // A null id is bound as SQL NULL
                if (id == null) {
                    stmt.Y0(1);
                } else {
                    // Parameter positions start at 1, so this fills the statement's first
                    // parameter. intValue() is only reached after the null check, so a null id
                    // never unboxes.
                    stmt.o0(1, id.intValue());
                }
                database.c();
                try {
                    stmt.R();
                    database.t();
                } finally {
                    database.h();
                    deleteByIdStatement.f(stmt);
                }
                return null;
            }
        });
    }

}
