/*
 * Fills a BaseBindPhoneToAccountActivity's presenter field from a Dagger Provider, through
 * injectMembers or the static injectPresenter; each call takes a fresh provider.get(), so which
 * instance arrives depends on how the provider is bound.
 */
package com.hk.seldeno.ui.activity;

import app.events.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBindPhoneToAccountActivityMembersInjector implements MembersInjector<BaseBindPhoneToAccountActivity> {
  private final Provider<BindPhonePresenter> provider;

  public BaseBindPhoneToAccountActivityMembersInjector(Provider<BindPhonePresenter> provider) {
    // The assert runs only when assertions are enabled, so a null provider can otherwise pass and
    // fail later at get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BaseBindPhoneToAccountActivity> create(Provider<BindPhonePresenter> provider) {
    return new BaseBindPhoneToAccountActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(BaseBindPhoneToAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectPresenter(BaseBindPhoneToAccountActivity instance, Provider<BindPhonePresenter> provider) {
    instance.presenter = provider.get();
  }
}
