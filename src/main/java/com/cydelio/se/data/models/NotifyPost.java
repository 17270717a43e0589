/*
 * Bundles an action, a transaction id and a message in two languages into one object, with all
 * four set by the constructor.
 */
package com.cydelio.se.data.models;

public class NotifyPost {

    public String action;
    public String messageAr;
    public String messageEn;
    public String transaction_id;

    /**
     * Watch the argument order: transaction_id comes second and the two messages come last, unlike
     * the field order.
     */
    public NotifyPost(String action, String transaction_id, String messageAr, String messageEn) {
        this.action = action;
        this.transaction_id = transaction_id;
        this.messageAr = messageAr;
        this.messageEn = messageEn;
    }

    public String getAction() {
        return action;
    }

    /**
     * getMessage and setMessage read and write messageAr; there is no field named message.
     */
    public String getMessage() {
        return messageAr;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMessage(String message) {
        this.messageAr = message;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
