/*
 * Gives CMBPayActivity its EventBus by pulling one from a Provider whenever injectMembers runs. It
 * implements Dagger's MembersInjector, and create is a factory that wraps the provider.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CMBPayActivityMembersInjector implements MembersInjector<CMBPayActivity> {
  private final Provider<EventBus> provider;

  public CMBPayActivityMembersInjector(Provider<EventBus> provider) {
    // This check is active only with assertions enabled. Without them, a null provider shows up as
    // a NullPointerException on the first injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CMBPayActivity> create(Provider<EventBus> provider) {
    return new CMBPayActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(CMBPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The instance is checked above, so a null activity gets the descriptive message instead of a
    // bare failure here.
    instance.eventBus = provider.get();
  }

  /**
   * Static variant with no null check, for callers that already hold a provider.
   */
  public static void injectField(CMBPayActivity instance, Provider<EventBus> provider) {
    instance.eventBus = provider.get();
  }
}
