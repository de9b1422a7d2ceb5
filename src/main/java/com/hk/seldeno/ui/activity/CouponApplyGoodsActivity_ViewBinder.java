package com.hk.seldeno.ui.activity;

import viewbinding.ViewBinder;
import viewbinding.ViewFinder;
import butterknife.Unbinder;

/**
 * Builds the view bindings for the activity and returns the Unbinder that releases them.
 */
public final class CouponApplyGoodsActivity_ViewBinder implements ViewBinder<CouponApplyGoodsActivity> {
  @Override
  public Unbinder bind(ViewFinder finder, CouponApplyGoodsActivity target, Object source) {
    return new CouponApplyGoodsActivityBinding<>(target, finder, source);
  }
}
