/*
 * Links MobileRechargeMainFragment to ButterKnife's binding by passing the target, finder and view
 * source to MobileRechargeMainFragmentUnbinder and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

 public final class MobileRechargeMainFragment_ViewBinder implements ViewBinder<com.hk.seldeno.ui.fragment.MobileRechargeMainFragment> {
  @Override
  public Unbinder bind(Finder finder, com.hk.seldeno.ui.fragment.MobileRechargeMainFragment target,
      Object source) {
    return new com.hk.seldeno.ui.fragment.MobileRechargeMainFragmentUnbinder<>(target, finder, source);
  }
}
