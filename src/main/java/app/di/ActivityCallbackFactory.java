/*
 * Produces a CmbPayApi by fetching an ApiRequests2 from its provider and passing it to
 * ActivityModule3.provideCallback, which builds a RechargeOrderApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.CmbPayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCallbackFactory implements Factory<CmbPayApi> {
  private final ActivityModule3 module;

  private final Provider<ApiRequests2> providesRequestsProvider;

  public ActivityCallbackFactory(
      ActivityModule3 module, Provider<ApiRequests2> providesRequestsProvider) {
    assert module != null;
    this.module = module;
    assert providesRequestsProvider != null;
    this.providesRequestsProvider = providesRequestsProvider;
  }

  @Override
  public CmbPayApi get() {
    // The provider is consulted on every get. A null result from the module throws
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideCallback(providesRequestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CmbPayApi> create(
      ActivityModule3 module, Provider<ApiRequests2> providesRequestsProvider) {
    return new ActivityCallbackFactory(module, providesRequestsProvider);
  }
}
