/*
 * Dagger members injector for MallDistributeWrapperFragment. It sets the fragment's event bus, its
 * presenter field (which holds a CartBadge) and its login manager from three providers.
 * injectMembers fills all three fields in one call, and each static method fills one.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.login.LoginManager;
import de.greenrobot.event.EventBus;
import app.promotion.CartBadge;

import javax.inject.Provider;

public final class MallDistributeWrapperFragment_MembersInjector implements dagger.MembersInjector<MallDistributeWrapperFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<CartBadge> presenterProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public MallDistributeWrapperFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CartBadge> presenterProvider, Provider<LoginManager> loginManagerProvider) {  
    // These null-provider checks run only when the JVM has assertions enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static dagger.MembersInjector<MallDistributeWrapperFragment> create(Provider<EventBus> eventBusProvider,
      Provider<CartBadge> presenterProvider, Provider<LoginManager> loginManagerProvider) {  
      return new MallDistributeWrapperFragment_MembersInjector(eventBusProvider, presenterProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(MallDistributeWrapperFragment instance) {
    // A null instance fails at once with a NullPointerException, and no field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // The field named presenter gets the CartBadge provider's value. The constructor and create
    // take that provider second, between the event bus and the login manager.
    instance.presenter = presenterProvider.get();
    instance.loginManager = loginManagerProvider.get();
  }

  public static void injectEventBus(MallDistributeWrapperFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(MallDistributeWrapperFragment instance, Provider<CartBadge> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoginManager(MallDistributeWrapperFragment instance, Provider<LoginManager> loginManagerProvider) {
    instance.loginManager = loginManagerProvider.get();
  }
}
