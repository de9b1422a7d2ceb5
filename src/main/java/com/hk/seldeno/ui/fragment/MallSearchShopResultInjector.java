/*
 * Dagger members injector that sets MallSearchShopResultFragment's presenter from a TipView
 * provider. injectMembers rejects a null fragment and calls the provider once per call, so scoping
 * decides whether instances are shared.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.events.TipView;

public final class MallSearchShopResultInjector
    implements MembersInjector<MallSearchShopResultFragment> {
  private final Provider<TipView> presenterProvider;

  public MallSearchShopResultInjector(Provider<TipView> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MallSearchShopResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MallSearchShopResultFragment> create(
      Provider<TipView> presenterProvider) {
    return new MallSearchShopResultInjector(presenterProvider);
  }

  /**
   * Static variant without the null check; a null instance fails on the field write.
   */
  public static void injectPresenter(MallSearchShopResultFragment instance,
      Provider<TipView> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
