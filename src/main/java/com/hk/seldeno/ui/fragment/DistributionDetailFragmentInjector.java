/*
 * Dagger members injector that fills DistributionDetailFragment's presenter field from a Provider.
 * injectMembers is the usual entry point, while the static injectPresenter sets the same field
 * without the null check.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.DistributionDetailPresenter;

import javax.inject.Provider;

public final class DistributionDetailFragmentInjector
    implements dagger.MembersInjector<DistributionDetailFragment> {
  private final Provider<DistributionDetailPresenter> presenterProvider;

  public DistributionDetailFragmentInjector(Provider<DistributionDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<DistributionDetailFragment> create(
      Provider<DistributionDetailPresenter> presenterProvider) {
    return new DistributionDetailFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DistributionDetailFragment instance) {
    // A null fragment is rejected before the provider is called, so the failure carries a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DistributionDetailFragment instance, Provider<DistributionDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
