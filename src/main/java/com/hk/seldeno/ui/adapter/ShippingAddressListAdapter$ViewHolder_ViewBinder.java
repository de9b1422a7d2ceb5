package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Connects the holder to its generated binding. The returned Unbinder releases the bound views.
 */
public final class ShippingAddressListAdapter$ViewHolder_ViewBinder implements ViewBinder<ShippingAddressListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final ViewFinder finder, final ShippingAddressListAdapter.ViewHolder target, Object source) {
    return new ShippingAddressListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
