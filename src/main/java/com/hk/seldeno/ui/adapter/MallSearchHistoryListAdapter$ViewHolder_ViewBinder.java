/*
 * Supplies ButterKnife's ViewBinder for the search-history row holder: bind wraps target, finder
 * and source in a new SearchHistoryViewHolderBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallSearchHistoryListAdapter$ViewHolder_ViewBinder implements ViewBinder<MallSearchHistoryListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallSearchHistoryListAdapter.ViewHolder target, Object source) {
    return new SearchHistoryViewHolderBinding<>(target, finder, source);
  }
}
