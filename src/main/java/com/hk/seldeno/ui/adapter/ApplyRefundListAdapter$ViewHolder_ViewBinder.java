/*
 * Binder for ApplyRefundListAdapter.ViewHolder: each bind call builds a new
 * ApplyRefundViewHolderBinder for the given target and source and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class ApplyRefundListAdapter$ViewHolder_ViewBinder
        implements butterknife.internal.ViewBinder<ApplyRefundListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder
            , final ApplyRefundListAdapter.ViewHolder target, Object source) {
        return new ApplyRefundViewHolderBinder<>(target, finder, source);
    }
}
