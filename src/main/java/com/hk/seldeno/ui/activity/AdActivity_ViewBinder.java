/*
 * Connects ButterKnife binding for AdActivity: bind passes the target, finder and source to
 * AdActivityUnbinder and returns that.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdActivity_ViewBinder implements ViewBinder<AdActivity> {
  @Override public Unbinder bind(final Finder finder, final AdActivity target, Object source) {
    return new AdActivityUnbinder<AdActivity>(target, finder, source);
  }
}
