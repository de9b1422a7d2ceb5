/*
 * Wraps AppComponent.provideEventBus() as a Factory of EventBus for ScanPayComponent, serving both
 * the presenter factory and the activity injector; a null bus raises NullPointerException.
 */
package app.inject;

import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ScanPayEventBusProvider implements Factory<EventBus> {
  final ScanPayComponent.Builder builder;
  final ScanPayComponent outerComponent;
  private final AppComponent component;

  ScanPayEventBusProvider(ScanPayComponent outerComponent, ScanPayComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Captured once from the builder; the builder has already ensured that it is non-null.
    this.component = builder.component;
  }

  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public EventBus provideEventBus() {
    return Preconditions.checkNotNull(
        this.component.provideEventBus(),
        "Cannot return null from a non-@Nullable component method");
  }
}
