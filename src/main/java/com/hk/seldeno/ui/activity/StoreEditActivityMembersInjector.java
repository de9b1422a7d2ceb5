/*
 * Supplies StoreEditActivity.presenter through a Dagger MembersInjector, asking the provider for a
 * StoreEditPresenter on each injection call.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import app.events.StoreEditPresenter;

public final class StoreEditActivityMembersInjector implements dagger.MembersInjector<StoreEditActivity> {
  private final Provider<StoreEditPresenter> presenterProvider;

  public StoreEditActivityMembersInjector(Provider<StoreEditPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<StoreEditActivity> create(Provider<StoreEditPresenter> presenterProvider) {  
      return new StoreEditActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreEditActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static path skips the null check that injectMembers makes, so a null instance fails with
   * a plain NullPointerException on the field write.
   */
  public static void injectMembersWith(StoreEditActivity instance, Provider<StoreEditPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

}
