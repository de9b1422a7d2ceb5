/*
 * Dagger members injector for WithdrawHistoryFragment. injectMembers fills the fragment's
 * presenter field with a WithdrawListPresenter taken from the provider on each call. The static
 * injectField does the same assignment.
 */
package com.hk.seldeno.ui.fragment;

import dagger.MembersInjector;
import app.shop.WithdrawListPresenter;

import javax.inject.Provider;

public final class DataProviderMembersInjector implements MembersInjector<WithdrawHistoryFragment> {
  private final Provider<WithdrawListPresenter> provider;

  public DataProviderMembersInjector(Provider<WithdrawListPresenter> provider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider shows up as a
    // NullPointerException the first time injection runs.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<WithdrawHistoryFragment> create(
      Provider<WithdrawListPresenter> provider) {
    return new DataProviderMembersInjector(provider);
  }

  @Override
  public void injectMembers(WithdrawHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectField(
      WithdrawHistoryFragment instance, Provider<WithdrawListPresenter> provider) {
    // Unlike injectMembers, this static path does not check instance for null.
    instance.presenter = provider.get();
  }
}
