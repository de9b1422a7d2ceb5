/*
 * Implements ButterKnife's ViewBinder for GuessLikeGvAdapter.ViewHolder by passing the target,
 * finder and source to a new GuessLikeGvViewHolderBinder, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class GuessLikeGvAdapter$ViewHolder_ViewBinder
  implements butterknife.internal.ViewBinder<GuessLikeGvAdapter.ViewHolder> {
  
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, GuessLikeGvAdapter.ViewHolder target, Object source) {
    return new GuessLikeGvViewHolderBinder<>(target, finder, source);
  }
}
