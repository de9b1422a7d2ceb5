/*
 * Fills the fragment's injected presenter field from a provider.
 */
package com.hk.seldeno.ui.fragment;

import app.events.BannerView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragmentMembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<BannerView> presenterProvider;

  public CouponListFragmentMembersInjector(Provider<BannerView> presenterProvider) {  
    // The assert runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(Provider<BannerView> presenterProvider) {
      return new CouponListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // A null target is rejected with NullPointerException; otherwise the presenter is taken from
    // the provider on every call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the same field without the null check on the target.
   */
  public static void injectPresenter(CouponListFragment instance, Provider<BannerView> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
