/*
 * Gives ButterKnife the binding for ShareCouponDialogFragment. It returns a new
 * ShareCouponDialogFragmentUnbinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;

public final class ShareCouponDialogFragment_ViewBinder implements butterknife.internal.ViewBinder<ShareCouponDialogFragment> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, ShareCouponDialogFragment target, Object source) {
    return new ShareCouponDialogFragmentUnbinder<>(target, finder, source);
  }
}
