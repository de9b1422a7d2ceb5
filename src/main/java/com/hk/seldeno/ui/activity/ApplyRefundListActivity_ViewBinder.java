/*
 * Connects ButterKnife binding for ApplyRefundListActivity: bind passes the target, finder and
 * source to ApplyRefundListActivityBinding and returns that.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRefundListActivity_ViewBinder implements ViewBinder<ApplyRefundListActivity> {
  @Override public Unbinder bind(final Finder finder, final ApplyRefundListActivity target, Object source) {
    return new ApplyRefundListActivityBinding<ApplyRefundListActivity>(target, finder, source);
  }
}
