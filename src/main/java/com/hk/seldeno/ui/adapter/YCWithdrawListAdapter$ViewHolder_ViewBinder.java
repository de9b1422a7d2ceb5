/*
 * Implements ButterKnife's ViewBinder for YCWithdrawListAdapter.ViewHolder by returning a
 * YCWithdrawViewHolderBinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final  class YCWithdrawListAdapter$ViewHolder_ViewBinder implements ViewBinder<YCWithdrawListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YCWithdrawListAdapter.ViewHolder target,
      Object source) {
        // The returned binder object serves as the Unbinder for this target.
        return new YCWithdrawViewHolderBinder<>(target, finder, source);
  }
}
