/*
 * Connects ButterKnife binding for AccountSecurityActivity: bind passes the target, finder and
 * source to AccountSecurityBinder and returns that as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountSecurityActivity_ViewBinder implements ViewBinder<AccountSecurityActivity> {
  @Override public Unbinder bind(final Finder finder, final AccountSecurityActivity target, Object source) {
    return new AccountSecurityBinder<AccountSecurityActivity>(target, finder, source);
  }
}
