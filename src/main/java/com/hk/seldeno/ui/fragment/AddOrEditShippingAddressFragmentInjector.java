/*
 * Fills the presenter field of an AddOrEditShippingAddressFragment from a Dagger Provider, either
 * through the MembersInjector built by create or through the static injectPresenter helper.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.AddressPresenter;

import javax.inject.Provider;

public final class AddOrEditShippingAddressFragmentInjector implements dagger.MembersInjector<AddOrEditShippingAddressFragment> {
  private final Provider<AddressPresenter> presenterProvider;

  public AddOrEditShippingAddressFragmentInjector(Provider<AddressPresenter> presenterProvider) {  
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure comes later, at the first get() call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AddOrEditShippingAddressFragment> create(Provider<AddressPresenter> presenterProvider) {  
    return new AddOrEditShippingAddressFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditShippingAddressFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether that gives a new or a shared presenter depends on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AddOrEditShippingAddressFragment instance, Provider<AddressPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
