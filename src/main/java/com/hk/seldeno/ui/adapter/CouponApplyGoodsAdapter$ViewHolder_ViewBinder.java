/*
 * Creates the ButterKnife binding for a CouponApplyGoodsAdapter.ViewHolder by passing target,
 * finder and source to a CouponApplyGoodsViewHolderUnbinder, which it returns.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class CouponApplyGoodsAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponApplyGoodsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final CouponApplyGoodsAdapter.ViewHolder target,
      Object source) {
    return new CouponApplyGoodsViewHolderUnbinder<>(target, finder, source);
  }
}
