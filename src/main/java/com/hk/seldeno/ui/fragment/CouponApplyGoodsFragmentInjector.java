/*
 * Supplies CouponApplyGoodsFragment's presenter from a Dagger Provider, through the
 * MembersInjector that create returns or through the static injectPresenter helper.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.CouponApplyGoodsPresenter;

import javax.inject.Provider;

public final class CouponApplyGoodsFragmentInjector implements dagger.MembersInjector<CouponApplyGoodsFragment> {
  private final Provider<CouponApplyGoodsPresenter> presenterProvider;

  public CouponApplyGoodsFragmentInjector(Provider<CouponApplyGoodsPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; without them a null provider is kept and fails at
    // its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CouponApplyGoodsFragment> create(Provider<CouponApplyGoodsPresenter> presenterProvider) {  
    return new CouponApplyGoodsFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponApplyGoodsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers this skips the null check, so a null instance fails on the field write.
   */
  public static void injectPresenter(CouponApplyGoodsFragment instance, Provider<CouponApplyGoodsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
