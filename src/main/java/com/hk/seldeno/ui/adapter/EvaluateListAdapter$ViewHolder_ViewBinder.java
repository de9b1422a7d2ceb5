/*
 * Creates the ButterKnife binding for an EvaluateListAdapter.ViewHolder by passing target, finder
 * and source to an EvaluateViewUnbinder, which it returns.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class EvaluateListAdapter$ViewHolder_ViewBinder implements ViewBinder<EvaluateListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final EvaluateListAdapter.ViewHolder target,
      Object source) {
    return new EvaluateViewUnbinder<>(target, finder, source);
  }
}
