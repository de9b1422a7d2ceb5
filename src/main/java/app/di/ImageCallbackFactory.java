/*
 * Supplies a DistributionDetailCallback by taking an ApiRequests2 from its provider and passing it
 * to ImageModule.provideCallback, which wraps it in a DistributionDetailApi.
 */
package app.di;

import api.ApiRequests2;
import app.api2.DistributionDetailCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageCallbackFactory implements Factory<DistributionDetailCallback> {
  private final ImageModule module;

  private final Provider<ApiRequests2> requestsProvider;

  public ImageCallbackFactory(ImageModule module, Provider<ApiRequests2> requestsProvider) {
    assert module != null;
    this.module = module;
    assert requestsProvider != null;
    this.requestsProvider = requestsProvider;
  }

  @Override
  public DistributionDetailCallback get() {
    // The provider lookup and the module call both repeat on every get. A null return becomes
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCallback(requestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DistributionDetailCallback> create(
      ImageModule module, Provider<ApiRequests2> requestsProvider) {
    return new ImageCallbackFactory(module, requestsProvider);
  }
}
