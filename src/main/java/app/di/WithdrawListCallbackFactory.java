/*
 * Supplies WithdrawListCallback by passing ApiRequests2 from its provider to
 * WithdrawListModule.provideCallback, which wraps it in a WithDrawListApi; every get() repeats the
 * call and throws NullPointerException if it returns null.
 */
package app.di;

import api.ApiRequests2;
import app.api2.WithdrawListCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawListCallbackFactory implements Factory<WithdrawListCallback> {
  private final WithdrawListModule module;
  private final Provider<ApiRequests2> apiRequestsProvider;
  public WithdrawListCallbackFactory(WithdrawListModule module, Provider<ApiRequests2> apiRequestsProvider) {
    // These asserts are active only with JVM assertions enabled, so null arguments are not
    // rejected at construction otherwise.
    assert module != null;
    this.module = module;
    assert apiRequestsProvider != null;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  @Override
  public WithdrawListCallback get() {
    return Preconditions.checkNotNull(
        module.provideCallback(apiRequestsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawListCallback> create(WithdrawListModule module, Provider<ApiRequests2> apiRequestsProvider) {    return new WithdrawListCallbackFactory(module, apiRequestsProvider);
  }
}
