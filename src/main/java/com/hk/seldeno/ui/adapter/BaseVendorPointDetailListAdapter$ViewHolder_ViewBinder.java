/*
 * Binder for BaseVendorPointDetailListAdapter.ViewHolder: each bind call creates a new
 * VendorPointDetailHolderUnbinder for the given target and source and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class BaseVendorPointDetailListAdapter$ViewHolder_ViewBinder
        implements butterknife.internal.ViewBinder<BaseVendorPointDetailListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder
            , final BaseVendorPointDetailListAdapter.ViewHolder target, Object source) {
        return new VendorPointDetailHolderUnbinder<>(target, finder, source);
    }
}
