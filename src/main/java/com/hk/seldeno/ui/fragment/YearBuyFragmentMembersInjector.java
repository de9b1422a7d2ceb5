/*
 * Dagger members injector for YearBuyFragment. injectMembers throws NullPointerException for a
 * null fragment and otherwise sets its presenter field to a YearBuyPresenter taken from the
 * provider. The static injectPresenter does the same assignment with no null check, and create
 * only calls the constructor.
 */
package com.hk.seldeno.ui.fragment;

import dagger.MembersInjector;
import app.shop.YearBuyPresenter;

import javax.inject.Provider;

public final class YearBuyFragmentMembersInjector implements MembersInjector<YearBuyFragment> {
  private final Provider<YearBuyPresenter> presenterProvider;

  public YearBuyFragmentMembersInjector(Provider<YearBuyPresenter> presenterProvider) {
    // Active only with assertions enabled. Otherwise a null provider fails when injection first
    // runs.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YearBuyFragment> create(
      Provider<YearBuyPresenter> presenterProvider) {
    return new YearBuyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YearBuyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      YearBuyFragment instance, Provider<YearBuyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
