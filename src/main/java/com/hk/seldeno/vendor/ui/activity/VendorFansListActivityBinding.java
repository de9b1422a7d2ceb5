/*
 * Binds the fans list activity's title, total-fans and new-fans text views when constructed, and
 * clears them on unbind. The new_fans_number field is bound to the view id yesterday_fans_number.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.hk.seldeno.R;

public class VendorFansListActivityBinding<T extends VendorFansListActivity> implements Unbinder {
  protected T target;

  public VendorFansListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so construction fails if any of the three views is missing from the
    // source.
    target.nav_title = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'nav_title'", TextView.class);
    target.total_fans_number = finder.findRequiredViewAsType(source, R.id.total_fans_number, "field 'total_fans_number'", TextView.class);
    target.new_fans_number = finder.findRequiredViewAsType(source, R.id.yesterday_fans_number, "field 'new_fans_number'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nav_title = null;
    target.total_fans_number = null;
    target.new_fans_number = null;

    this.target = null;
  }
}
