/*
 * Butter Knife binder for PinTuanStatusActivity: bind builds a PinTuanStatusActivityBinder from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinTuanStatusActivity_ViewBinder implements ViewBinder<PinTuanStatusActivity> {
  @Override
  public Unbinder bind(final Finder finder, final PinTuanStatusActivity target,
      Object source) {
    return new PinTuanStatusActivityBinder<>(target, finder, source);
  }
}
