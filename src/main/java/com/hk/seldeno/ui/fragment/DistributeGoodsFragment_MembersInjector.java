/*
 * Dagger members injector that fills the three injected fields of DistributeGoodsFragment: the
 * distribution presenter, the event bus and the login manager. Each field takes one get() from its
 * provider per injection, so whether instances are shared is up to the providers, not this class.
 * injectMembers sets all three fields, while each static method sets one.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.login.LoginManager;
import de.greenrobot.event.EventBus;
import app.events.DistributionView;

import javax.inject.Provider;

public final class DistributeGoodsFragment_MembersInjector implements dagger.MembersInjector<DistributeGoodsFragment> {
  private final Provider<DistributionView> presenterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public DistributeGoodsFragment_MembersInjector(Provider<DistributionView> presenterProvider,
      Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider) {  
    // These asserts reject null providers only when assertions are enabled. Otherwise a null
    // provider surfaces as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static dagger.MembersInjector<DistributeGoodsFragment> create(Provider<DistributionView> presenterProvider,
      Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider) {  
      return new DistributeGoodsFragment_MembersInjector(presenterProvider, eventBusProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(DistributeGoodsFragment instance) {
    // A null fragment is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.loginManager = loginManagerProvider.get();
  }

  /**
   * Sets only the presenter field, with no null check on the instance or the provider.
   */
  public static void injectPresenter(DistributeGoodsFragment instance, Provider<DistributionView> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(DistributeGoodsFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLoginManager(DistributeGoodsFragment instance, Provider<LoginManager> loginManagerProvider) {
    instance.loginManager = loginManagerProvider.get();
  }
}
