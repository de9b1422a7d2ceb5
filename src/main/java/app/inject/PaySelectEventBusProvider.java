/*
 * Exposes AppComponent.provideEventBus() as a Factory of EventBus for PaySelectComponent; a null
 * bus from AppComponent raises NullPointerException.
 */
package app.inject;

import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

class PaySelectEventBusProvider implements Factory<EventBus> {
  final PaySelectComponent.Builder builder;
  final PaySelectComponent outerComponent;
  private final AppComponent component;

  PaySelectEventBusProvider(PaySelectComponent outerComponent, PaySelectComponent.Builder builder) {
    this.outerComponent = outerComponent;
    this.builder = builder;
    // Captured at construction; nothing caches the bus here, so each get() asks AppComponent
    // again.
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
