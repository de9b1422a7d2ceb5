/*
 * Each get call fetches a new ApiRequests2 from the provider and calls
 * PreferenceModule.provideRequest with it, so this class keeps no result between calls.
 */
package app.di;

import api.ApiRequests2;
import app.api2.MallTopicGoodsCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the MallTopicGoodsCallback binding, delegating to PreferenceModule.provideRequest
 * with an ApiRequests2 taken from its provider.
 */
public final class ModuleRequestFactory implements Factory<MallTopicGoodsCallback> {
  private final PreferenceModule module;

  private final Provider<ApiRequests2> providesRequestProvider;

  public ModuleRequestFactory(PreferenceModule module, Provider<ApiRequests2> providesRequestProvider) {
    // These asserts check only when JVM assertions are enabled. Without them a null module or
    // provider is kept and fails later, at get.
    assert module != null;
    this.module = module;
    assert providesRequestProvider != null;
    this.providesRequestProvider = providesRequestProvider;
  }

  @Override
  public MallTopicGoodsCallback get() {
    // A null from provideRequest is turned into NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRequest(providesRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallTopicGoodsCallback> create(
      PreferenceModule module, Provider<ApiRequests2> providesRequestProvider) {
    return new ModuleRequestFactory(module, providesRequestProvider);
  }
}
