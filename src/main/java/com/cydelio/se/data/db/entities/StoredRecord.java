package com.cydelio.se.data.db.entities;

/**
 * One locally stored stock transfer, as the offline list observes it.
 */
public class StoredRecord {

    public final StockItem transfer;

    public StoredRecord(StockItem transfer) {
        this.transfer = transfer;
    }
}
