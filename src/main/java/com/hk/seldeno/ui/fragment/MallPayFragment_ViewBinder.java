/*
 * Plugs MallPayFragment into ButterKnife's ViewBinder interface; bind returns a
 * MallPayFragmentBinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallPayFragment_ViewBinder
        implements ViewBinder<MallPayFragment> {
    @Override public Unbinder bind(Finder finder,
                                                                MallPayFragment target, Object source) {
        return new MallPayFragmentBinder<>(target, finder, source);
    }
}
