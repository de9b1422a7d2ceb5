/*
 * Butter Knife binder for RefundListActivity: bind returns a RefundListViewBinder built from the
 * target, finder and source, which serves as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class RefundListActivity_ViewBinder implements ViewBinder<RefundListActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundListActivity target, Object source) {
    return new RefundListViewBinder<>(target, finder, source);
  }
}
