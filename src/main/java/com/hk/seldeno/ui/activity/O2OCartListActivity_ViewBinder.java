/*
 * Connects ButterKnife to O2OCartListActivity by creating an O2OCartListActivityBinding for the
 * target and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class O2OCartListActivity_ViewBinder implements ViewBinder<O2OCartListActivity> {
  @Override
  public Unbinder bind(Finder finder, O2OCartListActivity target, Object source) {
    return new O2OCartListActivityBinding<>(target, finder, source);
  }
}
