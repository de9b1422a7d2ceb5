/*
 * Backs LifeFeePayComponent's EventBus binding, which goes both to the presenter factory and to
 * the activity injector. The AppComponent is read from the builder once.
 */
package app.inject;

import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Hands the AppComponent's EventBus to this component's bindings.
class LifeFeePayEventBusProvider implements Factory<EventBus> {
  final LifeFeePayComponent component;
  final LifeFeePayComponent.Builder builder;
  private final AppComponent appComponent;

  LifeFeePayEventBusProvider(
      LifeFeePayComponent component, LifeFeePayComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  /**
   * Calls provideEventBus() each time and throws NullPointerException on null.
   */
  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        appComponent.provideEventBus(),
        "Cannot return null from a non-@Nullable component method");
  }
}
