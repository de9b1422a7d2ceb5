/*
 * Passes ButterKnife binding of a LoginActivity to a new LoginActivityBinding, which receives the
 * target, finder and source unchanged.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
    @Override
    public Unbinder bind(Finder finder, LoginActivity target, Object source) {
        return  new LoginActivityBinding<>(target, finder, source);
    }
}
