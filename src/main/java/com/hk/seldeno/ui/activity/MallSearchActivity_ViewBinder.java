/*
 * ButterKnife binder for MallSearchActivity: bind creates a MallSearchActivityBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallSearchActivity_ViewBinder implements ViewBinder<MallSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, MallSearchActivity target, Object source) {
    return new MallSearchActivityBinding<>(target, finder, source);
  }
}
