/*
 * ButterKnife ViewBinder for EvaluateListActivity: bind hands the target, finder and source to a
 * new EvaluateListActivityBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateListActivity_ViewBinder implements ViewBinder<EvaluateListActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluateListActivity target, Object source) {
    return new EvaluateListActivityBinding<>(target, finder, source);
  }
}
