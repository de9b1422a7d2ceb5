/*
 * Butter Knife binder for OtoOrderDetailCodeFragment: bind returns a new
 * OtoOrderDetailCodeFragmentUnbinder, built from the target, finder and source, as the fragment's
 * Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtoOrderDetailCodeFragment_ViewBinder implements ViewBinder<OtoOrderDetailCodeFragment> {
    @Override
    public Unbinder bind(final Finder finder, final OtoOrderDetailCodeFragment target, Object source) {
        return new OtoOrderDetailCodeFragmentUnbinder<>(target, finder, source);
    }
}
