/*
 * Dagger members injector that sets DistributionInfoFragment's presenter from a Provider of
 * SearchView. injectMembers checks for a null fragment first, while the static injectPresenter
 * writes the field directly.
 */
package com.hk.seldeno.ui.fragment;

import app.events.SearchView;

import javax.inject.Provider;

public final class DistributionInfoFragmentInjector
    implements dagger.MembersInjector<DistributionInfoFragment> {
  private final Provider<SearchView> presenterProvider;

  public DistributionInfoFragmentInjector(Provider<SearchView> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<DistributionInfoFragment> create(
      Provider<SearchView> presenterProvider) {
    return new DistributionInfoFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DistributionInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether instances are shared depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DistributionInfoFragment instance, Provider<SearchView> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
