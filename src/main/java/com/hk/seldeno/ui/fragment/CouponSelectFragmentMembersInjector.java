/*
 * Fills the fragment's injected presenter and event bus fields from two providers.
 */
package com.hk.seldeno.ui.fragment;

import app.events.TabView;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSelectFragmentMembersInjector implements MembersInjector<CouponSelectFragment> {
  private final Provider<TabView> presenterProvider;
  private final Provider<EventBus> eventBusProvider;

  public CouponSelectFragmentMembersInjector(Provider<TabView> presenterProvider, Provider<EventBus> eventBusProvider) {  
    // Both asserts check the providers only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CouponSelectFragment> create(Provider<TabView> presenterProvider, Provider<EventBus> eventBusProvider) {
      return new CouponSelectFragmentMembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CouponSelectFragment instance) {
    // A null target is rejected with NullPointerException. Otherwise both fields are taken from
    // their providers on every call, presenter first.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only the presenter, with no null check on the target.
   */
  public static void injectPresenter(CouponSelectFragment instance, Provider<TabView> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the event bus, with no null check on the target.
   */
  public static void injectEventBus(CouponSelectFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
