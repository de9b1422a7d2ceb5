/*
 * Fills the income fragment's injected presenter field from a provider.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.IncomeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeListFragmentMembersInjector implements MembersInjector<IncomeListFragment> {
  private final Provider<IncomeListPresenter> presenterProvider;

  public IncomeListFragmentMembersInjector(Provider<IncomeListPresenter> presenterProvider) {  
    // The assert checks the provider only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncomeListFragment> create(Provider<IncomeListPresenter> presenterProvider) {
      return new IncomeListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncomeListFragment instance) {
    // A null target is rejected with NullPointerException; otherwise the presenter is taken from
    // the provider on every call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the same field without the null check on the target.
   */
  public static void injectPresenter(IncomeListFragment instance, Provider<IncomeListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
