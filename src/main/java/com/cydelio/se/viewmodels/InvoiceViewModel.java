package com.cydelio.se.viewmodels;

public class InvoiceViewModel {

    public static final int PAGE_SIZE = 50;
}
