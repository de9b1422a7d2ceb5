/*
 * Fills YCPaymentActivity's presenter and eventBus from two providers: injectMembers sets both,
 * while injectWallet and injectEventBus each set one. get() runs on every injection, so whether
 * instances are shared depends on the providers.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.events.WithdrawPresenter;

public final class YCPaymentActivityMembersInjector implements dagger.MembersInjector<YCPaymentActivity> {
  private final Provider<WithdrawPresenter> walletProvider;
  private final Provider<EventBus> eventBusProvider;

  public YCPaymentActivityMembersInjector(
      Provider<WithdrawPresenter> walletProvider, Provider<EventBus> eventBusProvider) {
    // These asserts check the providers only when assertions are enabled at run time.
    assert walletProvider != null;
    this.walletProvider = walletProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static dagger.MembersInjector<YCPaymentActivity> create(
      Provider<WithdrawPresenter> walletProvider, Provider<EventBus> eventBusProvider) {
    return new YCPaymentActivityMembersInjector(walletProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(YCPaymentActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before either provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = walletProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectWallet(
      YCPaymentActivity instance, Provider<WithdrawPresenter> walletProvider) {
    instance.presenter = walletProvider.get();
  }

  public static void injectEventBus(
      YCPaymentActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
