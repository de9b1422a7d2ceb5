/*
 * Entry point for ButterKnife on NearbyFragment: it returns a NearbyFragmentBinder that binds the
 * target's views from the given source, and the returned Unbinder releases them.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NearbyFragment_ViewBinder implements ViewBinder<NearbyFragment>{
    @Override
    public Unbinder bind(Finder finder, NearbyFragment target, Object source) {
        return new NearbyFragmentBinder<>(target, finder, source);
    }
}
