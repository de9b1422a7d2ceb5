/*
 * Creates the ButterKnife binding for a CouponOToOUsableGoodsListAdapter.ViewHolder by passing
 * target, finder and source to a CouponOToOUsableGoodsViewHolderUnbinder, which it returns.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class CouponOToOUsableGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponOToOUsableGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final CouponOToOUsableGoodsListAdapter.ViewHolder target,
      Object source) {
    return new CouponOToOUsableGoodsViewHolderUnbinder<>(target, finder, source);
  }
}
