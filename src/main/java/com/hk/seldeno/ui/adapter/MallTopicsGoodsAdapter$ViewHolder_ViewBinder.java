/*
 * Supplies ButterKnife's ViewBinder for the topic goods row holder: bind wraps target, finder and
 * source in a new MallTopicsGoodsHolderUnbinder, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallTopicsGoodsAdapter$ViewHolder_ViewBinder implements ViewBinder<MallTopicsGoodsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallTopicsGoodsAdapter.ViewHolder target, Object source) {
    return new MallTopicsGoodsHolderUnbinder<>(target, finder, source);
  }
}
