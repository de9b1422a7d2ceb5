/*
 * Gives VendorOnlineRechargeComponent the ApiRequests2 that AppComponent exposes, using the
 * AppComponent reference the builder holds at construction.
 */
package app.inject;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class VendorOnlineRechargeApiServiceFactory implements Factory<ApiRequests2> {
  private final AppComponent appComponent;

  final VendorOnlineRechargeComponent component;

  final VendorOnlineRechargeComponent.VendorOnlineRechargeComponentBuilder builder;

  VendorOnlineRechargeApiServiceFactory(
      VendorOnlineRechargeComponent component,
      VendorOnlineRechargeComponent.VendorOnlineRechargeComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once; build() has rejected a missing AppComponent before this factory is created.
    this.appComponent = builder.appComponent;
  }

  /**
   * Asks AppComponent again on each call; a null result throws NullPointerException instead of
   * reaching ListByFactory.
   */
  @Override
  public ApiRequests2 get() {
    return Preconditions.checkNotNull(
        appComponent.provideService(), "Cannot return null from a non-@Nullable component method");
  }
}
