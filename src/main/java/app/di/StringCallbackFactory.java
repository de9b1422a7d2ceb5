/*
 * Supplies StringCallback by passing ApiRequests2 from its provider to
 * AccountBindModule.provideCallback, which builds a SimpleResultRequest; every get() repeats that
 * call and throws NullPointerException if the result is null.
 */
package app.di;

import api.ApiRequests2;
import app.api2.StringCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringCallbackFactory implements Factory<StringCallback> {
  private final AccountBindModule module;
  private final Provider<ApiRequests2> apiRequestsProvider;
  public StringCallbackFactory(AccountBindModule module, Provider<ApiRequests2> apiRequestsProvider) {
    // These asserts run only when JVM assertions are enabled, so null arguments are not rejected
    // here otherwise.
    assert module != null;
    this.module = module;
    assert apiRequestsProvider != null;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  @Override
  public StringCallback get() {
    return Preconditions.checkNotNull(
        module.provideCallback(apiRequestsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringCallback> create(AccountBindModule module, Provider<ApiRequests2> apiRequestsProvider) {    return new StringCallbackFactory(module, apiRequestsProvider);
  }
}
