/*
 * Dagger members injector that sets SearchResultFragment's presenter from an ActivityView
 * provider. injectMembers rejects a null fragment and calls the provider once per call, so scoping
 * decides whether instances are shared.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.events.ActivityView;

public final class MallSearchResultInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<ActivityView> presenterProvider;

  public MallSearchResultInjector(Provider<ActivityView> presenterProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider is stored and fails
    // at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<ActivityView> presenterProvider) {
    return new MallSearchResultInjector(presenterProvider);
  }

  /**
   * Static variant without the null check; a null instance fails on the field write.
   */
  public static void injectPresenter(SearchResultFragment instance,
      Provider<ActivityView> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
