package com.hk.seldeno.ui.adapter;

import ac.c_2;
import ac.k_2;
import butterknife.Unbinder;

/**
 * Hands ButterKnife the binding for OrderInnerListAdapter.CHolder.
 */
public final class OrderInnerListAdapter$CHolder_ViewBinder implements k_2<OrderInnerListAdapter.CHolder> {
    @Override
    public Unbinder a(c_2 viewFinder, OrderInnerListAdapter.CHolder target, Object source) {
        return new OrderInnerListViewBinder<>(target, viewFinder, source);
    }
}
