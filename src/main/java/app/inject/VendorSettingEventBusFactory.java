/*
 * Gives VendorSettingComponent the EventBus that AppComponent exposes, using the AppComponent
 * reference the builder holds at construction.
 */
package app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

class VendorSettingEventBusFactory implements Factory<EventBus> {
  private final AppComponent appComponent;

  final VendorSettingComponent component;

  final VendorSettingComponent.VendorSettingComponentBuilder builder;

  VendorSettingEventBusFactory(
      VendorSettingComponent component,
      VendorSettingComponent.VendorSettingComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates on each call without caching; a null from provideEventBus becomes a
   * NullPointerException with the message below.
   */
  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
  }
}
