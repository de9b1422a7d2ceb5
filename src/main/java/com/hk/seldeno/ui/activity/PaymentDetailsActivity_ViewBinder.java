package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view bindings for PaymentDetailsActivity through PaymentDetailsBinding.
 */
public final class PaymentDetailsActivity_ViewBinder implements ac.k_2<PaymentDetailsActivity> {
  @Override
  public Unbinder a(final ac.c_2 finder, final PaymentDetailsActivity target, Object source) {
    return new PaymentDetailsBinding<>(target, finder, source);
  }
}
