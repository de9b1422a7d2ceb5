package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

import binder.ViewBinder;
import binder.ViewFinder;

/**
 * Binds this activity's views by handing back a MallChooseEvaluateBinding.
 */
public final class MallChooseEvaluateActivity_ViewBinder implements ViewBinder<MallChooseEvaluateActivity> {
  @Override public Unbinder bind(ViewFinder finder, MallChooseEvaluateActivity target, Object source) {
    return new MallChooseEvaluateBinding<>(target, finder, source);
  }
}
