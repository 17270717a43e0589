/*
 * Declares eighteen constants for sales, stock, customer and account categories, plus an empty
 * nested class.
 */
package com.cydelio.se.data.models;

public enum ViewType
{
    SALES_RETURN, SALES_ORDER, SALES_INVOICE, CASH_INVOICE, RECEIPT, CHECKS, CREDITMEMOS, CUSTOMER, PROFILE_INFO, PRICE_LIST, ACCOUNT_STATEMENT, MY_TEAM, REVIEWS, STOCK, COLLECTION, STOCK_WITH_DRAWALS, STOCK_TRANSFER, SELFINVENTORY;

    public class Collection {
    }
}
