/*
 * Passes ButterKnife's bind request to a new FlowChargeMainFragment_ViewBinding built from the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

public final class FlowChargeMainFragment_ViewBinder implements ViewBinder<FlowChargeMainFragment> {
   @Override
   public Unbinder bind(Finder finder, FlowChargeMainFragment target, Object source) {
      return new FlowChargeMainFragment_ViewBinding<>(target, finder, source);
   }
}
