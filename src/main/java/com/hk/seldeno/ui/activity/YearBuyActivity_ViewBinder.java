/*
 * ButterKnife entry point binding a YearBuyActivity by constructing YearBuyActivityBinder and
 * returning it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class YearBuyActivity_ViewBinder implements butterknife.internal.ViewBinder<YearBuyActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, YearBuyActivity target, Object source) {
    return new YearBuyActivityBinder<>(target, finder, source);
  }
}
