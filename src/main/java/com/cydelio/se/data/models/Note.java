/*
 * Records a note tied to a transaction by its type and id, with the author's user id and names,
 * entry and modification dates, and sync fields. It is Serializable and has a full constructor
 * plus an empty one.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

public class Note implements Serializable {
    public String id;

    public String isSync;

    public int transactionType;

    public String syncDate;

    public String syncUser;

    public int transactionId;

    public String enterDate;

    public String lastModifiedUserId;

    public int userId;

    public String lastModifiedDate;

    public String syncInvoice;

    public String note;

    public String userFirstName;

    public String userLastName;

    public Note(String id, String isSync, int transactionType, String syncDate, String syncUser, int transactionId, String enterDate, String lastModifiedUserId, int userId, String lastModifiedDate, String syncInvoice, String note, String userFirstName, String userLastName) {
        this.id = id;
        this.isSync = isSync;
        this.transactionType = transactionType;
        this.syncDate = syncDate;
        this.syncUser = syncUser;
        this.transactionId = transactionId;
        this.enterDate = enterDate;
        this.lastModifiedUserId = lastModifiedUserId;
        this.userId = userId;
        this.lastModifiedDate = lastModifiedDate;
        this.syncInvoice = syncInvoice;
        this.note = note;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
    }

    /**
     * Leaves every String null and every int 0; the class has no setters, so callers must fill the
     * public fields directly.
     */
    public Note() {
    }
}
