/*
 * Fills a BaseOToOPayActivity's eventBus field from a Dagger Provider, either through
 * injectMembers, which rejects a null activity with NullPointerException, or through the static
 * injectEventBus, which has no such check and, per Java evaluation order, calls provider.get()
 * before failing on the null field write.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOToOPayActivityMembersInjector implements MembersInjector<BaseOToOPayActivity> {
  private final Provider<EventBus> provider;

  public BaseOToOPayActivityMembersInjector(Provider<EventBus> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BaseOToOPayActivity> create(Provider<EventBus> provider) {
    return new BaseOToOPayActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(BaseOToOPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = provider.get();
  }

  public static void injectEventBus(BaseOToOPayActivity instance, Provider<EventBus> provider) {
    instance.eventBus = provider.get();
  }
}
