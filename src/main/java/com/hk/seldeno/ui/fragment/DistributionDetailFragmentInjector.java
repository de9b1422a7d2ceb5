package com.hk.seldeno.ui.fragment;

import presenters.DistributionDetailPresenter;

import javax.inject.Provider;

/**
 * Fills the injected presenter of DistributionDetailFragment.
 */
public final class DistributionDetailFragmentInjector
    implements go.e_2<DistributionDetailFragment> {
  private final Provider<DistributionDetailPresenter> presenterProvider;

  public DistributionDetailFragmentInjector(Provider<DistributionDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static go.e_2<DistributionDetailFragment> create(
      Provider<DistributionDetailPresenter> presenterProvider) {
    return new DistributionDetailFragmentInjector(presenterProvider);
  }

  @Override
  public void a(DistributionDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once; reuse depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DistributionDetailFragment instance, Provider<DistributionDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
