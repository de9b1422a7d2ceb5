/*
 * Dagger members injector for YearBuyDetailFragment. injectMembers rejects a null fragment and
 * otherwise sets its presenter field to a MallTopicPresenter2 drawn from the provider. The static
 * injectPresenter makes the same assignment without the null check. create only wraps the
 * constructor.
 */
package com.hk.seldeno.ui.fragment;

import dagger.MembersInjector;
import app.shop.MallTopicPresenter2;

import javax.inject.Provider;

public final class YearBuyDetailMembersInjector implements MembersInjector<YearBuyDetailFragment> {
  private final Provider<MallTopicPresenter2> presenterProvider;

  public YearBuyDetailMembersInjector(Provider<MallTopicPresenter2> presenterProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider fails at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YearBuyDetailFragment> create(
      Provider<MallTopicPresenter2> presenterProvider) {
    return new YearBuyDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YearBuyDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      YearBuyDetailFragment instance, Provider<MallTopicPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
