/*
 * Fills CouponUsableGoodsFragment's presenter from a Dagger Provider, either through the
 * MembersInjector that create builds or through the static injectPresenter helper.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.CouponApplyGoodsPresenter;

import javax.inject.Provider;

public final class CouponUsableGoodsFragmentInjector implements dagger.MembersInjector<CouponUsableGoodsFragment> {
  private final Provider<CouponApplyGoodsPresenter> presenterProvider;

  public CouponUsableGoodsFragmentInjector(Provider<CouponApplyGoodsPresenter> presenterProvider) {  
    // The assert is active only with assertions enabled; otherwise a null provider is stored and
    // fails when get() is first called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CouponUsableGoodsFragment> create(Provider<CouponApplyGoodsPresenter> presenterProvider) {  
    return new CouponUsableGoodsFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponUsableGoodsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Skips the null check that injectMembers performs, so a null instance fails on the field write.
   */
  public static void injectPresenter(CouponUsableGoodsFragment instance, Provider<CouponApplyGoodsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
