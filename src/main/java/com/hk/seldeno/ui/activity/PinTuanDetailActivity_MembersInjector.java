/*
 * Dagger members injector for PinTuanDetailActivity that fills presenter from bbProvider and
 * loginSession from loginProvider. injectMembers sets both fields on a non-null activity. The two
 * static inject methods set one field each, for callers that need them separately.
 */
package com.hk.seldeno.ui.activity;

import javax.inject.Provider;

import app.events.GroupView;

import com.hk.seldeno.login.LoginManager;

import dagger.MembersInjector;

public final class PinTuanDetailActivity_MembersInjector implements MembersInjector<PinTuanDetailActivity> {
  private final Provider<GroupView> bbProvider;
  private final Provider<LoginManager> loginProvider;

  public PinTuanDetailActivity_MembersInjector(Provider<GroupView> bbProvider,  Provider<LoginManager> loginProvider) {
    // These null checks are Java asserts, so they take effect only when assertions are enabled.
    assert bbProvider != null;
    this.bbProvider = bbProvider;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<PinTuanDetailActivity> create(Provider<GroupView> bbProvider, Provider<LoginManager> loginProvider) {
    return new PinTuanDetailActivity_MembersInjector(bbProvider, loginProvider);
  }

  @Override
  public void injectMembers(PinTuanDetailActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one instance depends on the
    // provider's scope.
    instance.presenter = bbProvider.get();
    instance.loginSession = loginProvider.get();
  }

  public static void injectBbProvider(PinTuanDetailActivity instance, Provider<GroupView> bbProvider) {
    instance.presenter = bbProvider.get();
  }

  public static void injectLoginProvider(PinTuanDetailActivity instance, Provider<LoginManager> loginProvider) {
    instance.loginSession = loginProvider.get();
  }
}
