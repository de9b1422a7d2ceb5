/*
 * Butter Knife view binder for OtoOOrderActivity: bind hands the finder, target and source to a
 * new OtoOOrderActivityBinding and returns that as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class OtoOOrderActivity_ViewBinder implements butterknife.internal.ViewBinder<OtoOOrderActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, OtoOOrderActivity target, Object source) {
    return new com.hk.seldeno.ui.activity.OtoOOrderActivityBinding<>(target, finder, source);
  }
}
