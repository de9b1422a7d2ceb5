package com.hk.seldeno.ui.activity;

import app.binding.ViewBinder;
import app.binding.ViewFinder;

import butterknife.Unbinder;

/**
 * Binds views of YCHomeActivity through YCHomeActivityUnbinder.
 */
public final class YCHomeActivity_ViewBinder implements ViewBinder<YCHomeActivity> {
    @Override
    public Unbinder bind(ViewFinder finder, final YCHomeActivity target, Object source) {
        return new YCHomeActivityUnbinder<>(target, finder, source);
    }
}
