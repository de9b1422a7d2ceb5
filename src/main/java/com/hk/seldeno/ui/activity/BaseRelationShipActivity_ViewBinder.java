/*
 * Creates the ButterKnife binding for a BaseRelationShipActivity by passing the target, finder and
 * source to BaseRelationShipActivityBinding, which is returned as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseRelationShipActivity_ViewBinder implements ViewBinder<BaseRelationShipActivity> {
  @Override
  public Unbinder bind(final Finder finder,
      final BaseRelationShipActivity target, Object source) {
    return new BaseRelationShipActivityBinding<BaseRelationShipActivity>(target, finder, source);
  }
}
