/*
 * Fills the injectable fields of a CartFragment from four Providers, one field per provider. The
 * constructor, reached through create, keeps the providers; injectMembers then calls get on each
 * provider and writes the result into the fragment. The static inject methods do the same for one
 * field at a time.
 */
package com.hk.seldeno.ui.fragment;

import app.events.MjsView;
import app.promotion.CartBadge;
import com.hk.seldeno.login.LoginManager;
import de.greenrobot.event.EventBus;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <pre>
 * A {@link MembersInjector} implementation for {@link CartFragment}.
 * </pre>
 */
public final class CartFragmentMembersInjector implements MembersInjector<CartFragment>{
  private final Provider<MjsView> presenterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<CartBadge> storeProvider;

  public CartFragmentMembersInjector(Provider<MjsView> presenterProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider, Provider<CartBadge> storeProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later when get is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<MjsView> presenterProvider, Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider, Provider<CartBadge> storeProvider) {  
      return new CartFragmentMembersInjector(presenterProvider, eventBusProvider, loginManagerProvider, storeProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is asked again on each call, so injecting the same fragment twice overwrites
    // all four fields with new get results.
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.loginManager = loginManagerProvider.get();
    // The CartBadge provider fills the field named accountManager, the same as injectStore below.
    instance.accountManager = storeProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check, so a null instance ends in a
   * NullPointerException on the field write.
   */
  public static void injectPresenter(CartFragment instance, Provider<MjsView> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(
      CartFragment instance, Provider<EventBus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLoginManager(
      CartFragment instance, Provider<LoginManager> loginManagerProvider) {  
    instance.loginManager = loginManagerProvider.get();
  }

  public static void injectStore(CartFragment instance, Provider<CartBadge> storeProvider) {  
    instance.accountManager = storeProvider.get();
  }
}
