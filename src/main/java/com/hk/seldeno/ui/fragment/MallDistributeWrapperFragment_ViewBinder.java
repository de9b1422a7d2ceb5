/*
 * Plugs MallDistributeWrapperFragment into ButterKnife's ViewBinder interface: bind builds a
 * MallDistributeWrapperFragment_ViewBinding from the target, finder and source and returns it as
 * the Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallDistributeWrapperFragment_ViewBinder
        implements ViewBinder<MallDistributeWrapperFragment> {
    @Override public Unbinder bind(Finder finder,
                                                                          MallDistributeWrapperFragment target,
                                                                          Object source) {
        return new MallDistributeWrapperFragment_ViewBinding<>(target, finder, source);
    }
}
