/*
 * Dagger factory that builds a PinTuanStatusCallback by passing an ApiRequests2 from its provider
 * to ConfigModule3.provideData, which wraps it in a PinTuanStatusApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.PinTuanStatusCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigDataFactory implements Factory {
  private final ConfigModule3 module;
  private final Provider<ApiRequests2> apiProvider;

  public ConfigDataFactory(ConfigModule3 module, Provider<ApiRequests2> apiProvider) {
    // Java asserts, checked only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override public Object get() {
    return provide();
  }

  /**
   * A new module call and a new provider call happen on every request; nothing is kept between
   * calls.
   */
  public PinTuanStatusCallback provide() {
    return Preconditions.checkNotNull(
      module.provideData(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinTuanStatusCallback> create(ConfigModule3 module, Provider<ApiRequests2> apiProvider) {
    return new ConfigDataFactory(module, apiProvider);
  }
}
