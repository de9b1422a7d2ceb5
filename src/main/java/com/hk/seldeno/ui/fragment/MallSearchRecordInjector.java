/*
 * Dagger members injector that sets MallSearchRecordFragment's searchRecordPresenter from a
 * DetailView provider. injectMembers rejects a null fragment and calls the provider once per call;
 * SearchClearDialogConfirmListener and SearchHistoryKeywordClickListener later read that field.
 */
package com.hk.seldeno.ui.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.events.DetailView;

public final class MallSearchRecordInjector implements MembersInjector<MallSearchRecordFragment> {
  private final Provider<DetailView> presenterProvider;

  public MallSearchRecordInjector(Provider<DetailView> presenterProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider is stored and fails
    // at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MallSearchRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchRecordPresenter = presenterProvider.get();
  }

  public static MembersInjector<MallSearchRecordFragment> create(
      Provider<DetailView> presenterProvider) {
    return new MallSearchRecordInjector(presenterProvider);
  }

  /**
   * Static variant without the null check; it likewise calls presenterProvider.get once.
   */
  public static void injectPresenter(MallSearchRecordFragment instance,
      Provider<DetailView> presenterProvider) {
    instance.searchRecordPresenter = presenterProvider.get();
  }
}
