/*
 * Gives ButterKnife the binding for MallOrderDetailActivity, a MallOrderDetailActivityBinding that
 * links the annotated view fields to the finder's source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderDetailActivity_ViewBinder implements ViewBinder<MallOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MallOrderDetailActivity target, Object source) {
    return new MallOrderDetailActivityBinding<>(target, finder, source);
  }
}
