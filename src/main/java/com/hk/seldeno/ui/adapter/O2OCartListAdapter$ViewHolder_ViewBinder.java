package com.hk.seldeno.ui.adapter;

import ac.c_2;
import ac.k_2;
import butterknife.Unbinder;

/**
 * Hands ButterKnife the binding for O2OCartListAdapter.ViewHolder.
 */
public final class O2OCartListAdapter$ViewHolder_ViewBinder implements k_2<O2OCartListAdapter.ViewHolder> {
    @Override
    public Unbinder a(c_2 viewFinder, O2OCartListAdapter.ViewHolder target, Object source) {
        return new O2OCartListViewHolderBinding<>(target, viewFinder, source);
    }
}
