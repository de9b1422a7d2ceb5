package com.hk.seldeno.ui.fragment;

import app.events.CouponGoodsPresenter;

import javax.inject.Provider;

/**
 * Member injector that sets the presenter field of CouponUsableGoodsFragment.
 */
public final class CouponUsableGoodsFragmentInjector implements go.e_2<CouponUsableGoodsFragment> {
  private final Provider<CouponGoodsPresenter> presenterProvider;

  public CouponUsableGoodsFragmentInjector(Provider<CouponGoodsPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static go.e_2<CouponUsableGoodsFragment> create(Provider<CouponGoodsPresenter> presenterProvider) {  
    return new CouponUsableGoodsFragmentInjector(presenterProvider);
  }

  @Override
  public void a(CouponUsableGoodsFragment instance) {  
    if (instance == null) {
      // A null target is refused at once instead of failing later on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that skips the null check and writes only the presenter.
   */
  public static void injectPresenter(CouponUsableGoodsFragment instance, Provider<CouponGoodsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
