package com.cydelio.se.data.db.entities;

/**
 * One locally stored stock withdrawal, as the offline list observes it.
 */
public class StoredRow {

    public final Employee withdrawal;

    public StoredRow(Employee withdrawal) {
        this.withdrawal = withdrawal;
    }
}
