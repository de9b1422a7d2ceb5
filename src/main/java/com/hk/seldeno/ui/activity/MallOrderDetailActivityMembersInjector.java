/*
 * Fills MallOrderDetailActivity's presenter, loginManager and eventBus fields from three
 * providers. injectMembers rejects a null activity and then sets all three fields in order. The
 * static injectPresenter, injectLogin and injectEventBus each set one field and do no null check,
 * so a null instance throws on the field write. create only wraps the constructor for callers that
 * want the MembersInjector type.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.login.LoginManager;
import de.greenrobot.event.EventBus;

import dagger.MembersInjector;
import app.events.CouponView;

import javax.inject.Provider;

public final class MallOrderDetailActivityMembersInjector implements MembersInjector<MallOrderDetailActivity> {
  private final Provider<CouponView> presenterProvider;

  private final Provider<LoginManager> loginProvider;

  private final Provider<EventBus> eventBusProvider;

  public MallOrderDetailActivityMembersInjector(
      Provider<CouponView> presenterProvider,
      Provider<LoginManager> loginProvider,
      Provider<EventBus> eventBusProvider) {
    // Assertions run only when enabled at runtime, so in a normal run a null provider is accepted
    // here and fails at its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MallOrderDetailActivity> create(
      Provider<CouponView> presenterProvider,
      Provider<LoginManager> loginProvider,
      Provider<EventBus> eventBusProvider) {
    return new MallOrderDetailActivityMembersInjector(
        presenterProvider, loginProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MallOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time, once per call, so injecting two activities asks each
    // provider twice.
    instance.presenter = presenterProvider.get();
    instance.loginManager = loginProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(
      MallOrderDetailActivity instance, Provider<CouponView> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLogin(
      MallOrderDetailActivity instance, Provider<LoginManager> loginProvider) {
    instance.loginManager = loginProvider.get();
  }

  public static void injectEventBus(
      MallOrderDetailActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
