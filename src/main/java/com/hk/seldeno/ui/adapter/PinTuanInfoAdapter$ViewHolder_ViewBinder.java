/*
 * Passes ButterKnife's bind call for a PinTuanInfoAdapter.ViewHolder to a new
 * PinTuanInfoViewBinder built from the target, finder and source, and returns that as the
 * Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinTuanInfoAdapter$ViewHolder_ViewBinder implements ViewBinder<PinTuanInfoAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, PinTuanInfoAdapter.ViewHolder target, Object source) {
        return new PinTuanInfoViewBinder<>(target, finder, source);
    }
}
