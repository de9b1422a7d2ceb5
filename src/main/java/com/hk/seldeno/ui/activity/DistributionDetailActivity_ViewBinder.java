/*
 * Lets Butter Knife bind DistributionDetailActivity: bind wraps the target, finder and source in a
 * DistributionDetailActivityBinding and returns it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class DistributionDetailActivity_ViewBinder implements ViewBinder<DistributionDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DistributionDetailActivity target, Object source) {
    return new DistributionDetailActivityBinding<>(target, finder, source);
  }
}
