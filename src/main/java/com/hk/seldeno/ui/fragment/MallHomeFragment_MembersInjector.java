/*
 * Dagger members injector for MallHomeFragment. It holds one provider per injected field: the home
 * presenter, event bus, login manager, cart badge and promotion ad navigator. injectMembers copies
 * a value from each provider into the fragment. The click listeners in this package read the
 * fragment's newsNavigator, so that field is null until injection has run.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.login.LoginManager;
import de.greenrobot.event.EventBus;
import app.promotion.CartBadge;
import app.promotion.PromotionAdNavigator;
import app.shop.HomePresenter;

import javax.inject.Provider;

public final class MallHomeFragment_MembersInjector implements dagger.MembersInjector<MallHomeFragment> {
  private final Provider<HomePresenter> presenterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<CartBadge> cartBadgePresenterProvider;
  private final Provider<PromotionAdNavigator> newsNavigatorProvider;

  public MallHomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider, Provider<CartBadge> cartBadgePresenterProvider,
      Provider<PromotionAdNavigator> newsNavigatorProvider) {  
    // Each assert checks that its provider is non-null, but only when assertions are enabled.
    // Otherwise a null provider surfaces as a NullPointerException when injection runs.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert cartBadgePresenterProvider != null;
    this.cartBadgePresenterProvider = cartBadgePresenterProvider;
    assert newsNavigatorProvider != null;
    this.newsNavigatorProvider = newsNavigatorProvider;
  }

  /**
   * Static factory that behaves like the constructor and takes the same five providers in the same
   * order.
   */
  public static dagger.MembersInjector<MallHomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<EventBus> eventBusProvider, Provider<LoginManager> loginManagerProvider, Provider<CartBadge> cartBadgePresenterProvider,
      Provider<PromotionAdNavigator> newsNavigatorProvider) {  
      return new MallHomeFragment_MembersInjector(presenterProvider, eventBusProvider, loginManagerProvider, cartBadgePresenterProvider, newsNavigatorProvider);
  }

  @Override
  public void injectMembers(MallHomeFragment instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each provider's get() is called once per
    // injectMembers call.
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.loginManager = loginManagerProvider.get();
    instance.cartBadgePresenter = cartBadgePresenterProvider.get();
    instance.newsNavigator = newsNavigatorProvider.get();
  }

  /**
   * Each static inject method sets one field from the given provider, with no null check on the
   * instance or the provider.
   */
  public static void injectPresenter(MallHomeFragment instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectEventBus(MallHomeFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectLoginManager(MallHomeFragment instance, Provider<LoginManager> loginManagerProvider) {
    instance.loginManager = loginManagerProvider.get();
  }

  public static void injectCartBadgePresenter(MallHomeFragment instance, Provider<CartBadge> cartBadgePresenterProvider) {
    instance.cartBadgePresenter = cartBadgePresenterProvider.get();
  }

  public static void injectNewsNavigator(MallHomeFragment instance, Provider<PromotionAdNavigator> newsNavigatorProvider) {
    instance.newsNavigator = newsNavigatorProvider.get();
  }
}
