package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

/**
 * Gives ChooseListAdapter.ViewHolder an unbinder built from the given finder and source.
 */
public final class ChooseListAdapter$ViewHolder_ViewBinder implements ac.k_2<ChooseListAdapter.ViewHolder> {
  @Override
  public Unbinder a(ac.c_2 finder, ChooseListAdapter.ViewHolder target, Object source) {
    return new ChooseListViewHolderBinder<>(target, finder, source);
  }
}
