/*
 * Dagger members injector that fills the presenter field of a RefundListFragment from a provider,
 * calling get() once for each injection.
 */
package com.hk.seldeno.ui.fragment;

import app.shop.RefundListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RefundListFragmentMembersInjector implements MembersInjector<RefundListFragment> {
  private final Provider<RefundListPresenter> presenterProvider;

  public RefundListFragmentMembersInjector(Provider<RefundListPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is kept and
    // fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundListFragment> create(Provider<RefundListPresenter> presenterProvider) {
      return new RefundListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null.
   */
  public static void injectPresenter(RefundListFragment instance, Provider<RefundListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
