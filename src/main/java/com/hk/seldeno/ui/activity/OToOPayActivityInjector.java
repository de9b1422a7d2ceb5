/*
 * Dagger members injector for OToOPayActivity: after rejecting a null activity, injectMembers
 * fills eventBus from the EventBus provider and then presenter from the OToOPayPresenter provider.
 * create wraps the constructor, and injectPayService sets only the presenter.
 */
package com.hk.seldeno.ui.activity;

import app.shop.OToOPayPresenter;
import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OToOPayActivityInjector implements MembersInjector<OToOPayActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OToOPayPresenter> payServiceProvider;

  public OToOPayActivityInjector(
      Provider<EventBus> eventBusProvider,
      Provider<OToOPayPresenter> payServiceProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails on its first get.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert payServiceProvider != null;
    this.payServiceProvider = payServiceProvider;
  }

  public static MembersInjector<OToOPayActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<OToOPayPresenter> payServiceProvider) {
    return new OToOPayActivityInjector(eventBusProvider, payServiceProvider);
  }

  @Override
  public void injectMembers(OToOPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.presenter = payServiceProvider.get();
  }

  /**
   * Static single-field injection; it does not check instance for null.
   */
  public static void injectPayService(OToOPayActivity instance, Provider<OToOPayPresenter> payServiceProvider) {
    instance.presenter = payServiceProvider.get();
  }

}
