/*
 * Dagger members injector for AccountManageActivity. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the matching activity field. The
 * static create method builds an injector from the four providers. The four static inject methods
 * each set a single field from a given provider, so a caller can fill the fields one at a time.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.login.LoginManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import de.greenrobot.event.EventBus;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManageActivityInjector implements MembersInjector<AccountManageActivity> {
  private final Provider<app.events.PayView> accountServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<IWXAPI> wxApiProvider;

  public AccountManageActivityInjector(Provider<app.events.PayView> accountServiceProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider, Provider<IWXAPI> wxApiProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails on its first get call.
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
  }

  @Override
  public void injectMembers(AccountManageActivity instance) {
    // A null activity is rejected before any get call, so no provider is asked for a value that
    // could not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The PayView provider fills the field named presenter.
    instance.presenter = accountServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userSession = loginManagerProvider.get();
    instance.wxApi = wxApiProvider.get();
  }

  public static MembersInjector<AccountManageActivity> create(Provider<app.events.PayView> accountServiceProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider, Provider<IWXAPI> wxApiProvider) {
    return new AccountManageActivityInjector(accountServiceProvider, eventBusProvider, loginManagerProvider, wxApiProvider);
  }

  /**
   * Writes presenter, the same field that the PayView provider fills in injectMembers. Unlike
   * injectMembers, this method does no null check on instance.
   */
  public static void injectAccountService(AccountManageActivity instance, Provider<app.events.PayView> accountServiceProvider) {
    instance.presenter = accountServiceProvider.get();
  }

  public static void injectEventBus(AccountManageActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLoginManager(AccountManageActivity instance, Provider<LoginManager> loginManagerProvider) {
    instance.userSession = loginManagerProvider.get();
  }

  public static void injectWxApi(AccountManageActivity instance, Provider<IWXAPI> wxApiProvider) {
    instance.wxApi = wxApiProvider.get();
  }
}
