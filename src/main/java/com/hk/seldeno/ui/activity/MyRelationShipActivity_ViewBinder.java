/*
 * Lets ButterKnife bind MyRelationShipActivity: each bind call returns a new
 * MyRelationShipActivityBinding built from the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRelationShipActivity_ViewBinder implements ViewBinder<MyRelationShipActivity> {
  @Override
  public Unbinder bind(Finder finder, MyRelationShipActivity target, Object source) {
    return new MyRelationShipActivityBinding<>(target, finder, source);
  }
}
