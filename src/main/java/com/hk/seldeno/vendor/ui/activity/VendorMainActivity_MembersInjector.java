/*
 * Dagger members injector for VendorMainActivity. It holds a provider for the EventBus and one for
 * the VendorListView presenter, and injectMembers fills the activity's eventBus and
 * vendorPresenter fields from them. create is the factory, and each of the two static methods sets
 * one field from a given provider. Every call asks its provider again, so whether instances are
 * shared depends on that provider's scope.
 */
package com.hk.seldeno.vendor.ui.activity;

import dagger.MembersInjector;
import app.events.VendorListView;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VendorMainActivity_MembersInjector implements MembersInjector<VendorMainActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<VendorListView> vendorPresenterProvider;

  public VendorMainActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<VendorListView> vendorPresenterProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert vendorPresenterProvider != null;
    this.vendorPresenterProvider = vendorPresenterProvider;
  }

  public static MembersInjector<VendorMainActivity> create(Provider<EventBus> eventBusProvider, Provider<VendorListView> vendorPresenterProvider) {
    return new VendorMainActivity_MembersInjector(eventBusProvider, vendorPresenterProvider);
  }

  @Override
  public void injectMembers(VendorMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.vendorPresenter = vendorPresenterProvider.get();
  }

  public static void injectEventBus(VendorMainActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectVendorPresenter(VendorMainActivity instance, Provider<VendorListView> vendorPresenterProvider) {
    instance.vendorPresenter = vendorPresenterProvider.get();
  }
}
