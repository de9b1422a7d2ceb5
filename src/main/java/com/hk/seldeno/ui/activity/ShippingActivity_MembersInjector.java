/*
 * Sets a ShippingActivity's presenter from a LogisticsPresenter provider, either through
 * injectMembers or through the static injectPresenter.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.shop.LogisticsPresenter;

public final class ShippingActivity_MembersInjector implements MembersInjector<ShippingActivity> {
  private final Provider<LogisticsPresenter> presenterProvider;

  public ShippingActivity_MembersInjector(Provider<LogisticsPresenter> presenterProvider) {  
    // Active only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShippingActivity> create(Provider<LogisticsPresenter> presenterProvider) {  
      return new ShippingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShippingActivity instance) {  
    // A null target is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider again on every call.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ShippingActivity instance, Provider<LogisticsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
