/*
 * ButterKnife entry point that binds a YearBuyTopicsDetailActivity by constructing
 * YearBuyTopicsDetailActivityBinder and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class YearBuyTopicsDetailActivity_ViewBinder implements butterknife.internal.ViewBinder<YearBuyTopicsDetailActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, YearBuyTopicsDetailActivity target, Object source) {
    return new YearBuyTopicsDetailActivityBinder<>(target, finder, source);
  }
}
