/*
 * Lets Butter Knife bind CreditIncomeActivity: bind wraps the target, finder and source in a
 * CreditIncomeActivityBinding and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class CreditIncomeActivity_ViewBinder implements ViewBinder<CreditIncomeActivity> {
  @Override
  public Unbinder bind(Finder finder, CreditIncomeActivity target, Object source) {
    return new CreditIncomeActivityBinding<>(target, finder, source);
  }
}
