package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

/**
 * Hands view binding for LifeFeePayActivity to LifeFeePayBinder.
 */
public final class LifeFeePayActivity_ViewBinder implements ViewBinder<LifeFeePayActivity> {
  @Override public Unbinder bind(ViewFinder finder, LifeFeePayActivity target, Object source) {
    return new LifeFeePayBinder<>(target, finder, source);
  }
}
