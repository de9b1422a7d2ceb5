package com.hk.seldeno.ui.fragment;

import app.events.AddressRepository;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Fills the fragment's presenter and eventBus fields from providers; each inject call takes a
 * fresh get() from its provider.
 */
public final class AddressListFragmentInjector implements go.e_2<ShippingAddressListFragment> {
  private final Provider<AddressRepository> addressRepositoryProvider;
  private final Provider<EventBus> eventBusProvider;

  public AddressListFragmentInjector(Provider<AddressRepository> addressRepositoryProvider,
                                     Provider<EventBus> eventBusProvider) {
    // The asserts run only when assertions are enabled, so a null provider otherwise fails later
    // inside a().
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static go.e_2<ShippingAddressListFragment> create(Provider<AddressRepository> addressRepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new AddressListFragmentInjector(addressRepositoryProvider, eventBusProvider);
  }

  @Override
  public void a(ShippingAddressListFragment instance) {
    // A null fragment is rejected up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = addressRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * The static injectors set one field each, for when only that dependency needs filling.
   */
  public static void injectAddressRepository(ShippingAddressListFragment instance, Provider<AddressRepository> addressRepositoryProvider) {
    instance.presenter = addressRepositoryProvider.get();
  }

  public static void injectEventBus(ShippingAddressListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
