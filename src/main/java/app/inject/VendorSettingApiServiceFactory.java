/*
 * Gives VendorSettingComponent the ApiRequests2 that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class VendorSettingApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final VendorSettingComponent component;

  final VendorSettingComponent.VendorSettingComponentBuilder builder;

  VendorSettingApiServiceFactory(
      VendorSettingComponent component,
      VendorSettingComponent.VendorSettingComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates on each call and caches nothing; a null result throws NullPointerException before
   * VendorSettingCallbackFactory can use it.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
