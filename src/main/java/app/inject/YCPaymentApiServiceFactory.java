/*
 * Gives YCPaymentComponent the ApiRequests2 that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class YCPaymentApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final YCPaymentComponent component;

  final YCPaymentComponent.YCPaymentComponentBuilder builder;

  YCPaymentApiServiceFactory(
      YCPaymentComponent component, YCPaymentComponent.YCPaymentComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates on each call without caching; a null result becomes a NullPointerException with the
   * message below.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
