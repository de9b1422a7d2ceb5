/*
 * Supplies ButterKnife's ViewBinder for the shop search-result row holder: bind wraps target,
 * finder and source in a new SearchShopViewHolderBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallSearchShopResultAdapter$ViewHolder_ViewBinder implements ViewBinder<MallSearchShopResultAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallSearchShopResultAdapter.ViewHolder target, Object source) {
    return new SearchShopViewHolderBinding<>(target, finder, source);
  }
}
