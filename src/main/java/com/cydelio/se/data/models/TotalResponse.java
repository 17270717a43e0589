/*
 * Carries summary figures as a serializable bean: an amount and a count for this month, last
 * month, the last two months, the last three months and overall, plus non-paid and overdue values.
 * Every field is a double and there is no explicit constructor, so all values start at 0.0 until
 * set. The accessors only store and return values; no method computes or cross-checks one figure
 * from another.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

public class TotalResponse implements Serializable {

    private double lastMonthAmount;
    /**
     * Counts are stored as doubles like the amounts, so any whole-number display or conversion is
     * up to the caller.
     */
    private double lastMonthCount;
    private double lastThreeMonthesAmount;
    private double lastThreeMonthesCount;
    private double lastTwoMonthesAmount;
    private double lastTwoMonthesCount;
    /**
     * nonPaid and overDue have no paired count field and no period split, unlike the other
     * figures.
     */
    private double nonPaid;
    private double overDue;
    private double thisMonthAmount;
    private double thisMonthCount;
    /**
     * totalAmount and totalCount are independent fields; nothing here sums the period figures into
     * them.
     */
    private double totalAmount;
    private double totalCount;

    public double getLastMonthAmount() {
        return lastMonthAmount;
    }

    public double getLastMonthCount() {
        return lastMonthCount;
    }

    public double getLastThreeMonthesAmount() {
        return lastThreeMonthesAmount;
    }

    public double getLastThreeMonthesCount() {
        return lastThreeMonthesCount;
    }

    public double getLastTwoMonthesAmount() {
        return lastTwoMonthesAmount;
    }

    public double getLastTwoMonthesCount() {
        return lastTwoMonthesCount;
    }

    public double getNonPaid() {
        return nonPaid;
    }

    public double getOverDue() {
        return overDue;
    }

    public double getThisMonthAmount() {
        return thisMonthAmount;
    }

    public double getThisMonthCount() {
        return thisMonthCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalCount() {
        return totalCount;
    }

    /**
     * Setters accept any double, including negative values and NaN, without checking.
     */
    public void setLastMonthAmount(double lastMonthAmount) {
        this.lastMonthAmount = lastMonthAmount;
    }

    public void setLastMonthCount(double lastMonthCount) {
        this.lastMonthCount = lastMonthCount;
    }

    public void setLastThreeMonthesAmount(double lastThreeMonthesAmount) {
        this.lastThreeMonthesAmount = lastThreeMonthesAmount;
    }

    public void setLastThreeMonthesCount(double lastThreeMonthesCount) {
        this.lastThreeMonthesCount = lastThreeMonthesCount;
    }

    public void setLastTwoMonthesAmount(double lastTwoMonthesAmount) {
        this.lastTwoMonthesAmount = lastTwoMonthesAmount;
    }

    public void setLastTwoMonthesCount(double lastTwoMonthesCount) {
        this.lastTwoMonthesCount = lastTwoMonthesCount;
    }

    public void setNonPaid(double nonPaid) {
        this.nonPaid = nonPaid;
    }

    public void setOverDue(double overDue) {
        this.overDue = overDue;
    }

    public void setThisMonthAmount(double thisMonthAmount) {
        this.thisMonthAmount = thisMonthAmount;
    }

    public void setThisMonthCount(double thisMonthCount) {
        this.thisMonthCount = thisMonthCount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }
}
