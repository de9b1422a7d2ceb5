/*
 * Returns a YCHomeActivityBinding, which ButterKnife uses to bind the activity's annotated views
 * and click handlers from the source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

public final class YCHomeActivity_ViewBinder implements ViewBinder<YCHomeActivity> {
    @Override
    public Unbinder bind(Finder finder, final YCHomeActivity target, Object source) {
        return new YCHomeActivityBinding<>(target, finder, source);
    }
}
