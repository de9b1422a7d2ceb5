/*
 * Butter Knife binder for PinTuanRulesActivity: bind passes the target, finder and source to a new
 * PinTuanRulesActivity_ViewBinding and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinTuanRulesActivity_ViewBinder implements ViewBinder<PinTuanRulesActivity> {
  @Override
  public Unbinder bind(final Finder finder, final PinTuanRulesActivity target,
      Object source) {
    return new PinTuanRulesActivity_ViewBinding<>(target, finder, source);
  }
}
