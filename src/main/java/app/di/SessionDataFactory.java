/*
 * Dagger factory that builds a PinTuanDetailCallback by passing an ApiRequests2 from its provider
 * to SessionModule3.provideData, which wraps it in a PinTuanDetailApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.PinTuanDetailCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDataFactory implements Factory {
  private final SessionModule3 module;
  private final Provider<ApiRequests2> apiProvider;

  public SessionDataFactory(SessionModule3 module, Provider<ApiRequests2> apiProvider) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public PinTuanDetailCallback provide() {
    // Calls the provider and the module again on each request; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
      module.provideData(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinTuanDetailCallback> create(SessionModule3 module, Provider<ApiRequests2> apiProvider) {
    return new SessionDataFactory(module, apiProvider);
  }
}
