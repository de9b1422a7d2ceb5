/*
 * Gives VendorVerificationComponent the ApiRequests2 that AppComponent exposes, using the
 * AppComponent reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class VendorVerificationApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final VendorVerificationComponent component;

  final VendorVerificationComponent.VendorVerificationComponentBuilder builder;

  VendorVerificationApiServiceFactory(
      VendorVerificationComponent component,
      VendorVerificationComponent.VendorVerificationComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once; build() has rejected a missing AppComponent before this factory is created.
    this.appComponent = builder.appComponent;
  }

  /**
   * Asks AppComponent again on every call; a null result throws NullPointerException instead of
   * reaching StringCallbackFactory.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
