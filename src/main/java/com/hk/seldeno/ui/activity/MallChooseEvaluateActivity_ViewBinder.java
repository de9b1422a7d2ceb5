/*
 * Binds MallChooseEvaluateActivity for ButterKnife by returning a new MallChooseEvaluateBinding
 * built from the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public final class MallChooseEvaluateActivity_ViewBinder implements ViewBinder<MallChooseEvaluateActivity> {
  @Override public Unbinder bind(Finder finder, MallChooseEvaluateActivity target, Object source) {
    return new MallChooseEvaluateBinding<>(target, finder, source);
  }
}
