/*
 * Produces an OrderView by fetching an OrderApi, an EventBus and a Context from three providers
 * and passing them to EventModule.createEventRepository. The module adds its own stored view, so
 * no view provider is needed here. On every get() the providers are asked in the order client,
 * bus, context, and a null result becomes a NullPointerException.
 */
package app.di;

import android.content.Context;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import app.api2.OrderApi;
import app.events.OrderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventRepositoryFactory implements Factory<OrderView> {
  private final EventModule module;

  private final Provider<OrderApi> clientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public EventRepositoryFactory(EventModule module,
      Provider<OrderApi> clientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    // These asserts execute only when assertions are enabled. Without them, a null provider is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderView get() {
    return Preconditions.checkNotNull(
        module.createEventRepository(
            clientProvider.get(),
            eventBusProvider.get(),
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderView> create(EventModule module,
      Provider<OrderApi> clientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    return new EventRepositoryFactory(module, clientProvider, eventBusProvider, contextProvider);
  }
}
