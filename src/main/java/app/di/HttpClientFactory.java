/*
 * Supplies a DistributionApi by passing the ApiRequests2 from its provider to
 * ContextModule.createHttpClient, which returns a MallDistributeApi. A new object is built on
 * every get(). Preconditions.checkNotNull turns a null module result into a NullPointerException
 * with the fixed message.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.DistributionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientFactory implements Factory<DistributionApi> {
  private final ContextModule module;

  private final Provider<ApiRequests2> apiProvider;

  public HttpClientFactory(ContextModule module,
      Provider<ApiRequests2> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public DistributionApi get() {
    return Preconditions.checkNotNull(
        module.createHttpClient(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DistributionApi> create(ContextModule module,
      Provider<ApiRequests2> apiProvider) {
    return new HttpClientFactory(module, apiProvider);
  }
}
