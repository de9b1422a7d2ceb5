/*
 * Passes ButterKnife's bind call for a RefundListAdapter.InnerAdapter.CHolder to a new
 * InnerGoodsBinding built from the target, finder and source, returning it as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundListAdapter$InnerAdapter$CHolder_ViewBinder implements ViewBinder<RefundListAdapter.InnerAdapter.CHolder> {
    @Override
    public Unbinder bind(Finder finder, RefundListAdapter.InnerAdapter.CHolder target, Object source) {
        return new InnerGoodsBinding<>(target, finder, source);
    }
}
