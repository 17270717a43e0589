/*
 * Looks up each of the three tab views once and casts it to TextView. It stores each view in the
 * target's field and gives it a debouncing click listener that calls the matching click method.
 * unbind nulls its own target first, so a second call throws IllegalStateException. It then clears
 * the target's fields and detaches the listeners.
 */
package com.cydelio.se.views.fragments.Profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydelio.se.R;

public class ProfileInfoFragment_ViewBinding implements Unbinder {
  private ProfileInfoFragment target;

  /**
   * Kept here so unbind can detach the listeners even after the target's fields are cleared.
   */
  private View firstTabView;

  private View secondTabView;

  private View thirdTabView;

  public ProfileInfoFragment_ViewBinding(final ProfileInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.first_tab, "field 'tvfirst_tab' and method 'clickFirstTab'");
    target.tvfirst_tab = Utils.castView(view, R.id.first_tab, "field 'tvfirst_tab'", TextView.class);
    firstTabView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not commit two transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFirstTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_tab, "field 'tvSecond_tab' and method 'clickSecondTab'");
    target.tvSecond_tab = Utils.castView(view, R.id.second_tab, "field 'tvSecond_tab'", TextView.class);
    secondTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSecondTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_tab, "field 'tvThird_tab' and method 'clickThirdTab'");
    target.tvThird_tab = Utils.castView(view, R.id.third_tab, "field 'tvThird_tab'", TextView.class);
    thirdTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickThirdTab(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvfirst_tab = null;
    target.tvSecond_tab = null;
    target.tvThird_tab = null;

    // Detaching each listener drops the anonymous listener and the reference to the fragment that
    // it holds.
    firstTabView.setOnClickListener(null);
    firstTabView = null;
    secondTabView.setOnClickListener(null);
    secondTabView = null;
    thirdTabView.setOnClickListener(null);
    thirdTabView = null;
  }
}
