/*
 * Supplies an OrderActionCallback by taking an ApiRequests2 from its provider and passing it to
 * SessionModule2.provideCallback, which wraps it in a ConditionalOrderApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.OrderActionCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionCallbackFactory implements Factory<OrderActionCallback> {
  private final SessionModule2 module;

  private final Provider<ApiRequests2> requestsProvider;

  public SessionCallbackFactory(SessionModule2 module, Provider<ApiRequests2> requestsProvider) {
    assert module != null;
    this.module = module;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public OrderActionCallback get() {
    // Lookup and construction repeat on every call, with no caching here. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCallback(requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderActionCallback> create(
      SessionModule2 module, Provider<ApiRequests2> requestsProvider) {
    return new SessionCallbackFactory(module, requestsProvider);
  }
}
