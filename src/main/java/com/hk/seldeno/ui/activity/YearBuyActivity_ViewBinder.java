package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view binding for the year buy screen; the returned Unbinder clears them.
 */
public final class YearBuyActivity_ViewBinder implements ac.k_2<YearBuyActivity> {
  @Override
  public Unbinder a(ac.c_2 finder, YearBuyActivity target, Object source) {
    return new YearBuyActivityBinder<>(target, finder, source);
  }
}
