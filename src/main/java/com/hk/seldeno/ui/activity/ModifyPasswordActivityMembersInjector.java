/*
 * Dagger members injector for the password change activity. It sets a single field, presenter,
 * from a PaymentView provider fixed at construction, either through injectMembers or through the
 * static helper.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.events.PaymentView;

public final class ModifyPasswordActivityMembersInjector implements MembersInjector<ModifyPasswordActivity> {
  /**
   * Supplies the value stored in the activity's presenter field.
   */
  private final Provider<PaymentView> passwordServiceProvider;

  public ModifyPasswordActivityMembersInjector(Provider<PaymentView> passwordServiceProvider) {
    assert passwordServiceProvider != null;
    this.passwordServiceProvider = passwordServiceProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<PaymentView> passwordServiceProvider) {
    return new ModifyPasswordActivityMembersInjector(passwordServiceProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = passwordServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on instance.
   */
  public static void injectPasswordService(
      ModifyPasswordActivity instance, Provider<PaymentView> passwordServiceProvider) {
    instance.presenter = passwordServiceProvider.get();
  }
}
