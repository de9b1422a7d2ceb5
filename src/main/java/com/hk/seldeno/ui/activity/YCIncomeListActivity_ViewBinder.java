package com.hk.seldeno.ui.activity;

import app.binding.ViewBinder;
import app.binding.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds views of YCIncomeListActivity through YCIncomeListUnbinder.
 */
public final class YCIncomeListActivity_ViewBinder implements ViewBinder<YCIncomeListActivity> {
    @Override
    public Unbinder bind(ViewFinder finder, final YCIncomeListActivity target, Object source) {
        return new YCIncomeListUnbinder<>(target, finder, source);
    }
}
