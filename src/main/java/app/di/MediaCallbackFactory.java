/*
 * Supplies a CouponListCallback by pulling an ApiRequests2 from its provider and passing it to
 * MediaModule.provideCallback, which wraps it in a CouponListApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.CouponListCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaCallbackFactory implements Factory<CouponListCallback> {
  private final MediaModule module;

  private final Provider<ApiRequests2> requestsProvider;

  public MediaCallbackFactory(MediaModule module, Provider<ApiRequests2> requestsProvider) {
    assert module != null;
    this.module = module;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public CouponListCallback get() {
    // The provider and the module are consulted again on each call. A null callback raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCallback(requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponListCallback> create(
      MediaModule module, Provider<ApiRequests2> requestsProvider) {
    return new MediaCallbackFactory(module, requestsProvider);
  }
}
