/*
 * Connects ButterKnife binding to OToOSearchGoodsResultAdapter.ViewHolder: bind returns a new
 * OToOSearchGoodsViewBinder made from the target holder, view finder and source object.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class OToOSearchGoodsResultAdapter$ViewHolder_ViewBinder implements ViewBinder<OToOSearchGoodsResultAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder viewFinder, OToOSearchGoodsResultAdapter.ViewHolder target, Object source) {
        return new OToOSearchGoodsViewBinder<>(target, viewFinder, source);
    }
}
