/*
 * Implements ButterKnife's ViewBinder for MallHomeDistributeGridAdapter.GoodsViewHolder by handing
 * the target, finder and source to a new GoodsViewHolderBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class MallHomeDistributeGridAdapter$GoodsViewHolder_ViewBinder
  implements butterknife.internal.ViewBinder<MallHomeDistributeGridAdapter.GoodsViewHolder> {
  
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, MallHomeDistributeGridAdapter.GoodsViewHolder target,
      Object source) {
    return new GoodsViewHolderBinding<>(target, finder, source);
  }
}
