package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binder for CouponMallUsableGoodsListAdapter.ViewHolder. It returns an unbinder that owns the
 * bound views of the target.
 */
public final class CouponMallUsableGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponMallUsableGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(ViewFinder finder, final CouponMallUsableGoodsListAdapter.ViewHolder target,
      Object source) {
    return new CouponMallUsableGoodsViewHolderUnbinder<>(target, finder, source);
  }
}
