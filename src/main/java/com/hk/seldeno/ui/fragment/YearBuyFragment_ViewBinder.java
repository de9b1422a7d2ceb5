/*
 * Gives ButterKnife the binding for YearBuyFragment. It returns a new YearBuyFragmentUnbinder
 * built from the target, finder and source.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;

public final class YearBuyFragment_ViewBinder implements butterknife.internal.ViewBinder<YearBuyFragment> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, YearBuyFragment target, Object source) {
    return new YearBuyFragmentUnbinder<>(target, finder, source);
  }
}
