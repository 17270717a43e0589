/*
 * Defines the 36-table SQLite schema for a Room database at schema version 2 and plugs it into
 * Room's open, create, migrate and validate steps. createOpenHelper gives a RoomOpenHelper
 * delegate to the configured SupportSQLiteOpenHelper factory. That delegate creates each table
 * plus room_master_table on a new file, drops them for destructive rebuilds, and after migrations
 * rebuilds the expected TableInfo of each table and compares it with the file, throwing on the
 * first mismatch. validateMigration checks 25 tables, then calls validateRemainingTables for the
 * other 11. getDao builds one shared DAO lazily; clearAllTables empties every table in one
 * transaction.
 */
package com.cydelio.se.data.db;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Every detail of the schema lives in this class, and several copies of it must agree. These are
 * the CREATE statement in createAllTables, the expected TableInfo in validateMigration or
 * validateRemainingTables, and the table name lists in dropAllTables, clearAllTables and
 * createInvalidationTracker. For example, a column added to a CREATE statement but not to the
 * matching expected-column map makes validation throw after the next migration, because the map no
 * longer equals what SQLite reports.
 */
@SuppressWarnings("unchecked")
public final class RoomDataBase_Impl extends RoomDataBase {
  /**
   * The DAO is built on first use and then shared by every caller of getDao. It is volatile
   * because getDao reads it outside the lock. Without volatile, another thread could see a
   * non-null reference to a DAO whose constructor writes are not yet visible. Only getDao assigns
   * it, and nothing in this class resets it to null.
   */
  private volatile com.cydelio.se.data.db.AppDao _postDaoImpl;

  /**
   * The RoomDatabase base calls this to build the helper that owns the SQLite file. The anonymous
   * delegate defined inline holds every schema callback. The helper invokes those callbacks as it
   * opens the file, so table creation, migration checks and open hooks all run later, on first
   * database access, not while this method builds the helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to Delegate is the schema version that the helper compares with the version
    // stored in the file. A new file runs createAllTables; a file at a lower version runs the
    // registered migrations and then validateMigration. The two strings after the anonymous class
    // are the identity hash and a legacy hash. The identity hash must equal the value written into
    // room_master_table by createAllTables, or opening fails with a hash mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Validates the schema of the tables not checked in validateMigration.
      private void validateRemainingTables(SupportSQLiteDatabase _db) {
        // The expected shape is rebuilt on every call rather than cached, because validation only
        // runs after a migration. The map capacity, 53 here, equals the number of columns put
        // below. Map keys must be the exact column names, since TableInfo equality compares the
        // whole column map. A case or spelling difference counts as a missing column plus an extra
        // one.
        final HashMap<String, TableInfo.Column> _columnsEntitySalesReturnPost = new HashMap<String, TableInfo.Column>(53);
        // Column takes a name, a declared SQL type, a not-null flag and the column's 1-based
        // position in the primary key, with 0 meaning not in the key. Here offlineId is the only
        // key column, at position 1. This matches `offlineId INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL` in the CREATE statement for EntitySalesReturnPost.
        _columnsEntitySalesReturnPost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        // name and ename are nullable TEXT (flag false). Rows may leave them NULL, and a migration
        // that adds them must not declare them NOT NULL, or the flags no longer match.
        _columnsEntitySalesReturnPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("ename", new TableInfo.Column("ename", "TEXT", false, 0));
        // Flag-like columns such as autoGenerateSKU are INTEGER NOT NULL. Any migration that adds
        // one with ALTER TABLE must give it a default, because SQLite rejects adding a NOT NULL
        // column without one. The not-null flag checked here must also stay true.
        _columnsEntitySalesReturnPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("salesInvoiceId", new TableInfo.Column("salesInvoiceId", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        // convertFactor is REAL in this table but INTEGER in Check, EntityCheckPost, CreditMemo
        // and EntityCreditMemoPost. Each table is validated against its own type, so copying a
        // definition between tables without checking the type makes validation fail.
        _columnsEntitySalesReturnPost.put("convertFactor", new TableInfo.Column("convertFactor", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("salesReturnReference", new TableInfo.Column("salesReturnReference", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("salesReturnDate", new TableInfo.Column("salesReturnDate", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("salesReturnDescription", new TableInfo.Column("salesReturnDescription", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("priceType", new TableInfo.Column("priceType", "INTEGER", true, 0));
        // Column names are matched exactly as spelled, including frieghtBy, leadgerBookId,
        // applyMultiStors and attatchments in this table. Migration SQL that uses any other
        // spelling creates a different column, and the comparison below then fails.
        _columnsEntitySalesReturnPost.put("frieghtBy", new TableInfo.Column("frieghtBy", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("salesReturnRemark", new TableInfo.Column("salesReturnRemark", "TEXT", false, 0));
        // This table spells the column leadgerBookId, while Check, CreditMemo and
        // EntityCreditMemoPost use ledgerBookId. Queries and migrations must use the spelling of
        // the table they touch.
        _columnsEntitySalesReturnPost.put("leadgerBookId", new TableInfo.Column("leadgerBookId", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("applyTax", new TableInfo.Column("applyTax", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("applyFrieght", new TableInfo.Column("applyFrieght", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("applyDiscount", new TableInfo.Column("applyDiscount", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("applyMultiStors", new TableInfo.Column("applyMultiStors", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("applyPurchasing", new TableInfo.Column("applyPurchasing", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("atsTaxValue", new TableInfo.Column("atsTaxValue", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("postTaxValue", new TableInfo.Column("postTaxValue", "REAL", true, 0));
        // mht is INTEGER NOT NULL here, as in SalesOrder, EntitySalesOrderPost and SalesReturn. It
        // is nullable TEXT in CreditMemo, EntityCreditMemoPost, SalesInvoice and
        // EntitySalesInvoicePost, so the type depends on the table.
        _columnsEntitySalesReturnPost.put("mht", new TableInfo.Column("mht", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("totalDiscountValue", new TableInfo.Column("totalDiscountValue", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("totalDiscountPercent", new TableInfo.Column("totalDiscountPercent", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("totalFreight", new TableInfo.Column("totalFreight", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("vaTaxPercent", new TableInfo.Column("vaTaxPercent", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("vaTaxValue", new TableInfo.Column("vaTaxValue", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("totalInvoiceValue", new TableInfo.Column("totalInvoiceValue", "REAL", true, 0));
        // latitude and longitude are REAL NOT NULL. An insert that binds NULL for either fails the
        // constraint, so a row without a location must still store a number.
        _columnsEntitySalesReturnPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntitySalesReturnPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0));
        _columnsEntitySalesReturnPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        // items, notes and attatchments are single nullable TEXT columns. No child table or
        // foreign key links them to other rows, so whatever they hold is stored inline in this row
        // and is deleted with it.
        _columnsEntitySalesReturnPost.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        // id is required but has key position 0, so it is not part of the primary key. Two rows
        // may carry the same id value; only offlineId tells rows apart.
        _columnsEntitySalesReturnPost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntitySalesReturnPost.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        // No table in this schema declares foreign keys or indices, so both sets are empty with
        // capacity 0. TableInfo.read also reports the indices on disk, so an index added to a
        // table in a migration without being added here makes the comparison differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitySalesReturnPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntitySalesReturnPost = new HashSet<TableInfo.Index>(0);
        // TableInfo bundles the table name, the column map and the two empty sets into the
        // expected description. Its equality is what decides whether the migrated file is
        // accepted.
        final TableInfo _infoEntitySalesReturnPost = new TableInfo("EntitySalesReturnPost", _columnsEntitySalesReturnPost, _foreignKeysEntitySalesReturnPost, _indicesEntitySalesReturnPost);
        // TableInfo.read asks SQLite for the metadata of the table actually on disk. If a
        // migration never created the table, the read finds no columns. That cannot equal the 53
        // expected ones, so a missing table fails here as well.
        final TableInfo _existingEntitySalesReturnPost = TableInfo.read(_db, "EntitySalesReturnPost");
        // The first mismatch throws and stops the method, so tables checked later are not examined
        // in that run. Fixing one reported table can reveal the next mismatch on the following
        // open.
        if (!_infoEntitySalesReturnPost.equals(_existingEntitySalesReturnPost)) {
          // The message prints both the expected and the found TableInfo, so a failing migration
          // can be diagnosed by comparing the two column lists side by side.
          throw new IllegalStateException("Migration didn't properly handle EntitySalesReturnPost(com.cydelio.se.data.db.entityModels.EntitySalesReturnPost).\n"
                  + " Expected:\n" + _infoEntitySalesReturnPost + "\n"
                  + " Found:\n" + _existingEntitySalesReturnPost);
        }
        // ShelfInventory expects 49 columns. It is keyed by id, not offlineId, so it holds one row
        // per id value; a second insert with an existing id hits the primary key constraint unless
        // the insert resolves conflicts itself.
        final HashMap<String, TableInfo.Column> _columnsShelfInventory = new HashMap<String, TableInfo.Column>(49);
        _columnsShelfInventory.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsShelfInventory.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsShelfInventory.put("shelfInventoryReference", new TableInfo.Column("shelfInventoryReference", "TEXT", false, 0));
        _columnsShelfInventory.put("shelfInventoryDate", new TableInfo.Column("shelfInventoryDate", "TEXT", false, 0));
        _columnsShelfInventory.put("shelfInventoryDescription", new TableInfo.Column("shelfInventoryDescription", "TEXT", false, 0));
        _columnsShelfInventory.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsShelfInventory.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsShelfInventory.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsShelfInventory.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsShelfInventory.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsShelfInventory.put("shelfInventoryRemarks", new TableInfo.Column("shelfInventoryRemarks", "TEXT", false, 0));
        _columnsShelfInventory.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsShelfInventory.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsShelfInventory.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsShelfInventory.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsShelfInventory.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsShelfInventory.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        // Review, importance, posting, lock, delete, modification and sync each have a user id
        // column (INTEGER NOT NULL) and a date column (nullable TEXT). Dates are text, not
        // numbers, so SQL ordering on them is by string comparison.
        _columnsShelfInventory.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsShelfInventory.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsShelfInventory.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsShelfInventory.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsShelfInventory.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsShelfInventory.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        // id has key position 1 even though it is added 24th. Neither the insertion order here nor
        // the column order in the CREATE statement affects the comparison, because maps compare by
        // name.
        _columnsShelfInventory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShelfInventory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        // branchName, branchCode, customerName and similar columns store copies of names next to
        // the ids. No foreign key ties them to Branch or EntityCustomer, so nothing in the schema
        // keeps them in step with those rows.
        _columnsShelfInventory.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsShelfInventory.put("branchEnName", new TableInfo.Column("branchEnName", "TEXT", false, 0));
        _columnsShelfInventory.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsShelfInventory.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsShelfInventory.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        _columnsShelfInventory.put("customerEnName", new TableInfo.Column("customerEnName", "TEXT", false, 0));
        _columnsShelfInventory.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsShelfInventory.put("importantUserId", new TableInfo.Column("importantUserId", "INTEGER", true, 0));
        _columnsShelfInventory.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsShelfInventory.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0));
        _columnsShelfInventory.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsShelfInventory.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0));
        _columnsShelfInventory.put("lockUserId", new TableInfo.Column("lockUserId", "INTEGER", true, 0));
        _columnsShelfInventory.put("lockDate", new TableInfo.Column("lockDate", "TEXT", false, 0));
        _columnsShelfInventory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsShelfInventory.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        _columnsShelfInventory.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsShelfInventory.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsShelfInventory.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsShelfInventory.put("syncUserId", new TableInfo.Column("syncUserId", "INTEGER", true, 0));
        _columnsShelfInventory.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsShelfInventory.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        // itemCount is REAL here but INTEGER in StockWithDrawals. Code that moves values between
        // the two tables must allow for that difference.
        _columnsShelfInventory.put("itemCount", new TableInfo.Column("itemCount", "REAL", true, 0));
        _columnsShelfInventory.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShelfInventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShelfInventory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShelfInventory = new TableInfo("ShelfInventory", _columnsShelfInventory, _foreignKeysShelfInventory, _indicesShelfInventory);
        final TableInfo _existingShelfInventory = TableInfo.read(_db, "ShelfInventory");
        if (!_infoShelfInventory.equals(_existingShelfInventory)) {
          throw new IllegalStateException("Migration didn't properly handle ShelfInventory(com.cydelio.se.data.models.ShelfInventory).\n"
                  + " Expected:\n" + _infoShelfInventory + "\n"
                  + " Found:\n" + _existingShelfInventory);
        }
        // ShelfInventoryPost expects 29 columns keyed by id, with no offlineId. Unlike
        // EntityShelfInventoryPost, it can hold only one row per id.
        final HashMap<String, TableInfo.Column> _columnsShelfInventoryPost = new HashMap<String, TableInfo.Column>(29);
        _columnsShelfInventoryPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShelfInventoryPost.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("shelfInventoryReference", new TableInfo.Column("shelfInventoryReference", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("shelfInventoryDate", new TableInfo.Column("shelfInventoryDate", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("shelfInventoryDescription", new TableInfo.Column("shelfInventoryDescription", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("shelfInventoryRemarks", new TableInfo.Column("shelfInventoryRemarks", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsShelfInventoryPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsShelfInventoryPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        // printDirect exists here, in EntityShelfInventoryPost and in StockDrawalsPost. It is
        // absent from EntityStockTransferPost and EntitystockwithDrawalPost, so code shared
        // between these tables cannot assume the column.
        _columnsShelfInventoryPost.put("printDirect", new TableInfo.Column("printDirect", "INTEGER", true, 0));
        _columnsShelfInventoryPost.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0));
        _columnsShelfInventoryPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShelfInventoryPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShelfInventoryPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShelfInventoryPost = new TableInfo("ShelfInventoryPost", _columnsShelfInventoryPost, _foreignKeysShelfInventoryPost, _indicesShelfInventoryPost);
        final TableInfo _existingShelfInventoryPost = TableInfo.read(_db, "ShelfInventoryPost");
        if (!_infoShelfInventoryPost.equals(_existingShelfInventoryPost)) {
          throw new IllegalStateException("Migration didn't properly handle ShelfInventoryPost(com.cydelio.se.data.models.ShelfInventoryPost).\n"
                  + " Expected:\n" + _infoShelfInventoryPost + "\n"
                  + " Found:\n" + _existingShelfInventoryPost);
        }
        // EntityShelfInventoryPost expects 32 columns. These are the 29 of ShelfInventoryPost plus
        // offlineId, name and ename: 29 + 3 = 32. offlineId is the key, so unlike
        // ShelfInventoryPost, several rows may share one id.
        final HashMap<String, TableInfo.Column> _columnsEntityShelfInventoryPost = new HashMap<String, TableInfo.Column>(32);
        _columnsEntityShelfInventoryPost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        _columnsEntityShelfInventoryPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("ename", new TableInfo.Column("ename", "TEXT", false, 0));
        // id is NOT NULL here but has key position 0, unlike ShelfInventoryPost where it is the
        // key. Rows with the same id do not conflict.
        _columnsEntityShelfInventoryPost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("shelfInventoryReference", new TableInfo.Column("shelfInventoryReference", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("shelfInventoryDate", new TableInfo.Column("shelfInventoryDate", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("shelfInventoryDescription", new TableInfo.Column("shelfInventoryDescription", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("shelfInventoryRemarks", new TableInfo.Column("shelfInventoryRemarks", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntityShelfInventoryPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntityShelfInventoryPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("printDirect", new TableInfo.Column("printDirect", "INTEGER", true, 0));
        _columnsEntityShelfInventoryPost.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0));
        _columnsEntityShelfInventoryPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityShelfInventoryPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityShelfInventoryPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityShelfInventoryPost = new TableInfo("EntityShelfInventoryPost", _columnsEntityShelfInventoryPost, _foreignKeysEntityShelfInventoryPost, _indicesEntityShelfInventoryPost);
        final TableInfo _existingEntityShelfInventoryPost = TableInfo.read(_db, "EntityShelfInventoryPost");
        if (!_infoEntityShelfInventoryPost.equals(_existingEntityShelfInventoryPost)) {
          throw new IllegalStateException("Migration didn't properly handle EntityShelfInventoryPost(com.cydelio.se.data.db.entityModels.EntityShelfInventoryPost).\n"
                  + " Expected:\n" + _infoEntityShelfInventoryPost + "\n"
                  + " Found:\n" + _existingEntityShelfInventoryPost);
        }
        // SellingOrderType is keyed by selling_Order_Type_Id rather than id. The name is matched
        // as an exact string, underscores and capitals included, in both the CREATE statement and
        // this map.
        final HashMap<String, TableInfo.Column> _columnsSellingOrderType = new HashMap<String, TableInfo.Column>(4);
        _columnsSellingOrderType.put("selling_Order_Type_Id", new TableInfo.Column("selling_Order_Type_Id", "INTEGER", true, 1));
        _columnsSellingOrderType.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsSellingOrderType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSellingOrderType.put("enName", new TableInfo.Column("enName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSellingOrderType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSellingOrderType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSellingOrderType = new TableInfo("SellingOrderType", _columnsSellingOrderType, _foreignKeysSellingOrderType, _indicesSellingOrderType);
        final TableInfo _existingSellingOrderType = TableInfo.read(_db, "SellingOrderType");
        if (!_infoSellingOrderType.equals(_existingSellingOrderType)) {
          throw new IllegalStateException("Migration didn't properly handle SellingOrderType(com.cydelio.se.data.models.SellingOrderType).\n"
                  + " Expected:\n" + _infoSellingOrderType + "\n"
                  + " Found:\n" + _existingSellingOrderType);
        }
        // TransferType has the same four-column shape as Unit and StockType: an INTEGER id key
        // plus nullable code, name and enName. The three are still validated separately, so a
        // change to one does not carry over to the others.
        final HashMap<String, TableInfo.Column> _columnsTransferType = new HashMap<String, TableInfo.Column>(4);
        _columnsTransferType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTransferType.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsTransferType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTransferType.put("enName", new TableInfo.Column("enName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransferType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransferType = new TableInfo("TransferType", _columnsTransferType, _foreignKeysTransferType, _indicesTransferType);
        final TableInfo _existingTransferType = TableInfo.read(_db, "TransferType");
        if (!_infoTransferType.equals(_existingTransferType)) {
          throw new IllegalStateException("Migration didn't properly handle TransferType(com.cydelio.se.data.models.TransferType).\n"
                  + " Expected:\n" + _infoTransferType + "\n"
                  + " Found:\n" + _existingTransferType);
        }
        // EntityStockTransferPost expects 32 columns keyed by offlineId. Unlike the other tables
        // keyed by offlineId, it has no name or ename columns.
        final HashMap<String, TableInfo.Column> _columnsEntityStockTransferPost = new HashMap<String, TableInfo.Column>(32);
        _columnsEntityStockTransferPost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        _columnsEntityStockTransferPost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        // The table has two branch and store pairs: branchId and storeId, then toBranchId and
        // toStoreId. All four are INTEGER NOT NULL, so each row must supply a value for every one
        // of them, with no CHECK constraint on the range.
        _columnsEntityStockTransferPost.put("toBranchId", new TableInfo.Column("toBranchId", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("toStoreId", new TableInfo.Column("toStoreId", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("stockTransferTypeId", new TableInfo.Column("stockTransferTypeId", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("stockTransferReference", new TableInfo.Column("stockTransferReference", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("stockTransferDate", new TableInfo.Column("stockTransferDate", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("stockTransferDescription", new TableInfo.Column("stockTransferDescription", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("stockTransferRemarks", new TableInfo.Column("stockTransferRemarks", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntityStockTransferPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntityStockTransferPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntityStockTransferPost.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0));
        _columnsEntityStockTransferPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityStockTransferPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityStockTransferPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityStockTransferPost = new TableInfo("EntityStockTransferPost", _columnsEntityStockTransferPost, _foreignKeysEntityStockTransferPost, _indicesEntityStockTransferPost);
        final TableInfo _existingEntityStockTransferPost = TableInfo.read(_db, "EntityStockTransferPost");
        if (!_infoEntityStockTransferPost.equals(_existingEntityStockTransferPost)) {
          throw new IllegalStateException("Migration didn't properly handle EntityStockTransferPost(com.cydelio.se.data.db.entityModels.EntityStockTransferPost).\n"
                  + " Expected:\n" + _infoEntityStockTransferPost + "\n"
                  + " Found:\n" + _existingEntityStockTransferPost);
        }
        // StockType mirrors TransferType column for column. It is still a separate table with its
        // own CREATE, drop, delete and tracker entries.
        final HashMap<String, TableInfo.Column> _columnsStockType = new HashMap<String, TableInfo.Column>(4);
        _columnsStockType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStockType.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsStockType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsStockType.put("enName", new TableInfo.Column("enName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockType = new TableInfo("StockType", _columnsStockType, _foreignKeysStockType, _indicesStockType);
        final TableInfo _existingStockType = TableInfo.read(_db, "StockType");
        if (!_infoStockType.equals(_existingStockType)) {
          throw new IllegalStateException("Migration didn't properly handle StockType(com.cydelio.se.data.models.StockType).\n"
                  + " Expected:\n" + _infoStockType + "\n"
                  + " Found:\n" + _existingStockType);
        }
        // StockWithDrawals expects 57 columns, the largest set checked in this method. It is keyed
        // by id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsStockWithDrawals = new HashMap<String, TableInfo.Column>(57);
        _columnsStockWithDrawals.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        // itemCount is INTEGER here, while ShelfInventory stores it as REAL.
        _columnsStockWithDrawals.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("stockWithdrawalTypeId", new TableInfo.Column("stockWithdrawalTypeId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("stockWithdrawalReference", new TableInfo.Column("stockWithdrawalReference", "TEXT", false, 0));
        _columnsStockWithDrawals.put("stockWithdrawalDate", new TableInfo.Column("stockWithdrawalDate", "TEXT", false, 0));
        _columnsStockWithDrawals.put("stockWithdrawalDescription", new TableInfo.Column("stockWithdrawalDescription", "TEXT", false, 0));
        _columnsStockWithDrawals.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsStockWithDrawals.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsStockWithDrawals.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsStockWithDrawals.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsStockWithDrawals.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsStockWithDrawals.put("stockWithdrawalRemarks", new TableInfo.Column("stockWithdrawalRemarks", "TEXT", false, 0));
        _columnsStockWithDrawals.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsStockWithDrawals.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsStockWithDrawals.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsStockWithDrawals.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsStockWithDrawals.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        // id has key position 1 even though it is listed 27th. As everywhere here, position in the
        // map does not matter.
        _columnsStockWithDrawals.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStockWithDrawals.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsStockWithDrawals.put("branchEnName", new TableInfo.Column("branchEnName", "TEXT", false, 0));
        _columnsStockWithDrawals.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsStockWithDrawals.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsStockWithDrawals.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        _columnsStockWithDrawals.put("customerEnName", new TableInfo.Column("customerEnName", "TEXT", false, 0));
        // storeName, storeCode, storeEName and the stockWithdrawalType name columns are text
        // copies held next to storeId and stockWithdrawalTypeId. No foreign key links them to
        // Store or any type table.
        _columnsStockWithDrawals.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0));
        _columnsStockWithDrawals.put("storeCode", new TableInfo.Column("storeCode", "TEXT", false, 0));
        _columnsStockWithDrawals.put("storeEName", new TableInfo.Column("storeEName", "TEXT", false, 0));
        _columnsStockWithDrawals.put("stockWithdrawalTypeCode", new TableInfo.Column("stockWithdrawalTypeCode", "TEXT", false, 0));
        _columnsStockWithDrawals.put("stockWithdrawalTypeName", new TableInfo.Column("stockWithdrawalTypeName", "TEXT", false, 0));
        _columnsStockWithDrawals.put("stockWithdrawalTypeEnName", new TableInfo.Column("stockWithdrawalTypeEnName", "TEXT", false, 0));
        _columnsStockWithDrawals.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("importantUserId", new TableInfo.Column("importantUserId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsStockWithDrawals.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsStockWithDrawals.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("lockUserId", new TableInfo.Column("lockUserId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("lockDate", new TableInfo.Column("lockDate", "TEXT", false, 0));
        _columnsStockWithDrawals.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        _columnsStockWithDrawals.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsStockWithDrawals.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("syncUserId", new TableInfo.Column("syncUserId", "INTEGER", true, 0));
        _columnsStockWithDrawals.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsStockWithDrawals.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsStockWithDrawals.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockWithDrawals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockWithDrawals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockWithDrawals = new TableInfo("StockWithDrawals", _columnsStockWithDrawals, _foreignKeysStockWithDrawals, _indicesStockWithDrawals);
        final TableInfo _existingStockWithDrawals = TableInfo.read(_db, "StockWithDrawals");
        if (!_infoStockWithDrawals.equals(_existingStockWithDrawals)) {
          throw new IllegalStateException("Migration didn't properly handle StockWithDrawals(com.cydelio.se.data.models.StockWithDrawals).\n"
                  + " Expected:\n" + _infoStockWithDrawals + "\n"
                  + " Found:\n" + _existingStockWithDrawals);
        }
        // Store expects 12 columns. Only id is INTEGER NOT NULL; the other eleven are nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(12);
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // branchId is nullable TEXT here, while other tables store branchId as INTEGER NOT NULL. A
        // SQL join between the two relies on SQLite's affinity rules to compare the values.
        _columnsStore.put("branchId", new TableInfo.Column("branchId", "TEXT", false, 0));
        _columnsStore.put("responsibleName", new TableInfo.Column("responsibleName", "TEXT", false, 0));
        // canStop, canTransferTo, canTransferFrom, canStockSellFrom and canStockPurchaseTo are
        // nullable TEXT, not INTEGER flags. Code reading them must handle NULL and text values.
        _columnsStore.put("canStop", new TableInfo.Column("canStop", "TEXT", false, 0));
        _columnsStore.put("canTransferTo", new TableInfo.Column("canTransferTo", "TEXT", false, 0));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsStore.put("canTransferFrom", new TableInfo.Column("canTransferFrom", "TEXT", false, 0));
        _columnsStore.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsStore.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsStore.put("canStockSellFrom", new TableInfo.Column("canStockSellFrom", "TEXT", false, 0));
        _columnsStore.put("canStockPurchaseTo", new TableInfo.Column("canStockPurchaseTo", "TEXT", false, 0));
        _columnsStore.put("eName", new TableInfo.Column("eName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("Store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "Store");
        if (!_infoStore.equals(_existingStore)) {
          throw new IllegalStateException("Migration didn't properly handle Store(com.cydelio.se.data.models.Store).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // EntitystockwithDrawalPost expects 33 columns. These are the 31 of StockDrawalsPost,
        // without printDirect, plus offlineId, name and ename: 30 + 3 = 33. The table name uses
        // lowercase s and w in every statement and list in this class.
        final HashMap<String, TableInfo.Column> _columnsEntitystockwithDrawalPost = new HashMap<String, TableInfo.Column>(33);
        _columnsEntitystockwithDrawalPost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        _columnsEntitystockwithDrawalPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("ename", new TableInfo.Column("ename", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("stockWithdrawalTypeId", new TableInfo.Column("stockWithdrawalTypeId", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("stockWithdrawalReference", new TableInfo.Column("stockWithdrawalReference", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("stockWithdrawalDate", new TableInfo.Column("stockWithdrawalDate", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("stockWithdrawalDescription", new TableInfo.Column("stockWithdrawalDescription", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("stockWithdrawalRemarks", new TableInfo.Column("stockWithdrawalRemarks", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntitystockwithDrawalPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntitystockwithDrawalPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        // The items column comes before autoGenerateSKU here and after it in other tables. Order
        // plays no part in the comparison.
        _columnsEntitystockwithDrawalPost.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntitystockwithDrawalPost.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0));
        _columnsEntitystockwithDrawalPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitystockwithDrawalPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntitystockwithDrawalPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntitystockwithDrawalPost = new TableInfo("EntitystockwithDrawalPost", _columnsEntitystockwithDrawalPost, _foreignKeysEntitystockwithDrawalPost, _indicesEntitystockwithDrawalPost);
        final TableInfo _existingEntitystockwithDrawalPost = TableInfo.read(_db, "EntitystockwithDrawalPost");
        if (!_infoEntitystockwithDrawalPost.equals(_existingEntitystockwithDrawalPost)) {
          throw new IllegalStateException("Migration didn't properly handle EntitystockwithDrawalPost(com.cydelio.se.data.db.entityModels.EntitystockwithDrawalPost).\n"
                  + " Expected:\n" + _infoEntitystockwithDrawalPost + "\n"
                  + " Found:\n" + _existingEntitystockwithDrawalPost);
        }
      }

      // Creates each of the 36 tables and then room_master_table. The helper runs this on a new
      // file and after dropAllTables during a destructive rebuild. IF NOT EXISTS means an existing
      // table of the same name is kept as it is, not replaced. Table constraints come only from
      // these strings, so they must stay in line with the validators' expected maps.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Backticks quote every identifier, so a table or column name that is also an SQL keyword
        // still parses. PRIMARY KEY(`id`) with `id INTEGER NOT NULL` gives Unit one row per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `enName` TEXT, PRIMARY KEY(`id`))");
        // APIUser has 20 columns; id is the only non-null one and the only key. Every other
        // column, including companyId and defaultBranch, is nullable TEXT, so numeric-looking
        // values are stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `APIUser` (`companyLocalDatabase` TEXT, `companyAdmin` TEXT, `companyName` TEXT, `lastName` TEXT, `level` TEXT, `id` INTEGER NOT NULL, `companyOwner` TEXT, `companyBackofficeDatabase` TEXT, `companyEName` TEXT, `defaultAccount` TEXT, `email` TEXT, `secondName` TEXT, `defaultStore` TEXT, `userName` TEXT, `companyId` TEXT, `firstName` TEXT, `mobile` TEXT, `userImageUrl` TEXT, `defaultBranch` TEXT, `companyToken` TEXT, PRIMARY KEY(`id`))");
        // BankAccount is keyed by id. currencyType and bankStop are nullable TEXT here, while
        // EntityCustomer stores its currencyType as INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BankAccount` (`name` TEXT, `eName` TEXT, `id` INTEGER NOT NULL, `code` TEXT, `type` TEXT, `currencyType` TEXT, `bankAccount` TEXT, `bankRemarks` TEXT, `bankStop` TEXT, PRIMARY KEY(`id`))");
        // Branch is keyed by branchId rather than id. Other tables refer to a branch through a
        // plain branchId column with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Branch` (`branchName` TEXT, `enName` TEXT, `branchId` INTEGER NOT NULL, PRIMARY KEY(`branchId`))");
        // The backticks around `Check` are required, because CHECK is an SQL keyword and would not
        // parse as a bare table name. The same quoting appears in the DROP and DELETE statements
        // for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Check` (`isSync` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `postUserId` INTEGER NOT NULL, `postDate` TEXT, `salesOrderId` INTEGER NOT NULL, `remarks` TEXT, `syncInvoice` TEXT, `lockDate` TEXT, `checkDueDate` TEXT, `currency` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `importantUserId` INTEGER NOT NULL, `syncUserId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `checkValue` REAL NOT NULL, `accountCode` TEXT, `customerId` INTEGER NOT NULL, `lockUserId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `isReviewed` INTEGER NOT NULL, `lastModifiedUserId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `customerCode` TEXT, `checkDate` TEXT, `customerEnName` TEXT, `customerName` TEXT, `syncDate` TEXT, `enterDate` TEXT, `convertFactor` INTEGER NOT NULL, `reviewDate` TEXT, `isDeleted` INTEGER NOT NULL, `branchCode` TEXT, `isLocked` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `accountName` TEXT, `checkReference` TEXT, `ledgerBookId` INTEGER NOT NULL, `branchName` TEXT, `lastModifiedDate` TEXT, `importantDate` TEXT, `isPosted` INTEGER NOT NULL, `branchEnName` TEXT, `accountEName` TEXT, PRIMARY KEY(`id`))");
        // `INTEGER PRIMARY KEY AUTOINCREMENT` makes offlineId SQLite's rowid. Binding NULL lets
        // SQLite assign the next value, and AUTOINCREMENT keeps a deleted value from being reused.
        // For example, with rows 1 to 5, deleting 5 and inserting again yields 6, not 5.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityCheckPost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ename` TEXT, `id` INTEGER NOT NULL, `autoGenerateSKU` INTEGER NOT NULL, `attachments` TEXT, `notes` TEXT, `invoices` TEXT, `infoReceiptNumber` TEXT, `infoReceiptDate` TEXT, `infoReceiptBranch` INTEGER NOT NULL, `infoReceiptCustomerName` INTEGER NOT NULL, `infoReceiptValue` REAL NOT NULL, `infoReceiptStatement` TEXT, `convertFactor` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `checkDueDate` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `isReviewed` INTEGER NOT NULL)");
        // CreditMemo is keyed by id, with 45 columns. Amounts such as memoValue and vaTaxValue are
        // REAL NOT NULL, so inserts must supply numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditMemo` (`isSync` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `postUserId` INTEGER NOT NULL, `postDate` TEXT, `salesOrderId` INTEGER NOT NULL, `syncInvoice` TEXT, `lockDate` TEXT, `mht` TEXT, `memoReference` TEXT, `currency` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `importantUserId` INTEGER NOT NULL, `syncUserId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `accountCode` TEXT, `customerId` INTEGER NOT NULL, `lockUserId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `isReviewed` INTEGER NOT NULL, `lastModifiedUserId` INTEGER NOT NULL, `customerCode` TEXT, `userId` INTEGER NOT NULL, `memoRemarks` TEXT, `memoValue` REAL NOT NULL, `vaTaxPercent` REAL NOT NULL, `customerEnName` TEXT, `customerName` TEXT, `syncDate` TEXT, `vaTaxValue` REAL NOT NULL, `enterDate` TEXT, `memoDate` TEXT, `convertFactor` INTEGER NOT NULL, `reviewDate` TEXT, `isDeleted` INTEGER NOT NULL, `branchCode` TEXT, `isLocked` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `accountName` TEXT, `ledgerBookId` INTEGER NOT NULL, `branchName` TEXT, `lastModifiedDate` TEXT, `importantDate` TEXT, `isPosted` INTEGER NOT NULL, `branchEnName` TEXT, `accountEName` TEXT, PRIMARY KEY(`id`))");
        // EntityCreditMemoPost spells its column attachments, like EntityCheckPost and
        // EntityRecieptPost. The sales, shelf and stock tables use attatchments.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityCreditMemoPost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ename` TEXT, `id` INTEGER NOT NULL, `attachments` TEXT, `notes` TEXT, `invoices` TEXT, `infoReceiptNumber` TEXT, `infoReceiptDate` TEXT, `infoReceiptBranch` INTEGER NOT NULL, `infoReceiptCustomerName` INTEGER NOT NULL, `infoReceiptValue` REAL NOT NULL, `infoReceiptStatement` TEXT, `salesOrderId` INTEGER NOT NULL, `convertFactor` INTEGER NOT NULL, `ledgerBookId` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `vaTaxPercent` REAL NOT NULL, `vaTaxValue` REAL NOT NULL, `mht` TEXT, `isReviewed` INTEGER NOT NULL, `autoGenerateSKU` INTEGER NOT NULL, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL)");
        // Currency is keyed by an INTEGER code column rather than id. isDefault and isDeleted are
        // INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Currency` (`code` INTEGER NOT NULL, `name` TEXT, `eName` TEXT, `isDefault` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // EntityCustomer has 80 columns. offlineId is declared inline as the AUTOINCREMENT key
        // partway through the list rather than first. isLimit is the only INTEGER column here
        // without NOT NULL, so it alone can hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityCustomer` (`isUptaded` INTEGER NOT NULL, `isPosted` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `lastSalesInvoiceDate` TEXT, `itemBarcode` TEXT, `lastSandLinkDate` TEXT, `totalBalance` REAL NOT NULL, `nonPostedBalance` REAL NOT NULL, `balance` REAL NOT NULL, `priceType` INTEGER NOT NULL, `groupCode` TEXT, `groupName` TEXT, `groupEnName` TEXT, `nonPaidSalesInvoiceAmount` REAL NOT NULL, `thisMonthInvoicesAmount` REAL NOT NULL, `lastMonthInvoicesAmount` REAL NOT NULL, `thinsInvoicesAmount` REAL NOT NULL, `lastThreeMonthesInvoicesAmmount` REAL NOT NULL, `lastTowMonthesInvoicesAmmount` REAL NOT NULL, `lastMonthInvoicesAmmount` REAL NOT NULL, `isImportant` INTEGER NOT NULL, `autoGenerateSKU` INTEGER NOT NULL, `importantUserId` INTEGER NOT NULL, `importantDate` TEXT, `lastModifiedUserId` INTEGER NOT NULL, `lastModifiedDate` TEXT, `isSync` INTEGER NOT NULL, `syncUserId` INTEGER NOT NULL, `syncDate` TEXT, `syncInvoice` TEXT, `enterDate` TEXT, `offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `quantityDiscounts` TEXT, `code` TEXT, `name` TEXT, `address` TEXT, `phone` TEXT, `mobile` TEXT, `type` TEXT, `email` TEXT, `fax` TEXT, `address2` TEXT, `mofoed1` TEXT, `mofoed2` TEXT, `mobile2` TEXT, `remarks` TEXT, `account` TEXT, `stop` INTEGER NOT NULL, `currencyType` INTEGER NOT NULL, `accountType` TEXT, `discount` TEXT, `enName` TEXT, `rollCode` INTEGER NOT NULL, `patientPercent` REAL NOT NULL, `patientParentPercent` REAL NOT NULL, `patientWifePercent` REAL NOT NULL, `isDefault` INTEGER NOT NULL, `userCode` INTEGER NOT NULL, `isReviewed` INTEGER NOT NULL, `categoryCode` TEXT, `customerGroupId` INTEGER NOT NULL, `taxType` INTEGER NOT NULL, `ifn` TEXT, `ice` TEXT, `empId` INTEGER NOT NULL, `soPaymentToInvoice` INTEGER NOT NULL, `cashOnly` INTEGER NOT NULL, `isLimit` INTEGER, `limitType` INTEGER NOT NULL, `value` TEXT, `isTerms` INTEGER NOT NULL, `termsCondition` INTEGER NOT NULL, `terms` TEXT, `discountQuantity` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `googleAddress` TEXT, `imageUrl` TEXT, `Synced_ID` TEXT)");
        // CustomerCategory uses eName, while CustomerGroup on the next line uses
        // customer_Group_ENNAME for the same position in an otherwise matching shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerCategory` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `eName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerGroup` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `customer_Group_ENNAME` TEXT, PRIMARY KEY(`id`))");
        // Details is the only table keyed by a TEXT column, `id TEXT NOT NULL`. NOT NULL matters
        // here: for a primary key that is not INTEGER, SQLite would otherwise accept NULL keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Details` (`isSync` INTEGER NOT NULL, `itemCreditValue` REAL NOT NULL, `itemUnitId` TEXT, `newUniqueBarcode` TEXT, `itemAmount` REAL NOT NULL, `purchasingReportId` TEXT, `remarks` TEXT, `categoryEname` TEXT, `salesInvoiceId` TEXT, `itemEName` TEXT, `syncInvoice` TEXT, `tvaDpai` TEXT, `id` TEXT NOT NULL, `syncUserId` TEXT, `categoryName` TEXT, `batchNumber` TEXT, `lastModifiedUserId` TEXT, `tvaMp` TEXT, `itemDiscountPercent` TEXT, `unitCode` TEXT, `syncDate` TEXT, `itemName` TEXT, `serializedNumber` TEXT, `storeName` TEXT, `addReportPK` TEXT, `itemDiscountValue` REAL NOT NULL, `itemGroupId` INTEGER NOT NULL, `crmLabsID` TEXT, `categoryCode` TEXT, `isReviewed` TEXT, `costCenter` TEXT, `itemVatValue` REAL NOT NULL, `rowNumber` TEXT, `isDeleted` TEXT, `itemId` INTEGER NOT NULL, `itemVatPercent` TEXT, `serialNo` TEXT, `addedInvoiceType` TEXT, `crmGroupID` INTEGER NOT NULL, `itemFinalPrice` REAL NOT NULL, `itemBalance` TEXT, `unitEname` TEXT, `unitName` TEXT, `expireDate` TEXT, `brand` TEXT, `lastModifiedDate` TEXT, `itemNetPrice` REAL NOT NULL, `storeId` TEXT, `addReportClosed` TEXT, `storeCode` TEXT, PRIMARY KEY(`id`))");
        // Item is keyed by item_Id. Its price columns are REAL NOT NULL, while most other columns,
        // including item_Stop and category_Id, are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`item_SecondUnit_RetailPrice` REAL NOT NULL, `cb` TEXT, `item_FirstUnit_RetailPrice` REAL NOT NULL, `chkexpired` TEXT, `item_Stop` TEXT, `type` TEXT, `public_Sell_Price` REAL NOT NULL, `item_DefaultUnit_RetailPrice` REAL NOT NULL, `credit_Per` TEXT, `user_Id` TEXT, `item_SecondUnit_Barcode` TEXT, `requested_Limit` TEXT, `burchase_Price` REAL NOT NULL, `item_ChkUnit2` TEXT, `kitchenID` TEXT, `public_Sell_Price_Tax_Percent` REAL NOT NULL, `item_ChkUnit1` TEXT, `gomla_Sell_Price_Tax_Percent` REAL NOT NULL, `vendor_Id` TEXT, `sell_Frieght` TEXT, `item_SecondUnitCode` INTEGER NOT NULL, `burchase_Discount_Percent` TEXT, `item_Id` INTEGER NOT NULL, `item_Group_Id` INTEGER NOT NULL, `eName` TEXT, `gomla_Sell_Price_Discount_Percent` REAL NOT NULL, `poS_Type` TEXT, `item_DefaultUnitCode` INTEGER NOT NULL, `burchase_Aacount` TEXT, `item_DefaultUnit_Barcode` TEXT, `item_SecondUnitEqual` TEXT, `cf` TEXT, `preparedInMinutes` TEXT, `dw` TEXT, `category_Id` TEXT, `item_StockEvaluate` TEXT, `items_CATEGORIES_Code` TEXT, `remarks` TEXT, `date` TEXT, `sell_Account` TEXT, `isPOS` TEXT, `high_Limit` TEXT, `dh` TEXT, `printer_ID` TEXT, `name` TEXT, `isKitchen` TEXT, `salesTaxType` TEXT, `gomla_Sell_Price` REAL NOT NULL, `purchaseTaxType` TEXT, `im` TEXT, `item_FirstUnitCode` INTEGER NOT NULL, `item_FirstUnit_Barcode` TEXT, `item_Barcode` TEXT, `item_FirstUnitEqual` TEXT, `low_Limit` TEXT, PRIMARY KEY(`item_Id`))");
        // ItemPost is keyed by itemId, so it holds at most one row per item. A second row for the
        // same item conflicts with the first. itemDiscountValue and itemVatPercent are nullable
        // REAL, unlike the other REAL columns here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemPost` (`rowNumber` INTEGER NOT NULL, `itemName` TEXT, `itemCreditValue` REAL NOT NULL, `itemUnitId` INTEGER NOT NULL, `newUniqueBarcode` TEXT, `itemAmount` REAL NOT NULL, `purchasingReportId` TEXT, `remarks` TEXT, `tvaDpai` TEXT, `batchNumber` TEXT, `tvaMp` TEXT, `itemDiscountPercent` TEXT, `serializedNumber` TEXT, `addReportPK` TEXT, `itemDiscountValue` REAL, `crmLabsID` TEXT, `itemVatValue` REAL NOT NULL, `costCenter` TEXT, `itemId` INTEGER NOT NULL, `itemVatPercent` REAL, `serialNo` TEXT, `addedInvoiceType` TEXT, `itemFinalPrice` REAL NOT NULL, `crmGroupID` INTEGER NOT NULL, `itemBalance` REAL NOT NULL, `addedReturnType` TEXT, `expireDate` TEXT, `brand` TEXT, `itemNetPrice` REAL NOT NULL, `storeId` INTEGER NOT NULL, `addReportClosed` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        // StockDrawalsPost is keyed by id and includes printDirect, which
        // EntitystockwithDrawalPost does not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockDrawalsPost` (`id` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `stockWithdrawalTypeId` INTEGER NOT NULL, `stockWithdrawalReference` TEXT, `stockWithdrawalDate` TEXT, `stockWithdrawalDescription` TEXT, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `stockWithdrawalRemarks` TEXT, `useOrder` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isReviewed` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `reviewDate` TEXT, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `items` TEXT, `autoGenerateSKU` INTEGER NOT NULL, `printDirect` INTEGER NOT NULL, `attatchments` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
        // PriceStrategy is keyed by price_Id. isDefault, mainPrice_Id and isDeleted are nullable
        // TEXT, not INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceStrategy` (`price_Code` TEXT, `price_EnName` TEXT, `price_Name` TEXT, `isDefault` TEXT, `mainPrice_Id` TEXT, `isDeleted` TEXT, `price_Id` INTEGER NOT NULL, PRIMARY KEY(`price_Id`))");
        // QuantityDiscounts is keyed by id. quantityFrom, quantityTo and deduction are REAL NOT
        // NULL, so every range row needs all three bounds as numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuantityDiscounts` (`id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `itemName` TEXT, `itemEName` TEXT, `itemId` INTEGER NOT NULL, `quantityFrom` REAL NOT NULL, `quantityTo` REAL NOT NULL, `deduction` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Receipt stores userId as nullable TEXT, while Check, CreditMemo and SalesReturn store
        // userId as INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Receipt` (`isSync` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `postUserId` INTEGER NOT NULL, `postDate` TEXT, `dailyDate` TEXT, `salesOrderId` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `syncInvoice` TEXT, `lockDate` TEXT, `leadgerBookId` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `importantUserId` INTEGER NOT NULL, `syncUserId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `accountCode` TEXT, `customerId` INTEGER NOT NULL, `lockUserId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `isReviewed` INTEGER NOT NULL, `lastModifiedUserId` INTEGER NOT NULL, `customerCode` TEXT, `userId` TEXT, `customerEnName` TEXT, `customerName` TEXT, `syncDate` TEXT, `enterDate` TEXT, `convertFactor` REAL NOT NULL, `recieptValue` REAL NOT NULL, `reviewDate` TEXT, `branchCode` TEXT, `dailyNum` TEXT, `isLocked` INTEGER NOT NULL, `recieptRemarks` TEXT, `recieptDate` TEXT, `reviewUserId` INTEGER NOT NULL, `accountName` TEXT, `branchName` TEXT, `lastModifiedDate` TEXT, `importantDate` TEXT, `isPosted` INTEGER NOT NULL, `branchEnName` TEXT, `recieptNumber` TEXT, `accountEName` TEXT, PRIMARY KEY(`id`))");
        // EntityRecieptPost declares isReviewed without NOT NULL. In the other tables shown with
        // an INTEGER isReviewed, the column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityRecieptPost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ename` TEXT, `id` INTEGER NOT NULL, `attachments` TEXT, `notes` TEXT, `invoices` TEXT, `infoReceiptNumber` TEXT, `autoGenerateSKU` INTEGER NOT NULL, `infoReceiptDate` TEXT, `infoReceiptBranch` INTEGER NOT NULL, `infoReceiptCustomerName` INTEGER NOT NULL, `infoReceiptValue` REAL NOT NULL, `infoReceiptStatement` TEXT, `convertFactor` REAL NOT NULL, `isReviewed` INTEGER, `currency` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyDate` TEXT, `isPosted` INTEGER NOT NULL, `dailyNum` TEXT, `salesOrderId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `leadgerBookId` INTEGER NOT NULL)");
        // SalesInvoice has 72 columns. Several that are INTEGER in SalesReturn, such as priceType,
        // dailyType, leadgerBookId, isDeleted and isLocked, are nullable TEXT here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesInvoice` (`salesOrderId` INTEGER NOT NULL, `salesInvoiceReference` TEXT, `salesInvoiceDescription` TEXT, `lockDate` TEXT, `mht` TEXT, `shipPerson` TEXT, `syncUserId` TEXT, `applyPurchasing` INTEGER NOT NULL, `customerCode` TEXT, `totalInvoiceValue` REAL NOT NULL, `vaTaxPercent` REAL NOT NULL, `customerEnName` TEXT, `applyFrieght` INTEGER NOT NULL, `salesInvoiceRemarks` TEXT, `vaTaxValue` REAL NOT NULL, `enterDate` TEXT, `isReviewed` INTEGER NOT NULL, `priceType` TEXT, `applyMultiStors` INTEGER NOT NULL, `totalFreight` REAL NOT NULL, `currentPaidAmount` REAL NOT NULL, `branchCode` TEXT, `dailyNum` TEXT, `useOrder` INTEGER NOT NULL, `totalDiscountValue` REAL NOT NULL, `totalDiscountPercent` TEXT, `branchName` TEXT, `applyTax` INTEGER NOT NULL, `lockUser` TEXT, `storeId` INTEGER NOT NULL, `contactPerson` TEXT, `branchEnName` TEXT, `storeCode` TEXT, `isSync` INTEGER NOT NULL, `postUserId` TEXT, `postDate` TEXT, `dailyType` TEXT, `syncInvoice` TEXT, `leadgerBookId` TEXT, `importantUserId` TEXT, `isImportant` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `salesInvoiceDate` TEXT, `details` TEXT, `shipMobile` TEXT, `branchId` INTEGER NOT NULL, `lastModifiedUserId` INTEGER NOT NULL, `atsTaxValue` REAL NOT NULL, `isPaymentLate` INTEGER NOT NULL, `salesInvoicePaidStatus` INTEGER NOT NULL, `postTaxValue` REAL NOT NULL, `addBySerial` INTEGER NOT NULL, `customerName` TEXT, `syncDate` TEXT, `storeName` TEXT, `applyDiscount` INTEGER NOT NULL, `convertFactor` REAL NOT NULL, `reviewDate` TEXT, `isDeleted` TEXT, `transactionName` TEXT, `isLocked` TEXT, `salesInvoiceDueDate` TEXT, `reviewUserId` TEXT, `applySerialNumber` INTEGER NOT NULL, `salesInvoiceType` TEXT, `lastModifiedDate` TEXT, `frieghtBy` TEXT, `importantDate` TEXT, `contactMobile` TEXT, `isPosted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // EntitySalesInvoicePost keeps the TEXT types of SalesInvoice for dailyType,
        // leadgerBookId, priceType and frieghtBy. It adds isCashInvoice, which SalesInvoice does
        // not have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntitySalesInvoicePost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ename` TEXT, `id` INTEGER NOT NULL, `salesOrderId` INTEGER NOT NULL, `salesInvoiceReference` TEXT, `dailyType` TEXT, `salesInvoiceDescription` TEXT, `leadgerBookId` TEXT, `mht` TEXT, `autoGenerateSKU` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `shipPerson` TEXT, `salesInvoiceDate` TEXT, `customerId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `shipMobile` TEXT, `applyPurchasing` INTEGER NOT NULL, `atsTaxValue` REAL NOT NULL, `totalInvoiceValue` REAL NOT NULL, `isCashInvoice` INTEGER NOT NULL, `postTaxValue` REAL NOT NULL, `addBySerial` INTEGER NOT NULL, `vaTaxPercent` REAL NOT NULL, `attatchments` TEXT, `applyFrieght` INTEGER NOT NULL, `salesInvoiceRemarks` TEXT, `applyDiscount` INTEGER NOT NULL, `vaTaxValue` REAL NOT NULL, `convertFactor` REAL NOT NULL, `priceType` TEXT, `applyMultiStors` INTEGER NOT NULL, `totalFreight` REAL NOT NULL, `isReviewed` INTEGER NOT NULL, `transactionName` TEXT, `dailyNum` TEXT, `useOrder` INTEGER NOT NULL, `salesInvoiceDueDate` TEXT, `totalDiscountValue` REAL NOT NULL, `applySerialNumber` INTEGER NOT NULL, `salesInvoiceType` TEXT, `items` TEXT, `totalDiscountPercent` TEXT, `applyTax` INTEGER NOT NULL, `frieghtBy` TEXT, `contactMobile` TEXT, `notes` TEXT, `storeId` INTEGER NOT NULL, `contactPerson` TEXT, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL)");
        // SalesOrder spells the column salesOrderReferance, and EntitySalesOrderPost uses the same
        // spelling; SQL against either table must match it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesOrder` (`salesOrderTypeName` TEXT, `lockDate` TEXT, `mht` INTEGER NOT NULL, `shipPerson` TEXT, `syncUserId` INTEGER NOT NULL, `lockUserId` INTEGER NOT NULL, `customerCode` TEXT, `totalInvoiceValue` REAL NOT NULL, `vaTaxPercent` REAL NOT NULL, `customerEnName` TEXT, `salesOrderDueDate` TEXT, `salesOrderDescription` TEXT, `salesOrderRemarks` TEXT, `applyFrieght` INTEGER NOT NULL, `vaTaxValue` REAL NOT NULL, `enterDate` TEXT, `salesOrderTypeId` INTEGER NOT NULL, `totalFreight` REAL NOT NULL, `branchCode` TEXT, `dailyNum` TEXT, `useOrder` INTEGER NOT NULL, `totalDiscountValue` REAL NOT NULL, `totalDiscountPercent` REAL NOT NULL, `branchName` TEXT, `applyTax` INTEGER NOT NULL, `contactPerson` TEXT, `branchEnName` TEXT, `isSync` INTEGER NOT NULL, `postUserId` INTEGER NOT NULL, `hideClose` INTEGER NOT NULL, `postDate` TEXT, `dailyType` INTEGER NOT NULL, `syncInvoice` TEXT, `isImportant` INTEGER NOT NULL, `importantUserId` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `details` TEXT, `isReviewed` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `shipMobile` TEXT, `lastModifiedUserId` INTEGER NOT NULL, `atsTaxValue` REAL NOT NULL, `postTaxValue` REAL NOT NULL, `salesOrderTypeCode` TEXT, `priceTypeId` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `customerName` TEXT, `syncDate` TEXT, `applyDiscount` INTEGER NOT NULL, `salesOrderReferance` TEXT, `convertFactor` REAL NOT NULL, `reviewDate` TEXT, `isDeleted` INTEGER NOT NULL, `transactionName` TEXT, `isLocked` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `salesOrderDate` TEXT, `lastModifiedDate` TEXT, `frieghtBy` INTEGER NOT NULL, `importantDate` TEXT, `contactMobile` TEXT, `isPosted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntitySalesOrderPost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ename` TEXT, `items` TEXT, `attatchments` TEXT, `notes` TEXT, `autoGenerateSKU` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `hideClose` INTEGER NOT NULL, `salesOrderTypeId` INTEGER NOT NULL, `salesOrderReferance` TEXT, `salesOrderDate` TEXT, `salesOrderDueDate` TEXT, `salesOrderDescription` TEXT, `priceTypeId` INTEGER NOT NULL, `frieghtBy` INTEGER NOT NULL, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `convertFactor` REAL NOT NULL, `currency` INTEGER NOT NULL, `salesOrderRemarks` TEXT, `applyTax` INTEGER NOT NULL, `applyFrieght` INTEGER NOT NULL, `useOrder` INTEGER NOT NULL, `applyDiscount` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isPosted` INTEGER NOT NULL, `atsTaxValue` REAL NOT NULL, `postTaxValue` REAL NOT NULL, `mht` INTEGER NOT NULL, `totalDiscountValue` REAL NOT NULL, `totalDiscountPercent` REAL NOT NULL, `totalFreight` REAL NOT NULL, `vaTaxPercent` REAL NOT NULL, `vaTaxValue` REAL NOT NULL, `totalInvoiceValue` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isReviewed` INTEGER NOT NULL)");
        // SalesReturn is keyed by id, with 70 columns. Here salesInvoiceId is INTEGER NOT NULL,
        // while Details stores salesInvoiceId as nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesReturn` (`salesOrderId` INTEGER NOT NULL, `salesInvoiceReference` TEXT, `salesReturnRemark` TEXT, `lockDate` TEXT, `mht` INTEGER NOT NULL, `shipPerson` TEXT, `syncUserId` INTEGER NOT NULL, `lockUserId` INTEGER NOT NULL, `salesReturnReference` TEXT, `applyPurchasing` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `customerCode` TEXT, `totalInvoiceValue` REAL NOT NULL, `vaTaxPercent` REAL NOT NULL, `customerEnName` TEXT, `salesReturnDescription` TEXT, `applyFrieght` INTEGER NOT NULL, `vaTaxValue` REAL NOT NULL, `enterDate` TEXT, `priceType` INTEGER NOT NULL, `applyMultiStors` INTEGER NOT NULL, `totalFreight` REAL NOT NULL, `branchCode` TEXT, `dailyNum` TEXT, `useOrder` INTEGER NOT NULL, `totalDiscountValue` REAL NOT NULL, `totalDiscountPercent` REAL NOT NULL, `branchName` TEXT, `applyTax` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `contactPerson` TEXT, `branchEnName` TEXT, `storeCode` TEXT, `isSync` INTEGER NOT NULL, `postUserId` INTEGER NOT NULL, `postDate` TEXT, `dailyType` INTEGER NOT NULL, `salesInvoiceId` INTEGER NOT NULL, `syncInvoice` TEXT, `leadgerBookId` INTEGER NOT NULL, `importantUserId` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `id` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `details` TEXT, `isReviewed` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `shipMobile` TEXT, `lastModifiedUserId` INTEGER NOT NULL, `atsTaxValue` REAL NOT NULL, `postTaxValue` REAL NOT NULL, `addBySerial` INTEGER NOT NULL, `customerName` TEXT, `syncDate` TEXT, `salesReturnDate` TEXT, `storeName` TEXT, `applyDiscount` INTEGER NOT NULL, `convertFactor` REAL NOT NULL, `reviewDate` TEXT, `isDeleted` INTEGER NOT NULL, `transactionName` TEXT, `isLocked` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `lastModifiedDate` TEXT, `frieghtBy` INTEGER NOT NULL, `importantDate` TEXT, `contactMobile` TEXT, `isPosted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // EntitySalesReturnPost is the first table checked in validateRemainingTables rather than
        // validateMigration. Its CREATE statement must still agree with that map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntitySalesReturnPost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ename` TEXT, `autoGenerateSKU` INTEGER NOT NULL, `salesInvoiceId` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `salesOrderId` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `convertFactor` REAL NOT NULL, `salesReturnReference` TEXT, `salesReturnDate` TEXT, `salesReturnDescription` TEXT, `priceType` INTEGER NOT NULL, `frieghtBy` INTEGER NOT NULL, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `salesReturnRemark` TEXT, `leadgerBookId` INTEGER NOT NULL, `useOrder` INTEGER NOT NULL, `applyTax` INTEGER NOT NULL, `applyFrieght` INTEGER NOT NULL, `applyDiscount` INTEGER NOT NULL, `applyMultiStors` INTEGER NOT NULL, `applyPurchasing` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isPosted` INTEGER NOT NULL, `postDate` TEXT, `atsTaxValue` REAL NOT NULL, `postTaxValue` REAL NOT NULL, `mht` INTEGER NOT NULL, `totalDiscountValue` REAL NOT NULL, `totalDiscountPercent` REAL NOT NULL, `totalFreight` REAL NOT NULL, `vaTaxPercent` REAL NOT NULL, `vaTaxValue` REAL NOT NULL, `totalInvoiceValue` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `isReviewed` INTEGER NOT NULL, `attatchments` TEXT, `notes` TEXT, `items` TEXT, `id` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShelfInventory` (`branchId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `shelfInventoryReference` TEXT, `shelfInventoryDate` TEXT, `shelfInventoryDescription` TEXT, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `shelfInventoryRemarks` TEXT, `useOrder` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isReviewed` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `reviewDate` TEXT, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `branchName` TEXT, `branchEnName` TEXT, `branchCode` TEXT, `customerName` TEXT, `customerCode` TEXT, `customerEnName` TEXT, `isImportant` INTEGER NOT NULL, `importantUserId` INTEGER NOT NULL, `importantDate` TEXT, `postUserId` INTEGER NOT NULL, `postDate` TEXT, `isLocked` INTEGER NOT NULL, `lockUserId` INTEGER NOT NULL, `lockDate` TEXT, `isDeleted` INTEGER NOT NULL, `enterDate` TEXT, `lastModifiedUserId` INTEGER NOT NULL, `lastModifiedDate` TEXT, `isSync` INTEGER NOT NULL, `syncUserId` INTEGER NOT NULL, `syncDate` TEXT, `syncInvoice` TEXT, `itemCount` REAL NOT NULL, `details` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShelfInventoryPost` (`id` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `shelfInventoryReference` TEXT, `shelfInventoryDate` TEXT, `shelfInventoryDescription` TEXT, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `shelfInventoryRemarks` TEXT, `useOrder` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isReviewed` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `reviewDate` TEXT, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `autoGenerateSKU` INTEGER NOT NULL, `printDirect` INTEGER NOT NULL, `items` TEXT, `attatchments` TEXT, `notes` TEXT, PRIMARY KEY(`id`))");
        // EntityShelfInventoryPost repeats ShelfInventoryPost's columns but gives the key role to
        // an AUTOINCREMENT offlineId, turning id into an ordinary NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityShelfInventoryPost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ename` TEXT, `id` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `shelfInventoryReference` TEXT, `shelfInventoryDate` TEXT, `shelfInventoryDescription` TEXT, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `shelfInventoryRemarks` TEXT, `useOrder` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isReviewed` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `reviewDate` TEXT, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `autoGenerateSKU` INTEGER NOT NULL, `printDirect` INTEGER NOT NULL, `items` TEXT, `attatchments` TEXT, `notes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SellingOrderType` (`selling_Order_Type_Id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `enName` TEXT, PRIMARY KEY(`selling_Order_Type_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransferType` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `enName` TEXT, PRIMARY KEY(`id`))");
        // EntityStockTransferPost lists offlineId and then id, with no name or ename columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityStockTransferPost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `toBranchId` INTEGER NOT NULL, `toStoreId` INTEGER NOT NULL, `stockTransferTypeId` INTEGER NOT NULL, `stockTransferReference` TEXT, `stockTransferDate` TEXT, `stockTransferDescription` TEXT, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `stockTransferRemarks` TEXT, `useOrder` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isReviewed` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `reviewDate` TEXT, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `autoGenerateSKU` INTEGER NOT NULL, `items` TEXT, `attatchments` TEXT, `notes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockType` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `enName` TEXT, PRIMARY KEY(`id`))");
        // StockWithDrawals has 57 columns, the largest table in validateRemainingTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockWithDrawals` (`branchId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `itemCount` INTEGER NOT NULL, `stockWithdrawalTypeId` INTEGER NOT NULL, `stockWithdrawalReference` TEXT, `stockWithdrawalDate` TEXT, `stockWithdrawalDescription` TEXT, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `stockWithdrawalRemarks` TEXT, `useOrder` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isReviewed` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `reviewDate` TEXT, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `branchName` TEXT, `branchEnName` TEXT, `branchCode` TEXT, `customerName` TEXT, `customerCode` TEXT, `customerEnName` TEXT, `storeName` TEXT, `storeCode` TEXT, `storeEName` TEXT, `stockWithdrawalTypeCode` TEXT, `stockWithdrawalTypeName` TEXT, `stockWithdrawalTypeEnName` TEXT, `isImportant` INTEGER NOT NULL, `importantUserId` INTEGER NOT NULL, `importantDate` TEXT, `postUserId` INTEGER NOT NULL, `postDate` TEXT, `isLocked` INTEGER NOT NULL, `lockUserId` INTEGER NOT NULL, `lockDate` TEXT, `isDeleted` INTEGER NOT NULL, `enterDate` TEXT, `lastModifiedUserId` INTEGER NOT NULL, `lastModifiedDate` TEXT, `isSync` INTEGER NOT NULL, `syncUserId` INTEGER NOT NULL, `syncDate` TEXT, `syncInvoice` TEXT, `details` TEXT, PRIMARY KEY(`id`))");
        // Store has 12 columns; only id is non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`id` INTEGER NOT NULL, `branchId` TEXT, `responsibleName` TEXT, `canStop` TEXT, `canTransferTo` TEXT, `name` TEXT, `canTransferFrom` TEXT, `remarks` TEXT, `code` TEXT, `canStockSellFrom` TEXT, `canStockPurchaseTo` TEXT, `eName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntitystockwithDrawalPost` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `ename` TEXT, `id` INTEGER NOT NULL, `branchId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `stockWithdrawalTypeId` INTEGER NOT NULL, `stockWithdrawalReference` TEXT, `stockWithdrawalDate` TEXT, `stockWithdrawalDescription` TEXT, `transactionName` TEXT, `contactPerson` TEXT, `contactMobile` TEXT, `shipPerson` TEXT, `shipMobile` TEXT, `stockWithdrawalRemarks` TEXT, `useOrder` INTEGER NOT NULL, `applySerialNumber` INTEGER NOT NULL, `addBySerial` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `dailyNum` TEXT, `isReviewed` INTEGER NOT NULL, `reviewUserId` INTEGER NOT NULL, `reviewDate` TEXT, `isPosted` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isCorrectPlace` INTEGER NOT NULL, `items` TEXT, `autoGenerateSKU` INTEGER NOT NULL, `attatchments` TEXT, `notes` TEXT)");
        // room_master_table holds Room's own bookkeeping. It has no backticks or NOT NULL, and it
        // is absent from dropAllTables, clearAllTables and the tracker list, so clearing or
        // dropping user tables leaves it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keys the single row. With INSERT OR REPLACE, running createAllTables
        // again overwrites that row instead of adding a second one. The hash written here must
        // equal the first hash passed to RoomOpenHelper below, or the next open fails the identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77f802762e2237b43216e9868a69633d')");
      }

      // The helper calls this during a destructive rebuild, before calling createAllTables again.
      // It drops the same 36 tables in the same order as createAllTables. IF EXISTS stops a table
      // that was never created from failing the drop. No foreign keys link the tables, so the
      // order of drops has no effect.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Unit`");
        _db.execSQL("DROP TABLE IF EXISTS `APIUser`");
        _db.execSQL("DROP TABLE IF EXISTS `BankAccount`");
        _db.execSQL("DROP TABLE IF EXISTS `Branch`");
        _db.execSQL("DROP TABLE IF EXISTS `Check`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityCheckPost`");
        _db.execSQL("DROP TABLE IF EXISTS `CreditMemo`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityCreditMemoPost`");
        _db.execSQL("DROP TABLE IF EXISTS `Currency`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityCustomer`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `Details`");
        _db.execSQL("DROP TABLE IF EXISTS `Item`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemPost`");
        _db.execSQL("DROP TABLE IF EXISTS `StockDrawalsPost`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceStrategy`");
        _db.execSQL("DROP TABLE IF EXISTS `QuantityDiscounts`");
        _db.execSQL("DROP TABLE IF EXISTS `Receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityRecieptPost`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesInvoice`");
        _db.execSQL("DROP TABLE IF EXISTS `EntitySalesInvoicePost`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `EntitySalesOrderPost`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesReturn`");
        _db.execSQL("DROP TABLE IF EXISTS `EntitySalesReturnPost`");
        _db.execSQL("DROP TABLE IF EXISTS `ShelfInventory`");
        _db.execSQL("DROP TABLE IF EXISTS `ShelfInventoryPost`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityShelfInventoryPost`");
        _db.execSQL("DROP TABLE IF EXISTS `SellingOrderType`");
        _db.execSQL("DROP TABLE IF EXISTS `TransferType`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityStockTransferPost`");
        _db.execSQL("DROP TABLE IF EXISTS `StockType`");
        _db.execSQL("DROP TABLE IF EXISTS `StockWithDrawals`");
        _db.execSQL("DROP TABLE IF EXISTS `Store`");
        _db.execSQL("DROP TABLE IF EXISTS `EntitystockwithDrawalPost`");
      }

      // Runs after createAllTables on a new file. It forwards to each registered
      // RoomDatabase.Callback so that callbacks can seed data into the tables that now exist.
      // mCallbacks is null when no callbacks were registered, hence the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // Indexing with a size cached once avoids creating an iterator. The list is read, not
          // changed, during the loop.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migrate step. mDatabase is set
      // first, so the base class and any callback see the open connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection before user callbacks
        // run, so observers can track writes made by those callbacks.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Does nothing, so no step runs between opening the file and the first migration.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, removes any FTS content-sync triggers from the file. No table in this
      // schema is FTS, and the shadow table map in createInvalidationTracker is empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // The helper calls this after all migrations for the open have run. It checks 25 tables
      // itself and then calls validateRemainingTables for the other 11, so together the two cover
      // every table that createAllTables makes. Any mismatch throws IllegalStateException and
      // opening fails. When the helper runs upgrades in a transaction, as the framework
      // SQLiteOpenHelper does, that transaction is rolled back.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Unit has four columns: an INTEGER id key plus nullable code, name and enName. The
        // capacity 4 equals that column count.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(4);
        _columnsUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUnit.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsUnit.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUnit.put("enName", new TableInfo.Column("enName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnit = new TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(_db, "Unit");
        if (!_infoUnit.equals(_existingUnit)) {
          throw new IllegalStateException("Migration didn't properly handle Unit(com.cydelio.se.data.models.Unit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        // APIUser expects 20 columns. The TableInfo read from disk must match all of them,
        // including the 19 nullable TEXT ones.
        final HashMap<String, TableInfo.Column> _columnsAPIUser = new HashMap<String, TableInfo.Column>(20);
        _columnsAPIUser.put("companyLocalDatabase", new TableInfo.Column("companyLocalDatabase", "TEXT", false, 0));
        _columnsAPIUser.put("companyAdmin", new TableInfo.Column("companyAdmin", "TEXT", false, 0));
        _columnsAPIUser.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
        _columnsAPIUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsAPIUser.put("level", new TableInfo.Column("level", "TEXT", false, 0));
        // id is the only non-null column and the only key column in APIUser. Every other Column
        // here passes false and 0.
        _columnsAPIUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAPIUser.put("companyOwner", new TableInfo.Column("companyOwner", "TEXT", false, 0));
        _columnsAPIUser.put("companyBackofficeDatabase", new TableInfo.Column("companyBackofficeDatabase", "TEXT", false, 0));
        _columnsAPIUser.put("companyEName", new TableInfo.Column("companyEName", "TEXT", false, 0));
        _columnsAPIUser.put("defaultAccount", new TableInfo.Column("defaultAccount", "TEXT", false, 0));
        _columnsAPIUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsAPIUser.put("secondName", new TableInfo.Column("secondName", "TEXT", false, 0));
        _columnsAPIUser.put("defaultStore", new TableInfo.Column("defaultStore", "TEXT", false, 0));
        _columnsAPIUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsAPIUser.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0));
        _columnsAPIUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsAPIUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsAPIUser.put("userImageUrl", new TableInfo.Column("userImageUrl", "TEXT", false, 0));
        _columnsAPIUser.put("defaultBranch", new TableInfo.Column("defaultBranch", "TEXT", false, 0));
        _columnsAPIUser.put("companyToken", new TableInfo.Column("companyToken", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAPIUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAPIUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAPIUser = new TableInfo("APIUser", _columnsAPIUser, _foreignKeysAPIUser, _indicesAPIUser);
        final TableInfo _existingAPIUser = TableInfo.read(_db, "APIUser");
        if (!_infoAPIUser.equals(_existingAPIUser)) {
          throw new IllegalStateException("Migration didn't properly handle APIUser(com.cydelio.se.data.models.APIUser).\n"
                  + " Expected:\n" + _infoAPIUser + "\n"
                  + " Found:\n" + _existingAPIUser);
        }
        // BankAccount expects 9 columns. The key column id is the third entry added, which does
        // not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsBankAccount = new HashMap<String, TableInfo.Column>(9);
        _columnsBankAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBankAccount.put("eName", new TableInfo.Column("eName", "TEXT", false, 0));
        _columnsBankAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBankAccount.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsBankAccount.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsBankAccount.put("currencyType", new TableInfo.Column("currencyType", "TEXT", false, 0));
        _columnsBankAccount.put("bankAccount", new TableInfo.Column("bankAccount", "TEXT", false, 0));
        _columnsBankAccount.put("bankRemarks", new TableInfo.Column("bankRemarks", "TEXT", false, 0));
        // bankStop is nullable TEXT, so code reading it must treat it as text, not as an INTEGER
        // flag.
        _columnsBankAccount.put("bankStop", new TableInfo.Column("bankStop", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankAccount = new TableInfo("BankAccount", _columnsBankAccount, _foreignKeysBankAccount, _indicesBankAccount);
        final TableInfo _existingBankAccount = TableInfo.read(_db, "BankAccount");
        if (!_infoBankAccount.equals(_existingBankAccount)) {
          throw new IllegalStateException("Migration didn't properly handle BankAccount(com.cydelio.se.data.models.BankAccount).\n"
                  + " Expected:\n" + _infoBankAccount + "\n"
                  + " Found:\n" + _existingBankAccount);
        }
        // Branch expects just 3 columns, keyed by branchId.
        final HashMap<String, TableInfo.Column> _columnsBranch = new HashMap<String, TableInfo.Column>(3);
        _columnsBranch.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsBranch.put("enName", new TableInfo.Column("enName", "TEXT", false, 0));
        // branchId is INTEGER NOT NULL with key position 1, matching PRIMARY KEY(`branchId`) in
        // the CREATE statement.
        _columnsBranch.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranch = new TableInfo("Branch", _columnsBranch, _foreignKeysBranch, _indicesBranch);
        final TableInfo _existingBranch = TableInfo.read(_db, "Branch");
        if (!_infoBranch.equals(_existingBranch)) {
          throw new IllegalStateException("Migration didn't properly handle Branch(com.cydelio.se.data.models.Branch).\n"
                  + " Expected:\n" + _infoBranch + "\n"
                  + " Found:\n" + _existingBranch);
        }
        // Check expects 43 columns. The table name passed to TableInfo.read is the plain string
        // Check; the backticks are only needed in SQL text.
        final HashMap<String, TableInfo.Column> _columnsCheck = new HashMap<String, TableInfo.Column>(43);
        _columnsCheck.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsCheck.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0));
        _columnsCheck.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0));
        _columnsCheck.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsCheck.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        _columnsCheck.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsCheck.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsCheck.put("lockDate", new TableInfo.Column("lockDate", "TEXT", false, 0));
        _columnsCheck.put("checkDueDate", new TableInfo.Column("checkDueDate", "TEXT", false, 0));
        _columnsCheck.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsCheck.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsCheck.put("importantUserId", new TableInfo.Column("importantUserId", "INTEGER", true, 0));
        _columnsCheck.put("syncUserId", new TableInfo.Column("syncUserId", "INTEGER", true, 0));
        // id is the key at position 1. Check has no offlineId, so a row is identified by id alone.
        _columnsCheck.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCheck.put("checkValue", new TableInfo.Column("checkValue", "REAL", true, 0));
        _columnsCheck.put("accountCode", new TableInfo.Column("accountCode", "TEXT", false, 0));
        _columnsCheck.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsCheck.put("lockUserId", new TableInfo.Column("lockUserId", "INTEGER", true, 0));
        _columnsCheck.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsCheck.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsCheck.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsCheck.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsCheck.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        _columnsCheck.put("checkDate", new TableInfo.Column("checkDate", "TEXT", false, 0));
        _columnsCheck.put("customerEnName", new TableInfo.Column("customerEnName", "TEXT", false, 0));
        _columnsCheck.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsCheck.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsCheck.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        // convertFactor is INTEGER NOT NULL in Check, but REAL in Receipt and the sales tables. A
        // value with a fraction written here keeps its REAL storage class, but the declared type
        // still counts for validation.
        _columnsCheck.put("convertFactor", new TableInfo.Column("convertFactor", "INTEGER", true, 0));
        _columnsCheck.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsCheck.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsCheck.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsCheck.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0));
        _columnsCheck.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsCheck.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0));
        _columnsCheck.put("checkReference", new TableInfo.Column("checkReference", "TEXT", false, 0));
        // Check spells this column ledgerBookId. Receipt, SalesInvoice and SalesReturn spell it
        // leadgerBookId.
        _columnsCheck.put("ledgerBookId", new TableInfo.Column("ledgerBookId", "INTEGER", true, 0));
        _columnsCheck.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsCheck.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsCheck.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsCheck.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsCheck.put("branchEnName", new TableInfo.Column("branchEnName", "TEXT", false, 0));
        _columnsCheck.put("accountEName", new TableInfo.Column("accountEName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheck = new TableInfo("Check", _columnsCheck, _foreignKeysCheck, _indicesCheck);
        final TableInfo _existingCheck = TableInfo.read(_db, "Check");
        if (!_infoCheck.equals(_existingCheck)) {
          throw new IllegalStateException("Migration didn't properly handle Check(com.cydelio.se.data.models.Check).\n"
                  + " Expected:\n" + _infoCheck + "\n"
                  + " Found:\n" + _existingCheck);
        }
        // EntityCheckPost expects 22 columns keyed by offlineId. It has no name-of-branch or
        // name-of-customer copies, only ids and infoReceipt fields.
        final HashMap<String, TableInfo.Column> _columnsEntityCheckPost = new HashMap<String, TableInfo.Column>(22);
        _columnsEntityCheckPost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        _columnsEntityCheckPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntityCheckPost.put("ename", new TableInfo.Column("ename", "TEXT", false, 0));
        _columnsEntityCheckPost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntityCheckPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        // The spelling attachments is used here, in EntityCreditMemoPost and in EntityRecieptPost.
        // The sales, shelf and stock tables use attatchments, and each table is checked against
        // its own spelling.
        _columnsEntityCheckPost.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0));
        _columnsEntityCheckPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsEntityCheckPost.put("invoices", new TableInfo.Column("invoices", "TEXT", false, 0));
        _columnsEntityCheckPost.put("infoReceiptNumber", new TableInfo.Column("infoReceiptNumber", "TEXT", false, 0));
        _columnsEntityCheckPost.put("infoReceiptDate", new TableInfo.Column("infoReceiptDate", "TEXT", false, 0));
        _columnsEntityCheckPost.put("infoReceiptBranch", new TableInfo.Column("infoReceiptBranch", "INTEGER", true, 0));
        // infoReceiptCustomerName is INTEGER NOT NULL, not TEXT, so it holds a number and rejects
        // NULL.
        _columnsEntityCheckPost.put("infoReceiptCustomerName", new TableInfo.Column("infoReceiptCustomerName", "INTEGER", true, 0));
        _columnsEntityCheckPost.put("infoReceiptValue", new TableInfo.Column("infoReceiptValue", "REAL", true, 0));
        _columnsEntityCheckPost.put("infoReceiptStatement", new TableInfo.Column("infoReceiptStatement", "TEXT", false, 0));
        _columnsEntityCheckPost.put("convertFactor", new TableInfo.Column("convertFactor", "INTEGER", true, 0));
        _columnsEntityCheckPost.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsEntityCheckPost.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0));
        _columnsEntityCheckPost.put("checkDueDate", new TableInfo.Column("checkDueDate", "TEXT", false, 0));
        _columnsEntityCheckPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntityCheckPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntityCheckPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        _columnsEntityCheckPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityCheckPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityCheckPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityCheckPost = new TableInfo("EntityCheckPost", _columnsEntityCheckPost, _foreignKeysEntityCheckPost, _indicesEntityCheckPost);
        final TableInfo _existingEntityCheckPost = TableInfo.read(_db, "EntityCheckPost");
        if (!_infoEntityCheckPost.equals(_existingEntityCheckPost)) {
          throw new IllegalStateException("Migration didn't properly handle EntityCheckPost(com.cydelio.se.data.db.entityModels.EntityCheckPost).\n"
                  + " Expected:\n" + _infoEntityCheckPost + "\n"
                  + " Found:\n" + _existingEntityCheckPost);
        }
        // CreditMemo expects 45 columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsCreditMemo = new HashMap<String, TableInfo.Column>(45);
        _columnsCreditMemo.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsCreditMemo.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0));
        _columnsCreditMemo.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0));
        _columnsCreditMemo.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsCreditMemo.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        _columnsCreditMemo.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsCreditMemo.put("lockDate", new TableInfo.Column("lockDate", "TEXT", false, 0));
        // mht is nullable TEXT in CreditMemo, unlike the INTEGER NOT NULL mht of SalesOrder and
        // SalesReturn.
        _columnsCreditMemo.put("mht", new TableInfo.Column("mht", "TEXT", false, 0));
        _columnsCreditMemo.put("memoReference", new TableInfo.Column("memoReference", "TEXT", false, 0));
        _columnsCreditMemo.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsCreditMemo.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsCreditMemo.put("importantUserId", new TableInfo.Column("importantUserId", "INTEGER", true, 0));
        _columnsCreditMemo.put("syncUserId", new TableInfo.Column("syncUserId", "INTEGER", true, 0));
        _columnsCreditMemo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCreditMemo.put("accountCode", new TableInfo.Column("accountCode", "TEXT", false, 0));
        _columnsCreditMemo.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsCreditMemo.put("lockUserId", new TableInfo.Column("lockUserId", "INTEGER", true, 0));
        _columnsCreditMemo.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsCreditMemo.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsCreditMemo.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsCreditMemo.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        _columnsCreditMemo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsCreditMemo.put("memoRemarks", new TableInfo.Column("memoRemarks", "TEXT", false, 0));
        _columnsCreditMemo.put("memoValue", new TableInfo.Column("memoValue", "REAL", true, 0));
        _columnsCreditMemo.put("vaTaxPercent", new TableInfo.Column("vaTaxPercent", "REAL", true, 0));
        _columnsCreditMemo.put("customerEnName", new TableInfo.Column("customerEnName", "TEXT", false, 0));
        _columnsCreditMemo.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsCreditMemo.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsCreditMemo.put("vaTaxValue", new TableInfo.Column("vaTaxValue", "REAL", true, 0));
        _columnsCreditMemo.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        _columnsCreditMemo.put("memoDate", new TableInfo.Column("memoDate", "TEXT", false, 0));
        // convertFactor is INTEGER NOT NULL here too, matching Check rather than Receipt.
        _columnsCreditMemo.put("convertFactor", new TableInfo.Column("convertFactor", "INTEGER", true, 0));
        _columnsCreditMemo.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsCreditMemo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsCreditMemo.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsCreditMemo.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0));
        _columnsCreditMemo.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsCreditMemo.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0));
        _columnsCreditMemo.put("ledgerBookId", new TableInfo.Column("ledgerBookId", "INTEGER", true, 0));
        _columnsCreditMemo.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsCreditMemo.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsCreditMemo.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsCreditMemo.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsCreditMemo.put("branchEnName", new TableInfo.Column("branchEnName", "TEXT", false, 0));
        _columnsCreditMemo.put("accountEName", new TableInfo.Column("accountEName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditMemo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreditMemo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreditMemo = new TableInfo("CreditMemo", _columnsCreditMemo, _foreignKeysCreditMemo, _indicesCreditMemo);
        final TableInfo _existingCreditMemo = TableInfo.read(_db, "CreditMemo");
        if (!_infoCreditMemo.equals(_existingCreditMemo)) {
          throw new IllegalStateException("Migration didn't properly handle CreditMemo(com.cydelio.se.data.models.CreditMemo).\n"
                  + " Expected:\n" + _infoCreditMemo + "\n"
                  + " Found:\n" + _existingCreditMemo);
        }
        // EntityCreditMemoPost expects 27 columns keyed by offlineId. It carries salesOrderId,
        // ledgerBookId and the VAT pair alongside the infoReceipt fields it shares with
        // EntityCheckPost.
        final HashMap<String, TableInfo.Column> _columnsEntityCreditMemoPost = new HashMap<String, TableInfo.Column>(27);
        _columnsEntityCreditMemoPost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        _columnsEntityCreditMemoPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("ename", new TableInfo.Column("ename", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("invoices", new TableInfo.Column("invoices", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("infoReceiptNumber", new TableInfo.Column("infoReceiptNumber", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("infoReceiptDate", new TableInfo.Column("infoReceiptDate", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("infoReceiptBranch", new TableInfo.Column("infoReceiptBranch", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("infoReceiptCustomerName", new TableInfo.Column("infoReceiptCustomerName", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("infoReceiptValue", new TableInfo.Column("infoReceiptValue", "REAL", true, 0));
        _columnsEntityCreditMemoPost.put("infoReceiptStatement", new TableInfo.Column("infoReceiptStatement", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        // convertFactor is INTEGER here, as in CreditMemo; EntityRecieptPost uses REAL.
        _columnsEntityCreditMemoPost.put("convertFactor", new TableInfo.Column("convertFactor", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("ledgerBookId", new TableInfo.Column("ledgerBookId", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("vaTaxPercent", new TableInfo.Column("vaTaxPercent", "REAL", true, 0));
        _columnsEntityCreditMemoPost.put("vaTaxValue", new TableInfo.Column("vaTaxValue", "REAL", true, 0));
        _columnsEntityCreditMemoPost.put("mht", new TableInfo.Column("mht", "TEXT", false, 0));
        _columnsEntityCreditMemoPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntityCreditMemoPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntityCreditMemoPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntityCreditMemoPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityCreditMemoPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityCreditMemoPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityCreditMemoPost = new TableInfo("EntityCreditMemoPost", _columnsEntityCreditMemoPost, _foreignKeysEntityCreditMemoPost, _indicesEntityCreditMemoPost);
        final TableInfo _existingEntityCreditMemoPost = TableInfo.read(_db, "EntityCreditMemoPost");
        if (!_infoEntityCreditMemoPost.equals(_existingEntityCreditMemoPost)) {
          throw new IllegalStateException("Migration didn't properly handle EntityCreditMemoPost(com.cydelio.se.data.db.entityModels.EntityCreditMemoPost).\n"
                  + " Expected:\n" + _infoEntityCreditMemoPost + "\n"
                  + " Found:\n" + _existingEntityCreditMemoPost);
        }
        // Currency expects 5 columns, keyed by code rather than id.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(5);
        // code is INTEGER NOT NULL with key position 1. The customer table refers to a currency
        // through currencyType, an INTEGER column with no foreign key.
        _columnsCurrency.put("code", new TableInfo.Column("code", "INTEGER", true, 1));
        _columnsCurrency.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCurrency.put("eName", new TableInfo.Column("eName", "TEXT", false, 0));
        _columnsCurrency.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        _columnsCurrency.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("Currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(_db, "Currency");
        if (!_infoCurrency.equals(_existingCurrency)) {
          throw new IllegalStateException("Migration didn't properly handle Currency(com.cydelio.se.data.models.Currency).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        // EntityCustomer expects 80 columns, the largest table in the schema. The capacity 80
        // equals that count.
        final HashMap<String, TableInfo.Column> _columnsEntityCustomer = new HashMap<String, TableInfo.Column>(80);
        _columnsEntityCustomer.put("isUptaded", new TableInfo.Column("isUptaded", "INTEGER", true, 0));
        _columnsEntityCustomer.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntityCustomer.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsEntityCustomer.put("lastSalesInvoiceDate", new TableInfo.Column("lastSalesInvoiceDate", "TEXT", false, 0));
        _columnsEntityCustomer.put("itemBarcode", new TableInfo.Column("itemBarcode", "TEXT", false, 0));
        _columnsEntityCustomer.put("lastSandLinkDate", new TableInfo.Column("lastSandLinkDate", "TEXT", false, 0));
        _columnsEntityCustomer.put("totalBalance", new TableInfo.Column("totalBalance", "REAL", true, 0));
        _columnsEntityCustomer.put("nonPostedBalance", new TableInfo.Column("nonPostedBalance", "REAL", true, 0));
        _columnsEntityCustomer.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
        _columnsEntityCustomer.put("priceType", new TableInfo.Column("priceType", "INTEGER", true, 0));
        _columnsEntityCustomer.put("groupCode", new TableInfo.Column("groupCode", "TEXT", false, 0));
        _columnsEntityCustomer.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsEntityCustomer.put("groupEnName", new TableInfo.Column("groupEnName", "TEXT", false, 0));
        _columnsEntityCustomer.put("nonPaidSalesInvoiceAmount", new TableInfo.Column("nonPaidSalesInvoiceAmount", "REAL", true, 0));
        _columnsEntityCustomer.put("thisMonthInvoicesAmount", new TableInfo.Column("thisMonthInvoicesAmount", "REAL", true, 0));
        _columnsEntityCustomer.put("lastMonthInvoicesAmount", new TableInfo.Column("lastMonthInvoicesAmount", "REAL", true, 0));
        _columnsEntityCustomer.put("thinsInvoicesAmount", new TableInfo.Column("thinsInvoicesAmount", "REAL", true, 0));
        _columnsEntityCustomer.put("lastThreeMonthesInvoicesAmmount", new TableInfo.Column("lastThreeMonthesInvoicesAmmount", "REAL", true, 0));
        _columnsEntityCustomer.put("lastTowMonthesInvoicesAmmount", new TableInfo.Column("lastTowMonthesInvoicesAmmount", "REAL", true, 0));
        _columnsEntityCustomer.put("lastMonthInvoicesAmmount", new TableInfo.Column("lastMonthInvoicesAmmount", "REAL", true, 0));
        _columnsEntityCustomer.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsEntityCustomer.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntityCustomer.put("importantUserId", new TableInfo.Column("importantUserId", "INTEGER", true, 0));
        _columnsEntityCustomer.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsEntityCustomer.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsEntityCustomer.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsEntityCustomer.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsEntityCustomer.put("syncUserId", new TableInfo.Column("syncUserId", "INTEGER", true, 0));
        _columnsEntityCustomer.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsEntityCustomer.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsEntityCustomer.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        // offlineId is the key at position 1 even though it is the 32nd column added. It matches
        // the inline AUTOINCREMENT declaration in the CREATE statement.
        _columnsEntityCustomer.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        // id is NOT NULL but not part of the key, so two rows for one customer id can coexist,
        // each with its own offlineId.
        _columnsEntityCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        // quantityDiscounts is a nullable TEXT column here. The separate QuantityDiscounts table
        // also holds rows with a customerId, and nothing in the schema links the two.
        _columnsEntityCustomer.put("quantityDiscounts", new TableInfo.Column("quantityDiscounts", "TEXT", false, 0));
        _columnsEntityCustomer.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsEntityCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntityCustomer.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsEntityCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsEntityCustomer.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsEntityCustomer.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsEntityCustomer.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsEntityCustomer.put("fax", new TableInfo.Column("fax", "TEXT", false, 0));
        _columnsEntityCustomer.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsEntityCustomer.put("mofoed1", new TableInfo.Column("mofoed1", "TEXT", false, 0));
        _columnsEntityCustomer.put("mofoed2", new TableInfo.Column("mofoed2", "TEXT", false, 0));
        _columnsEntityCustomer.put("mobile2", new TableInfo.Column("mobile2", "TEXT", false, 0));
        _columnsEntityCustomer.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsEntityCustomer.put("account", new TableInfo.Column("account", "TEXT", false, 0));
        _columnsEntityCustomer.put("stop", new TableInfo.Column("stop", "INTEGER", true, 0));
        _columnsEntityCustomer.put("currencyType", new TableInfo.Column("currencyType", "INTEGER", true, 0));
        _columnsEntityCustomer.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0));
        _columnsEntityCustomer.put("discount", new TableInfo.Column("discount", "TEXT", false, 0));
        _columnsEntityCustomer.put("enName", new TableInfo.Column("enName", "TEXT", false, 0));
        // rollCode, userCode, empId and customerGroupId are INTEGER NOT NULL ids with no foreign
        // keys. A row may reference a group id that has no matching CustomerGroup row.
        _columnsEntityCustomer.put("rollCode", new TableInfo.Column("rollCode", "INTEGER", true, 0));
        _columnsEntityCustomer.put("patientPercent", new TableInfo.Column("patientPercent", "REAL", true, 0));
        _columnsEntityCustomer.put("patientParentPercent", new TableInfo.Column("patientParentPercent", "REAL", true, 0));
        _columnsEntityCustomer.put("patientWifePercent", new TableInfo.Column("patientWifePercent", "REAL", true, 0));
        _columnsEntityCustomer.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        _columnsEntityCustomer.put("userCode", new TableInfo.Column("userCode", "INTEGER", true, 0));
        _columnsEntityCustomer.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsEntityCustomer.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0));
        _columnsEntityCustomer.put("customerGroupId", new TableInfo.Column("customerGroupId", "INTEGER", true, 0));
        _columnsEntityCustomer.put("taxType", new TableInfo.Column("taxType", "INTEGER", true, 0));
        _columnsEntityCustomer.put("ifn", new TableInfo.Column("ifn", "TEXT", false, 0));
        _columnsEntityCustomer.put("ice", new TableInfo.Column("ice", "TEXT", false, 0));
        _columnsEntityCustomer.put("empId", new TableInfo.Column("empId", "INTEGER", true, 0));
        _columnsEntityCustomer.put("soPaymentToInvoice", new TableInfo.Column("soPaymentToInvoice", "INTEGER", true, 0));
        _columnsEntityCustomer.put("cashOnly", new TableInfo.Column("cashOnly", "INTEGER", true, 0));
        // isLimit is the one INTEGER column in this table with not-null false. It must stay
        // nullable both here and in the CREATE statement.
        _columnsEntityCustomer.put("isLimit", new TableInfo.Column("isLimit", "INTEGER", false, 0));
        _columnsEntityCustomer.put("limitType", new TableInfo.Column("limitType", "INTEGER", true, 0));
        _columnsEntityCustomer.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsEntityCustomer.put("isTerms", new TableInfo.Column("isTerms", "INTEGER", true, 0));
        _columnsEntityCustomer.put("termsCondition", new TableInfo.Column("termsCondition", "INTEGER", true, 0));
        _columnsEntityCustomer.put("terms", new TableInfo.Column("terms", "TEXT", false, 0));
        _columnsEntityCustomer.put("discountQuantity", new TableInfo.Column("discountQuantity", "INTEGER", true, 0));
        _columnsEntityCustomer.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntityCustomer.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntityCustomer.put("googleAddress", new TableInfo.Column("googleAddress", "TEXT", false, 0));
        _columnsEntityCustomer.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        // Synced_ID keeps its mixed case and underscore exactly. The map key and the CREATE
        // statement must both use this form.
        _columnsEntityCustomer.put("Synced_ID", new TableInfo.Column("Synced_ID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityCustomer = new TableInfo("EntityCustomer", _columnsEntityCustomer, _foreignKeysEntityCustomer, _indicesEntityCustomer);
        final TableInfo _existingEntityCustomer = TableInfo.read(_db, "EntityCustomer");
        if (!_infoEntityCustomer.equals(_existingEntityCustomer)) {
          throw new IllegalStateException("Migration didn't properly handle EntityCustomer(com.cydelio.se.data.db.entityModels.EntityCustomer).\n"
                  + " Expected:\n" + _infoEntityCustomer + "\n"
                  + " Found:\n" + _existingEntityCustomer);
        }
        // CustomerCategory expects 4 columns: an id key plus code, name and eName.
        final HashMap<String, TableInfo.Column> _columnsCustomerCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCustomerCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCustomerCategory.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsCustomerCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCustomerCategory.put("eName", new TableInfo.Column("eName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerCategory = new TableInfo("CustomerCategory", _columnsCustomerCategory, _foreignKeysCustomerCategory, _indicesCustomerCategory);
        final TableInfo _existingCustomerCategory = TableInfo.read(_db, "CustomerCategory");
        if (!_infoCustomerCategory.equals(_existingCustomerCategory)) {
          throw new IllegalStateException("Migration didn't properly handle CustomerCategory(com.cydelio.se.data.models.CustomerCategory).\n"
                  + " Expected:\n" + _infoCustomerCategory + "\n"
                  + " Found:\n" + _existingCustomerCategory);
        }
        // CustomerGroup expects 4 columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsCustomerGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsCustomerGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCustomerGroup.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsCustomerGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        // The fourth column is customer_Group_ENNAME here, where CustomerCategory uses eName.
        _columnsCustomerGroup.put("customer_Group_ENNAME", new TableInfo.Column("customer_Group_ENNAME", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerGroup = new TableInfo("CustomerGroup", _columnsCustomerGroup, _foreignKeysCustomerGroup, _indicesCustomerGroup);
        final TableInfo _existingCustomerGroup = TableInfo.read(_db, "CustomerGroup");
        if (!_infoCustomerGroup.equals(_existingCustomerGroup)) {
          throw new IllegalStateException("Migration didn't properly handle CustomerGroup(com.cydelio.se.data.models.CustomerGroup).\n"
                  + " Expected:\n" + _infoCustomerGroup + "\n"
                  + " Found:\n" + _existingCustomerGroup);
        }
        // Details expects 50 columns, and many that look numeric are nullable TEXT. These include
        // salesInvoiceId, storeId, isReviewed, isDeleted and itemVatPercent.
        final HashMap<String, TableInfo.Column> _columnsDetails = new HashMap<String, TableInfo.Column>(50);
        _columnsDetails.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsDetails.put("itemCreditValue", new TableInfo.Column("itemCreditValue", "REAL", true, 0));
        _columnsDetails.put("itemUnitId", new TableInfo.Column("itemUnitId", "TEXT", false, 0));
        _columnsDetails.put("newUniqueBarcode", new TableInfo.Column("newUniqueBarcode", "TEXT", false, 0));
        _columnsDetails.put("itemAmount", new TableInfo.Column("itemAmount", "REAL", true, 0));
        _columnsDetails.put("purchasingReportId", new TableInfo.Column("purchasingReportId", "TEXT", false, 0));
        _columnsDetails.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsDetails.put("categoryEname", new TableInfo.Column("categoryEname", "TEXT", false, 0));
        _columnsDetails.put("salesInvoiceId", new TableInfo.Column("salesInvoiceId", "TEXT", false, 0));
        _columnsDetails.put("itemEName", new TableInfo.Column("itemEName", "TEXT", false, 0));
        _columnsDetails.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsDetails.put("tvaDpai", new TableInfo.Column("tvaDpai", "TEXT", false, 0));
        // id is TEXT, NOT NULL, with key position 1. This is the only TEXT primary key in the
        // schema, so lookups must bind the id as a string.
        _columnsDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDetails.put("syncUserId", new TableInfo.Column("syncUserId", "TEXT", false, 0));
        _columnsDetails.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsDetails.put("batchNumber", new TableInfo.Column("batchNumber", "TEXT", false, 0));
        _columnsDetails.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "TEXT", false, 0));
        _columnsDetails.put("tvaMp", new TableInfo.Column("tvaMp", "TEXT", false, 0));
        _columnsDetails.put("itemDiscountPercent", new TableInfo.Column("itemDiscountPercent", "TEXT", false, 0));
        _columnsDetails.put("unitCode", new TableInfo.Column("unitCode", "TEXT", false, 0));
        _columnsDetails.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsDetails.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsDetails.put("serializedNumber", new TableInfo.Column("serializedNumber", "TEXT", false, 0));
        _columnsDetails.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0));
        _columnsDetails.put("addReportPK", new TableInfo.Column("addReportPK", "TEXT", false, 0));
        _columnsDetails.put("itemDiscountValue", new TableInfo.Column("itemDiscountValue", "REAL", true, 0));
        // itemGroupId, itemId and crmGroupID are INTEGER NOT NULL, while the neighbouring ids
        // itemUnitId and storeId are TEXT. Each column keeps its own type.
        _columnsDetails.put("itemGroupId", new TableInfo.Column("itemGroupId", "INTEGER", true, 0));
        _columnsDetails.put("crmLabsID", new TableInfo.Column("crmLabsID", "TEXT", false, 0));
        _columnsDetails.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0));
        // isReviewed is nullable TEXT in Details. In most other tables isReviewed is INTEGER NOT
        // NULL.
        _columnsDetails.put("isReviewed", new TableInfo.Column("isReviewed", "TEXT", false, 0));
        _columnsDetails.put("costCenter", new TableInfo.Column("costCenter", "TEXT", false, 0));
        _columnsDetails.put("itemVatValue", new TableInfo.Column("itemVatValue", "REAL", true, 0));
        _columnsDetails.put("rowNumber", new TableInfo.Column("rowNumber", "TEXT", false, 0));
        _columnsDetails.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsDetails.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        _columnsDetails.put("itemVatPercent", new TableInfo.Column("itemVatPercent", "TEXT", false, 0));
        _columnsDetails.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0));
        _columnsDetails.put("addedInvoiceType", new TableInfo.Column("addedInvoiceType", "TEXT", false, 0));
        _columnsDetails.put("crmGroupID", new TableInfo.Column("crmGroupID", "INTEGER", true, 0));
        _columnsDetails.put("itemFinalPrice", new TableInfo.Column("itemFinalPrice", "REAL", true, 0));
        _columnsDetails.put("itemBalance", new TableInfo.Column("itemBalance", "TEXT", false, 0));
        _columnsDetails.put("unitEname", new TableInfo.Column("unitEname", "TEXT", false, 0));
        _columnsDetails.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0));
        _columnsDetails.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0));
        _columnsDetails.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsDetails.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsDetails.put("itemNetPrice", new TableInfo.Column("itemNetPrice", "REAL", true, 0));
        _columnsDetails.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0));
        _columnsDetails.put("addReportClosed", new TableInfo.Column("addReportClosed", "TEXT", false, 0));
        _columnsDetails.put("storeCode", new TableInfo.Column("storeCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetails = new TableInfo("Details", _columnsDetails, _foreignKeysDetails, _indicesDetails);
        final TableInfo _existingDetails = TableInfo.read(_db, "Details");
        if (!_infoDetails.equals(_existingDetails)) {
          throw new IllegalStateException("Migration didn't properly handle Details(com.cydelio.se.data.models.Details).\n"
                  + " Expected:\n" + _infoDetails + "\n"
                  + " Found:\n" + _existingDetails);
        }
        // Item expects 55 columns keyed by item_Id. The underscore-style names must match the
        // CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(55);
        _columnsItem.put("item_SecondUnit_RetailPrice", new TableInfo.Column("item_SecondUnit_RetailPrice", "REAL", true, 0));
        _columnsItem.put("cb", new TableInfo.Column("cb", "TEXT", false, 0));
        _columnsItem.put("item_FirstUnit_RetailPrice", new TableInfo.Column("item_FirstUnit_RetailPrice", "REAL", true, 0));
        _columnsItem.put("chkexpired", new TableInfo.Column("chkexpired", "TEXT", false, 0));
        _columnsItem.put("item_Stop", new TableInfo.Column("item_Stop", "TEXT", false, 0));
        _columnsItem.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsItem.put("public_Sell_Price", new TableInfo.Column("public_Sell_Price", "REAL", true, 0));
        _columnsItem.put("item_DefaultUnit_RetailPrice", new TableInfo.Column("item_DefaultUnit_RetailPrice", "REAL", true, 0));
        _columnsItem.put("credit_Per", new TableInfo.Column("credit_Per", "TEXT", false, 0));
        _columnsItem.put("user_Id", new TableInfo.Column("user_Id", "TEXT", false, 0));
        _columnsItem.put("item_SecondUnit_Barcode", new TableInfo.Column("item_SecondUnit_Barcode", "TEXT", false, 0));
        _columnsItem.put("requested_Limit", new TableInfo.Column("requested_Limit", "TEXT", false, 0));
        // The price columns, such as burchase_Price and gomla_Sell_Price, are REAL NOT NULL and
        // are spelled as they are here. Limits such as low_Limit and high_Limit are nullable TEXT.
        _columnsItem.put("burchase_Price", new TableInfo.Column("burchase_Price", "REAL", true, 0));
        _columnsItem.put("item_ChkUnit2", new TableInfo.Column("item_ChkUnit2", "TEXT", false, 0));
        _columnsItem.put("kitchenID", new TableInfo.Column("kitchenID", "TEXT", false, 0));
        _columnsItem.put("public_Sell_Price_Tax_Percent", new TableInfo.Column("public_Sell_Price_Tax_Percent", "REAL", true, 0));
        _columnsItem.put("item_ChkUnit1", new TableInfo.Column("item_ChkUnit1", "TEXT", false, 0));
        _columnsItem.put("gomla_Sell_Price_Tax_Percent", new TableInfo.Column("gomla_Sell_Price_Tax_Percent", "REAL", true, 0));
        _columnsItem.put("vendor_Id", new TableInfo.Column("vendor_Id", "TEXT", false, 0));
        _columnsItem.put("sell_Frieght", new TableInfo.Column("sell_Frieght", "TEXT", false, 0));
        _columnsItem.put("item_SecondUnitCode", new TableInfo.Column("item_SecondUnitCode", "INTEGER", true, 0));
        _columnsItem.put("burchase_Discount_Percent", new TableInfo.Column("burchase_Discount_Percent", "TEXT", false, 0));
        // item_Id is the key at position 1. Unit codes such as item_DefaultUnitCode are separate
        // INTEGER NOT NULL columns, not part of the key.
        _columnsItem.put("item_Id", new TableInfo.Column("item_Id", "INTEGER", true, 1));
        _columnsItem.put("item_Group_Id", new TableInfo.Column("item_Group_Id", "INTEGER", true, 0));
        _columnsItem.put("eName", new TableInfo.Column("eName", "TEXT", false, 0));
        _columnsItem.put("gomla_Sell_Price_Discount_Percent", new TableInfo.Column("gomla_Sell_Price_Discount_Percent", "REAL", true, 0));
        _columnsItem.put("poS_Type", new TableInfo.Column("poS_Type", "TEXT", false, 0));
        _columnsItem.put("item_DefaultUnitCode", new TableInfo.Column("item_DefaultUnitCode", "INTEGER", true, 0));
        _columnsItem.put("burchase_Aacount", new TableInfo.Column("burchase_Aacount", "TEXT", false, 0));
        _columnsItem.put("item_DefaultUnit_Barcode", new TableInfo.Column("item_DefaultUnit_Barcode", "TEXT", false, 0));
        _columnsItem.put("item_SecondUnitEqual", new TableInfo.Column("item_SecondUnitEqual", "TEXT", false, 0));
        _columnsItem.put("cf", new TableInfo.Column("cf", "TEXT", false, 0));
        _columnsItem.put("preparedInMinutes", new TableInfo.Column("preparedInMinutes", "TEXT", false, 0));
        _columnsItem.put("dw", new TableInfo.Column("dw", "TEXT", false, 0));
        _columnsItem.put("category_Id", new TableInfo.Column("category_Id", "TEXT", false, 0));
        _columnsItem.put("item_StockEvaluate", new TableInfo.Column("item_StockEvaluate", "TEXT", false, 0));
        _columnsItem.put("items_CATEGORIES_Code", new TableInfo.Column("items_CATEGORIES_Code", "TEXT", false, 0));
        _columnsItem.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsItem.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsItem.put("sell_Account", new TableInfo.Column("sell_Account", "TEXT", false, 0));
        _columnsItem.put("isPOS", new TableInfo.Column("isPOS", "TEXT", false, 0));
        _columnsItem.put("high_Limit", new TableInfo.Column("high_Limit", "TEXT", false, 0));
        _columnsItem.put("dh", new TableInfo.Column("dh", "TEXT", false, 0));
        _columnsItem.put("printer_ID", new TableInfo.Column("printer_ID", "TEXT", false, 0));
        _columnsItem.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsItem.put("isKitchen", new TableInfo.Column("isKitchen", "TEXT", false, 0));
        _columnsItem.put("salesTaxType", new TableInfo.Column("salesTaxType", "TEXT", false, 0));
        _columnsItem.put("gomla_Sell_Price", new TableInfo.Column("gomla_Sell_Price", "REAL", true, 0));
        _columnsItem.put("purchaseTaxType", new TableInfo.Column("purchaseTaxType", "TEXT", false, 0));
        _columnsItem.put("im", new TableInfo.Column("im", "TEXT", false, 0));
        _columnsItem.put("item_FirstUnitCode", new TableInfo.Column("item_FirstUnitCode", "INTEGER", true, 0));
        _columnsItem.put("item_FirstUnit_Barcode", new TableInfo.Column("item_FirstUnit_Barcode", "TEXT", false, 0));
        _columnsItem.put("item_Barcode", new TableInfo.Column("item_Barcode", "TEXT", false, 0));
        _columnsItem.put("item_FirstUnitEqual", new TableInfo.Column("item_FirstUnitEqual", "TEXT", false, 0));
        _columnsItem.put("low_Limit", new TableInfo.Column("low_Limit", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "Item");
        if (!_infoItem.equals(_existingItem)) {
          throw new IllegalStateException("Migration didn't properly handle Item(com.cydelio.se.data.models.Item).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // ItemPost expects 31 columns keyed by itemId. The table holds a single row per item, so
        // two lines for the same itemId cannot be stored at once.
        final HashMap<String, TableInfo.Column> _columnsItemPost = new HashMap<String, TableInfo.Column>(31);
        _columnsItemPost.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", true, 0));
        _columnsItemPost.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsItemPost.put("itemCreditValue", new TableInfo.Column("itemCreditValue", "REAL", true, 0));
        _columnsItemPost.put("itemUnitId", new TableInfo.Column("itemUnitId", "INTEGER", true, 0));
        _columnsItemPost.put("newUniqueBarcode", new TableInfo.Column("newUniqueBarcode", "TEXT", false, 0));
        _columnsItemPost.put("itemAmount", new TableInfo.Column("itemAmount", "REAL", true, 0));
        _columnsItemPost.put("purchasingReportId", new TableInfo.Column("purchasingReportId", "TEXT", false, 0));
        _columnsItemPost.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsItemPost.put("tvaDpai", new TableInfo.Column("tvaDpai", "TEXT", false, 0));
        _columnsItemPost.put("batchNumber", new TableInfo.Column("batchNumber", "TEXT", false, 0));
        _columnsItemPost.put("tvaMp", new TableInfo.Column("tvaMp", "TEXT", false, 0));
        _columnsItemPost.put("itemDiscountPercent", new TableInfo.Column("itemDiscountPercent", "TEXT", false, 0));
        _columnsItemPost.put("serializedNumber", new TableInfo.Column("serializedNumber", "TEXT", false, 0));
        _columnsItemPost.put("addReportPK", new TableInfo.Column("addReportPK", "TEXT", false, 0));
        // itemDiscountValue and, further down, itemVatPercent are REAL with not-null false. Every
        // other REAL column in ItemPost is NOT NULL.
        _columnsItemPost.put("itemDiscountValue", new TableInfo.Column("itemDiscountValue", "REAL", false, 0));
        _columnsItemPost.put("crmLabsID", new TableInfo.Column("crmLabsID", "TEXT", false, 0));
        _columnsItemPost.put("itemVatValue", new TableInfo.Column("itemVatValue", "REAL", true, 0));
        _columnsItemPost.put("costCenter", new TableInfo.Column("costCenter", "TEXT", false, 0));
        // itemId has key position 1. In Details, by contrast, itemId is an ordinary non-key
        // column.
        _columnsItemPost.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1));
        _columnsItemPost.put("itemVatPercent", new TableInfo.Column("itemVatPercent", "REAL", false, 0));
        _columnsItemPost.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0));
        _columnsItemPost.put("addedInvoiceType", new TableInfo.Column("addedInvoiceType", "TEXT", false, 0));
        _columnsItemPost.put("itemFinalPrice", new TableInfo.Column("itemFinalPrice", "REAL", true, 0));
        _columnsItemPost.put("crmGroupID", new TableInfo.Column("crmGroupID", "INTEGER", true, 0));
        _columnsItemPost.put("itemBalance", new TableInfo.Column("itemBalance", "REAL", true, 0));
        _columnsItemPost.put("addedReturnType", new TableInfo.Column("addedReturnType", "TEXT", false, 0));
        _columnsItemPost.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0));
        _columnsItemPost.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsItemPost.put("itemNetPrice", new TableInfo.Column("itemNetPrice", "REAL", true, 0));
        _columnsItemPost.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        _columnsItemPost.put("addReportClosed", new TableInfo.Column("addReportClosed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemPost = new TableInfo("ItemPost", _columnsItemPost, _foreignKeysItemPost, _indicesItemPost);
        final TableInfo _existingItemPost = TableInfo.read(_db, "ItemPost");
        if (!_infoItemPost.equals(_existingItemPost)) {
          throw new IllegalStateException("Migration didn't properly handle ItemPost(com.cydelio.se.data.models.ItemPost).\n"
                  + " Expected:\n" + _infoItemPost + "\n"
                  + " Found:\n" + _existingItemPost);
        }
        // StockDrawalsPost expects 31 columns keyed by id. It has no offlineId, so it holds one
        // row per id.
        final HashMap<String, TableInfo.Column> _columnsStockDrawalsPost = new HashMap<String, TableInfo.Column>(31);
        _columnsStockDrawalsPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStockDrawalsPost.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("stockWithdrawalTypeId", new TableInfo.Column("stockWithdrawalTypeId", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("stockWithdrawalReference", new TableInfo.Column("stockWithdrawalReference", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("stockWithdrawalDate", new TableInfo.Column("stockWithdrawalDate", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("stockWithdrawalDescription", new TableInfo.Column("stockWithdrawalDescription", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("stockWithdrawalRemarks", new TableInfo.Column("stockWithdrawalRemarks", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsStockDrawalsPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsStockDrawalsPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        // printDirect is INTEGER NOT NULL here. EntitystockwithDrawalPost has no printDirect
        // column at all.
        _columnsStockDrawalsPost.put("printDirect", new TableInfo.Column("printDirect", "INTEGER", true, 0));
        _columnsStockDrawalsPost.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0));
        _columnsStockDrawalsPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockDrawalsPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockDrawalsPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockDrawalsPost = new TableInfo("StockDrawalsPost", _columnsStockDrawalsPost, _foreignKeysStockDrawalsPost, _indicesStockDrawalsPost);
        final TableInfo _existingStockDrawalsPost = TableInfo.read(_db, "StockDrawalsPost");
        if (!_infoStockDrawalsPost.equals(_existingStockDrawalsPost)) {
          throw new IllegalStateException("Migration didn't properly handle StockDrawalsPost(com.cydelio.se.data.models.StockDrawalsPost).\n"
                  + " Expected:\n" + _infoStockDrawalsPost + "\n"
                  + " Found:\n" + _existingStockDrawalsPost);
        }
        // PriceStrategy expects 7 columns keyed by price_Id. Six of the seven are nullable TEXT,
        // including isDefault.
        final HashMap<String, TableInfo.Column> _columnsPriceStrategy = new HashMap<String, TableInfo.Column>(7);
        _columnsPriceStrategy.put("price_Code", new TableInfo.Column("price_Code", "TEXT", false, 0));
        _columnsPriceStrategy.put("price_EnName", new TableInfo.Column("price_EnName", "TEXT", false, 0));
        _columnsPriceStrategy.put("price_Name", new TableInfo.Column("price_Name", "TEXT", false, 0));
        _columnsPriceStrategy.put("isDefault", new TableInfo.Column("isDefault", "TEXT", false, 0));
        _columnsPriceStrategy.put("mainPrice_Id", new TableInfo.Column("mainPrice_Id", "TEXT", false, 0));
        _columnsPriceStrategy.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        // price_Id is the key. SalesOrder refers to a price through priceTypeId and SalesReturn
        // through priceType, both INTEGER with no foreign key.
        _columnsPriceStrategy.put("price_Id", new TableInfo.Column("price_Id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceStrategy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceStrategy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceStrategy = new TableInfo("PriceStrategy", _columnsPriceStrategy, _foreignKeysPriceStrategy, _indicesPriceStrategy);
        final TableInfo _existingPriceStrategy = TableInfo.read(_db, "PriceStrategy");
        if (!_infoPriceStrategy.equals(_existingPriceStrategy)) {
          throw new IllegalStateException("Migration didn't properly handle PriceStrategy(com.cydelio.se.data.models.PriceStrategy).\n"
                  + " Expected:\n" + _infoPriceStrategy + "\n"
                  + " Found:\n" + _existingPriceStrategy);
        }
        // QuantityDiscounts expects 8 columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsQuantityDiscounts = new HashMap<String, TableInfo.Column>(8);
        _columnsQuantityDiscounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsQuantityDiscounts.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsQuantityDiscounts.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsQuantityDiscounts.put("itemEName", new TableInfo.Column("itemEName", "TEXT", false, 0));
        _columnsQuantityDiscounts.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        // quantityFrom, quantityTo and deduction are REAL NOT NULL. No CHECK constraint requires
        // quantityFrom to be below quantityTo, so any ordering of the two is stored.
        _columnsQuantityDiscounts.put("quantityFrom", new TableInfo.Column("quantityFrom", "REAL", true, 0));
        _columnsQuantityDiscounts.put("quantityTo", new TableInfo.Column("quantityTo", "REAL", true, 0));
        _columnsQuantityDiscounts.put("deduction", new TableInfo.Column("deduction", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuantityDiscounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuantityDiscounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuantityDiscounts = new TableInfo("QuantityDiscounts", _columnsQuantityDiscounts, _foreignKeysQuantityDiscounts, _indicesQuantityDiscounts);
        final TableInfo _existingQuantityDiscounts = TableInfo.read(_db, "QuantityDiscounts");
        if (!_infoQuantityDiscounts.equals(_existingQuantityDiscounts)) {
          throw new IllegalStateException("Migration didn't properly handle QuantityDiscounts(com.cydelio.se.data.models.QuantityDiscounts).\n"
                  + " Expected:\n" + _infoQuantityDiscounts + "\n"
                  + " Found:\n" + _existingQuantityDiscounts);
        }
        // Receipt expects 44 columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(44);
        _columnsReceipt.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsReceipt.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0));
        _columnsReceipt.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0));
        _columnsReceipt.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsReceipt.put("dailyDate", new TableInfo.Column("dailyDate", "TEXT", false, 0));
        _columnsReceipt.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        _columnsReceipt.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsReceipt.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsReceipt.put("lockDate", new TableInfo.Column("lockDate", "TEXT", false, 0));
        _columnsReceipt.put("leadgerBookId", new TableInfo.Column("leadgerBookId", "INTEGER", true, 0));
        _columnsReceipt.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsReceipt.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsReceipt.put("importantUserId", new TableInfo.Column("importantUserId", "INTEGER", true, 0));
        _columnsReceipt.put("syncUserId", new TableInfo.Column("syncUserId", "INTEGER", true, 0));
        _columnsReceipt.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReceipt.put("accountCode", new TableInfo.Column("accountCode", "TEXT", false, 0));
        _columnsReceipt.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsReceipt.put("lockUserId", new TableInfo.Column("lockUserId", "INTEGER", true, 0));
        _columnsReceipt.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsReceipt.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsReceipt.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsReceipt.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        // userId is nullable TEXT in Receipt. An INTEGER column here would fail validation even
        // though other tables use INTEGER.
        _columnsReceipt.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsReceipt.put("customerEnName", new TableInfo.Column("customerEnName", "TEXT", false, 0));
        _columnsReceipt.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsReceipt.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsReceipt.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        // convertFactor is REAL NOT NULL in Receipt, whereas Check and CreditMemo declare it
        // INTEGER.
        _columnsReceipt.put("convertFactor", new TableInfo.Column("convertFactor", "REAL", true, 0));
        _columnsReceipt.put("recieptValue", new TableInfo.Column("recieptValue", "REAL", true, 0));
        _columnsReceipt.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsReceipt.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsReceipt.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsReceipt.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0));
        _columnsReceipt.put("recieptRemarks", new TableInfo.Column("recieptRemarks", "TEXT", false, 0));
        _columnsReceipt.put("recieptDate", new TableInfo.Column("recieptDate", "TEXT", false, 0));
        _columnsReceipt.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsReceipt.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0));
        _columnsReceipt.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsReceipt.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsReceipt.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsReceipt.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsReceipt.put("branchEnName", new TableInfo.Column("branchEnName", "TEXT", false, 0));
        _columnsReceipt.put("recieptNumber", new TableInfo.Column("recieptNumber", "TEXT", false, 0));
        _columnsReceipt.put("accountEName", new TableInfo.Column("accountEName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("Receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "Receipt");
        if (!_infoReceipt.equals(_existingReceipt)) {
          throw new IllegalStateException("Migration didn't properly handle Receipt(com.cydelio.se.data.models.Receipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // EntityRecieptPost expects 27 columns keyed by offlineId.
        final HashMap<String, TableInfo.Column> _columnsEntityRecieptPost = new HashMap<String, TableInfo.Column>(27);
        _columnsEntityRecieptPost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        _columnsEntityRecieptPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("ename", new TableInfo.Column("ename", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("invoices", new TableInfo.Column("invoices", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("infoReceiptNumber", new TableInfo.Column("infoReceiptNumber", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("infoReceiptDate", new TableInfo.Column("infoReceiptDate", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("infoReceiptBranch", new TableInfo.Column("infoReceiptBranch", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("infoReceiptCustomerName", new TableInfo.Column("infoReceiptCustomerName", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("infoReceiptValue", new TableInfo.Column("infoReceiptValue", "REAL", true, 0));
        _columnsEntityRecieptPost.put("infoReceiptStatement", new TableInfo.Column("infoReceiptStatement", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("convertFactor", new TableInfo.Column("convertFactor", "REAL", true, 0));
        // isReviewed has not-null false in EntityRecieptPost, matching `isReviewed INTEGER` with
        // no NOT NULL in the CREATE statement.
        _columnsEntityRecieptPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", false, 0));
        _columnsEntityRecieptPost.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("dailyDate", new TableInfo.Column("dailyDate", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsEntityRecieptPost.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntityRecieptPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntityRecieptPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        _columnsEntityRecieptPost.put("leadgerBookId", new TableInfo.Column("leadgerBookId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityRecieptPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityRecieptPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityRecieptPost = new TableInfo("EntityRecieptPost", _columnsEntityRecieptPost, _foreignKeysEntityRecieptPost, _indicesEntityRecieptPost);
        final TableInfo _existingEntityRecieptPost = TableInfo.read(_db, "EntityRecieptPost");
        if (!_infoEntityRecieptPost.equals(_existingEntityRecieptPost)) {
          throw new IllegalStateException("Migration didn't properly handle EntityRecieptPost(com.cydelio.se.data.db.entityModels.EntityRecieptPost).\n"
                  + " Expected:\n" + _infoEntityRecieptPost + "\n"
                  + " Found:\n" + _existingEntityRecieptPost);
        }
        // SalesInvoice expects 72 columns keyed by id. Compared with SalesReturn, it stores many
        // status and user id fields as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSalesInvoice = new HashMap<String, TableInfo.Column>(72);
        _columnsSalesInvoice.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        _columnsSalesInvoice.put("salesInvoiceReference", new TableInfo.Column("salesInvoiceReference", "TEXT", false, 0));
        _columnsSalesInvoice.put("salesInvoiceDescription", new TableInfo.Column("salesInvoiceDescription", "TEXT", false, 0));
        _columnsSalesInvoice.put("lockDate", new TableInfo.Column("lockDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("mht", new TableInfo.Column("mht", "TEXT", false, 0));
        _columnsSalesInvoice.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsSalesInvoice.put("syncUserId", new TableInfo.Column("syncUserId", "TEXT", false, 0));
        _columnsSalesInvoice.put("applyPurchasing", new TableInfo.Column("applyPurchasing", "INTEGER", true, 0));
        _columnsSalesInvoice.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        _columnsSalesInvoice.put("totalInvoiceValue", new TableInfo.Column("totalInvoiceValue", "REAL", true, 0));
        _columnsSalesInvoice.put("vaTaxPercent", new TableInfo.Column("vaTaxPercent", "REAL", true, 0));
        _columnsSalesInvoice.put("customerEnName", new TableInfo.Column("customerEnName", "TEXT", false, 0));
        _columnsSalesInvoice.put("applyFrieght", new TableInfo.Column("applyFrieght", "INTEGER", true, 0));
        _columnsSalesInvoice.put("salesInvoiceRemarks", new TableInfo.Column("salesInvoiceRemarks", "TEXT", false, 0));
        _columnsSalesInvoice.put("vaTaxValue", new TableInfo.Column("vaTaxValue", "REAL", true, 0));
        _columnsSalesInvoice.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        // priceType is nullable TEXT in SalesInvoice but INTEGER NOT NULL in SalesReturn and
        // EntitySalesReturnPost.
        _columnsSalesInvoice.put("priceType", new TableInfo.Column("priceType", "TEXT", false, 0));
        _columnsSalesInvoice.put("applyMultiStors", new TableInfo.Column("applyMultiStors", "INTEGER", true, 0));
        _columnsSalesInvoice.put("totalFreight", new TableInfo.Column("totalFreight", "REAL", true, 0));
        // currentPaidAmount, isPaymentLate and salesInvoicePaidStatus appear only in SalesInvoice,
        // not in EntitySalesInvoicePost.
        _columnsSalesInvoice.put("currentPaidAmount", new TableInfo.Column("currentPaidAmount", "REAL", true, 0));
        _columnsSalesInvoice.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsSalesInvoice.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsSalesInvoice.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsSalesInvoice.put("totalDiscountValue", new TableInfo.Column("totalDiscountValue", "REAL", true, 0));
        // totalDiscountPercent is TEXT in SalesInvoice and EntitySalesInvoicePost but REAL NOT
        // NULL in SalesOrder and SalesReturn.
        _columnsSalesInvoice.put("totalDiscountPercent", new TableInfo.Column("totalDiscountPercent", "TEXT", false, 0));
        _columnsSalesInvoice.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsSalesInvoice.put("applyTax", new TableInfo.Column("applyTax", "INTEGER", true, 0));
        _columnsSalesInvoice.put("lockUser", new TableInfo.Column("lockUser", "TEXT", false, 0));
        _columnsSalesInvoice.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        _columnsSalesInvoice.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsSalesInvoice.put("branchEnName", new TableInfo.Column("branchEnName", "TEXT", false, 0));
        _columnsSalesInvoice.put("storeCode", new TableInfo.Column("storeCode", "TEXT", false, 0));
        _columnsSalesInvoice.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsSalesInvoice.put("postUserId", new TableInfo.Column("postUserId", "TEXT", false, 0));
        _columnsSalesInvoice.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("dailyType", new TableInfo.Column("dailyType", "TEXT", false, 0));
        _columnsSalesInvoice.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsSalesInvoice.put("leadgerBookId", new TableInfo.Column("leadgerBookId", "TEXT", false, 0));
        _columnsSalesInvoice.put("importantUserId", new TableInfo.Column("importantUserId", "TEXT", false, 0));
        _columnsSalesInvoice.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsSalesInvoice.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsSalesInvoice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSalesInvoice.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsSalesInvoice.put("salesInvoiceDate", new TableInfo.Column("salesInvoiceDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        _columnsSalesInvoice.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsSalesInvoice.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsSalesInvoice.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsSalesInvoice.put("atsTaxValue", new TableInfo.Column("atsTaxValue", "REAL", true, 0));
        _columnsSalesInvoice.put("isPaymentLate", new TableInfo.Column("isPaymentLate", "INTEGER", true, 0));
        _columnsSalesInvoice.put("salesInvoicePaidStatus", new TableInfo.Column("salesInvoicePaidStatus", "INTEGER", true, 0));
        _columnsSalesInvoice.put("postTaxValue", new TableInfo.Column("postTaxValue", "REAL", true, 0));
        _columnsSalesInvoice.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsSalesInvoice.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsSalesInvoice.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0));
        _columnsSalesInvoice.put("applyDiscount", new TableInfo.Column("applyDiscount", "INTEGER", true, 0));
        _columnsSalesInvoice.put("convertFactor", new TableInfo.Column("convertFactor", "REAL", true, 0));
        _columnsSalesInvoice.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsSalesInvoice.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsSalesInvoice.put("isLocked", new TableInfo.Column("isLocked", "TEXT", false, 0));
        _columnsSalesInvoice.put("salesInvoiceDueDate", new TableInfo.Column("salesInvoiceDueDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("reviewUserId", new TableInfo.Column("reviewUserId", "TEXT", false, 0));
        _columnsSalesInvoice.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsSalesInvoice.put("salesInvoiceType", new TableInfo.Column("salesInvoiceType", "TEXT", false, 0));
        _columnsSalesInvoice.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("frieghtBy", new TableInfo.Column("frieghtBy", "TEXT", false, 0));
        _columnsSalesInvoice.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsSalesInvoice.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsSalesInvoice.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesInvoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesInvoice = new TableInfo("SalesInvoice", _columnsSalesInvoice, _foreignKeysSalesInvoice, _indicesSalesInvoice);
        final TableInfo _existingSalesInvoice = TableInfo.read(_db, "SalesInvoice");
        if (!_infoSalesInvoice.equals(_existingSalesInvoice)) {
          throw new IllegalStateException("Migration didn't properly handle SalesInvoice(com.cydelio.se.data.models.SalesInvoice).\n"
                  + " Expected:\n" + _infoSalesInvoice + "\n"
                  + " Found:\n" + _existingSalesInvoice);
        }
        // EntitySalesInvoicePost expects 53 columns keyed by offlineId. The count is the same as
        // EntitySalesReturnPost, but the column sets differ.
        final HashMap<String, TableInfo.Column> _columnsEntitySalesInvoicePost = new HashMap<String, TableInfo.Column>(53);
        _columnsEntitySalesInvoicePost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        _columnsEntitySalesInvoicePost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("ename", new TableInfo.Column("ename", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("salesInvoiceReference", new TableInfo.Column("salesInvoiceReference", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("dailyType", new TableInfo.Column("dailyType", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("salesInvoiceDescription", new TableInfo.Column("salesInvoiceDescription", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("leadgerBookId", new TableInfo.Column("leadgerBookId", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("mht", new TableInfo.Column("mht", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("salesInvoiceDate", new TableInfo.Column("salesInvoiceDate", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("applyPurchasing", new TableInfo.Column("applyPurchasing", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("atsTaxValue", new TableInfo.Column("atsTaxValue", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("totalInvoiceValue", new TableInfo.Column("totalInvoiceValue", "REAL", true, 0));
        // isCashInvoice is INTEGER NOT NULL and has no counterpart in SalesInvoice.
        _columnsEntitySalesInvoicePost.put("isCashInvoice", new TableInfo.Column("isCashInvoice", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("postTaxValue", new TableInfo.Column("postTaxValue", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("vaTaxPercent", new TableInfo.Column("vaTaxPercent", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("applyFrieght", new TableInfo.Column("applyFrieght", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("salesInvoiceRemarks", new TableInfo.Column("salesInvoiceRemarks", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("applyDiscount", new TableInfo.Column("applyDiscount", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("vaTaxValue", new TableInfo.Column("vaTaxValue", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("convertFactor", new TableInfo.Column("convertFactor", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("priceType", new TableInfo.Column("priceType", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("applyMultiStors", new TableInfo.Column("applyMultiStors", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("totalFreight", new TableInfo.Column("totalFreight", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("salesInvoiceDueDate", new TableInfo.Column("salesInvoiceDueDate", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("totalDiscountValue", new TableInfo.Column("totalDiscountValue", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("salesInvoiceType", new TableInfo.Column("salesInvoiceType", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("totalDiscountPercent", new TableInfo.Column("totalDiscountPercent", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("applyTax", new TableInfo.Column("applyTax", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("frieghtBy", new TableInfo.Column("frieghtBy", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsEntitySalesInvoicePost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntitySalesInvoicePost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntitySalesInvoicePost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitySalesInvoicePost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntitySalesInvoicePost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntitySalesInvoicePost = new TableInfo("EntitySalesInvoicePost", _columnsEntitySalesInvoicePost, _foreignKeysEntitySalesInvoicePost, _indicesEntitySalesInvoicePost);
        final TableInfo _existingEntitySalesInvoicePost = TableInfo.read(_db, "EntitySalesInvoicePost");
        if (!_infoEntitySalesInvoicePost.equals(_existingEntitySalesInvoicePost)) {
          throw new IllegalStateException("Migration didn't properly handle EntitySalesInvoicePost(com.cydelio.se.data.db.entityModels.EntitySalesInvoicePost).\n"
                  + " Expected:\n" + _infoEntitySalesInvoicePost + "\n"
                  + " Found:\n" + _existingEntitySalesInvoicePost);
        }
        // SalesOrder expects 65 columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsSalesOrder = new HashMap<String, TableInfo.Column>(65);
        _columnsSalesOrder.put("salesOrderTypeName", new TableInfo.Column("salesOrderTypeName", "TEXT", false, 0));
        _columnsSalesOrder.put("lockDate", new TableInfo.Column("lockDate", "TEXT", false, 0));
        _columnsSalesOrder.put("mht", new TableInfo.Column("mht", "INTEGER", true, 0));
        _columnsSalesOrder.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsSalesOrder.put("syncUserId", new TableInfo.Column("syncUserId", "INTEGER", true, 0));
        _columnsSalesOrder.put("lockUserId", new TableInfo.Column("lockUserId", "INTEGER", true, 0));
        _columnsSalesOrder.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        _columnsSalesOrder.put("totalInvoiceValue", new TableInfo.Column("totalInvoiceValue", "REAL", true, 0));
        _columnsSalesOrder.put("vaTaxPercent", new TableInfo.Column("vaTaxPercent", "REAL", true, 0));
        _columnsSalesOrder.put("customerEnName", new TableInfo.Column("customerEnName", "TEXT", false, 0));
        _columnsSalesOrder.put("salesOrderDueDate", new TableInfo.Column("salesOrderDueDate", "TEXT", false, 0));
        _columnsSalesOrder.put("salesOrderDescription", new TableInfo.Column("salesOrderDescription", "TEXT", false, 0));
        _columnsSalesOrder.put("salesOrderRemarks", new TableInfo.Column("salesOrderRemarks", "TEXT", false, 0));
        _columnsSalesOrder.put("applyFrieght", new TableInfo.Column("applyFrieght", "INTEGER", true, 0));
        _columnsSalesOrder.put("vaTaxValue", new TableInfo.Column("vaTaxValue", "REAL", true, 0));
        _columnsSalesOrder.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        _columnsSalesOrder.put("salesOrderTypeId", new TableInfo.Column("salesOrderTypeId", "INTEGER", true, 0));
        _columnsSalesOrder.put("totalFreight", new TableInfo.Column("totalFreight", "REAL", true, 0));
        _columnsSalesOrder.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsSalesOrder.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsSalesOrder.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsSalesOrder.put("totalDiscountValue", new TableInfo.Column("totalDiscountValue", "REAL", true, 0));
        _columnsSalesOrder.put("totalDiscountPercent", new TableInfo.Column("totalDiscountPercent", "REAL", true, 0));
        _columnsSalesOrder.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsSalesOrder.put("applyTax", new TableInfo.Column("applyTax", "INTEGER", true, 0));
        _columnsSalesOrder.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsSalesOrder.put("branchEnName", new TableInfo.Column("branchEnName", "TEXT", false, 0));
        _columnsSalesOrder.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsSalesOrder.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0));
        // hideClose is INTEGER NOT NULL and appears in SalesOrder and EntitySalesOrderPost only.
        _columnsSalesOrder.put("hideClose", new TableInfo.Column("hideClose", "INTEGER", true, 0));
        _columnsSalesOrder.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsSalesOrder.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsSalesOrder.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsSalesOrder.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsSalesOrder.put("importantUserId", new TableInfo.Column("importantUserId", "INTEGER", true, 0));
        _columnsSalesOrder.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsSalesOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSalesOrder.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsSalesOrder.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        _columnsSalesOrder.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsSalesOrder.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsSalesOrder.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsSalesOrder.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsSalesOrder.put("atsTaxValue", new TableInfo.Column("atsTaxValue", "REAL", true, 0));
        _columnsSalesOrder.put("postTaxValue", new TableInfo.Column("postTaxValue", "REAL", true, 0));
        _columnsSalesOrder.put("salesOrderTypeCode", new TableInfo.Column("salesOrderTypeCode", "TEXT", false, 0));
        _columnsSalesOrder.put("priceTypeId", new TableInfo.Column("priceTypeId", "INTEGER", true, 0));
        _columnsSalesOrder.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsSalesOrder.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsSalesOrder.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsSalesOrder.put("applyDiscount", new TableInfo.Column("applyDiscount", "INTEGER", true, 0));
        // salesOrderReferance keeps this spelling in both SalesOrder and EntitySalesOrderPost.
        _columnsSalesOrder.put("salesOrderReferance", new TableInfo.Column("salesOrderReferance", "TEXT", false, 0));
        _columnsSalesOrder.put("convertFactor", new TableInfo.Column("convertFactor", "REAL", true, 0));
        _columnsSalesOrder.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsSalesOrder.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsSalesOrder.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsSalesOrder.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0));
        _columnsSalesOrder.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsSalesOrder.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsSalesOrder.put("salesOrderDate", new TableInfo.Column("salesOrderDate", "TEXT", false, 0));
        _columnsSalesOrder.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsSalesOrder.put("frieghtBy", new TableInfo.Column("frieghtBy", "INTEGER", true, 0));
        _columnsSalesOrder.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsSalesOrder.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsSalesOrder.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesOrder = new TableInfo("SalesOrder", _columnsSalesOrder, _foreignKeysSalesOrder, _indicesSalesOrder);
        final TableInfo _existingSalesOrder = TableInfo.read(_db, "SalesOrder");
        if (!_infoSalesOrder.equals(_existingSalesOrder)) {
          throw new IllegalStateException("Migration didn't properly handle SalesOrder(com.cydelio.se.data.models.SalesOrder).\n"
                  + " Expected:\n" + _infoSalesOrder + "\n"
                  + " Found:\n" + _existingSalesOrder);
        }
        // EntitySalesOrderPost expects 48 columns keyed by offlineId.
        final HashMap<String, TableInfo.Column> _columnsEntitySalesOrderPost = new HashMap<String, TableInfo.Column>(48);
        _columnsEntitySalesOrderPost.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1));
        _columnsEntitySalesOrderPost.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("ename", new TableInfo.Column("ename", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("attatchments", new TableInfo.Column("attatchments", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("autoGenerateSKU", new TableInfo.Column("autoGenerateSKU", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("hideClose", new TableInfo.Column("hideClose", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("salesOrderTypeId", new TableInfo.Column("salesOrderTypeId", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("salesOrderReferance", new TableInfo.Column("salesOrderReferance", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("salesOrderDate", new TableInfo.Column("salesOrderDate", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("salesOrderDueDate", new TableInfo.Column("salesOrderDueDate", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("salesOrderDescription", new TableInfo.Column("salesOrderDescription", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("priceTypeId", new TableInfo.Column("priceTypeId", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("frieghtBy", new TableInfo.Column("frieghtBy", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("convertFactor", new TableInfo.Column("convertFactor", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("salesOrderRemarks", new TableInfo.Column("salesOrderRemarks", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("applyTax", new TableInfo.Column("applyTax", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("applyFrieght", new TableInfo.Column("applyFrieght", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("applyDiscount", new TableInfo.Column("applyDiscount", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsEntitySalesOrderPost.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("atsTaxValue", new TableInfo.Column("atsTaxValue", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("postTaxValue", new TableInfo.Column("postTaxValue", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("mht", new TableInfo.Column("mht", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("totalDiscountValue", new TableInfo.Column("totalDiscountValue", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("totalDiscountPercent", new TableInfo.Column("totalDiscountPercent", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("totalFreight", new TableInfo.Column("totalFreight", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("vaTaxPercent", new TableInfo.Column("vaTaxPercent", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("vaTaxValue", new TableInfo.Column("vaTaxValue", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("totalInvoiceValue", new TableInfo.Column("totalInvoiceValue", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsEntitySalesOrderPost.put("isCorrectPlace", new TableInfo.Column("isCorrectPlace", "INTEGER", true, 0));
        // id is added near the end and is not part of the key, so several local rows may share it.
        _columnsEntitySalesOrderPost.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEntitySalesOrderPost.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitySalesOrderPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntitySalesOrderPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntitySalesOrderPost = new TableInfo("EntitySalesOrderPost", _columnsEntitySalesOrderPost, _foreignKeysEntitySalesOrderPost, _indicesEntitySalesOrderPost);
        final TableInfo _existingEntitySalesOrderPost = TableInfo.read(_db, "EntitySalesOrderPost");
        if (!_infoEntitySalesOrderPost.equals(_existingEntitySalesOrderPost)) {
          throw new IllegalStateException("Migration didn't properly handle EntitySalesOrderPost(com.cydelio.se.data.db.entityModels.EntitySalesOrderPost).\n"
                  + " Expected:\n" + _infoEntitySalesOrderPost + "\n"
                  + " Found:\n" + _existingEntitySalesOrderPost);
        }
        // SalesReturn expects 70 columns keyed by id. It is the last table checked before
        // validateRemainingTables runs.
        final HashMap<String, TableInfo.Column> _columnsSalesReturn = new HashMap<String, TableInfo.Column>(70);
        _columnsSalesReturn.put("salesOrderId", new TableInfo.Column("salesOrderId", "INTEGER", true, 0));
        _columnsSalesReturn.put("salesInvoiceReference", new TableInfo.Column("salesInvoiceReference", "TEXT", false, 0));
        _columnsSalesReturn.put("salesReturnRemark", new TableInfo.Column("salesReturnRemark", "TEXT", false, 0));
        _columnsSalesReturn.put("lockDate", new TableInfo.Column("lockDate", "TEXT", false, 0));
        _columnsSalesReturn.put("mht", new TableInfo.Column("mht", "INTEGER", true, 0));
        _columnsSalesReturn.put("shipPerson", new TableInfo.Column("shipPerson", "TEXT", false, 0));
        _columnsSalesReturn.put("syncUserId", new TableInfo.Column("syncUserId", "INTEGER", true, 0));
        _columnsSalesReturn.put("lockUserId", new TableInfo.Column("lockUserId", "INTEGER", true, 0));
        _columnsSalesReturn.put("salesReturnReference", new TableInfo.Column("salesReturnReference", "TEXT", false, 0));
        _columnsSalesReturn.put("applyPurchasing", new TableInfo.Column("applyPurchasing", "INTEGER", true, 0));
        _columnsSalesReturn.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsSalesReturn.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        _columnsSalesReturn.put("totalInvoiceValue", new TableInfo.Column("totalInvoiceValue", "REAL", true, 0));
        _columnsSalesReturn.put("vaTaxPercent", new TableInfo.Column("vaTaxPercent", "REAL", true, 0));
        _columnsSalesReturn.put("customerEnName", new TableInfo.Column("customerEnName", "TEXT", false, 0));
        _columnsSalesReturn.put("salesReturnDescription", new TableInfo.Column("salesReturnDescription", "TEXT", false, 0));
        _columnsSalesReturn.put("applyFrieght", new TableInfo.Column("applyFrieght", "INTEGER", true, 0));
        _columnsSalesReturn.put("vaTaxValue", new TableInfo.Column("vaTaxValue", "REAL", true, 0));
        _columnsSalesReturn.put("enterDate", new TableInfo.Column("enterDate", "TEXT", false, 0));
        // priceType is INTEGER NOT NULL here, while SalesInvoice stores it as nullable TEXT.
        _columnsSalesReturn.put("priceType", new TableInfo.Column("priceType", "INTEGER", true, 0));
        _columnsSalesReturn.put("applyMultiStors", new TableInfo.Column("applyMultiStors", "INTEGER", true, 0));
        _columnsSalesReturn.put("totalFreight", new TableInfo.Column("totalFreight", "REAL", true, 0));
        _columnsSalesReturn.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0));
        _columnsSalesReturn.put("dailyNum", new TableInfo.Column("dailyNum", "TEXT", false, 0));
        _columnsSalesReturn.put("useOrder", new TableInfo.Column("useOrder", "INTEGER", true, 0));
        _columnsSalesReturn.put("totalDiscountValue", new TableInfo.Column("totalDiscountValue", "REAL", true, 0));
        _columnsSalesReturn.put("totalDiscountPercent", new TableInfo.Column("totalDiscountPercent", "REAL", true, 0));
        _columnsSalesReturn.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0));
        _columnsSalesReturn.put("applyTax", new TableInfo.Column("applyTax", "INTEGER", true, 0));
        _columnsSalesReturn.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0));
        _columnsSalesReturn.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0));
        _columnsSalesReturn.put("branchEnName", new TableInfo.Column("branchEnName", "TEXT", false, 0));
        _columnsSalesReturn.put("storeCode", new TableInfo.Column("storeCode", "TEXT", false, 0));
        _columnsSalesReturn.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        _columnsSalesReturn.put("postUserId", new TableInfo.Column("postUserId", "INTEGER", true, 0));
        _columnsSalesReturn.put("postDate", new TableInfo.Column("postDate", "TEXT", false, 0));
        _columnsSalesReturn.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0));
        // salesInvoiceId is INTEGER NOT NULL here but nullable TEXT in Details.
        _columnsSalesReturn.put("salesInvoiceId", new TableInfo.Column("salesInvoiceId", "INTEGER", true, 0));
        _columnsSalesReturn.put("syncInvoice", new TableInfo.Column("syncInvoice", "TEXT", false, 0));
        _columnsSalesReturn.put("leadgerBookId", new TableInfo.Column("leadgerBookId", "INTEGER", true, 0));
        _columnsSalesReturn.put("importantUserId", new TableInfo.Column("importantUserId", "INTEGER", true, 0));
        _columnsSalesReturn.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0));
        _columnsSalesReturn.put("currency", new TableInfo.Column("currency", "INTEGER", true, 0));
        _columnsSalesReturn.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSalesReturn.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0));
        _columnsSalesReturn.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        _columnsSalesReturn.put("isReviewed", new TableInfo.Column("isReviewed", "INTEGER", true, 0));
        _columnsSalesReturn.put("branchId", new TableInfo.Column("branchId", "INTEGER", true, 0));
        _columnsSalesReturn.put("shipMobile", new TableInfo.Column("shipMobile", "TEXT", false, 0));
        _columnsSalesReturn.put("lastModifiedUserId", new TableInfo.Column("lastModifiedUserId", "INTEGER", true, 0));
        _columnsSalesReturn.put("atsTaxValue", new TableInfo.Column("atsTaxValue", "REAL", true, 0));
        _columnsSalesReturn.put("postTaxValue", new TableInfo.Column("postTaxValue", "REAL", true, 0));
        _columnsSalesReturn.put("addBySerial", new TableInfo.Column("addBySerial", "INTEGER", true, 0));
        _columnsSalesReturn.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsSalesReturn.put("syncDate", new TableInfo.Column("syncDate", "TEXT", false, 0));
        _columnsSalesReturn.put("salesReturnDate", new TableInfo.Column("salesReturnDate", "TEXT", false, 0));
        _columnsSalesReturn.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0));
        _columnsSalesReturn.put("applyDiscount", new TableInfo.Column("applyDiscount", "INTEGER", true, 0));
        _columnsSalesReturn.put("convertFactor", new TableInfo.Column("convertFactor", "REAL", true, 0));
        _columnsSalesReturn.put("reviewDate", new TableInfo.Column("reviewDate", "TEXT", false, 0));
        _columnsSalesReturn.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        _columnsSalesReturn.put("transactionName", new TableInfo.Column("transactionName", "TEXT", false, 0));
        _columnsSalesReturn.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0));
        _columnsSalesReturn.put("reviewUserId", new TableInfo.Column("reviewUserId", "INTEGER", true, 0));
        _columnsSalesReturn.put("applySerialNumber", new TableInfo.Column("applySerialNumber", "INTEGER", true, 0));
        _columnsSalesReturn.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0));
        _columnsSalesReturn.put("frieghtBy", new TableInfo.Column("frieghtBy", "INTEGER", true, 0));
        _columnsSalesReturn.put("importantDate", new TableInfo.Column("importantDate", "TEXT", false, 0));
        _columnsSalesReturn.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0));
        _columnsSalesReturn.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesReturn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesReturn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesReturn = new TableInfo("SalesReturn", _columnsSalesReturn, _foreignKeysSalesReturn, _indicesSalesReturn);
        final TableInfo _existingSalesReturn = TableInfo.read(_db, "SalesReturn");
        if (!_infoSalesReturn.equals(_existingSalesReturn)) {
          throw new IllegalStateException("Migration didn't properly handle SalesReturn(com.cydelio.se.data.models.SalesReturn).\n"
                  + " Expected:\n" + _infoSalesReturn + "\n"
                  + " Found:\n" + _existingSalesReturn);
        }
        // The remaining 11 tables are checked only if all 25 above matched, because any earlier
        // mismatch has already thrown. A call that returns normally means all 36 tables matched.
        validateRemainingTables(_db);
      }
    }, "77f802762e2237b43216e9868a69633d", "33d8ebde2220a9234d90a91347ad3dd5");
    // The builder needs the context from the database configuration. Name and callback are added
    // next, before build.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // The file name comes from the configuration. With the framework helper, a null name gives an
    // in-memory database that disappears when closed.
    _sqliteConfig.name(configuration.name);
    // The RoomOpenHelper becomes the SQLite callback, so create, upgrade and open events reach the
    // delegate defined above.
    _sqliteConfig.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig_1 = _sqliteConfig.build();
    // The factory comes from the configuration, so whichever helper implementation the app
    // configured is the one that opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig_1);
    return _helper;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns quickly once the DAO exists, and the
   * lock is taken only while it may still be null.
   */
  @Override
  public com.cydelio.se.data.db.AppDao getDao() {
    if (_postDaoImpl != null) {
      return _postDaoImpl;
    } else {
      // Locking on this database object means two threads that both saw null cannot each create a
      // DAO.
      synchronized(this) {
        // The second null check is needed because another thread may have created the DAO between
        // the first check and acquiring the lock.
        if(_postDaoImpl == null) {
          // PostDaoImpl receives this database, so every DAO call runs against the same open
          // helper and invalidation tracker.
          _postDaoImpl = new com.cydelio.se.data.db.PostDaoImpl(this);
        }
        return _postDaoImpl;
      }
    }
  }

  /**
   * Empties all 36 tables but keeps their schema and room_master_table. The deletes run in one
   * transaction, so if any DELETE throws, none of them takes effect.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // configuration, because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    // Getting the writable database may first run the create or migrate path, if the file has not
    // been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class transaction methods are used, not _db directly, so the invalidation tracker
      // can see the writes and notify observers when the transaction ends.
      super.beginTransaction();
      // DELETE without WHERE leaves each table's sqlite_sequence entry in place. After clearing,
      // offlineId values keep counting up. For example, if the highest offlineId was 17, the next
      // insert into that table gets 18, not 1.
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `APIUser`");
      _db.execSQL("DELETE FROM `BankAccount`");
      _db.execSQL("DELETE FROM `Branch`");
      // `Check` keeps its backticks here too, since CHECK is a keyword.
      _db.execSQL("DELETE FROM `Check`");
      _db.execSQL("DELETE FROM `EntityCheckPost`");
      _db.execSQL("DELETE FROM `CreditMemo`");
      _db.execSQL("DELETE FROM `EntityCreditMemoPost`");
      _db.execSQL("DELETE FROM `Currency`");
      _db.execSQL("DELETE FROM `EntityCustomer`");
      _db.execSQL("DELETE FROM `CustomerCategory`");
      _db.execSQL("DELETE FROM `CustomerGroup`");
      _db.execSQL("DELETE FROM `Details`");
      _db.execSQL("DELETE FROM `Item`");
      _db.execSQL("DELETE FROM `ItemPost`");
      _db.execSQL("DELETE FROM `StockDrawalsPost`");
      _db.execSQL("DELETE FROM `PriceStrategy`");
      _db.execSQL("DELETE FROM `QuantityDiscounts`");
      _db.execSQL("DELETE FROM `Receipt`");
      _db.execSQL("DELETE FROM `EntityRecieptPost`");
      _db.execSQL("DELETE FROM `SalesInvoice`");
      _db.execSQL("DELETE FROM `EntitySalesInvoicePost`");
      _db.execSQL("DELETE FROM `SalesOrder`");
      _db.execSQL("DELETE FROM `EntitySalesOrderPost`");
      _db.execSQL("DELETE FROM `SalesReturn`");
      _db.execSQL("DELETE FROM `EntitySalesReturnPost`");
      _db.execSQL("DELETE FROM `ShelfInventory`");
      _db.execSQL("DELETE FROM `ShelfInventoryPost`");
      _db.execSQL("DELETE FROM `EntityShelfInventoryPost`");
      _db.execSQL("DELETE FROM `SellingOrderType`");
      _db.execSQL("DELETE FROM `TransferType`");
      _db.execSQL("DELETE FROM `EntityStockTransferPost`");
      _db.execSQL("DELETE FROM `StockType`");
      _db.execSQL("DELETE FROM `StockWithDrawals`");
      _db.execSQL("DELETE FROM `Store`");
      _db.execSQL("DELETE FROM `EntitystockwithDrawalPost`");
      // Only reached when every DELETE succeeded. If any statement throws, the transaction is
      // never marked successful, and endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both paths. On success it commits; otherwise it rolls back and the exception
      // continues to propagate after this block.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller called clearAllTables inside its
      // own outer transaction, that transaction is still open here, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes. It can take time on a
        // large file.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The tracker can only watch tables named here. An observer registered for any other table name
   * is rejected, so a new table must be added to this list as well as to createAllTables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The map of shadow tables is empty because no table in this schema is FTS.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view map is empty because createAllTables defines no views, so no view name needs to be
    // expanded into its underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 36 names match those in createAllTables, dropAllTables and clearAllTables, in the same
    // order. room_master_table is left out, so Room's bookkeeping writes never count as data
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Unit","APIUser","BankAccount","Branch","Check","EntityCheckPost","CreditMemo","EntityCreditMemoPost","Currency","EntityCustomer","CustomerCategory","CustomerGroup","Details","Item","ItemPost","StockDrawalsPost","PriceStrategy","QuantityDiscounts","Receipt","EntityRecieptPost","SalesInvoice","EntitySalesInvoicePost","SalesOrder","EntitySalesOrderPost","SalesReturn","EntitySalesReturnPost","ShelfInventory","ShelfInventoryPost","EntityShelfInventoryPost","SellingOrderType","TransferType","EntityStockTransferPost","StockType","StockWithDrawals","Store","EntitystockwithDrawalPost");
  }
}
