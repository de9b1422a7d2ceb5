/*
 * Connects PinTuanDetailActivity to ButterKnife by building a PinTuanDetailBinding from the
 * target, finder and source and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

public final class PinTuanDetailActivity_ViewBinder implements butterknife.internal.ViewBinder<PinTuanDetailActivity> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final PinTuanDetailActivity target, Object source) {
    return new PinTuanDetailBinding<>(target, finder, source);
  }
}
