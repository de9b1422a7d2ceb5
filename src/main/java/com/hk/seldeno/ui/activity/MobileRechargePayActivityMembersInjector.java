/*
 * Dagger members injector for the phone recharge payment activity. It sets the event bus and a
 * RechargeOrderPresenter from providers fixed at construction. injectMembers sets both fields on
 * every call. The static helpers each set one field from a provider the caller supplies.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.shop.RechargeOrderPresenter;

public final class MobileRechargePayActivityMembersInjector
    implements MembersInjector<MobileRechargePayActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RechargeOrderPresenter> rechargeServiceProvider;

  public MobileRechargePayActivityMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<RechargeOrderPresenter> rechargeServiceProvider) {
    // The asserts take effect only with VM assertions enabled. Otherwise a null provider fails
    // later, at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert rechargeServiceProvider != null;
    this.rechargeServiceProvider = rechargeServiceProvider;
  }

  public static MembersInjector<MobileRechargePayActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<RechargeOrderPresenter> rechargeServiceProvider) {
    return new MobileRechargePayActivityMembersInjector(
        eventBusProvider, rechargeServiceProvider);
  }

  @Override
  public void injectMembers(MobileRechargePayActivity instance) {
    // A null instance fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // The provider named rechargeServiceProvider fills the activity's presenter field.
    instance.presenter = rechargeServiceProvider.get();
  }

  public static void injectEventBus(
      MobileRechargePayActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null first.
   */
  public static void injectRechargeService(
      MobileRechargePayActivity instance, Provider<RechargeOrderPresenter> rechargeServiceProvider) {
    instance.presenter = rechargeServiceProvider.get();
  }
}
