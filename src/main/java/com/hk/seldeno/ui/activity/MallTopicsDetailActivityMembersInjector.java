/*
 * Dagger members injector for the mall topic detail activity. It sets three fields from providers
 * fixed at construction: the event bus, a CartBadge stored as cartPresenter, and the login
 * manager. injectMembers asks each provider for a value on every call. The static inject methods
 * each set a single field from a provider passed in by the caller.
 */
package com.hk.seldeno.ui.activity;

import app.promotion.CartBadge;

import com.hk.seldeno.login.LoginManager;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MallTopicsDetailActivityMembersInjector implements MembersInjector<MallTopicsDetailActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<CartBadge> detailServiceProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public MallTopicsDetailActivityMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<CartBadge> detailServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    // These asserts run only when the VM has assertions enabled. With assertions off, a null
    // provider is stored and fails later, at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert detailServiceProvider != null;
    this.detailServiceProvider = detailServiceProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<MallTopicsDetailActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<CartBadge> detailServiceProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new MallTopicsDetailActivityMembersInjector(
        eventBusProvider, detailServiceProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(MallTopicsDetailActivity instance) {
    // A null instance fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // The provider named detailServiceProvider supplies a CartBadge, which is assigned to the
    // field cartPresenter.
    instance.cartPresenter = detailServiceProvider.get();
    instance.loginManager = loginManagerProvider.get();
  }

  /**
   * The static helpers skip the null check on instance. A null instance fails on the field write
   * instead.
   */
  public static void injectEventBus(
      MallTopicsDetailActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectDetailService(
      MallTopicsDetailActivity instance, Provider<CartBadge> detailServiceProvider) {
    instance.cartPresenter = detailServiceProvider.get();
  }

  public static void injectLoginManager(
      MallTopicsDetailActivity instance, Provider<LoginManager> loginManagerProvider) {
    instance.loginManager = loginManagerProvider.get();
  }
}
