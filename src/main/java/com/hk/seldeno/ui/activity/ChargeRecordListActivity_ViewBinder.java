/*
 * Generated view binder that binds a ChargeRecordListActivity by returning a
 * ChargeRecordListActivityBinding built on the given finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

public final class ChargeRecordListActivity_ViewBinder implements ViewBinder<ChargeRecordListActivity> {
  @Override
  public Unbinder bind(Finder finder, ChargeRecordListActivity target,
      Object source) {
    return new ChargeRecordListActivityBinding<>(target, finder, source);
  }
}
