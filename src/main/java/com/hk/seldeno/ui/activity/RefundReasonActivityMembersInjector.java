/*
 * Dagger members injector that sets MallRefundReasonActivity.presenter from an ImageView2
 * provider. create builds an instance, and injectActivity performs the same assignment with a
 * provider passed in.
 */
package com.hk.seldeno.ui.activity;

import dagger.MembersInjector;

import app.events.ImageView2;

import javax.inject.Provider;

public final class RefundReasonActivityMembersInjector implements MembersInjector<MallRefundReasonActivity> {
  private final Provider<ImageView2> provider;

  public RefundReasonActivityMembersInjector(Provider<ImageView2> reason) {
    // The assert runs only with assertions enabled, so otherwise a null provider is stored
    // unchecked.
    assert reason != null;
    this.provider = reason;
  }

  public static MembersInjector<MallRefundReasonActivity> create(
      Provider<ImageView2> reason) {
    return new RefundReasonActivityMembersInjector(reason);
  }

  @Override
  public void injectMembers(MallRefundReasonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call; its scope decides whether activities share one instance.
    instance.presenter = provider.get();
  }

  public static void injectActivity(MallRefundReasonActivity instance,
      Provider<ImageView2> reason) {
    instance.presenter = reason.get();
  }
}
