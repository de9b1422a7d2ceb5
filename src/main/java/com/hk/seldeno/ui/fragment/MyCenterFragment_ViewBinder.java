package com.hk.seldeno.ui.fragment;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

 /**
  * Hands binding of MyCenterFragment to MyCenterFragmentBinder and returns its Unbinder.
  */
 public final class MyCenterFragment_ViewBinder implements ViewBinder<MyCenterFragment> {
  @Override
  public Unbinder bind(ViewFinder finder, MyCenterFragment target, Object source) {
    return new MyCenterFragmentBinder<>(target, finder, source);
  }
}
