/*
 * ButterKnife entry point that binds a YCWithdrawListActivity by constructing
 * YCWithdrawListActivityBinder and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class YCWithdrawListActivity_ViewBinder implements butterknife.internal.ViewBinder<YCWithdrawListActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, YCWithdrawListActivity target, Object source) {
    return new YCWithdrawListActivityBinder<>(target, finder, source);
  }
}
