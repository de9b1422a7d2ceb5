/*
 * Connects ButterKnife to OToOPaySuccessActivity by creating an OToOPaySuccessActivityBinding for
 * the target and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OToOPaySuccessActivity_ViewBinder implements ViewBinder<OToOPaySuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, OToOPaySuccessActivity target, Object source) {
    return new OToOPaySuccessActivityBinding<>(target, finder, source);
  }
}
