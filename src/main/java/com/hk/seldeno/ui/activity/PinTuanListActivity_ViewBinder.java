/*
 * Butter Knife binder for PinTuanListActivity: bind passes the target, finder and source to a new
 * PinTuanListActivity_ViewBinding and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PinTuanListActivity_ViewBinder implements ViewBinder<PinTuanListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final PinTuanListActivity target,
      Object source) {
    return new PinTuanListActivity_ViewBinding<>(target, finder, source);
  }
}
