/*
 * Generated view binder that binds a BaseVerifyPhoneActivity by returning a
 * BaseVerifyPhoneActivityBinding built on the given finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class BaseVerifyPhoneActivity_ViewBinder implements ViewBinder<BaseVerifyPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseVerifyPhoneActivity target, Object source) {
    return new BaseVerifyPhoneActivityBinding<>(target, finder, source);
  }
}
