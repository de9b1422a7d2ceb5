/*
 * Dagger members injector for MyCenterFragment. It holds four providers, and injectMembers assigns
 * one get() result from each to the fragment's presenter, eventBus, loginHelper and huanxinManager
 * fields. The static inject methods each set one of those fields from a given provider. Whether
 * get() returns a shared or a new object depends on how each provider is bound.
 */
package com.hk.seldeno.ui.fragment;

import app.events.VendorView;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCenterFragmentMembersInjector implements MembersInjector<MyCenterFragment> {
  /**
   * Provider names do not match the fields they fill: userInfoProvider fills presenter and
   * preferencesProvider fills huanxinManager.
   */
  private final Provider<VendorView> userInfoProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<HuanXinManager> preferencesProvider;


  public MyCenterFragmentMembersInjector(Provider<VendorView> userInfoProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider, Provider<HuanXinManager> preferencesProvider) {
    // assert runs only when JVM assertions are enabled, so normally a null provider is accepted
    // here and fails later on get().
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyCenterFragment> create(Provider<VendorView> userInfoProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider, Provider<HuanXinManager> preferencesProvider) {  return new MyCenterFragmentMembersInjector(userInfoProvider, eventBusProvider, loginManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MyCenterFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls every provider exactly once, in this order.
    instance.presenter = userInfoProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.loginHelper = loginManagerProvider.get();
    instance.huanxinManager = preferencesProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null; the field assignment
   * throws NullPointerException instead.
   */
  public static void injectUserInfo(MyCenterFragment instance, Provider<VendorView> userInfoProvider) {
    instance.presenter = userInfoProvider.get();
  }

  public static void injectEventBus(MyCenterFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLoginManager(MyCenterFragment instance, Provider<LoginManager> loginManagerProvider) {
    instance.loginHelper = loginManagerProvider.get();
  }

  public static void injectPreferences(MyCenterFragment instance, Provider<HuanXinManager> preferencesProvider) {
    instance.huanxinManager = preferencesProvider.get();
  }
}
