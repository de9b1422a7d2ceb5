/*
 * Supplies ButterKnife with a binder for PaySelectActivity: bind returns a new PaySelectBinding
 * built from the target activity, finder and view source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class PaySelectActivity_ViewBinder implements ViewBinder<PaySelectActivity> {
  @Override
  public Unbinder bind(Finder finder, PaySelectActivity target, Object source) {
    return new PaySelectBinding<>(target, finder, source);
  }
}
