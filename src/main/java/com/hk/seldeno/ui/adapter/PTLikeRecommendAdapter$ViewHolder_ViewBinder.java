/*
 * Supplies ButterKnife's binder for PTLikeRecommendAdapter's row holder. It returns a
 * HotProductViewBinder built from the given target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PTLikeRecommendAdapter$ViewHolder_ViewBinder implements ViewBinder<PTLikeRecommendAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, PTLikeRecommendAdapter.ViewHolder target, Object source) {
        return new HotProductViewBinder<>(target, finder, source);
    }
}
