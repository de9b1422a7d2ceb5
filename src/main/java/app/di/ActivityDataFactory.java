/*
 * Dagger factory that builds a PinTuanOrderCallback by passing an ApiRequests2 from its provider
 * to ActivityModule5.provideData, which wraps it in a PinTuanOrderApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.PinTuanOrderCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDataFactory implements Factory {
  private final ActivityModule5 module;
  private final Provider<ApiRequests2> apiProvider;

  public ActivityDataFactory(ActivityModule5 module, Provider<ApiRequests2> apiProvider) {
    // Checked only when Java assertions are enabled; with them off, a null is stored and fails
    // later in provide().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override public Object get() {
    return provide();
  }

  /**
   * checkNotNull returns the module's value unchanged, or throws NullPointerException with the
   * message below if it is null.
   */
  public PinTuanOrderCallback provide() {
    return Preconditions.checkNotNull(
      module.provideData(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinTuanOrderCallback> create(ActivityModule5 module, Provider<ApiRequests2> apiProvider) {
    return new ActivityDataFactory(module, apiProvider);
  }
}
