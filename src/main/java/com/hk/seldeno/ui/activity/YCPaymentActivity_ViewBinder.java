package com.hk.seldeno.ui.activity;

import app.binding.ViewBinder;
import app.binding.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds views of YCPaymentActivity through YCPaymentUnbinder.
 */
public final class YCPaymentActivity_ViewBinder implements ViewBinder<YCPaymentActivity> {
    @Override
    public Unbinder bind(ViewFinder finder, final YCPaymentActivity target, Object source) {
        return new YCPaymentUnbinder<>(target, finder, source);
    }
}
