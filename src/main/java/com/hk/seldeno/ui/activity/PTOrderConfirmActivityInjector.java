/*
 * Dagger members injector for PTOrderConfirmActivity: after rejecting a null activity,
 * injectMembers fills presenter from the AddressEditView provider and eventBus from the EventBus
 * provider. create wraps the constructor, and injectConfirmService and injectEventBus each set one
 * field without the null check.
 */
package com.hk.seldeno.ui.activity;

import app.events.AddressEditView;
import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PTOrderConfirmActivityInjector implements MembersInjector<PTOrderConfirmActivity> {
  private final Provider<AddressEditView> serviceProvider;

  private final Provider<EventBus> eventBusProvider;

  public PTOrderConfirmActivityInjector(
      Provider<AddressEditView> serviceProvider,
      Provider<EventBus> eventBusProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and fails
    // on its first get.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PTOrderConfirmActivity> create(
      Provider<AddressEditView> serviceProvider,
      Provider<EventBus> eventBusProvider) {
    return new PTOrderConfirmActivityInjector(serviceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PTOrderConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectConfirmService(PTOrderConfirmActivity instance,
      Provider<AddressEditView> serviceProvider) {
    instance.presenter = serviceProvider.get();
  }

  public static void injectEventBus(PTOrderConfirmActivity instance,
      Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

}
