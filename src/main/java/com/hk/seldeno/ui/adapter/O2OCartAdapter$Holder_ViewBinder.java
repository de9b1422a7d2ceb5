package com.hk.seldeno.ui.adapter;

import ac.c_2;
import ac.k_2;
import butterknife.Unbinder;

/**
 * Hands ButterKnife the binding for O2OCartAdapter.Holder.
 */
public final class O2OCartAdapter$Holder_ViewBinder implements k_2<O2OCartAdapter.Holder> {
    @Override
    public Unbinder a(c_2 viewFinder, O2OCartAdapter.Holder target, Object source) {
        return new O2OCartHolderBinding<>(target, viewFinder, source);
    }
}
