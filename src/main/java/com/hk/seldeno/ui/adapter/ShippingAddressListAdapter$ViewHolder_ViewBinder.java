/*
 * Hands ButterKnife a ViewBinder for ShippingAddressListAdapter.ViewHolder that answers each bind
 * call with a new ShippingAddressBinding over the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class ShippingAddressListAdapter$ViewHolder_ViewBinder implements ViewBinder<ShippingAddressListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final ShippingAddressListAdapter.ViewHolder target, Object source) {
    return new ShippingAddressBinding<>(target, finder, source);
  }
}
