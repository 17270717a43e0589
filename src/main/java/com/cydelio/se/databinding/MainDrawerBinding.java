/*
 * Abstract binding base for the main drawer screen. It holds the bottom navigation views, the
 * connection and approval text views, the drawer root and the binding of an included content
 * layout as public final fields. A subclass pulls these from its mapped view array and passes them
 * in. This constructor only stores them, so the parameter positions must stay aligned with the
 * subclass call.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class MainDrawerBinding extends ViewDataBinding {

    @NonNull
    public final ContentBinding content;
    @NonNull
    public final ImageView reviewTabIcon;
    @NonNull
    public final ImageView homeTabIcon;
    @NonNull
    public final ImageView storeTabIcon;
    @NonNull
    public final LinearLayout bottomNavigation;
    @NonNull
    public final DrawerLayout contentContainer;
    @NonNull
    public final RelativeLayout homeTab;
    @NonNull
    public final RelativeLayout reviewTab;
    @NonNull
    public final RelativeLayout storeTab;
    @NonNull
    public final TextView reviewTabLabel;
    @NonNull
    public final TextView connectionStatus;
    /**
     * Filled by MainNavigationBindingImpl from slot 12, the tv_count_approve view.
     */
    @NonNull
    public final TextView approvalBadge;
    @NonNull
    public final TextView homeTabLabel;
    @NonNull
    public final TextView storeTabLabel;

    protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ContentBinding content, ImageView reviewTabIcon, ImageView homeTabIcon
            , ImageView storeTabIcon, LinearLayout bottomNavigation,
                                DrawerLayout contentContainer, RelativeLayout homeTab,
                                RelativeLayout reviewTab, RelativeLayout storeTab,
                                TextView reviewTabLabel, TextView connectionStatus,
                                TextView approvalBadge, TextView homeTabLabel, TextView storeTabLabel) {
        // _localFieldCount reserves observed fields; the implementation passes 1 for content.
        super(_bindingComponent, _root, _localFieldCount);
        // content is the binding of an included layout, not a view.
        this.content = content;
        this.reviewTabIcon = reviewTabIcon;
        this.homeTabIcon = homeTabIcon;
        this.storeTabIcon = storeTabIcon;
        this.bottomNavigation = bottomNavigation;
        // contentContainer is the layout's root view.
        this.contentContainer = contentContainer;
        this.homeTab = homeTab;
        this.reviewTab = reviewTab;
        this.storeTab = storeTab;
        this.reviewTabLabel = reviewTabLabel;
        this.connectionStatus = connectionStatus;
        this.approvalBadge = approvalBadge;
        this.homeTabLabel = homeTabLabel;
        this.storeTabLabel = storeTabLabel;
    }

}
