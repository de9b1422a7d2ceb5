package com.hk.seldeno.ui.adapter;

import ac.c_2;
import ac.k_2;
import butterknife.Unbinder;

/**
 * Hands ButterKnife the binding for OToOSearchGoodsResultAdapter.ViewHolder.
 */
public final class OToOSearchGoodsResultAdapter$ViewHolder_ViewBinder implements k_2<OToOSearchGoodsResultAdapter.ViewHolder> {
    @Override
    public Unbinder a(c_2 viewFinder, OToOSearchGoodsResultAdapter.ViewHolder target, Object source) {
        return new OToOSearchGoodsViewBinder<>(target, viewFinder, source);
    }
}
