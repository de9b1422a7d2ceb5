/*
 * Gives ButterKnife the binding for PromotionChartFragment. It returns a new
 * PromotionChartFragmentUnbinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;

public final class PromotionChartFragment_ViewBinder implements butterknife.internal.ViewBinder<PromotionChartFragment> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, PromotionChartFragment target, Object source) {
    return new PromotionChartFragmentUnbinder<>(target, finder, source);
  }
}
