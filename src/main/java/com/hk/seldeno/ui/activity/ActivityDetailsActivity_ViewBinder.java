/*
 * Connects ButterKnife binding for ActivityDetailsActivity: bind passes the target, finder and
 * source to ActivityDetailsActivity_ViewBinding and returns that as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityDetailsActivity_ViewBinder implements ViewBinder<ActivityDetailsActivity> {
  @Override public Unbinder bind(final Finder finder, final ActivityDetailsActivity target, Object source) {
    return new ActivityDetailsActivity_ViewBinding<ActivityDetailsActivity>(target, finder, source);
  }
}
