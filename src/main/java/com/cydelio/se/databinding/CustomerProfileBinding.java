/*
 * Abstract holder for the views of the customer profile screen that a generated subclass finds in
 * its layout. The constructor stores each view in a public final field, and the included toolbar
 * arrives as its own nested binding rather than as loose views. Activity code switches tabs and
 * shows fragments through these references. The base keeps no data besides the views set once at
 * construction.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the customer profile screen (activity_cutomer_view): the included toolbar, the
 * customer's name, the action buttons, the four tabs and the container of the tab fragments.
 */
public abstract class CustomerProfileBinding extends ViewDataBinding {

    public final TextView customerName;
    public final TextView customerProfileAttachmentsTab;
    public final TextView customerProfileBriefTab;
    public final TextView customerProfileDataTab;
    public final FrameLayout customerProfileFragmentsContainer;
    public final ImageButton customerProfileInvoice;
    public final TextView customerProfileInvoicesTab;
    public final ImageButton customerProfileMoney;
    public final ImageButton customerProfileMore;
    public final LinearLayout customerProfileTabs;
    public final LinearLayout linearChoices;
    public final TextView message;
    public final LinearLayout progressView;
    /**
     * The included toolbar is held as a SearchBarBinding, so its views are reached through this
     * nested binding and not as fields of this class.
     */
    public final SearchBarBinding toolbarLayout;

    /**
     * Arguments are positional, and many share the types TextView, ImageButton or LinearLayout, so
     * a subclass must keep this order or tabs and buttons end up in each other's fields without a
     * compile error.
     */
    protected CustomerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customerName,
                                     TextView customerProfileAttachmentsTab, TextView customerProfileBriefTab,
                                     TextView customerProfileDataTab, FrameLayout customerProfileFragmentsContainer,
                                     ImageButton customerProfileInvoice, TextView customerProfileInvoicesTab,
                                     ImageButton customerProfileMoney, ImageButton customerProfileMore,
                                     LinearLayout customerProfileTabs, LinearLayout linearChoices, TextView message,
                                     LinearLayout progressView, SearchBarBinding toolbarLayout) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register for change listening.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerName = customerName;
        this.customerProfileAttachmentsTab = customerProfileAttachmentsTab;
        this.customerProfileBriefTab = customerProfileBriefTab;
        this.customerProfileDataTab = customerProfileDataTab;
        this.customerProfileFragmentsContainer = customerProfileFragmentsContainer;
        this.customerProfileInvoice = customerProfileInvoice;
        this.customerProfileInvoicesTab = customerProfileInvoicesTab;
        this.customerProfileMoney = customerProfileMoney;
        this.customerProfileMore = customerProfileMore;
        this.customerProfileTabs = customerProfileTabs;
        this.linearChoices = linearChoices;
        this.message = message;
        this.progressView = progressView;
        this.toolbarLayout = toolbarLayout;
    }
}
