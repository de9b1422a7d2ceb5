/*
 * Dagger members injector for ShopListFragment that fills loginService and presenter from their
 * Providers. injectMembers rejects a null fragment, then sets loginService before presenter. The
 * static injectLoginService and injectPresenter each set one field with no null check.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.login.LoginManager;
import app.events.SortView;

import javax.inject.Provider;

public final class ShopListFragmentInjector implements dagger.MembersInjector<ShopListFragment> {
  private final Provider<LoginManager> loginProvider;

  private final Provider<SortView> presenterProvider;

  public ShopListFragmentInjector(
      Provider<LoginManager> loginProvider, Provider<SortView> presenterProvider) {
    assert loginProvider != null;
    this.loginProvider = loginProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ShopListFragment> create(
      Provider<LoginManager> loginProvider, Provider<SortView> presenterProvider) {
    return new ShopListFragmentInjector(loginProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShopListFragment instance) {
    // The check runs before either provider is called, so a null fragment never triggers a get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginService = loginProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoginService(
      ShopListFragment instance, Provider<LoginManager> loginServiceProvider) {
    instance.loginService = loginServiceProvider.get();
  }

  public static void injectPresenter(
      ShopListFragment instance, Provider<SortView> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
