package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view binding for the withdraw detail screen; the returned Unbinder clears those
 * bindings again.
 */
public final class YCWithDrawDetailActivity_ViewBinder implements ac.k_2<YCWithDrawDetailActivity> {
  @Override
  public Unbinder a(ac.c_2 finder, YCWithDrawDetailActivity target, Object source) {
    return new YCWithDrawDetailActivityBinder<>(target, finder, source);
  }
}
