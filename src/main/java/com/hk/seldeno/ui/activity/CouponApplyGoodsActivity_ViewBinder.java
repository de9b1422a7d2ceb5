/*
 * Lets Butter Knife bind CouponApplyGoodsActivity: bind wraps the target, finder and source in a
 * CouponApplyGoodsActivityBinding and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class CouponApplyGoodsActivity_ViewBinder implements ViewBinder<CouponApplyGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponApplyGoodsActivity target, Object source) {
    return new CouponApplyGoodsActivityBinding<>(target, finder, source);
  }
}
