package com.cydelio.se;

/**
 * Ids of the bindable variables of the app's layouts, as the bindings use them in setVariable and
 * notifyPropertyChanged. 0 stands for every property at once.
 */
public class BR {
    public static final int _all = 0;

    public static final int position = 1;

    public static final int presenter = 2;

    public static final int selectedTab = 3;

    public static final int userTotalResponse = 4;

    public static final int viewModel = 5;
}
