/*
 * Gives ButterKnife the binding for StoreFragment. It returns a new StoreFragmentBinding built
 * from the target, finder and source.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;

public final class StoreFragment_ViewBinder implements butterknife.internal.ViewBinder<StoreFragment> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, StoreFragment target, Object source) {
    return new StoreFragmentBinding<>(target, finder, source);
  }
}
