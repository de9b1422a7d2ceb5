package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for MallTopicsActivity: bind creates a MallTopicsActivityBinding for the
 * target and source and returns it as the Unbinder.
 */
public final class MallTopicsActivity_ViewBinder implements ViewBinder<MallTopicsActivity> {
  @Override
  public Unbinder bind(Finder finder, MallTopicsActivity target, Object source) {
    return new MallTopicsActivityBinding<>(target, finder, source);
  }
}
