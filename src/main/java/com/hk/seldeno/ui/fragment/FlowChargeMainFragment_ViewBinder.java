package com.hk.seldeno.ui.fragment;

import binding.ViewBinder;
import binding.ViewFinder;

import butterknife.Unbinder;

/**
 * Hands binding of FlowChargeMainFragment views to the generated binding class; the returned
 * Unbinder releases them.
 */
public final class FlowChargeMainFragment_ViewBinder implements ViewBinder<FlowChargeMainFragment> {
   @Override
   public Unbinder bind(ViewFinder finder, FlowChargeMainFragment target, Object source) {
      return new FlowChargeMainFragment_ViewBinding<>(target, finder, source);
   }
}
