/*
 * Carries the fields of one notification as mutable public values: title, body, sender, icon,
 * sound, state, action, a transaction id and type, and a numeric timestamp. Each String getter
 * turns a null field into an empty string, so callers can use the result without a null check. The
 * setters store whatever they receive, null included.
 */
package com.cydelio.se.data.models;

public class NotificationResponse {
    public String action;
    public String body;
    public String from;
    public String icon;
    public String sound;
    public String state;

    /**
     * A double, not a String, so it defaults to 0.0 and gets none of the null-to-empty handling
     * the text fields have.
     */
    public double timeStamp;

    public String title;

    /**
     * Kept as a String even though it holds an id, so an unset value comes back as "" rather than
     * 0.
     */
    public String transactionID;
    public String transactionType;

    public String getAction() {
        // Copies the field into a local before testing it, then returns "" for null. For example,
        // after setAction(null), getAction returns "" while the action field itself still holds
        // null.
        String action = this.action;
        if (action == null) {
            return "";
        }
        return action;
    }

    public String getBody() {
        String body = this.body;
        if (body == null) {
            return "";
        }
        return body;
    }

    public String getFrom() {
        String from = this.from;
        if (from == null) {
            return "";
        }
        return from;
    }

    public String getIcon() {
        String icon = this.icon;
        if (icon == null) {
            return "";
        }
        return icon;
    }

    public String getSound() {
        String sound = this.sound;
        if (sound == null) {
            return "";
        }
        return sound;
    }

    public String getState() {
        String state = this.state;
        if (state == null) {
            return "";
        }
        return state;
    }

    public double getTimeStamp() {
        return this.timeStamp;
    }

    public String getTitle() {
        String title = this.title;
        if (title == null) {
            return "";
        }
        return title;
    }

    public String getTransactionID() {
        String transactionID = this.transactionID;
        if (transactionID == null) {
            return "";
        }
        return transactionID;
    }

    public String getTransactionType() {
        String transactionType = this.transactionType;
        if (transactionType == null) {
            return "";
        }
        return transactionType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSound(String sound) {

        this.sound = sound;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeStamp(double timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
