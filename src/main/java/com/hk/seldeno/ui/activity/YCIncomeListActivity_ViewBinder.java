/*
 * Returns a YCIncomeListActivityBinding, which ButterKnife uses to bind this activity's annotated
 * views from the source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

public final class YCIncomeListActivity_ViewBinder implements ViewBinder<YCIncomeListActivity> {
    @Override
    public Unbinder bind(Finder finder, final YCIncomeListActivity target, Object source) {
        return new YCIncomeListActivityBinding<>(target, finder, source);
    }
}
