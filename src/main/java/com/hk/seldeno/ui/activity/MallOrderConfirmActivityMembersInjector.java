/*
 * Fills MallOrderConfirmActivity's mPresenter and mEventBus from two providers. injectMembers sets
 * both fields in one call, while the static injectPresenter and injectEventBus each set one field
 * from a given provider. Each call asks its provider again, so what an activity receives depends
 * on how that provider is scoped.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;
import app.events.OrderView;

import javax.inject.Provider;

public final class MallOrderConfirmActivityMembersInjector implements MembersInjector<MallOrderConfirmActivity> {
  private final Provider<OrderView> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  public MallOrderConfirmActivityMembersInjector(
      Provider<OrderView> presenterProvider, Provider<EventBus> eventBusProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider is accepted here and fails at its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MallOrderConfirmActivity> create(
      Provider<OrderView> presenterProvider, Provider<EventBus> eventBusProvider) {
    return new MallOrderConfirmActivityMembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MallOrderConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
    instance.mEventBus = eventBusProvider.get();
  }

  public static void injectPresenter(
      MallOrderConfirmActivity instance, Provider<OrderView> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }

  public static void injectEventBus(
      MallOrderConfirmActivity instance, Provider<EventBus> eventBusProvider) {
    instance.mEventBus = eventBusProvider.get();
  }
}
