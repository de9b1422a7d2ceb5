/*
 * Supplies ButterKnife's ViewBinder for the promotion card holder: bind wraps target, finder and
 * source in a new NewActivityViewHolderBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewActivityAdapter$MyViewHolder_ViewBinder implements ViewBinder<NewActivityAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewActivityAdapter.MyViewHolder target, Object source) {
    return new NewActivityViewHolderBinding<>(target, finder, source);
  }
}
