/*
 * Lets ButterKnife bind LifeFeePayActivity's views by returning a LifeFeePayBinder built from the
 * target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public final class LifeFeePayActivity_ViewBinder implements ViewBinder<LifeFeePayActivity> {
  @Override public Unbinder bind(Finder finder, LifeFeePayActivity target, Object source) {
    return new LifeFeePayBinder<>(target, finder, source);
  }
}
