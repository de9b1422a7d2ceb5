/*
 * Dagger members injector for the setting screen. It holds one provider for each injected field.
 * On injectMembers it pulls a value from each provider and assigns presenter, eventBus and
 * userSession. The static inject methods each set one field from the provider they are given.
 */
package com.hk.seldeno.vendor.ui.activity;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.events.VendorApi;
import com.hk.seldeno.login.LoginManager;
import dagger.MembersInjector;

public final class VendorSettingActivity_MembersInjector implements MembersInjector<VendorSettingActivity> {
  private final Provider<VendorApi> presenterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LoginManager> loginSessionProvider;

  public VendorSettingActivity_MembersInjector(Provider<VendorApi> presenterProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginSessionProvider) {
    // These null checks take effect only when Java assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loginSessionProvider != null;
    this.loginSessionProvider = loginSessionProvider;
  }

  public static MembersInjector<VendorSettingActivity> create(Provider<VendorApi> presenterProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginSessionProvider) {
      return new VendorSettingActivity_MembersInjector(presenterProvider, eventBusProvider, loginSessionProvider);
  }

  @Override
  public void injectMembers(VendorSettingActivity instance) {
    // A null instance is rejected up front with an explicit message, instead of failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call may return a new or a shared instance, depending on how that provider is
    // scoped.
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userSession = loginSessionProvider.get();
  }

  public static void injectPresenter(VendorSettingActivity instance, Provider<VendorApi> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(VendorSettingActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLoginSession(VendorSettingActivity instance, Provider<LoginManager> loginSessionProvider) {
    instance.userSession = loginSessionProvider.get();
  }

}
