/*
 * ButterKnife binder for ModifyPasswordActivity: bind passes the target, finder and source to
 * ModifyPasswordActivityBinding and returns that object as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class ModifyPasswordActivity_ViewBinder
    implements ViewBinder<ModifyPasswordActivity> {

  @Override
  public Unbinder bind(final Finder finder, ModifyPasswordActivity target, Object source) {
    return new ModifyPasswordActivityBinding<ModifyPasswordActivity>(target, finder, source);
  }

}
