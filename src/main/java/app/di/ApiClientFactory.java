/*
 * Supplies an OrderDetailCallback. It takes an ApiRequests2 from its provider and passes it to
 * NetworkModule.createApi, which wraps it in a MallOrderDetailApi. Each get() builds a new object
 * through the module, and a null result becomes a NullPointerException carrying the fixed message.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.OrderDetailCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<OrderDetailCallback> {
  private final NetworkModule module;

  private final Provider<ApiRequests2> apiProvider;

  public ApiClientFactory(NetworkModule module,
      Provider<ApiRequests2> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderDetailCallback get() {
    return Preconditions.checkNotNull(
        module.createApi(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailCallback> create(NetworkModule module,
      Provider<ApiRequests2> apiProvider) {
    return new ApiClientFactory(module, apiProvider);
  }
}
