/*
 * Gives VendorMainComponent the ApiRequests2 that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class VendorMainApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final VendorMainComponent component;

  final VendorMainComponent.VendorMainComponentBuilder builder;

  VendorMainApiServiceFactory(
      VendorMainComponent component, VendorMainComponent.VendorMainComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates to AppComponent on each call and caches nothing; a null result becomes a
   * NullPointerException with the message below.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
