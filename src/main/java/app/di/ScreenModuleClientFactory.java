/*
 * Supplies ShareView instances. get() obtains a RandomCouponCallback from its provider and hands
 * it to ScreenModule.provideClient, which creates a new RandomCouponPresenter on each call.
 */
package app.di;

import javax.inject.Provider;

import app.api2.RandomCouponCallback;
import app.events.ShareView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModuleClientFactory implements Factory<ShareView> {
  private final ScreenModule module;

  private final Provider<RandomCouponCallback> provider;

  public ScreenModuleClientFactory(ScreenModule module, Provider<RandomCouponCallback> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ShareView get() {
    // A null presenter raises NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideClient(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareView> create(
      ScreenModule module, Provider<RandomCouponCallback> provider) {
    return new ScreenModuleClientFactory(module, provider);
  }
}
