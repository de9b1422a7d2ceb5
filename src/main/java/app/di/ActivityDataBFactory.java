/*
 * Dagger factory that builds a CmbPayCallback by taking an ApiRequests2 from its provider and
 * passing it to ActivityModuleB.provideData, refusing a null result.
 */
package app.di;

import api.ApiRequests2;
import app.api2.CmbPayCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDataBFactory implements Factory {
  private final ActivityModuleB module;
  private final Provider<ApiRequests2> apiProvider;

  public ActivityDataBFactory(ActivityModuleB module, Provider<ApiRequests2> apiProvider) {
    // These are Java assert statements, so the null checks run only when the JVM has assertions
    // enabled.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override public Object get() {
    return provide();
  }

  /**
   * Each call asks apiProvider again and runs the module method again; the factory caches nothing.
   */
  public CmbPayCallback provide() {
    return Preconditions.checkNotNull(
      module.provideData(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CmbPayCallback> create(ActivityModuleB module, Provider<ApiRequests2> apiProvider) {
    return new ActivityDataBFactory(module, apiProvider);
  }
}
