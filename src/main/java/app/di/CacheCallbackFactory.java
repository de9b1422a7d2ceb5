/*
 * Supplies a MallTopicsCallback by taking an ApiRequests2 from its provider and passing it to
 * CacheModule2.provideCallback, which wraps it in a MallTopicsRepositoryImpl.
 */
package app.di;

import api.ApiRequests2;
import app.api2.MallTopicsCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheCallbackFactory implements Factory<MallTopicsCallback> {
  private final CacheModule2 module;

  private final Provider<ApiRequests2> requestsProvider;

  public CacheCallbackFactory(CacheModule2 module, Provider<ApiRequests2> requestsProvider) {
    assert module != null;
    this.module = module;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public MallTopicsCallback get() {
    // The provider and the module method run on every call. A null return is turned into
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCallback(requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallTopicsCallback> create(
      CacheModule2 module, Provider<ApiRequests2> requestsProvider) {
    return new CacheCallbackFactory(module, requestsProvider);
  }
}
