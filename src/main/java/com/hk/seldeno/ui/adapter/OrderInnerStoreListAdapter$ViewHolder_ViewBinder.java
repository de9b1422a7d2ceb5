/*
 * Supplies ButterKnife's binder for OrderInnerStoreListAdapter's row holder. It returns an
 * OrderInnerStoreViewBinder built from the given target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderInnerStoreListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderInnerStoreListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, OrderInnerStoreListAdapter.ViewHolder target, Object source) {
        return new OrderInnerStoreViewBinder<>(target, finder, source);
    }
}
