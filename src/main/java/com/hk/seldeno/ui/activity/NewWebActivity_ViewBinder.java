/*
 * Connects ButterKnife to NewWebActivity by creating a NewWebActivityBinding for the target and
 * returning it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewWebActivity_ViewBinder implements ViewBinder<NewWebActivity> {
  @Override
  public Unbinder bind(Finder finder, NewWebActivity target, Object source) {
    return new NewWebActivityBinding<>(target, finder, source);
  }
}
