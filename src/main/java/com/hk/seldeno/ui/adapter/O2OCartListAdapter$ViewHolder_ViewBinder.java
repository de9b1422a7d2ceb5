/*
 * Connects ButterKnife binding to O2OCartListAdapter.ViewHolder: bind returns a new
 * O2OCartListViewHolderBinding made from the target holder, view finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class O2OCartListAdapter$ViewHolder_ViewBinder implements ViewBinder<O2OCartListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder viewFinder, O2OCartListAdapter.ViewHolder target, Object source) {
        return new O2OCartListViewHolderBinding<>(target, viewFinder, source);
    }
}
