package com.cydelio.se.presentation.viewmodels;

public class PagingViewModel {

    /**
     * The offset moves on by one page: the 50 rows the list loaders ask for.
     */
    public static final int PAGE_OFFSET_STEP = 50;
}
