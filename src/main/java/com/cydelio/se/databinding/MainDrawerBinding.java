package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Base for the main drawer layout. It exposes the included app bar binding, the tab bar views and
 * the drawer itself.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {

    @NonNull
    public final ContentBinding appBarMain;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivInvest;
    @NonNull
    public final LinearLayout linearTabs;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout relativeHome;
    @NonNull
    public final RelativeLayout relativeReview;
    @NonNull
    public final RelativeLayout relativeStore;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvConnection;
    @NonNull
    public final TextView tvCountApprove;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvInvest;

    /**
     * Subclasses pass views in exactly this order. Any change to the parameter list must be
     * mirrored in every subclass's super call.
     */
    protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ContentBinding appBarMain, ImageView ivConfirm, ImageView ivHome
            , ImageView ivInvest, LinearLayout linearTabs,
                                DrawerLayout drawerLayout, RelativeLayout relativeHome,
                                RelativeLayout relativeReview, RelativeLayout relativeStore,
                                TextView tvConfirm, TextView tvConnection,
                                TextView tvCountApprove, TextView tvHome, TextView tvInvest) {
        // _localFieldCount reserves observed fields; the implementation passes 1 for appBarMain.
        super(_bindingComponent, _root, _localFieldCount);
        // appBarMain is the binding of an included layout, not a view.
        this.appBarMain = appBarMain;
        this.ivConfirm = ivConfirm;
        this.ivHome = ivHome;
        this.ivInvest = ivInvest;
        this.linearTabs = linearTabs;
        // drawerLayout is the layout's root view.
        this.drawerLayout = drawerLayout;
        this.relativeHome = relativeHome;
        this.relativeReview = relativeReview;
        this.relativeStore = relativeStore;
        this.tvConfirm = tvConfirm;
        this.tvConnection = tvConnection;
        this.tvCountApprove = tvCountApprove;
        this.tvHome = tvHome;
        this.tvInvest = tvInvest;
    }

}
