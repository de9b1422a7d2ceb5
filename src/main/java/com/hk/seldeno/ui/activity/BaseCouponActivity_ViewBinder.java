package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a BaseCouponActivity's annotated views by returning a new BaseCouponActivityBinding built
 * from the target, finder and source, which serves as the Unbinder.
 */
public final class BaseCouponActivity_ViewBinder implements ViewBinder<BaseCouponActivity> {
  @Override public Unbinder bind(Finder finder, BaseCouponActivity target, Object source) {
    return new BaseCouponActivityBinding<>(target, finder, source);
  }
}
