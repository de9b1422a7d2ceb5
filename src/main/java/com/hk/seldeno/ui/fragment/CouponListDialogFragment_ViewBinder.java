/*
 * Passes ButterKnife's bind request to a new CouponListDialogFragmentBinding built from the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

public final class CouponListDialogFragment_ViewBinder implements ViewBinder<CouponListDialogFragment> {
   @Override
   public Unbinder bind(Finder finder, CouponListDialogFragment target, Object source) {
      return new CouponListDialogFragmentBinding<>(target, finder, source);
   }
}
