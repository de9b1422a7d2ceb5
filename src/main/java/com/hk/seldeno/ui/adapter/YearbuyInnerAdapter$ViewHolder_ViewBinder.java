package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

/**
 * Creates one binder per ViewHolder, handing on target, finder and source unchanged.
 */
public final class YearbuyInnerAdapter$ViewHolder_ViewBinder implements ac.k_2<YearbuyInnerAdapter.ViewHolder> {
  @Override
  public Unbinder a(ac.c_2 finder, YearbuyInnerAdapter.ViewHolder target, Object source) {
    return new YearBuyInnerViewHolderBinder<>(target, finder, source);
  }
}
