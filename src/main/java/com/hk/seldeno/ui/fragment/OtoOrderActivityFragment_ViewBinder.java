/*
 * Butter Knife binder for OtoOrderActivityFragment: bind returns a new
 * OtoOrderActivityFragmentBinder, built from the target, finder and source, as the fragment's
 * Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtoOrderActivityFragment_ViewBinder implements ViewBinder<OtoOrderActivityFragment> {
    @Override
    public Unbinder bind(final Finder finder, final OtoOrderActivityFragment target, Object source) {
        return new OtoOrderActivityFragmentBinder<>(target, finder, source);
    }
}
