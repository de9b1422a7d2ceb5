/*
 * Supplies YearBuyCallback by passing ApiRequests2 from its provider to
 * YearBuyModule.provideCallback, which wraps it in a YearBuyApi; each get() repeats the call and
 * throws NullPointerException if it returns null.
 */
package app.di;

import api.ApiRequests2;
import app.api2.YearBuyCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YearBuyCallbackFactory implements Factory<YearBuyCallback> {
  private final YearBuyModule module;
  private final Provider<ApiRequests2> apiRequestsProvider;
  public YearBuyCallbackFactory(YearBuyModule module, Provider<ApiRequests2> apiRequestsProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise null arguments fail later
    // in get().
    assert module != null;
    this.module = module;
    assert apiRequestsProvider != null;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  @Override
  public YearBuyCallback get() {
    return Preconditions.checkNotNull(
        module.provideCallback(apiRequestsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearBuyCallback> create(YearBuyModule module, Provider<ApiRequests2> apiRequestsProvider) {    return new YearBuyCallbackFactory(module, apiRequestsProvider);
  }
}
