/*
 * Dagger members injector for O2OCartListActivity. It keeps a CartGoodsPresenter provider, and
 * each injectMembers call stores a value from it in the activity's presenter field. create is the
 * factory, and injectProvider makes the same assignment as a static call.
 */
package com.hk.seldeno.ui.activity;

import app.shop.CartGoodsPresenter;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class O2OCartListActivityInjector implements MembersInjector<O2OCartListActivity> {
  private final Provider<CartGoodsPresenter> serviceProvider;

  public O2OCartListActivityInjector(Provider<CartGoodsPresenter> serviceProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider is stored and fails
    // only when get is called.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<O2OCartListActivity> create(Provider<CartGoodsPresenter> serviceProvider) {
    return new O2OCartListActivityInjector(serviceProvider);
  }

  @Override
  public void injectMembers(O2OCartListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
  }

  public static void injectProvider(O2OCartListActivity instance, Provider<CartGoodsPresenter> serviceProvider) {
    instance.presenter = serviceProvider.get();
  }

}
