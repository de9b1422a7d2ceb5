package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

/**
 * Creates the unbinder that binds the point detail row holder's fields from the given source.
 */
public final class BaseVendorPointDetailListAdapter$ViewHolder_ViewBinder
        implements ac.k_2<BaseVendorPointDetailListAdapter.ViewHolder> {
    @Override
    public Unbinder a(ac.c_2 finder
            , final BaseVendorPointDetailListAdapter.ViewHolder target, Object source) {
        return new VendorPointDetailHolderUnbinder<>(target, finder, source);
    }
}
