/*
 * Supplies a MallMineCallback by taking an ApiRequests2 from its provider and passing it to
 * ServiceModule2.provideCallback, which wraps it in a MallMineApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.MallMineCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceCallbackFactory implements Factory<MallMineCallback> {
  private final ServiceModule2 module;

  private final Provider<ApiRequests2> requestsProvider;

  public ServiceCallbackFactory(ServiceModule2 module, Provider<ApiRequests2> requestsProvider) {
    assert module != null;
    this.module = module;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public MallMineCallback get() {
    // Lookup and construction repeat on every call. A null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideCallback(requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallMineCallback> create(
      ServiceModule2 module, Provider<ApiRequests2> requestsProvider) {
    return new ServiceCallbackFactory(module, requestsProvider);
  }
}
