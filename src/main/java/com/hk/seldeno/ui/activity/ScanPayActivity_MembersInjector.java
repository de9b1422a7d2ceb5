/*
 * Injects the event bus and the VendorPresenter into a ScanPayActivity from two providers, reading
 * each provider once per injection.
 */
package com.hk.seldeno.ui.activity;

import de.greenrobot.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.shop.VendorPresenter;

public final class ScanPayActivity_MembersInjector implements MembersInjector<ScanPayActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<VendorPresenter> presenterProvider;

  public ScanPayActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<VendorPresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanPayActivity> create(Provider<EventBus> eventBusProvider, Provider<VendorPresenter> presenterProvider) {  
      return new ScanPayActivity_MembersInjector(eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanPayActivity instance) {  
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter and leaves eventBus as it was.
   */
  public static void injectPresenter(ScanPayActivity instance, Provider<VendorPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
