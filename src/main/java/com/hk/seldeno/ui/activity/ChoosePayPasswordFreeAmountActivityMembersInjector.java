/*
 * Injects a FreeAmountPresenter into ChoosePayPasswordFreeAmountActivity's presenter field, as
 * Dagger's MembersInjector requires. The provider is stored once and asked again on every
 * injection.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;
import app.events.FreeAmountPresenter;

import javax.inject.Provider;

public final class ChoosePayPasswordFreeAmountActivityMembersInjector implements MembersInjector<ChoosePayPasswordFreeAmountActivity> {
  private final Provider<FreeAmountPresenter> provider;

  public ChoosePayPasswordFreeAmountActivityMembersInjector(Provider<FreeAmountPresenter> provider) {
    // Enforced only when assertions are on. Otherwise a null provider is caught only when
    // injectMembers calls get.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ChoosePayPasswordFreeAmountActivity> create(Provider<FreeAmountPresenter> provider) {
    return new ChoosePayPasswordFreeAmountActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ChoosePayPasswordFreeAmountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter that FreeAmountItemClickListener later calls remove on comes from here.
    // Injection must happen before any item click.
    instance.presenter = provider.get();
  }

  /**
   * Static form with no null guard on instance.
   */
  public static void injectField(ChoosePayPasswordFreeAmountActivity instance, Provider<FreeAmountPresenter> provider) {
    instance.presenter = provider.get();
  }
}
