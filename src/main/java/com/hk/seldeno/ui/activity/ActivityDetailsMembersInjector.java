/*
 * Dagger members injector that fills the presenter field of an ActivityDetailsActivity from a
 * provider, with a fresh provider lookup on every injection call.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;
import app.events.ActivityDetailsPresenter;

import javax.inject.Provider;

public final class ActivityDetailsMembersInjector implements MembersInjector<ActivityDetailsActivity> {
  /**
   * Source of the presenter; get() is called once per injectMembers or injectFromProvider call, so
   * scoping depends on how the provider was built.
   */
  private final Provider<ActivityDetailsPresenter> provider;

  public ActivityDetailsMembersInjector(Provider<ActivityDetailsPresenter> provider) {
    // The assert only fires when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ActivityDetailsActivity> create(Provider<ActivityDetailsPresenter> provider) {
    return new ActivityDetailsMembersInjector(provider);
  }

  @Override
  public void injectMembers(ActivityDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so the presenter field must not be private.
    instance.presenter = provider.get();
  }

  public static void injectFromProvider(ActivityDetailsActivity instance, Provider<ActivityDetailsPresenter> provider) {
    // Unlike injectMembers, there is no null check here; a null instance throws a plain
    // NullPointerException on the assignment.
    instance.presenter = provider.get();
  }
}
