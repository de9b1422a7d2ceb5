/*
 * ButterKnife entry point for PsbcCouponActivity that returns a PsbcCouponViewBinder built from
 * the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PsbcCouponActivity_ViewBinder implements ViewBinder<PsbcCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, PsbcCouponActivity target, Object source) {
    return new PsbcCouponViewBinder<>(target, finder, source);
  }
}
