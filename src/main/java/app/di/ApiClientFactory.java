package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.OrderDetailCallback;
import gp.e_2;
import gp.k_2;

/**
 * Builds an OrderDetailCallback by wrapping the ApiRequests2 instance from the provider.
 */
public final class ApiClientFactory implements e_2<OrderDetailCallback> {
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
    // The module is called with a fresh provider lookup each time. This factory caches nothing.
    return k_2.a(
        module.createApi(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<OrderDetailCallback> create(NetworkModule module,
      Provider<ApiRequests2> apiProvider) {
    return new ApiClientFactory(module, apiProvider);
  }
}
