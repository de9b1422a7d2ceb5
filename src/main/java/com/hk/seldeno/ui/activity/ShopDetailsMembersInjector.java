/*
 * Dagger members injector for ShopDetailsActivity that supplies the cart presenter and the event
 * bus. injectMembers fills both fields from their providers after a null check. The two static
 * methods fill one field each with no null check. Each call asks the provider again, so whether
 * instances are shared depends on how the providers were built.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;
import app.shop.ShopCartPresenter;

import javax.inject.Provider;

public final class ShopDetailsMembersInjector implements MembersInjector<ShopDetailsActivity> {
  /**
   * Supplies the activity's cartPresenter field.
   */
  private final Provider<ShopCartPresenter> cartProvider;

  /**
   * Supplies the activity's eventBus field.
   */
  private final Provider<EventBus> eventBusProvider;

  public ShopDetailsMembersInjector(Provider<ShopCartPresenter> cartProvider, Provider<EventBus> eventBusProvider) {
    // These asserts only fire with JVM assertions enabled; without them a null provider fails only
    // when get() is called.
    assert cartProvider != null;
    this.cartProvider = cartProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ShopDetailsActivity> create(Provider<ShopCartPresenter> cartProvider, Provider<EventBus> eventBusProvider) {
    return new ShopDetailsMembersInjector(cartProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ShopDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned directly, so they must not be private on the activity.
    instance.cartPresenter = cartProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Fills only cartPresenter and leaves eventBus as it was.
   */
  public static void injectCartService(ShopDetailsActivity instance, Provider<ShopCartPresenter> cartProvider) {
    instance.cartPresenter = cartProvider.get();
  }

  /**
   * Fills only eventBus; a null instance throws a plain NullPointerException on assignment.
   */
  public static void injectEventBus(ShopDetailsActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
