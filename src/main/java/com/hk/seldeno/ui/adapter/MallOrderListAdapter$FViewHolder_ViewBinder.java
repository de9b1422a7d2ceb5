/*
 * Supplies ButterKnife's ViewBinder for the order-row holder: bind wraps target, finder and source
 * in a new FViewHolderBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallOrderListAdapter$FViewHolder_ViewBinder implements ViewBinder<MallOrderListAdapter.FViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallOrderListAdapter.FViewHolder target, Object source) {
    return new FViewHolderBinding<>(target, finder, source);
  }
}
