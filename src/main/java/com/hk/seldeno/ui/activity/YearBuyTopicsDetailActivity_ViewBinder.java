package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view binding for the topics detail screen; the returned Unbinder clears them.
 */
public final class YearBuyTopicsDetailActivity_ViewBinder implements ac.k_2<YearBuyTopicsDetailActivity> {
  @Override
  public Unbinder a(ac.c_2 finder, YearBuyTopicsDetailActivity target, Object source) {
    return new YearBuyTopicsDetailActivityBinder<>(target, finder, source);
  }
}
