package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point for ButterKnife on OToOSearchGoodsResultFragment: it returns an
 * OToOSearchGoodsResultFragmentBinding that binds the target's views from the given source, and
 * the returned Unbinder releases them.
 */
public final class OToOSearchGoodsResultFragment_ViewBinder implements ViewBinder<OToOSearchGoodsResultFragment>{
    @Override
    public Unbinder bind(Finder finder, OToOSearchGoodsResultFragment target, Object source) {
        return new OToOSearchGoodsResultFragmentBinding<>(target, finder, source);
    }
}
