/*
 * Supplies a CouponCountCallback. Every get() pulls an ApiRequests2 from the provider and calls
 * CacheModule.createCacheClient, which returns an EvaluateApi over it. The factory stores only the
 * module and the provider, so repeated calls yield separate instances. A null from the module ends
 * in a NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.CouponCountCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheClientFactory implements Factory<CouponCountCallback> {
  private final CacheModule module;

  private final Provider<ApiRequests2> apiProvider;

  public CacheClientFactory(CacheModule module,
      Provider<ApiRequests2> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponCountCallback get() {
    return Preconditions.checkNotNull(
        module.createCacheClient(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponCountCallback> create(CacheModule module,
      Provider<ApiRequests2> apiProvider) {
    return new CacheClientFactory(module, apiProvider);
  }
}
