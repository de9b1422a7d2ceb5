/*
 * Binds CommonCouponListAdapter.ViewHolder views for ButterKnife by returning a
 * CommonCouponListViewHolderUnbinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class CommonCouponListAdapter$ViewHolder_ViewBinder implements butterknife.internal.ViewBinder<CommonCouponListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, CommonCouponListAdapter.ViewHolder target, Object source) {
    return new CommonCouponListViewHolderUnbinder<>(target, finder, source);
  }
}
