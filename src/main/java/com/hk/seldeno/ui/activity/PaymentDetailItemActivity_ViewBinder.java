/*
 * Connects PaymentDetailItemActivity to ButterKnife by building a PaymentDetailItemBinding from
 * the target, finder and source and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class PaymentDetailItemActivity_ViewBinder implements butterknife.internal.ViewBinder<PaymentDetailItemActivity> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final PaymentDetailItemActivity target, Object source) {
        return new PaymentDetailItemBinding<>(target, finder, source);
    }
}
