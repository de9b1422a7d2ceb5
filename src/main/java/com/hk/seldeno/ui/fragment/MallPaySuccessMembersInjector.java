/*
 * Dagger members injector that fills MallPaySuccessFragment's couponPresenter from a
 * PromotionAdNavigator provider and its paySuccessPresenter from a ShareView provider. Each
 * injectMembers call asks both providers once, so whether the fragment gets shared or fresh
 * objects depends on how those providers are scoped.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.events.ShareView;
import app.promotion.PromotionAdNavigator;

public final class MallPaySuccessMembersInjector implements MembersInjector<MallPaySuccessFragment> {
  private final Provider<PromotionAdNavigator> paymentServiceProvider;

  private final Provider<ShareView> userServiceProvider;

  public MallPaySuccessMembersInjector(Provider<PromotionAdNavigator> paymentServiceProvider, Provider<ShareView> userServiceProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, when injection calls get on it.
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(MallPaySuccessFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // couponPresenter is assigned first and paySuccessPresenter second;
    // MallPaySuccessBannerListener reads couponPresenter on each banner click.
    instance.couponPresenter = paymentServiceProvider.get();
    instance.paySuccessPresenter = userServiceProvider.get();
  }

  public static MembersInjector<MallPaySuccessFragment> create(Provider<PromotionAdNavigator> paymentServiceProvider, Provider<ShareView> userServiceProvider) {
    return new MallPaySuccessMembersInjector(paymentServiceProvider, userServiceProvider);
  }

  /**
   * The static helpers set one field each and skip the null check, so a null instance fails with
   * NullPointerException on the field write.
   */
  public static void injectPaymentService(MallPaySuccessFragment instance, Provider<PromotionAdNavigator> paymentServiceProvider) {
    instance.couponPresenter = paymentServiceProvider.get();
  }

  public static void injectUserService(MallPaySuccessFragment instance, Provider<ShareView> userServiceProvider) {
    instance.paySuccessPresenter = userServiceProvider.get();
  }
}
