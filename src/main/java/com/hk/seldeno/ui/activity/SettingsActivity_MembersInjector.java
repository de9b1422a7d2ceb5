/*
 * Fills a SettingsActivity's presenter, login manager and event bus from three providers.
 * injectMembers sets all three in that order. Each static inject method sets just one field and
 * leaves the others as they are.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.login.LoginManager;
import de.greenrobot.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.shop.UpdatePresenter;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<UpdatePresenter> presenterProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<EventBus> eventBusProvider;

  public SettingsActivity_MembersInjector(Provider<UpdatePresenter> presenterProvider, Provider<LoginManager> loginManagerProvider, Provider<EventBus> eventBusProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider surfaces at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<UpdatePresenter> presenterProvider, Provider<LoginManager> loginManagerProvider, Provider<EventBus> eventBusProvider) {  
      return new SettingsActivity_MembersInjector(presenterProvider, loginManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {  
    // A null target fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so repeated injection receives whatever the providers
    // hand out at that moment.
    instance.presenter = presenterProvider.get();
    instance.loginManager = loginManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPresenter(SettingsActivity instance, Provider<UpdatePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectLoginManager(SettingsActivity instance, Provider<LoginManager> loginManagerProvider) {  
    instance.loginManager = loginManagerProvider.get();
  }

  public static void injectEventBus(SettingsActivity instance, Provider<EventBus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }
}
