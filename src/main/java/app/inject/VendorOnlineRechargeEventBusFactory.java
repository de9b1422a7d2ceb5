/*
 * Gives VendorOnlineRechargeComponent the EventBus that AppComponent exposes, using the
 * AppComponent reference the builder holds at construction.
 */
package app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

class VendorOnlineRechargeEventBusFactory implements Factory<EventBus> {
  private final AppComponent appComponent;

  final VendorOnlineRechargeComponent component;

  final VendorOnlineRechargeComponent.VendorOnlineRechargeComponentBuilder builder;

  VendorOnlineRechargeEventBusFactory(
      VendorOnlineRechargeComponent component,
      VendorOnlineRechargeComponent.VendorOnlineRechargeComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once; build() has rejected a missing AppComponent before this factory exists.
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates to AppComponent on each call without caching; a null result throws
   * NullPointerException with the message below.
   */
  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
