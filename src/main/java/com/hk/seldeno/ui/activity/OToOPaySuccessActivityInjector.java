/*
 * Dagger members injector for OToOPaySuccessActivity: after rejecting a null activity,
 * injectMembers puts a PromotionAdNavigator into orderPresenter and a ScanView into presenter.
 * create wraps the constructor, and each of the two static methods sets one field.
 */
package com.hk.seldeno.ui.activity;

import app.events.ScanView;
import app.promotion.PromotionAdNavigator;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class OToOPaySuccessActivityInjector implements MembersInjector<OToOPaySuccessActivity> {
  /**
   * Feeds orderPresenter, which PaySuccessBannerListener calls when a banner item is clicked.
   */
  private final Provider<PromotionAdNavigator> presenterProvider;

  /**
   * Feeds the activity's presenter field.
   */
  private final Provider<ScanView> serviceProvider;

  public OToOPaySuccessActivityInjector(
      Provider<PromotionAdNavigator> presenterProvider,
      Provider<ScanView> serviceProvider) {
    // Asserts run only with assertions enabled; without them, a null provider fails later, on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OToOPaySuccessActivity> create(
      Provider<PromotionAdNavigator> presenterProvider,
      Provider<ScanView> serviceProvider) {
    return new OToOPaySuccessActivityInjector(presenterProvider, serviceProvider);
  }

  @Override
  public void injectMembers(OToOPaySuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderPresenter = presenterProvider.get();
    instance.presenter = serviceProvider.get();
  }

  public static void injectPresenter(OToOPaySuccessActivity instance,
      Provider<PromotionAdNavigator> presenterProvider) {
    instance.orderPresenter = presenterProvider.get();
  }

  public static void injectService(OToOPaySuccessActivity instance,
      Provider<ScanView> serviceProvider) {
    instance.presenter = serviceProvider.get();
  }

}
