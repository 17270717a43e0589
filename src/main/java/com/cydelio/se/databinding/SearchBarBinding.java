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
 * Holds one final reference per view in the search bar layout; every field is fixed once the
 * constructor returns and cannot be reassigned.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView imageBack;

  public final ImageView imageMenu;

  public final ImageView imageSearch;

  public final SearchView searchView;

  public final RelativeLayout contentLayout;

  public final RelativeLayout headerLayout;

  public final RelativeLayout titleLayout;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView toolbarTitleText;

  public final TextView toolbarSubtitleText;

  // imageUnboundFirst and imageUnboundSecond are accepted but not kept in fields
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imageBack, ImageView imageMenu, ImageView imageUnboundFirst,
      ImageView imageSearch, SearchView searchView, ImageView imageUnboundSecond,
      RelativeLayout contentLayout, RelativeLayout headerLayout, RelativeLayout titleLayout,
      TextView titleText, Toolbar toolbar, TextView toolbarTitleText, TextView toolbarSubtitleText) {
    // Java requires the superclass call first; ViewDataBinding receives the binding component,
    // root view and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no null check, so a null view stays null in its field.
    this.appBar = appBar;
    this.imageBack = imageBack;
    this.imageMenu = imageMenu;
    this.imageSearch = imageSearch;
    this.searchView = searchView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbarSubtitleText = toolbarSubtitleText;
  }
}
