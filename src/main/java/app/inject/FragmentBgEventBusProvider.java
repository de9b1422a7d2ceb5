/*
 * Backs FragmentBgComponent's EventBus binding, which is handed straight to the
 * ConcernVendorFragment injector. The AppComponent is read from the builder once, at construction.
 */
package app.inject;

import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's EventBus to this component's bindings.
class FragmentBgEventBusProvider implements Factory<EventBus> {
  final FragmentBgComponent component;
  final FragmentBgComponent.Builder builder;
  private final AppComponent appComponent;

  FragmentBgEventBusProvider(
      FragmentBgComponent component, FragmentBgComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * The result is not cached: each call asks provideEventBus() again, and null throws
   * NullPointerException with the message below.
   */
  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        appComponent.provideEventBus(),
        "Cannot return null from a non-@Nullable component method");
  }
}
