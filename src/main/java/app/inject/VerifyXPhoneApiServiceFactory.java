/*
 * Gives VerifyXPhoneComponent the ApiRequests2 that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class VerifyXPhoneApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final VerifyXPhoneComponent component;

  final VerifyXPhoneComponent.VerifyXPhoneComponentBuilder builder;

  VerifyXPhoneApiServiceFactory(
      VerifyXPhoneComponent component,
      VerifyXPhoneComponent.VerifyXPhoneComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Asks AppComponent again on every call and keeps nothing; a null result throws
   * NullPointerException before CouponServiceFactory uses it.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
