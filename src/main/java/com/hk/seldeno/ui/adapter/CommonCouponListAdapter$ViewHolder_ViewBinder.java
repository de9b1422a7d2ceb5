package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

/**
 * Gives the coupon ViewHolder an unbinder built from the given finder and source.
 */
public final class CommonCouponListAdapter$ViewHolder_ViewBinder implements ac.k_2<CommonCouponListAdapter.ViewHolder> {
  @Override
  public Unbinder a(ac.c_2 finder, CommonCouponListAdapter.ViewHolder target, Object source) {
    return new CommonCouponViewHolderUnbinder<>(target, finder, source);
  }
}
