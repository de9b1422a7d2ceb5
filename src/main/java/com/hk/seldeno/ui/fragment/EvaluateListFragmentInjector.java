/*
 * Sets EvaluateListFragment's presenter from a Dagger Provider, through the MembersInjector
 * returned by create or through the static injectPresenter helper.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.EvaluateListPresenter;

import javax.inject.Provider;

public final class EvaluateListFragmentInjector implements dagger.MembersInjector<EvaluateListFragment> {
  private final Provider<EvaluateListPresenter> presenterProvider;

  public EvaluateListFragmentInjector(Provider<EvaluateListPresenter> presenterProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider is kept and fails at its
    // first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<EvaluateListFragment> create(Provider<EvaluateListPresenter> presenterProvider) {  
    return new EvaluateListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluateListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check here, unlike injectMembers, so a null instance fails on the field write.
   */
  public static void injectPresenter(EvaluateListFragment instance, Provider<EvaluateListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
