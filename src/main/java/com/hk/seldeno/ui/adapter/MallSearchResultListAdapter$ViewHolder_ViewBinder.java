/*
 * Supplies ButterKnife's ViewBinder for the goods search-result row holder: bind wraps target,
 * finder and source in a new SearchResultViewHolderBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallSearchResultListAdapter$ViewHolder_ViewBinder implements ViewBinder<MallSearchResultListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallSearchResultListAdapter.ViewHolder target, Object source) {
    return new SearchResultViewHolderBinding<>(target, finder, source);
  }
}
