/*
 * Fills the four injected fields of a ProductDetailActivity from javax.inject Providers.
 * injectMembers takes one object from each provider on every call, while each static inject method
 * sets a single field from the provider it is given. Instances come from create or the
 * constructor, both of which take the providers in the order presenter, login manager, event bus,
 * cart badge.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.login.LoginManager;
import de.greenrobot.event.EventBus;

import app.events.GoodsDetailPresenter;
import dagger.MembersInjector;
import app.promotion.CartBadge;

import javax.inject.Provider;

public final class ProductDetailActivityMembersInjector implements MembersInjector<ProductDetailActivity> {
   private final Provider<CartBadge> cartManagerProvider;
   private final Provider<EventBus> eventBusProvider;
   private final Provider<GoodsDetailPresenter> presenterProvider;
   private final Provider<LoginManager> userManagerProvider;

   /**
    * Each assert rejects a null provider, but Java assertions are off unless the runtime turns
    * them on; otherwise a null provider is accepted here and fails with NullPointerException at
    * its first get.
    */
   public ProductDetailActivityMembersInjector(Provider<GoodsDetailPresenter> presenterProvider, Provider<LoginManager> userManagerProvider, Provider<EventBus> eventBusProvider, Provider<CartBadge> cartManagerProvider) {
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
      assert userManagerProvider != null;

      this.userManagerProvider = userManagerProvider;
      assert eventBusProvider != null;

      this.eventBusProvider = eventBusProvider;
      assert cartManagerProvider != null;

      this.cartManagerProvider = cartManagerProvider;
   }

   public static MembersInjector<ProductDetailActivity> create(Provider<GoodsDetailPresenter> presenterProvider, Provider<LoginManager> userManagerProvider, Provider<EventBus> eventBusProvider, Provider<CartBadge> cartManagerProvider) {
      return new ProductDetailActivityMembersInjector(presenterProvider, userManagerProvider, eventBusProvider, cartManagerProvider);
   }

   /**
    * cartManagerProvider fills the cartBadgePresenter field and userManagerProvider fills
    * loginManager; the provider names differ from the names of the fields they fill.
    */
   public static void injectCartManager(ProductDetailActivity instance, Provider<CartBadge> cartManagerProvider) {
      instance.cartBadgePresenter = cartManagerProvider.get();
   }

   public static void injectEventBus(ProductDetailActivity instance, Provider<EventBus> eventBusProvider) {
      instance.eventBus = eventBusProvider.get();
   }

   public static void injectPresenter(ProductDetailActivity instance, Provider<GoodsDetailPresenter> presenterProvider) {
      instance.goodsDetailPresenter = presenterProvider.get();
   }

   public static void injectUserManager(ProductDetailActivity instance, Provider<LoginManager> userManagerProvider) {
      instance.loginManager = userManagerProvider.get();
   }

   @Override
   public void injectMembers(ProductDetailActivity instance) {
      // A null target is rejected up front with an explicit message instead of failing at the
      // first field write.
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.goodsDetailPresenter = this.presenterProvider.get();
         instance.loginManager = this.userManagerProvider.get();
         instance.eventBus = this.eventBusProvider.get();
         instance.cartBadgePresenter = this.cartManagerProvider.get();
      }
   }
}
