/*
 * Adapts AppComponent.provideEventBus to a Factory that ConcernActivityComponentImpl passes to the
 * ConcernActivityFragment members injector.
 */
package app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

class ConcernActivityEventBusProvider implements Factory<EventBus> {
  private final AppComponent component;
  final ConcernActivityComponentImpl outer;
  final ConcernActivityComponentImpl.Builder builder;

  ConcernActivityEventBusProvider(ConcernActivityComponentImpl outer, ConcernActivityComponentImpl.Builder builder) {
    this.outer = outer;
    this.builder = builder;
    // Captured at construction; later setComponent calls on the builder do not change which
    // AppComponent this provider asks.
    this.component = builder.component;
  }


  @Override
  public EventBus get() {
    return provide();
  }

  public EventBus provide() {
      return Preconditions.checkNotNull(component.provideEventBus(), "Cannot return null from a non-@Nullable component method");
    }

  }
