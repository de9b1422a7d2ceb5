/*
 * Plugs MallHomeFragment into ButterKnife's ViewBinder interface; bind returns a
 * MallHomeFragmentBinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallHomeFragment_ViewBinder
        implements ViewBinder<MallHomeFragment> {
    @Override public Unbinder bind(Finder finder, MallHomeFragment target,
                                                                Object source) {
        return new MallHomeFragmentBinder<>(target, finder, source);
    }
}
