package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view binding for the withdraw list screen; the returned Unbinder clears those
 * bindings again.
 */
public final class YCWithdrawListActivity_ViewBinder implements ac.k_2<YCWithdrawListActivity> {
  @Override
  public Unbinder a(ac.c_2 finder, YCWithdrawListActivity target, Object source) {
    return new YCWithdrawListActivityBinder<>(target, finder, source);
  }
}
