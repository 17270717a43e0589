package com.cydelio.se.data.db.entities;

/**
 * One locally stored credit memo, as the offline list observes it.
 */
public class StoredEntry {

    public final MemoPost memo;

    public StoredEntry(MemoPost memo) {
        this.memo = memo;
    }
}
