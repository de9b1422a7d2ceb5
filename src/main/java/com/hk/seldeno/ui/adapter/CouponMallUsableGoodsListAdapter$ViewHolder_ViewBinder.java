/*
 * Creates the ButterKnife binding for a CouponMallUsableGoodsListAdapter.ViewHolder by passing
 * target, finder and source to a CouponMallUsableGoodsViewHolderUnbinder, which it returns.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class CouponMallUsableGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponMallUsableGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final CouponMallUsableGoodsListAdapter.ViewHolder target,
      Object source) {
    return new CouponMallUsableGoodsViewHolderUnbinder<>(target, finder, source);
  }
}
