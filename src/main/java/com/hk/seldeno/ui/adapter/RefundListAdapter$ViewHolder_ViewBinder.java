/*
 * Passes ButterKnife's bind call for a RefundListAdapter.ViewHolder to a new RefundListBinding
 * built from the target, finder and source, returning it as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundListAdapter$ViewHolder_ViewBinder implements ViewBinder<RefundListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, RefundListAdapter.ViewHolder target, Object source) {
        return new RefundListBinding<>(target, finder, source);
    }
}
