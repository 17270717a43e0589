/*
 * Holds the details of one most recent transaction as a plain mutable record. It stores an integer
 * action code, a customer name in two forms, date and time strings, a type string and a numeric
 * value. Every field is public, so the getters and setters are one way in and direct field access
 * is another.
 */
package com.cydelio.se.data.models;

public class LastTransaction {
    /**
     * Primitive, so an action that was never set reads as 0 and cannot be told apart from a real
     * 0.
     */
    public int lastTransactionAction;
    public String lastTransactionAt;
    public String lastTransactionCustomerEnName;
    public String lastTransactionCustomerName;
    public String lastTransactionDate;
    public String lastTransactionType;
    /**
     * Stored as a double, so amounts carry binary floating-point rounding, and an unset value
     * reads as 0.0 rather than null.
     */
    public double lastTransactionValue;

    public int getLastTransactionAction() {
        return lastTransactionAction;
    }

    public String getLastTransactionAt() {
        return lastTransactionAt;
    }

    public String getLastTransactionCustomerEnName() {
        return lastTransactionCustomerEnName;
    }

    public String getLastTransactionCustomerName() {
        return lastTransactionCustomerName;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getLastTransactionType() {
        return lastTransactionType;
    }

    public double getLastTransactionValue() {
        return lastTransactionValue;
    }

    public void setLastTransactionAction(int lastTransactionAction) {
        this.lastTransactionAction = lastTransactionAction;
    }

    public void setLastTransactionAt(String lastTransactionAt) {
        this.lastTransactionAt = lastTransactionAt;
    }

    public void setLastTransactionCustomerEnName(String lastTransactionCustomerEnName) {
        this.lastTransactionCustomerEnName = lastTransactionCustomerEnName;
    }

    public void setLastTransactionCustomerName(String lastTransactionCustomerName) {
        this.lastTransactionCustomerName = lastTransactionCustomerName;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setLastTransactionType(String lastTransactionType) {
        this.lastTransactionType = lastTransactionType;
    }

    public void setLastTransactionValue(double lastTransactionValue) {
        this.lastTransactionValue = lastTransactionValue;
    }
}
