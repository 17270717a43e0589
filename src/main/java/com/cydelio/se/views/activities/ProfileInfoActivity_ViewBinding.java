/*
 * Connects ProfileInfoActivity's annotated fields and click methods to the views under a given
 * root view. The constructor finds each required view by id, casts it and stores it on the target.
 * For the three tabs it also keeps the view and installs a debouncing listener that calls the
 * matching click method. unbind clears those fields and listeners and may run only once.
 */
package com.cydelio.se.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydelio.se.R;

public class ProfileInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ProfileInfoActivity target;

  /**
   * Kept so that unbind can remove the listener installed on this tab.
   */
  private View firstTabView;

  private View secondTabView;

  private View thirdTabView;

  public ProfileInfoActivity_ViewBinding(final ProfileInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.first_tab, "field 'tvfirst_tab' and method 'clickFirstTab'");
    target.tvfirst_tab = Utils.castView(view, R.id.first_tab, "field 'tvfirst_tab'", TextView.class);
    firstTabView = view;
    // The debouncing listener drops rapid repeated clicks before they reach clickFirstTab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirstTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_tab, "field 'tvSecond_tab' and method 'clickSecondTab'");
    target.tvSecond_tab = Utils.castView(view, R.id.second_tab, "field 'tvSecond_tab'", TextView.class);
    secondTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSecondTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thired_tab, "field 'tvThired_tab' and method 'clickThirdTab'");
    target.tvThired_tab = Utils.castView(view, R.id.thired_tab, "field 'tvThired_tab'", TextView.class);
    thirdTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickThirdTab(p0);
      }
    });
    target.toolbar_image = Utils.findRequiredViewAsType(source, R.id.action_save, "field 'toolbar_image'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'myToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileInfoActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvfirst_tab = null;
    target.tvSecond_tab = null;
    target.tvThired_tab = null;
    target.toolbar_image = null;
    target.toolbar_title = null;
    target.myToolbar = null;

    // Removing the listeners means the tab views stop calling back into the activity.
    firstTabView.setOnClickListener(null);
    firstTabView = null;
    secondTabView.setOnClickListener(null);
    secondTabView = null;
    thirdTabView.setOnClickListener(null);
    thirdTabView = null;
  }
}
