/*
 * Dagger members injector that sets the presenter field of a PromotionChartFragment from a
 * provider, calling get() once for each injection.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.StatisticsLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PromotionChartFragmentMembersInjector implements MembersInjector<PromotionChartFragment> {
  private final Provider<StatisticsLoader> presenterProvider;

  public PromotionChartFragmentMembersInjector(Provider<StatisticsLoader> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionChartFragment> create(Provider<StatisticsLoader> presenterProvider) {
      return new PromotionChartFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromotionChartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null.
   */
  public static void injectPresenter(PromotionChartFragment instance, Provider<StatisticsLoader> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
