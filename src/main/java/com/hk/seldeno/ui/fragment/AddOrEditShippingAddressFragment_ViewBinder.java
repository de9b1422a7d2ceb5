/*
 * Hands ButterKnife's bind request for the address form to AddressFragmentBinding, returning it as
 * the Unbinder for the target.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddOrEditShippingAddressFragment_ViewBinder
    implements ViewBinder<AddOrEditShippingAddressFragment> {
  @Override
  public Unbinder bind(Finder finder,
      AddOrEditShippingAddressFragment target, Object source) {
    return new AddressFragmentBinding<>(target, finder, source);
  }
}
