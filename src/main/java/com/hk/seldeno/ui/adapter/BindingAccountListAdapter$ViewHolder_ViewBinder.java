/*
 * Binder for BindingAccountListAdapter.ViewHolder: each bind call creates a new
 * BindingAccountViewBinder for the given target and source and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class BindingAccountListAdapter$ViewHolder_ViewBinder
        implements butterknife.internal.ViewBinder<BindingAccountListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder
            , final BindingAccountListAdapter.ViewHolder target, Object source) {
        return new BindingAccountViewBinder<>(target, finder, source);
    }
}
