/*
 * Dagger members injector for NearbyFragment that fills two fields from two Providers. The
 * WebView2 from eventBusProvider goes into presenter, and the EventBus from searchProvider goes
 * into eventBus. injectMembers sets both after a null check, while each static method sets one
 * field without that check.
 */
package com.hk.seldeno.ui.fragment;

import de.greenrobot.event.EventBus;
import app.events.WebView2;

import javax.inject.Provider;

public final class NearbyFragmentInjector implements dagger.MembersInjector<NearbyFragment> {
  private final Provider<WebView2> eventBusProvider;

  private final Provider<EventBus> searchProvider;

  public NearbyFragmentInjector(
      Provider<WebView2> eventBusProvider, Provider<EventBus> searchProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert searchProvider != null;
    this.searchProvider = searchProvider;
  }

  public static dagger.MembersInjector<NearbyFragment> create(
      Provider<WebView2> eventBusProvider, Provider<EventBus> searchProvider) {
    return new NearbyFragmentInjector(eventBusProvider, searchProvider);
  }

  @Override
  public void injectMembers(NearbyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter is set before eventBus, and each provider's get() is called again on every
    // injection.
    instance.presenter = eventBusProvider.get();
    instance.eventBus = searchProvider.get();
  }

  public static void injectDataProvider(
      NearbyFragment instance, Provider<WebView2> eventBusProvider) {
    instance.presenter = eventBusProvider.get();
  }

  public static void injectEventBus(
      NearbyFragment instance, Provider<EventBus> searchProvider) {
    instance.eventBus = searchProvider.get();
  }
}
