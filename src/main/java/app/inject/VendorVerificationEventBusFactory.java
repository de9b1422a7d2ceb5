/*
 * Gives VendorVerificationComponent the EventBus that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

class VendorVerificationEventBusFactory implements Factory<EventBus> {
  private final AppComponent appComponent;

  final VendorVerificationComponent component;

  final VendorVerificationComponent.VendorVerificationComponentBuilder builder;

  VendorVerificationEventBusFactory(
      VendorVerificationComponent component,
      VendorVerificationComponent.VendorVerificationComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Read once; build() has already rejected a missing AppComponent when this runs.
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates on each call without caching; a null result throws NullPointerException with the
   * message below.
   */
  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
