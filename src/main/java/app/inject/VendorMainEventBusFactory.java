/*
 * Gives VendorMainComponent the EventBus that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

class VendorMainEventBusFactory implements Factory<EventBus> {
  private final AppComponent appComponent;

  final VendorMainComponent component;

  final VendorMainComponent.VendorMainComponentBuilder builder;

  VendorMainEventBusFactory(
      VendorMainComponent component, VendorMainComponent.VendorMainComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates on each call and caches nothing; a null from provideEventBus becomes a
   * NullPointerException with the message below.
   */
  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
