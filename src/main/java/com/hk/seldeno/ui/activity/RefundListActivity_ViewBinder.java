package com.hk.seldeno.ui.activity;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binds RefundListActivity by passing target, finder and source to RefundListViewBinder.
 */
public final class RefundListActivity_ViewBinder implements ViewBinder<RefundListActivity> {
  @Override
  public Unbinder bind(ViewFinder finder, RefundListActivity target, Object source) {
    return new RefundListViewBinder<>(target, finder, source);
  }
}
