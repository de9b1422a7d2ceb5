/*
 * Connects ButterKnife binding to O2OCartAdapter.Holder by returning a new O2OCartHolderBinding
 * built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class O2OCartAdapter$Holder_ViewBinder implements ViewBinder<O2OCartAdapter.Holder> {
    @Override
    public Unbinder bind(Finder viewFinder, O2OCartAdapter.Holder target, Object source) {
        return new O2OCartHolderBinding<>(target, viewFinder, source);
    }
}
