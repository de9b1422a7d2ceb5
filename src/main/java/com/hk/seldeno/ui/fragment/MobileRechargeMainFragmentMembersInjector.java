/*
 * Fills a recharge fragment's injected fields with a presenter and an event bus taken from two
 * providers. Each get call runs at injection time, so what the fragment receives depends on how
 * the providers are scoped. The static inject methods set one field each, without the null check
 * that injectMembers makes.
 */
package com.hk.seldeno.ui.fragment;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.shop.MobileRechargeProductPresenter;

public final class MobileRechargeMainFragmentMembersInjector
    implements MembersInjector<MobileRechargeMainFragment> {
  private final Provider<MobileRechargeProductPresenter> presenterProvider;
  private final Provider<EventBus> eventBusProvider;

  public MobileRechargeMainFragmentMembersInjector(Provider<MobileRechargeProductPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is accepted
    // here and surfaces as a NullPointerException at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MobileRechargeMainFragment> create(
      Provider<MobileRechargeProductPresenter> presenterProvider, Provider<EventBus> eventBusProvider) {
    return new MobileRechargeMainFragmentMembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MobileRechargeMainFragment instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(
      MobileRechargeMainFragment instance, Provider<MobileRechargeProductPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(
      MobileRechargeMainFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
