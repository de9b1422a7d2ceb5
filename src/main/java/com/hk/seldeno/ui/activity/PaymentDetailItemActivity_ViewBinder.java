package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view bindings for PaymentDetailItemActivity through PaymentDetailItemBinding.
 */
public final class PaymentDetailItemActivity_ViewBinder implements ac.k_2<PaymentDetailItemActivity> {
    @Override
    public Unbinder a(final ac.c_2 finder, final PaymentDetailItemActivity target, Object source) {
        return new PaymentDetailItemBinding<>(target, finder, source);
    }
}
