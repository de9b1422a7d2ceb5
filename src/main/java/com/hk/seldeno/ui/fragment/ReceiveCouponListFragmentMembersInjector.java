/*
 * Dagger members injector that fills the presenter field of a ReceiveCouponListFragment from a
 * provider, calling get() once for each injection.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.ReceiveCouponPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReceiveCouponListFragmentMembersInjector implements MembersInjector<ReceiveCouponListFragment> {
  private final Provider<ReceiveCouponPresenter> presenterProvider;

  public ReceiveCouponListFragmentMembersInjector(Provider<ReceiveCouponPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is kept and
    // fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiveCouponListFragment> create(Provider<ReceiveCouponPresenter> presenterProvider) {
      return new ReceiveCouponListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiveCouponListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null.
   */
  public static void injectPresenter(ReceiveCouponListFragment instance, Provider<ReceiveCouponPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
