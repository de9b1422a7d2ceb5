/*
 * Binds only the navigation title of the income list screen; unbind nulls it and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.hk.seldeno.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class YCIncomeListActivityBinding<T extends YCIncomeListActivity> implements Unbinder {
  protected T target;

  public YCIncomeListActivityBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.navigation_title = finder.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigation_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigation_title = null;

    this.target = null;
  }
}
