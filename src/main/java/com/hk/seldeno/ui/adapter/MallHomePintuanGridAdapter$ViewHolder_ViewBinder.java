/*
 * Implements ButterKnife's ViewBinder for MallHomePintuanGridAdapter.ViewHolder by passing the
 * target, finder and source to a new PintuanViewHolderBinding, which it returns as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class MallHomePintuanGridAdapter$ViewHolder_ViewBinder
  implements butterknife.internal.ViewBinder<MallHomePintuanGridAdapter.ViewHolder> {
  
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, MallHomePintuanGridAdapter.ViewHolder target,
      Object source) {
    return new PintuanViewHolderBinding<>(target, finder, source);
  }
}
