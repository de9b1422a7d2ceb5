/*
 * Dagger members injector that sets VendorChoiceShopActivity.presenter from a provider.
 * injectMembers asks the provider on each call and throws on a null activity. The static
 * injectPresenter does the same assignment without the null check.
 */
package com.hk.seldeno.vendor.ui.activity;

import app.events.VendorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorChoiceShopActivityMembersInjector implements MembersInjector<VendorChoiceShopActivity> {
  private final Provider<VendorPresenter> presenterProvider;

  public VendorChoiceShopActivityMembersInjector(Provider<VendorPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider only fails at
    // injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VendorChoiceShopActivity> create(Provider<VendorPresenter> presenterProvider) {
      return new VendorChoiceShopActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VendorChoiceShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VendorChoiceShopActivity instance, Provider<VendorPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
