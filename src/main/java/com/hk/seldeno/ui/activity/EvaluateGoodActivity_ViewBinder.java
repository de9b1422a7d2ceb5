/*
 * ButterKnife ViewBinder for EvaluateGoodActivity: bind hands the target, finder and source to a
 * new EvaluateGoodBinder, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateGoodActivity_ViewBinder implements ViewBinder<EvaluateGoodActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluateGoodActivity target, Object source) {
    return new EvaluateGoodBinder<>(target, finder, source);
  }
}
