package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binder for EvaluateListAdapter.ViewHolder. It returns an unbinder over the target's views.
 */
public final class EvaluateListAdapter$ViewHolder_ViewBinder implements ViewBinder<EvaluateListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(ViewFinder finder, final EvaluateListAdapter.ViewHolder target,
      Object source) {
    return new EvaluateListViewHolderUnbinder<>(target, finder, source);
  }
}
