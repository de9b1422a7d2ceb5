/*
 * Dagger members injector for PinTuanStatusActivity that sets its presenter field from bdProvider.
 * It does this either for a whole instance through injectMembers or directly through
 * injectBdProvider.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import app.events.LoginView;

import dagger.MembersInjector;

public final class PinTuanStatusActivity_MembersInjector implements MembersInjector<PinTuanStatusActivity> {
  private final Provider<LoginView> bdProvider;

  public PinTuanStatusActivity_MembersInjector(Provider<LoginView> bdProvider) {
    // A Java assert, so this null check takes effect only when assertions are enabled.
    assert bdProvider != null;
    this.bdProvider = bdProvider;
  }

  public static MembersInjector<PinTuanStatusActivity> create(Provider<LoginView> bdProvider) {
    return new PinTuanStatusActivity_MembersInjector(bdProvider);
  }

  @Override
  public void injectMembers(PinTuanStatusActivity instance) {
    // A null activity is rejected with an explicit message before bdProvider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so any sharing of the presenter depends on the provider's
    // scope.
    instance.presenter = bdProvider.get();
  }

  public static void injectBdProvider(PinTuanStatusActivity instance, Provider<LoginView> bdProvider) {
    instance.presenter = bdProvider.get();
  }
}
