/*
 * Puts a VerifyPhonePresenter into BaseVerifyXPhoneActivity's presenter field through Dagger's
 * MembersInjector contract. create and the constructor only store the provider. Each injectMembers
 * call then asks it for a presenter and assigns it.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;
import app.events.VerifyPhonePresenter;

import javax.inject.Provider;

public final class BaseVerifyXPhoneActivityMembersInjector implements MembersInjector<BaseVerifyXPhoneActivity> {
  private final Provider<VerifyPhonePresenter> provider;

  public BaseVerifyXPhoneActivityMembersInjector(Provider<VerifyPhonePresenter> provider) {
    // This assert runs only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later at provider.get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BaseVerifyXPhoneActivity> create(Provider<VerifyPhonePresenter> provider) {
    return new BaseVerifyXPhoneActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(BaseVerifyXPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. Whether two activities end up sharing one presenter
    // depends on how that provider is scoped.
    instance.presenter = provider.get();
  }

  /**
   * Unlike injectMembers, this skips the explicit null check. A null instance fails on the field
   * write instead of producing the descriptive message.
   */
  public static void injectField(BaseVerifyXPhoneActivity instance, Provider<VerifyPhonePresenter> provider) {
    instance.presenter = provider.get();
  }
}
