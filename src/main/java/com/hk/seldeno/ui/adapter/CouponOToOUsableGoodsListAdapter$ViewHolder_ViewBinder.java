package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binder for CouponOToOUsableGoodsListAdapter.ViewHolder. It wraps the target, finder and source
 * in an unbinder.
 */
public final class CouponOToOUsableGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponOToOUsableGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(ViewFinder finder, final CouponOToOUsableGoodsListAdapter.ViewHolder target,
      Object source) {
    return new CouponOToOUsableGoodsViewHolderUnbinder<>(target, finder, source);
  }
}
