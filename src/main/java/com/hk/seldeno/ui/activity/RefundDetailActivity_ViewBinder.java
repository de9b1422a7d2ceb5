/*
 * Butter Knife binder for RefundDetailActivity: bind returns a RefundDetailViewBinder built from
 * the target, finder and source, which serves as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class RefundDetailActivity_ViewBinder implements ViewBinder<RefundDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundDetailActivity target, Object source) {
    return new RefundDetailViewBinder<>(target, finder, source);
  }
}
