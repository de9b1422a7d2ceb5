/*
 * Binds the chart container view into a PromotionChartFragment and clears that field again on
 * unbind.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.hk.seldeno.R;

public class PromotionChartFragmentUnbinder<T extends PromotionChartFragment> implements Unbinder {
  protected T target;

  public PromotionChartFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Required lookup: ButterKnife throws if source has no view with this id of type LinearLayout.
    target.chart_container = finder.findRequiredViewAsType(source, R.id.chart_container, "field 'chart_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chart_container = null;
    this.target = null;
  }
}
