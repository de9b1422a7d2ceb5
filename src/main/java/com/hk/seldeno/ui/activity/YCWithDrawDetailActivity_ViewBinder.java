/*
 * ButterKnife entry point that binds a YCWithDrawDetailActivity by constructing
 * YCWithDrawDetailActivityBinder and returning it as the Unbinder for later release.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class YCWithDrawDetailActivity_ViewBinder implements butterknife.internal.ViewBinder<YCWithDrawDetailActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, YCWithDrawDetailActivity target, Object source) {
    return new YCWithDrawDetailActivityBinder<>(target, finder, source);
  }
}
