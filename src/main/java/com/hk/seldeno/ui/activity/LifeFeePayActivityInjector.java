/*
 * A Dagger members injector for LifeFeePayActivity that fills the activity's eventBus and
 * presenter fields from two providers. The providers are captured at construction and queried
 * again on every injectMembers call, so whether the same instances come back depends on how the
 * providers are scoped. Each static inject method sets one field without the null check.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;

import app.events.LifeFeePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeFeePayActivityInjector implements MembersInjector<LifeFeePayActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LifeFeePayPresenter> paymentProvider;

  public LifeFeePayActivityInjector(Provider<EventBus> eventBusProvider, Provider<LifeFeePayPresenter> paymentProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert paymentProvider != null;
    this.paymentProvider = paymentProvider;
  }

  @Override
  public void injectMembers(LifeFeePayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.presenter = paymentProvider.get();
  }

  public static MembersInjector<LifeFeePayActivity> create(Provider<EventBus> eventBusProvider, Provider<LifeFeePayPresenter> paymentProvider) {
    return new LifeFeePayActivityInjector(eventBusProvider, paymentProvider);
  }

  public static void injectEventBus(LifeFeePayActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPaymentProvider(LifeFeePayActivity instance, Provider<LifeFeePayPresenter> paymentProvider) {
    instance.presenter = paymentProvider.get();
  }
}
