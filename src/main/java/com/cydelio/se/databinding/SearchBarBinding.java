/*
 * Holds typed references to the views of a search-bar layout, so callers reach each view through a
 * field instead of looking it up. The protected constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores the views it keeps in final fields.
 */
package com.cydelio.se.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Being abstract, it is only instantiated through a subclass that calls the protected constructor.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView appLogo;

  public final ImageView notificationIcon;

  public final ImageView starIcon;

  public final SearchView searchView;

  public final RelativeLayout notificationButton;

  public final RelativeLayout mainHeader;

  public final RelativeLayout secondaryHeader;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView notificationBadge;

  // imageUnboundFirst and imageUnboundSecond are accepted but not kept in fields
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView appLogo, ImageView notificationIcon, ImageView imageUnboundFirst,
      ImageView starIcon, SearchView searchView, ImageView imageUnboundSecond,
      RelativeLayout notificationButton, RelativeLayout mainHeader, RelativeLayout secondaryHeader,
      TextView titleText, Toolbar toolbar, TextView toolbarTitle, TextView notificationBadge) {
    // Java requires this superclass call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so the references set here cannot change later; a null argument stays
    // null.
    this.appBar = appBar;
    this.appLogo = appLogo;
    this.notificationIcon = notificationIcon;
    this.starIcon = starIcon;
    this.searchView = searchView;
    this.notificationButton = notificationButton;
    this.mainHeader = mainHeader;
    this.secondaryHeader = secondaryHeader;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.notificationBadge = notificationBadge;
  }
}
