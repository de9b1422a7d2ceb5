/*
 * Supplies IncomeCallback by passing ApiRequests2 from its provider to
 * IncomeModule.provideCallback, which wraps it in a YCIncomeRequest; each get() makes that call
 * again and throws NullPointerException if the module returns null.
 */
package app.di;

import api.ApiRequests2;
import app.api2.IncomeCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeCallbackFactory implements Factory<IncomeCallback> {
  private final IncomeModule module;
  private final Provider<ApiRequests2> apiRequestsProvider;
  public IncomeCallbackFactory(IncomeModule module, Provider<ApiRequests2> apiRequestsProvider) {
    // These asserts do nothing unless JVM assertions are enabled, so a null argument is not caught
    // at construction.
    assert module != null;
    this.module = module;
    assert apiRequestsProvider != null;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  @Override
  public IncomeCallback get() {
    return Preconditions.checkNotNull(
        module.provideCallback(apiRequestsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeCallback> create(IncomeModule module, Provider<ApiRequests2> apiRequestsProvider) {    return new IncomeCallbackFactory(module, apiRequestsProvider);
  }
}
