package com.hk.seldeno.ui.fragment;

import events.IncomeListPresenter;

import go.e_2;

import javax.inject.Provider;

/**
 * Sets IncomeListFragment's presenter from its provider.
 */
public final class IncomeListFragmentMembersInjector implements e_2<IncomeListFragment> {
  private final Provider<IncomeListPresenter> presenterProvider;

  public IncomeListFragmentMembersInjector(Provider<IncomeListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static e_2<IncomeListFragment> create(Provider<IncomeListPresenter> presenterProvider) {
      return new IncomeListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(IncomeListFragment instance) {
    // Rejects a null target before the field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the field without the null check.
   */
  public static void injectPresenter(IncomeListFragment instance, Provider<IncomeListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
