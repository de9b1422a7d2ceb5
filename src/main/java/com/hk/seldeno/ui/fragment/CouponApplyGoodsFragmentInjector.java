package com.hk.seldeno.ui.fragment;

import app.events.CouponGoodsPresenter;

import javax.inject.Provider;

/**
 * Member injector that sets the presenter field of CouponApplyGoodsFragment.
 */
public final class CouponApplyGoodsFragmentInjector implements go.e_2<CouponApplyGoodsFragment> {
  private final Provider<CouponGoodsPresenter> presenterProvider;

  public CouponApplyGoodsFragmentInjector(Provider<CouponGoodsPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static go.e_2<CouponApplyGoodsFragment> create(Provider<CouponGoodsPresenter> presenterProvider) {  
    return new CouponApplyGoodsFragmentInjector(presenterProvider);
  }

  @Override
  public void a(CouponApplyGoodsFragment instance) {  
    if (instance == null) {
      // A null target is refused at once instead of failing later on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider lookup is made for each injected instance.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that skips the null check and writes only the presenter.
   */
  public static void injectPresenter(CouponApplyGoodsFragment instance, Provider<CouponGoodsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
