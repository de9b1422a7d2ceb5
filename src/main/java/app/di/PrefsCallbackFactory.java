/*
 * Supplies a MyCouponCountCallback by taking an ApiRequests2 from its provider and passing it to
 * PrefsModule.provideCallback, which wraps it in a MyCouponCountApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.MyCouponCountCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsCallbackFactory implements Factory<MyCouponCountCallback> {
  private final PrefsModule module;

  private final Provider<ApiRequests2> requestsProvider;

  public PrefsCallbackFactory(PrefsModule module, Provider<ApiRequests2> requestsProvider) {
    assert module != null;
    this.module = module;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public MyCouponCountCallback get() {
    // Each call repeats the provider lookup and the module call. A null return becomes
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCallback(requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCouponCountCallback> create(
      PrefsModule module, Provider<ApiRequests2> requestsProvider) {
    return new PrefsCallbackFactory(module, requestsProvider);
  }
}
