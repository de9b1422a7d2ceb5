/*
 * Butter Knife binding for YearBuyFragment. The constructor looks up the required year-buy class
 * layout in the source and stores it in llYearBuyClass. unbind clears that field and then the
 * target, so a second unbind throws IllegalStateException.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.hk.seldeno.R;

import butterknife.internal.Finder;

public class YearBuyFragmentUnbinder<T extends YearBuyFragment> implements Unbinder {
  protected T target;

  public YearBuyFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.llYearBuyClass = finder.findRequiredViewAsType(source, R.id.ll_year_buy_class, "field 'llYearBuyClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llYearBuyClass = null;

    this.target = null;
  }
}
