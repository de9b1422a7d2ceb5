/*
 * Connects PaymentDetailsActivity to ButterKnife by returning a new PaymentDetailsBinding, built
 * from the target, finder and source, as its Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class PaymentDetailsActivity_ViewBinder implements butterknife.internal.ViewBinder<PaymentDetailsActivity> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final PaymentDetailsActivity target, Object source) {
    return new PaymentDetailsBinding<>(target, finder, source);
  }
}
