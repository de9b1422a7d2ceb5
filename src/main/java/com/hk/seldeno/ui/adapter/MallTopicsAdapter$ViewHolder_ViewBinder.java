/*
 * Supplies ButterKnife's ViewBinder for the topic row holder: bind wraps target, finder and source
 * in a new TopicsViewHolderBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallTopicsAdapter$ViewHolder_ViewBinder implements ViewBinder<MallTopicsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallTopicsAdapter.ViewHolder target, Object source) {
    return new TopicsViewHolderBinding<>(target, finder, source);
  }
}
