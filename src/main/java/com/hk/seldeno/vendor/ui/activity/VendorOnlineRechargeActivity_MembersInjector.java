/*
 * Dagger members injector for VendorOnlineRechargeActivity. It holds one provider for the EventBus
 * and one for VendorOnlineRechargePresenter, and injectMembers sets the activity's eventBus and
 * presenter fields from them. create is the factory, and each of the two static methods sets a
 * single field from a given provider. Every injection asks the provider again, so sharing depends
 * on the provider's scope.
 */
package com.hk.seldeno.vendor.ui.activity;

import dagger.MembersInjector;
import app.events.VendorOnlineRechargePresenter;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class VendorOnlineRechargeActivity_MembersInjector implements MembersInjector<VendorOnlineRechargeActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<VendorOnlineRechargePresenter> presenterProvider;

  public VendorOnlineRechargeActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<VendorOnlineRechargePresenter> presenterProvider) {
    // These checks are Java asserts and run only when assertions are enabled; a null instance in
    // injectMembers always throws.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VendorOnlineRechargeActivity> create(Provider<EventBus> eventBusProvider, Provider<VendorOnlineRechargePresenter> presenterProvider) {
    return new VendorOnlineRechargeActivity_MembersInjector(eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VendorOnlineRechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(VendorOnlineRechargeActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(VendorOnlineRechargeActivity instance, Provider<VendorOnlineRechargePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
