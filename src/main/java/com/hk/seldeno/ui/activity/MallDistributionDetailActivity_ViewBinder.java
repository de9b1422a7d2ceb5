/*
 * Binds MallDistributionDetailActivity for ButterKnife by returning a new
 * MallDistributionDetailBinding built from the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public final class MallDistributionDetailActivity_ViewBinder implements ViewBinder<MallDistributionDetailActivity> {
  @Override public Unbinder bind(Finder finder, MallDistributionDetailActivity target,
      Object source) {
    return new MallDistributionDetailBinding<>(target, finder, source);
  }
}
