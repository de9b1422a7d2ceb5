/*
 * ButterKnife binder for MobileRechargePayActivity: bind passes the target, finder and source to
 * MobileRechargePayActivityBinding and returns that object as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class MobileRechargePayActivity_ViewBinder
    implements ViewBinder<MobileRechargePayActivity> {

  @Override
  public Unbinder bind(final Finder finder, MobileRechargePayActivity target, Object source) {
    return new MobileRechargePayActivityBinding<MobileRechargePayActivity>(target, finder, source);
  }

}
