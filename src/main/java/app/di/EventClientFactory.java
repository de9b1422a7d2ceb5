/*
 * Supplies an OrderApi. Each get() takes an ApiRequests2 from its provider and calls
 * EventModule.createEventClient, which wraps it in a MallOrderApi. No instance is kept between
 * calls, and a null module result is rejected with a NullPointerException carrying the fixed
 * message.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.OrderApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventClientFactory implements Factory<OrderApi> {
  private final EventModule module;

  private final Provider<ApiRequests2> apiProvider;

  public EventClientFactory(EventModule module,
      Provider<ApiRequests2> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderApi get() {
    return Preconditions.checkNotNull(
        module.createEventClient(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApi> create(EventModule module,
      Provider<ApiRequests2> apiProvider) {
    return new EventClientFactory(module, apiProvider);
  }
}
