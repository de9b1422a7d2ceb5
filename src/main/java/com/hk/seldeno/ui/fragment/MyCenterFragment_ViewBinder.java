/*
 * Binds MyCenterFragment by passing the target, finder and source to MyCenterFragmentBinder,
 * returned as its Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

 public final class MyCenterFragment_ViewBinder implements ViewBinder<MyCenterFragment> {
  @Override
  public Unbinder bind(Finder finder, MyCenterFragment target, Object source) {
    return new MyCenterFragmentBinder<>(target, finder, source);
  }
}
