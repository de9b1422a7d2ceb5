/*
 * ButterKnife binder for MallRefundReasonActivity: bind creates a MallRefundReasonActivityBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallRefundReasonActivity_ViewBinder implements ViewBinder<MallRefundReasonActivity> {
  @Override
  public Unbinder bind(Finder finder, MallRefundReasonActivity target, Object source) {
    return new MallRefundReasonActivityBinding<>(target, finder, source);
  }
}
