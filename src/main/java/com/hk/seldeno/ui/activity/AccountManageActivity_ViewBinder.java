/*
 * Connects ButterKnife binding for AccountManageActivity: bind hands the target, finder and source
 * to AccountManageActivityBinding and returns that as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountManageActivity_ViewBinder implements ViewBinder<AccountManageActivity> {
  @Override public Unbinder bind(final Finder finder, final AccountManageActivity target, Object source) {
    return new AccountManageActivityBinding<AccountManageActivity>(target, finder, source);
  }
}
