/*
 * Implements ButterKnife's ViewBinder for MallHotSearchKeyAdapter.HotSearchKeyViewHolder by giving
 * the target, finder and source to a new HotSearchKeyViewHolderBinding, which it returns as the
 * Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class MallHotSearchKeyAdapter$HotSearchKeyViewHolder_ViewBinder
  implements butterknife.internal.ViewBinder<MallHotSearchKeyAdapter.HotSearchKeyViewHolder> {
  
  @Override
  public Unbinder bind(butterknife.internal.Finder finder,
      MallHotSearchKeyAdapter.HotSearchKeyViewHolder target, Object source) {
    return new HotSearchKeyViewHolderBinding<>(target, finder, source);
  }
}
