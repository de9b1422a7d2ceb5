/*
 * Fills CreditDetailFragment's eventBus and presenter fields from two Dagger Providers, either
 * both at once through the MembersInjector that create builds or one field at a time through the
 * static helpers.
 */
package com.hk.seldeno.ui.fragment;

import de.greenrobot.event.EventBus;

import app.shop.SimpleResultPresenter;

import javax.inject.Provider;

public final class CreditDetailFragmentInjector implements dagger.MembersInjector<CreditDetailFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SimpleResultPresenter> presenterProvider;

  public CreditDetailFragmentInjector(Provider<EventBus> eventBusProvider, Provider<SimpleResultPresenter> presenterProvider) {  
    // Both asserts run only with assertions enabled; without them a null provider is stored and
    // fails at its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CreditDetailFragment> create(Provider<EventBus> eventBusProvider, Provider<SimpleResultPresenter> presenterProvider) {  
    return new CreditDetailFragmentInjector(eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches from its provider anew, and the event bus is set before the presenter.
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static helpers skip the null check of injectMembers, so a null instance fails on the field
   * write.
   */
  public static void injectEventBus(CreditDetailFragment instance, Provider<EventBus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(CreditDetailFragment instance, Provider<SimpleResultPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
