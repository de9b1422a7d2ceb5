/*
 * Generated view binder that binds a ChoosePayPasswordFreeAmountActivity by returning a
 * ChoosePayPasswordFreeAmountActivityBinding built on the given finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class ChoosePayPasswordFreeAmountActivity_ViewBinder implements ViewBinder<ChoosePayPasswordFreeAmountActivity> {
  @Override
  public Unbinder bind(Finder finder, ChoosePayPasswordFreeAmountActivity target, Object source) {
    return new ChoosePayPasswordFreeAmountActivityBinding<>(target, finder, source);
  }
}
