package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view bindings for PinTuanDetailActivity through PinTuanDetailBinding.
 */
public final class PinTuanDetailActivity_ViewBinder implements ac.k_2<PinTuanDetailActivity> {
  @Override
  public Unbinder a(final ac.c_2 finder, final PinTuanDetailActivity target, Object source) {
    return new PinTuanDetailBinding<>(target, finder, source);
  }
}
