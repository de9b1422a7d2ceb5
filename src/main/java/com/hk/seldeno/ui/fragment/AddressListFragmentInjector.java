/*
 * Dagger members injector for ShippingAddressListFragment. injectMembers pulls a presenter and an
 * event bus from the two providers and writes them into the fragment's presenter and eventBus
 * fields. The static inject methods set one field at a time from a provider passed in.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.ShippingAddressPresenter;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AddressListFragmentInjector implements dagger.MembersInjector<ShippingAddressListFragment> {
  private final Provider<ShippingAddressPresenter> addressRepositoryProvider;
  private final Provider<EventBus> eventBusProvider;

  public AddressListFragmentInjector(Provider<ShippingAddressPresenter> addressRepositoryProvider,
                                     Provider<EventBus> eventBusProvider) {
    // These null checks are Java asserts, so they only run when assertions are enabled; otherwise
    // a null provider is stored and fails later, when injectMembers calls get().
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static dagger.MembersInjector<ShippingAddressListFragment> create(Provider<ShippingAddressPresenter> addressRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new AddressListFragmentInjector(addressRepositoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ShippingAddressListFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = addressRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAddressRepository(ShippingAddressListFragment instance, Provider<ShippingAddressPresenter> addressRepositoryProvider) {
    instance.presenter = addressRepositoryProvider.get();
  }

  public static void injectEventBus(ShippingAddressListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
