/*
 * Returns a YCIncomeDetailActivityBinding, which ButterKnife uses to bind this activity's
 * annotated views from the given source object.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

public final class YCIncomeDetailActivity_ViewBinder implements ViewBinder<YCIncomeDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, final YCIncomeDetailActivity target, Object source) {
        return new YCIncomeDetailActivityBinding<>(target, finder, source);
    }
}
