/*
 * Binds a YearbuyInnerAdapter row holder by building a YearBuyInnerViewHolderBinder from the
 * target, finder and source view and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class YearbuyInnerAdapter$ViewHolder_ViewBinder implements butterknife.internal.ViewBinder<YearbuyInnerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, YearbuyInnerAdapter.ViewHolder target, Object source) {
    return new YearBuyInnerViewHolderBinder<>(target, finder, source);
  }
}
