package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;

public final class ShareCouponDialogFragment_ViewBinder implements binding.ViewBinder<ShareCouponDialogFragment> {
  @Override
  public Unbinder bind(binding.ViewFinder finder, ShareCouponDialogFragment target, Object source) {
    // Binding work is handed to ShareCouponDialogFragmentUnbinder.
    return new ShareCouponDialogFragmentUnbinder<>(target, finder, source);
  }
}
