/*
 * Returns a YCPaymentActivityBinding, which ButterKnife uses to bind this activity's annotated
 * views and clicks from the source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

public final class YCPaymentActivity_ViewBinder implements ViewBinder<YCPaymentActivity> {
    @Override
    public Unbinder bind(Finder finder, final YCPaymentActivity target, Object source) {
        return new YCPaymentActivityBinding<>(target, finder, source);
    }
}
