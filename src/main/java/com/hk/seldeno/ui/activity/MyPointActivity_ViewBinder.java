/*
 * Lets ButterKnife bind MyPointActivity: each bind call returns a new MyPointActivityBinding built
 * from the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPointActivity_ViewBinder implements ViewBinder<MyPointActivity> {
  @Override
  public Unbinder bind(Finder finder, MyPointActivity target, Object source) {
    return new MyPointActivityBinding<>(target, finder, source);
  }
}
