/*
 * Supplies EventBus by delegating each get() to AppModule.provideEventBus, which returns
 * EventBus.getDefault(), so every call hands back the same default bus.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

public final class EventBusFactory2 implements Factory<EventBus> {
  private final AppModule module;
  public EventBusFactory2(AppModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(AppModule module) {    return new EventBusFactory2(module);
  }
}
