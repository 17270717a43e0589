/*
 * Carries a user's activity totals as plain double fields: amounts and counts of sales, orders,
 * returns, credit memos and collections over windows from the current day back to three months,
 * four weekly slots for sales amount, time and visits, and goals for this month. Nothing is
 * computed or validated. Every field has exactly one getter that returns it and one setter that
 * overwrites it. The fields are public and carry no annotations, so reflection-based JSON mapping
 * would use the field names, spelled exactly as declared, as keys.
 */
package com.cydelio.se.data.models;

/**
 * Every field is a primitive double, so a fresh instance reads 0.0 everywhere, and a value the
 * source never sent cannot be told apart from a real zero.
 */
public class UserTotalResponse {

    /**
     * Declarations follow the alphabetical order of their names rather than grouping by period, so
     * the figures for one period, for example all the thisMonth values, are spread across the
     * list.
     */
    public double firstWeekSalesAmount;
    /**
     * The weekly slots are first, second, third and forth; the second and third are declared
     * further down as secondWeekSalesAmount and thirdWeekSalesAmount.
     */
    public double forthWeekSalesAmount;
    /**
     * Goal values sit apart from the matching thisMonth totals; progress against a goal, if
     * computed, is a double division, e.g. 750 over 1000 gives 0.75, while a goal of 0.0 gives
     * Infinity, or NaN when the total is also 0.0, because double division does not throw.
     */
    public double goalThisMonthCollections;
    public double goalThisMonthCreditMemo;
    public double goalThisMonthOrders;
    public double goalThisMonthReturns;
    public double goalThisMonthSales;
    /**
     * The visits goal is the counterpart of visitsThisMonth, which is declared much later with the
     * other visits fields.
     */
    public double goalThisMonthVisits;
    /**
     * The lastDay block holds six figures: collection, credit memo, orders, returns, sales amount
     * and sales count. The same six repeat for each of the eight day and month windows below.
     */
    public double lastDayCollectionAmount;
    /**
     * The field name uses CreditMemon here and in the lastMonth block, so a name-matched key or
     * accessor call must use that exact spelling.
     */
    public double lastDayCreditMemonAmount;
    public double lastDayOrdersAmount;
    public double lastDayReturnsAmount;
    public double lastDaySalesAmount;
    /**
     * Counts are stored as double too, so 3 sales read back as 3.0, and converting with an int
     * cast truncates any fraction, so 2.9 becomes 2.
     */
    public double lastDaySalesCount;
    /**
     * The lastMonth figures are independent values; the class never checks them against thisMonth
     * or against the two-month and three-month windows.
     */
    public double lastMonthCollectionAmount;
    public double lastMonthCreditMemonAmount;
    public double lastMonthOrdersAmount;
    public double lastMonthReturnsAmount;
    public double lastMonthSalesAmount;
    public double lastMonthSalesCount;
    /**
     * Whether the three-day window includes the current day is left to whatever fills the object;
     * nothing here sums or compares windows.
     */
    public double lastThreeDaysCollectionAmount;
    public double lastThreeDaysCreditMemoAmount;
    public double lastThreeDaysOrdersAmount;
    public double lastThreeDaysReturnsAmount;
    public double lastThreeDaysSalesAmount;
    public double lastThreeDaysSalesCount;
    /**
     * This name ends in Amounts while every other period's collection field ends in Amount, so
     * JSON keys and accessor lookups must match it exactly.
     */
    public double lastThreeMonthsCollectionAmounts;
    public double lastThreeMonthsCreditMemoAmount;
    public double lastThreeMonthsOrdersAmount;
    public double lastThreeMonthsReturnsAmount;
    public double lastThreeMonthsSalesAmount;
    public double lastThreeMonthsSalesCount;
    /**
     * Amounts are doubles, so summing windows accumulates binary rounding: adding 0.1 and 0.2
     * gives 0.30000000000000004, so compare totals with a tolerance or round them for display.
     */
    public double lastTwoDaysCollectionAmount;
    public double lastTwoDaysCreditMemoAmount;
    public double lastTwoDaysOrdersAmount;
    public double lastTwoDaysReurnsAmount;
    public double lastTwoDaysSalesAmount;
    public double lastTwoDaysSalesCount;
    /**
     * Values are stored exactly as the producer sends them; a two-month total smaller than the
     * last-month total, for instance, is kept without complaint.
     */
    public double lastTwoMonthsCollectionAmount;
    public double lastTwoMonthsCreditMemoAmount;
    public double lastTwoMonthsOrdersAmount;
    public double lastTwoMonthsReurnsAmount;
    public double lastTwoMonthsSalesAmount;
    public double lastTwoMonthsSalesCount;
    /**
     * The weekly slots hold only sales amounts, time and visits; the class has no weekly orders,
     * returns, credit memo or collection figures.
     */
    public double secondWeekSalesAmount;
    public double thirdWeekSalesAmount;
    /**
     * The thisDay block mirrors the lastDay block field for field, so code that reads one day can
     * switch prefixes to read the other.
     */
    public double thisDayCollectionAmount;
    public double thisDayCreditMemoAmount;
    public double thisDayOrdersAmount;
    public double thisDayReturnsAmount;
    public double thisDaySalesAmount;
    public double thisDaySalesCount;
    /**
     * These totals pair with the goal fields: Sales, Orders, Returns, CreditMemo and Collections
     * each have a goal, while thisMonthSalesCount has none.
     */
    public double thisMonthCollectionAmount;
    public double thisMonthCreditMemoAmount;
    public double thisMonthOrdersAmount;
    public double thisMonthReturnsAmount;
    public double thisMonthSalesAmount;
    public double thisMonthSalesCount;
    /**
     * Time fields record no unit, so whatever unit the source uses passes through unchanged. They
     * cover the four weeks plus this month, last month, two months and three months.
     */
    public double timeFirstWeek;
    public double timeForthWeek;
    public double timeLastMonth;
    public double timeSecondWeek;
    public double timeThirdWeek;
    public double timeThisMonth;
    public double timeThreeMonths;
    public double timeTwoMonths;
    /**
     * Visits use the same eight slots as the time fields, slot for slot: visitsFirstWeek lines up
     * with timeFirstWeek, and visitsThreeMonths with timeThreeMonths.
     */
    public double visitsFirstWeek;
    public double visitsForthWeek;
    public double visitsLastMonth;
    public double visitsSecondWeek;
    public double visitsThirdWeek;
    public double visitsThisMonth;
    public double visitsThreeMonths;
    public double visitsTwoMonths;

    /**
     * Getters return the field with no side effect; because the fields are public, a direct read
     * gives the same value, and accessor-based tools find one getter per field.
     */
    public double getFirstWeekSalesAmount() {
        return firstWeekSalesAmount;
    }

    public double getForthWeekSalesAmount() {
        return forthWeekSalesAmount;
    }

    /**
     * Goal getters return only the stored goal; any remaining amount, such as 1000 minus 750
     * leaving 250, is worked out by the caller.
     */
    public double getGoalThisMonthCollections() {
        return goalThisMonthCollections;
    }

    public double getGoalThisMonthCreditMemo() {
        return goalThisMonthCreditMemo;
    }

    public double getGoalThisMonthOrders() {
        return goalThisMonthOrders;
    }

    public double getGoalThisMonthReturns() {
        return goalThisMonthReturns;
    }

    public double getGoalThisMonthSales() {
        return goalThisMonthSales;
    }

    public double getGoalThisMonthVisits() {
        return goalThisMonthVisits;
    }

    public double getLastDayCollectionAmount() {
        return lastDayCollectionAmount;
    }

    public double getLastDayCreditMemonAmount() {
        return lastDayCreditMemonAmount;
    }

    public double getLastDayOrdersAmount() {
        return lastDayOrdersAmount;
    }

    public double getLastDayReturnsAmount() {
        return lastDayReturnsAmount;
    }

    public double getLastDaySalesAmount() {
        return lastDaySalesAmount;
    }

    /**
     * Count getters return double; to get an int, use an explicit cast or Math.round, noting that
     * Math.round(2.5) gives 3 while (int) 2.5 gives 2.
     */
    public double getLastDaySalesCount() {
        return lastDaySalesCount;
    }

    public double getLastMonthCollectionAmount() {
        return lastMonthCollectionAmount;
    }

    public double getLastMonthCreditMemonAmount() {
        return lastMonthCreditMemonAmount;
    }

    public double getLastMonthOrdersAmount() {
        return lastMonthOrdersAmount;
    }

    public double getLastMonthReturnsAmount() {
        return lastMonthReturnsAmount;
    }

    public double getLastMonthSalesAmount() {
        return lastMonthSalesAmount;
    }

    public double getLastMonthSalesCount() {
        return lastMonthSalesCount;
    }

    public double getLastThreeDaysCollectionAmount() {
        return lastThreeDaysCollectionAmount;
    }

    public double getLastThreeDaysCreditMemoAmount() {
        return lastThreeDaysCreditMemoAmount;
    }

    public double getLastThreeDaysOrdersAmount() {
        return lastThreeDaysOrdersAmount;
    }

    public double getLastThreeDaysReturnsAmount() {
        return lastThreeDaysReturnsAmount;
    }

    public double getLastThreeDaysSalesAmount() {
        return lastThreeDaysSalesAmount;
    }

    public double getLastThreeDaysSalesCount() {
        return lastThreeDaysSalesCount;
    }

    /**
     * The getter name keeps the field's Amounts ending, so binding by property name expects
     * lastThreeMonthsCollectionAmounts.
     */
    public double getLastThreeMonthsCollectionAmounts() {
        return lastThreeMonthsCollectionAmounts;
    }

    public double getLastThreeMonthsCreditMemoAmount() {
        return lastThreeMonthsCreditMemoAmount;
    }

    public double getLastThreeMonthsOrdersAmount() {
        return lastThreeMonthsOrdersAmount;
    }

    public double getLastThreeMonthsReturnsAmount() {
        return lastThreeMonthsReturnsAmount;
    }

    public double getLastThreeMonthsSalesAmount() {
        return lastThreeMonthsSalesAmount;
    }

    public double getLastThreeMonthsSalesCount() {
        return lastThreeMonthsSalesCount;
    }

    public double getLastTwoDaysCollectionAmount() {
        return lastTwoDaysCollectionAmount;
    }

    public double getLastTwoDaysCreditMemoAmount() {
        return lastTwoDaysCreditMemoAmount;
    }

    public double getLastTwoDaysOrdersAmount() {
        return lastTwoDaysOrdersAmount;
    }

    public double getLastTwoDaysReurnsAmount() {
        return lastTwoDaysReurnsAmount;
    }

    public double getLastTwoDaysSalesAmount() {
        return lastTwoDaysSalesAmount;
    }

    public double getLastTwoDaysSalesCount() {
        return lastTwoDaysSalesCount;
    }

    public double getLastTwoMonthsCollectionAmount() {
        return lastTwoMonthsCollectionAmount;
    }

    public double getLastTwoMonthsCreditMemoAmount() {
        return lastTwoMonthsCreditMemoAmount;
    }

    public double getLastTwoMonthsOrdersAmount() {
        return lastTwoMonthsOrdersAmount;
    }

    public double getLastTwoMonthsReurnsAmount() {
        return lastTwoMonthsReurnsAmount;
    }

    public double getLastTwoMonthsSalesAmount() {
        return lastTwoMonthsSalesAmount;
    }

    public double getLastTwoMonthsSalesCount() {
        return lastTwoMonthsSalesCount;
    }

    public double getSecondWeekSalesAmount() {
        return secondWeekSalesAmount;
    }

    public double getThirdWeekSalesAmount() {
        return thirdWeekSalesAmount;
    }

    public double getThisDayCollectionAmount() {
        return thisDayCollectionAmount;
    }

    public double getThisDayCreditMemoAmount() {
        return thisDayCreditMemoAmount;
    }

    public double getThisDayOrdersAmount() {
        return thisDayOrdersAmount;
    }

    public double getThisDayReturnsAmount() {
        return thisDayReturnsAmount;
    }

    public double getThisDaySalesAmount() {
        return thisDaySalesAmount;
    }

    /**
     * Like every count getter this returns double, so String.valueOf on it shows a trailing .0,
     * e.g. 5.0.
     */
    public double getThisDaySalesCount() {
        return thisDaySalesCount;
    }

    public double getThisMonthCollectionAmount() {
        return thisMonthCollectionAmount;
    }

    public double getThisMonthCreditMemoAmount() {
        return thisMonthCreditMemoAmount;
    }

    public double getThisMonthOrdersAmount() {
        return thisMonthOrdersAmount;
    }

    public double getThisMonthReturnsAmount() {
        return thisMonthReturnsAmount;
    }

    public double getThisMonthSalesAmount() {
        return thisMonthSalesAmount;
    }

    public double getThisMonthSalesCount() {
        return thisMonthSalesCount;
    }

    /**
     * Time getters return the raw stored value; any unit conversion is left to the caller, since
     * the unit is not recorded here.
     */
    public double getTimeFirstWeek() {
        return timeFirstWeek;
    }

    public double getTimeForthWeek() {
        return timeForthWeek;
    }

    public double getTimeLastMonth() {
        return timeLastMonth;
    }

    public double getTimeSecondWeek() {
        return timeSecondWeek;
    }

    public double getTimeThirdWeek() {
        return timeThirdWeek;
    }

    public double getTimeThisMonth() {
        return timeThisMonth;
    }

    public double getTimeThreeMonths() {
        return timeThreeMonths;
    }

    public double getTimeTwoMonths() {
        return timeTwoMonths;
    }

    /**
     * Visit getters return the stored double, so a target check such as visitsThisMonth >=
     * goalThisMonthVisits compares two doubles with no rounding.
     */
    public double getVisitsFirstWeek() {
        return visitsFirstWeek;
    }

    public double getVisitsForthWeek() {
        return visitsForthWeek;
    }

    public double getVisitsLastMonth() {
        return visitsLastMonth;
    }

    public double getVisitsSecondWeek() {
        return visitsSecondWeek;
    }

    public double getVisitsThirdWeek() {
        return visitsThirdWeek;
    }

    public double getVisitsThisMonth() {
        return visitsThisMonth;
    }

    public double getVisitsThreeMonths() {
        return visitsThreeMonths;
    }

    public double getVisitsTwoMonths() {
        return visitsTwoMonths;
    }

    /**
     * Setters overwrite the field with no validation or side effect, so a negative, NaN or
     * Infinity value is stored as is and the next getter returns it.
     */
    public void setFirstWeekSalesAmount(double firstWeekSalesAmount) {
        this.firstWeekSalesAmount = firstWeekSalesAmount;
    }

    public void setForthWeekSalesAmount(double forthWeekSalesAmount) {
        this.forthWeekSalesAmount = forthWeekSalesAmount;
    }

    /**
     * Setting a goal leaves the matching thisMonth total untouched; the two are updated
     * independently.
     */
    public void setGoalThisMonthCollections(double goalThisMonthCollections) {
        this.goalThisMonthCollections = goalThisMonthCollections;
    }

    public void setGoalThisMonthCreditMemo(double goalThisMonthCreditMemo) {
        this.goalThisMonthCreditMemo = goalThisMonthCreditMemo;
    }

    public void setGoalThisMonthOrders(double goalThisMonthOrders) {
        this.goalThisMonthOrders = goalThisMonthOrders;
    }

    public void setGoalThisMonthReturns(double goalThisMonthReturns) {
        this.goalThisMonthReturns = goalThisMonthReturns;
    }

    public void setGoalThisMonthSales(double goalThisMonthSales) {
        this.goalThisMonthSales = goalThisMonthSales;
    }

    public void setGoalThisMonthVisits(double goalThisMonthVisits) {
        this.goalThisMonthVisits = goalThisMonthVisits;
    }

    public void setLastDayCollectionAmount(double lastDayCollectionAmount) {
        this.lastDayCollectionAmount = lastDayCollectionAmount;
    }

    public void setLastDayCreditMemonAmount(double lastDayCreditMemonAmount) {
        this.lastDayCreditMemonAmount = lastDayCreditMemonAmount;
    }

    public void setLastDayOrdersAmount(double lastDayOrdersAmount) {
        this.lastDayOrdersAmount = lastDayOrdersAmount;
    }

    public void setLastDayReturnsAmount(double lastDayReturnsAmount) {
        this.lastDayReturnsAmount = lastDayReturnsAmount;
    }

    public void setLastDaySalesAmount(double lastDaySalesAmount) {
        this.lastDaySalesAmount = lastDaySalesAmount;
    }

    /**
     * Count setters accept any double, so a fractional value such as 2.5 is stored as given rather
     * than rounded.
     */
    public void setLastDaySalesCount(double lastDaySalesCount) {
        this.lastDaySalesCount = lastDaySalesCount;
    }

    public void setLastMonthCollectionAmount(double lastMonthCollectionAmount) {
        this.lastMonthCollectionAmount = lastMonthCollectionAmount;
    }

    public void setLastMonthCreditMemonAmount(double lastMonthCreditMemonAmount) {
        this.lastMonthCreditMemonAmount = lastMonthCreditMemonAmount;
    }

    public void setLastMonthOrdersAmount(double lastMonthOrdersAmount) {
        this.lastMonthOrdersAmount = lastMonthOrdersAmount;
    }

    public void setLastMonthReturnsAmount(double lastMonthReturnsAmount) {
        this.lastMonthReturnsAmount = lastMonthReturnsAmount;
    }

    public void setLastMonthSalesAmount(double lastMonthSalesAmount) {
        this.lastMonthSalesAmount = lastMonthSalesAmount;
    }

    public void setLastMonthSalesCount(double lastMonthSalesCount) {
        this.lastMonthSalesCount = lastMonthSalesCount;
    }

    public void setLastThreeDaysCollectionAmount(double lastThreeDaysCollectionAmount) {
        this.lastThreeDaysCollectionAmount = lastThreeDaysCollectionAmount;
    }

    public void setLastThreeDaysCreditMemoAmount(double lastThreeDaysCreditMemoAmount) {
        this.lastThreeDaysCreditMemoAmount = lastThreeDaysCreditMemoAmount;
    }

    public void setLastThreeDaysOrdersAmount(double lastThreeDaysOrdersAmount) {
        this.lastThreeDaysOrdersAmount = lastThreeDaysOrdersAmount;
    }

    public void setLastThreeDaysReturnsAmount(double lastThreeDaysReturnsAmount) {
        this.lastThreeDaysReturnsAmount = lastThreeDaysReturnsAmount;
    }

    public void setLastThreeDaysSalesAmount(double lastThreeDaysSalesAmount) {
        this.lastThreeDaysSalesAmount = lastThreeDaysSalesAmount;
    }

    public void setLastThreeDaysSalesCount(double lastThreeDaysSalesCount) {
        this.lastThreeDaysSalesCount = lastThreeDaysSalesCount;
    }

    public void setLastThreeMonthsCollectionAmounts(double lastThreeMonthsCollectionAmounts) {
        this.lastThreeMonthsCollectionAmounts = lastThreeMonthsCollectionAmounts;
    }

    public void setLastThreeMonthsCreditMemoAmount(double lastThreeMonthsCreditMemoAmount) {
        this.lastThreeMonthsCreditMemoAmount = lastThreeMonthsCreditMemoAmount;
    }

    public void setLastThreeMonthsOrdersAmount(double lastThreeMonthsOrdersAmount) {
        this.lastThreeMonthsOrdersAmount = lastThreeMonthsOrdersAmount;
    }

    public void setLastThreeMonthsReturnsAmount(double lastThreeMonthsReturnsAmount) {
        this.lastThreeMonthsReturnsAmount = lastThreeMonthsReturnsAmount;
    }

    public void setLastThreeMonthsSalesAmount(double lastThreeMonthsSalesAmount) {
        this.lastThreeMonthsSalesAmount = lastThreeMonthsSalesAmount;
    }

    public void setLastThreeMonthsSalesCount(double lastThreeMonthsSalesCount) {
        this.lastThreeMonthsSalesCount = lastThreeMonthsSalesCount;
    }

    public void setLastTwoDaysCollectionAmount(double lastTwoDaysCollectionAmount) {
        this.lastTwoDaysCollectionAmount = lastTwoDaysCollectionAmount;
    }

    public void setLastTwoDaysCreditMemoAmount(double lastTwoDaysCreditMemoAmount) {
        this.lastTwoDaysCreditMemoAmount = lastTwoDaysCreditMemoAmount;
    }

    public void setLastTwoDaysOrdersAmount(double lastTwoDaysOrdersAmount) {
        this.lastTwoDaysOrdersAmount = lastTwoDaysOrdersAmount;
    }

    public void setLastTwoDaysReurnsAmount(double lastTwoDaysReurnsAmount) {
        this.lastTwoDaysReurnsAmount = lastTwoDaysReurnsAmount;
    }

    public void setLastTwoDaysSalesAmount(double lastTwoDaysSalesAmount) {
        this.lastTwoDaysSalesAmount = lastTwoDaysSalesAmount;
    }

    public void setLastTwoDaysSalesCount(double lastTwoDaysSalesCount) {
        this.lastTwoDaysSalesCount = lastTwoDaysSalesCount;
    }

    public void setLastTwoMonthsCollectionAmount(double lastTwoMonthsCollectionAmount) {
        this.lastTwoMonthsCollectionAmount = lastTwoMonthsCollectionAmount;
    }

    public void setLastTwoMonthsCreditMemoAmount(double lastTwoMonthsCreditMemoAmount) {
        this.lastTwoMonthsCreditMemoAmount = lastTwoMonthsCreditMemoAmount;
    }

    public void setLastTwoMonthsOrdersAmount(double lastTwoMonthsOrdersAmount) {
        this.lastTwoMonthsOrdersAmount = lastTwoMonthsOrdersAmount;
    }

    public void setLastTwoMonthsReurnsAmount(double lastTwoMonthsReurnsAmount) {
        this.lastTwoMonthsReurnsAmount = lastTwoMonthsReurnsAmount;
    }

    public void setLastTwoMonthsSalesAmount(double lastTwoMonthsSalesAmount) {
        this.lastTwoMonthsSalesAmount = lastTwoMonthsSalesAmount;
    }

    public void setLastTwoMonthsSalesCount(double lastTwoMonthsSalesCount) {
        this.lastTwoMonthsSalesCount = lastTwoMonthsSalesCount;
    }

    public void setSecondWeekSalesAmount(double secondWeekSalesAmount) {
        this.secondWeekSalesAmount = secondWeekSalesAmount;
    }

    public void setThirdWeekSalesAmount(double thirdWeekSalesAmount) {
        this.thirdWeekSalesAmount = thirdWeekSalesAmount;
    }

    public void setThisDayCollectionAmount(double thisDayCollectionAmount) {
        this.thisDayCollectionAmount = thisDayCollectionAmount;
    }

    public void setThisDayCreditMemoAmount(double thisDayCreditMemoAmount) {
        this.thisDayCreditMemoAmount = thisDayCreditMemoAmount;
    }

    public void setThisDayOrdersAmount(double thisDayOrdersAmount) {
        this.thisDayOrdersAmount = thisDayOrdersAmount;
    }

    public void setThisDayReturnsAmount(double thisDayReturnsAmount) {
        this.thisDayReturnsAmount = thisDayReturnsAmount;
    }

    public void setThisDaySalesAmount(double thisDaySalesAmount) {
        this.thisDaySalesAmount = thisDaySalesAmount;
    }

    /**
     * The count is set separately from thisDaySalesAmount, so updating one does not refresh the
     * other, and a derived average such as 300 over 4 giving 75 is only as consistent as both
     * writes.
     */
    public void setThisDaySalesCount(double thisDaySalesCount) {
        this.thisDaySalesCount = thisDaySalesCount;
    }

    public void setThisMonthCollectionAmount(double thisMonthCollectionAmount) {
        this.thisMonthCollectionAmount = thisMonthCollectionAmount;
    }

    public void setThisMonthCreditMemoAmount(double thisMonthCreditMemoAmount) {
        this.thisMonthCreditMemoAmount = thisMonthCreditMemoAmount;
    }

    public void setThisMonthOrdersAmount(double thisMonthOrdersAmount) {
        this.thisMonthOrdersAmount = thisMonthOrdersAmount;
    }

    public void setThisMonthReturnsAmount(double thisMonthReturnsAmount) {
        this.thisMonthReturnsAmount = thisMonthReturnsAmount;
    }

    public void setThisMonthSalesAmount(double thisMonthSalesAmount) {
        this.thisMonthSalesAmount = thisMonthSalesAmount;
    }

    public void setThisMonthSalesCount(double thisMonthSalesCount) {
        this.thisMonthSalesCount = thisMonthSalesCount;
    }

    /**
     * Time setters store the value in whatever unit the caller uses; mixing units across slots
     * goes undetected.
     */
    public void setTimeFirstWeek(double timeFirstWeek) {
        this.timeFirstWeek = timeFirstWeek;
    }

    public void setTimeForthWeek(double timeForthWeek) {
        this.timeForthWeek = timeForthWeek;
    }

    public void setTimeLastMonth(double timeLastMonth) {
        this.timeLastMonth = timeLastMonth;
    }

    public void setTimeSecondWeek(double timeSecondWeek) {
        this.timeSecondWeek = timeSecondWeek;
    }

    public void setTimeThirdWeek(double timeThirdWeek) {
        this.timeThirdWeek = timeThirdWeek;
    }

    public void setTimeThisMonth(double timeThisMonth) {
        this.timeThisMonth = timeThisMonth;
    }

    public void setTimeThreeMonths(double timeThreeMonths) {
        this.timeThreeMonths = timeThreeMonths;
    }

    public void setTimeTwoMonths(double timeTwoMonths) {
        this.timeTwoMonths = timeTwoMonths;
    }

    /**
     * Each visit setter writes one slot, so filling all eight visits slots and all eight time
     * slots by hand takes sixteen calls.
     */
    public void setVisitsFirstWeek(double visitsFirstWeek) {
        this.visitsFirstWeek = visitsFirstWeek;
    }

    public void setVisitsForthWeek(double visitsForthWeek) {
        this.visitsForthWeek = visitsForthWeek;
    }

    public void setVisitsLastMonth(double visitsLastMonth) {
        this.visitsLastMonth = visitsLastMonth;
    }

    public void setVisitsSecondWeek(double visitsSecondWeek) {
        this.visitsSecondWeek = visitsSecondWeek;
    }

    public void setVisitsThirdWeek(double visitsThirdWeek) {
        this.visitsThirdWeek = visitsThirdWeek;
    }

    public void setVisitsThisMonth(double visitsThisMonth) {
        this.visitsThisMonth = visitsThisMonth;
    }

    public void setVisitsThreeMonths(double visitsThreeMonths) {
        this.visitsThreeMonths = visitsThreeMonths;
    }

    /**
     * This is the last accessor. A new field needs its own getter and setter added by hand, and
     * under name-matched JSON the new field's name becomes its key.
     */
    public void setVisitsTwoMonths(double visitsTwoMonths) {
        this.visitsTwoMonths = visitsTwoMonths;
    }


}
