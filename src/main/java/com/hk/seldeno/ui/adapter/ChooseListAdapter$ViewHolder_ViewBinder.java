/*
 * Binds ChooseListAdapter.ViewHolder views for ButterKnife by returning a
 * ChooseListViewHolderBinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class ChooseListAdapter$ViewHolder_ViewBinder implements butterknife.internal.ViewBinder<ChooseListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, ChooseListAdapter.ViewHolder target, Object source) {
    return new ChooseListViewHolderBinder<>(target, finder, source);
  }
}
