/*
 * Dagger members injector that fills the presenter field of a PromotionListFragment from a
 * provider, calling get() once for each injection.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.PromotionRelationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PromotionListFragmentMembersInjector implements MembersInjector<PromotionListFragment> {
  private final Provider<PromotionRelationPresenter> presenterProvider;

  public PromotionListFragmentMembersInjector(Provider<PromotionRelationPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is kept and
    // fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionListFragment> create(Provider<PromotionRelationPresenter> presenterProvider) {
      return new PromotionListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromotionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null.
   */
  public static void injectPresenter(PromotionListFragment instance, Provider<PromotionRelationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
