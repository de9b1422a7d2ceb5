/*
 * Butter Knife view binder for PTOrderConfirmActivity: bind hands the finder, target and source to
 * a new PTOrderConfirmBinding and returns that as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class PTOrderConfirmActivity_ViewBinder implements butterknife.internal.ViewBinder<PTOrderConfirmActivity> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, PTOrderConfirmActivity target, Object source) {
    return new com.hk.seldeno.ui.activity.PTOrderConfirmBinding<>(target, finder, source);
  }
}
