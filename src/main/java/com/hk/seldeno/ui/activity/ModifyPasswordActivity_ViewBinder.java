package com.hk.seldeno.ui.activity;

import ac.c_2;
import ac.k_2;
import butterknife.Unbinder;

/**
 * Binds the views and click handlers of ModifyPasswordActivity through the generated binding
 * class.
 */
public final class ModifyPasswordActivity_ViewBinder
    implements k_2<ModifyPasswordActivity> {

  @Override
  public Unbinder a(final c_2 finder, ModifyPasswordActivity target, Object source) {
    return new ModifyPasswordActivityBinding<ModifyPasswordActivity>(target, finder, source);
  }

}
