/*
 * Abstract base for a tab header binding. It keeps three of its ten views and requires subclasses
 * to implement setSelectedTab.
 */
package com.cydelio.se.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabsBaseBinding extends ViewDataBinding {

    // views
    public final View tabTertiary;
    public final android.widget.FrameLayout tabSecondary;
    public final android.widget.TextView tabTitle;

    protected TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerView
        , android.widget.TextView tab1Title
        , android.widget.TextView tab2Title
        , android.widget.TextView tab3Title
        , android.widget.TextView titleText
        , android.widget.TextView tab1TitlePair
        , View dividerView
        , android.widget.FrameLayout frameContainer
        , android.widget.TextView tab2TitlePair
        , android.widget.TextView tab3TitlePair
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The public fields do not mirror the parameter names: tabTertiary holds the divider view,
        // tabSecondary the frame container and tabTitle the title text.
        this.tabTertiary = dividerView;
        this.tabSecondary = frameContainer;
        this.tabTitle = titleText;
    }
    /**
     * CatchReceiptFragmentBinding calls this with 3 after a full invalidation.
     */
    public abstract void setSelectedTab(int selectedTab);
}
