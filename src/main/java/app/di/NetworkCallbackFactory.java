/*
 * Supplies a MemberHomeCallback by pulling an ApiRequests2 from its provider and passing it to
 * NetworkModule2.provideCallback, which wraps it in a MemberApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.MemberHomeCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkCallbackFactory implements Factory<MemberHomeCallback> {
  private final NetworkModule2 module;

  private final Provider<ApiRequests2> requestsProvider;

  public NetworkCallbackFactory(NetworkModule2 module, Provider<ApiRequests2> requestsProvider) {
    assert module != null;
    this.module = module;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public MemberHomeCallback get() {
    // Nothing is cached here, so each call repeats the lookup and the module call. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCallback(requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberHomeCallback> create(
      NetworkModule2 module, Provider<ApiRequests2> requestsProvider) {
    return new NetworkCallbackFactory(module, requestsProvider);
  }
}
