/*
 * Dagger members injector for StoreFragment. injectMembers takes a SettingView from one provider
 * into the presenter field and a LoginManager from the other into loginSession. The static helpers
 * set either field alone from a given provider.
 */
package com.hk.seldeno.ui.fragment;

import app.events.SettingView;

import com.hk.seldeno.login.LoginManager;

import javax.inject.Provider;

public final class StoreFragmentInjector implements dagger.MembersInjector<StoreFragment> {
  private final Provider<SettingView> storeRepositoryProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public StoreFragmentInjector(Provider<SettingView> storeRepositoryProvider,
                               Provider<LoginManager> loginManagerProvider) {
    // These are Java asserts and are skipped unless assertions are enabled; otherwise a null
    // provider only shows up when injectMembers calls get().
    assert storeRepositoryProvider != null;
    this.storeRepositoryProvider = storeRepositoryProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static dagger.MembersInjector<StoreFragment> create(Provider<SettingView> storeRepositoryProvider, Provider<LoginManager> loginManagerProvider) {
    return new StoreFragmentInjector(storeRepositoryProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.presenter = storeRepositoryProvider.get();
    instance.loginSession = loginManagerProvider.get();
  }

  public static void injectStoreRepository(StoreFragment instance, Provider<SettingView> storeRepositoryProvider) {
    instance.presenter = storeRepositoryProvider.get();
  }

  public static void injectLoginManager(StoreFragment instance, Provider<LoginManager> loginManagerProvider) {
    instance.loginSession = loginManagerProvider.get();
  }
}
