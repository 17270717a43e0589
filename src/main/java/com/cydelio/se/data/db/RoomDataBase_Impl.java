package com.cydelio.se.data.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Set;

public final class RoomDataBase_Impl extends RoomDataBase {
  private volatile AppDao dao;

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `APIUser`");
      _db.execSQL("DELETE FROM `BankAccount`");
      _db.execSQL("DELETE FROM `Branch`");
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
      super.setTransactionSuccessful();
    } finally {
      // This runs even if a DELETE throws. Without setTransactionSuccessful the whole batch rolls
      // back, so tables are never left half cleared.
      super.endTransaction();
      // The checkpoint runs only after the transaction ends, so the deletions move from the
      // write-ahead log into the main file before VACUUM reclaims space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity tables, because observers are notified by name. The empty
    // maps mean no shadow tables or views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Unit","APIUser","BankAccount","Branch","Check","EntityCheckPost","CreditMemo","EntityCreditMemoPost","Currency","EntityCustomer","CustomerCategory","CustomerGroup","Details","Item","ItemPost","StockDrawalsPost","PriceStrategy","QuantityDiscounts","Receipt","EntityRecieptPost","SalesInvoice","EntitySalesInvoicePost","SalesOrder","EntitySalesOrderPost","SalesReturn","EntitySalesReturnPost","ShelfInventory","ShelfInventoryPost","EntityShelfInventoryPost","SellingOrderType","TransferType","EntityStockTransferPost","StockType","StockWithDrawals","Store","EntitystockwithDrawalPost");
  }

}
