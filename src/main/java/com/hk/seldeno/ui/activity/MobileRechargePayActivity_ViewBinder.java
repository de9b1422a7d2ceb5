package com.hk.seldeno.ui.activity;

import ac.c_2;
import ac.k_2;
import butterknife.Unbinder;

/**
 * Binds the views and click handlers of MobileRechargePayActivity through the generated binding
 * class.
 */
public final class MobileRechargePayActivity_ViewBinder
    implements k_2<MobileRechargePayActivity> {

  @Override
  public Unbinder a(final c_2 finder, MobileRechargePayActivity target, Object source) {
    return new MobileRechargePayActivityBinding<MobileRechargePayActivity>(target, finder, source);
  }

}
