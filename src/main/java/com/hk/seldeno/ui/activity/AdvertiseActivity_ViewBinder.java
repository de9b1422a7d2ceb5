/*
 * Connects ButterKnife binding for AdvertiseActivity: bind passes the target, finder and source to
 * AdvertiseActivityBinding and returns that.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvertiseActivity_ViewBinder implements ViewBinder<AdvertiseActivity> {
  @Override public Unbinder bind(final Finder finder, final AdvertiseActivity target, Object source) {
    return new AdvertiseActivityBinding<AdvertiseActivity>(target, finder, source);
  }
}
