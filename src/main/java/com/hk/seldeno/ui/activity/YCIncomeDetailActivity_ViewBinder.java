package com.hk.seldeno.ui.activity;

import app.binding.ViewBinder;
import app.binding.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds views of YCIncomeDetailActivity through YCIncomeDetailUnbinder.
 */
public final class YCIncomeDetailActivity_ViewBinder implements ViewBinder<YCIncomeDetailActivity> {
    @Override
    public Unbinder bind(ViewFinder finder, final YCIncomeDetailActivity target, Object source) {
        return new YCIncomeDetailUnbinder<>(target, finder, source);
    }
}
