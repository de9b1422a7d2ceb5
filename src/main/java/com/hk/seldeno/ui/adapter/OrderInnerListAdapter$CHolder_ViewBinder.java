/*
 * Connects ButterKnife binding to OrderInnerListAdapter.CHolder: bind returns a new
 * OrderInnerListViewBinder built from the target holder, view finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class OrderInnerListAdapter$CHolder_ViewBinder implements ViewBinder<OrderInnerListAdapter.CHolder> {
    @Override
    public Unbinder bind(Finder viewFinder, OrderInnerListAdapter.CHolder target, Object source) {
        return new OrderInnerListViewBinder<>(target, viewFinder, source);
    }
}
