/*
 * Implements Butter Knife's ViewBinder contract for the suggestion-row holder; the object bind
 * returns is the Unbinder that later releases the binding.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for the suggestion row holder; it hands the work to AssociativeWordViewBinding.
 */
public final class MallAssociativeWordListAdapter$ViewHolder_ViewBinder implements ViewBinder<MallAssociativeWordListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MallAssociativeWordListAdapter.ViewHolder target, Object source) {
    return new AssociativeWordViewBinding<>(target, finder, source);
  }
}
