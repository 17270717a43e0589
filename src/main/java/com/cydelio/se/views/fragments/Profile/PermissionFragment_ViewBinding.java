/*
 * Binds PermissionFragment's tableLayout to the tl_permission view in the inflated layout and
 * clears it again on unbind. unbind nulls its own target first, so calling it twice throws
 * IllegalStateException.
 */
package com.cydelio.se.views.fragments.Profile;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydelio.se.R;

public class PermissionFragment_ViewBinding implements Unbinder {
  private PermissionFragment target;

  public PermissionFragment_ViewBinding(PermissionFragment target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tl_permission, "field 'tableLayout'", TableLayout.class);
  }

  @Override
  public void unbind() {
    PermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
  }
}
