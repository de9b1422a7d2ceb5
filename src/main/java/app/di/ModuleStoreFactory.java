package app.di;

import app.api2.MallTopicGoodsCallback;
import app.events.ListView2;
import app.mvp.view.PromotionInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ListView2, built by AppModule.provideStore from a PromotionInfoView and a
 * MallTopicGoodsCallback.
 */
public final class ModuleStoreFactory implements Factory<ListView2> {
  private final AppModule module;

  private final Provider<PromotionInfoView> getDependencyProvider;

  private final Provider<MallTopicGoodsCallback> provideRequestProvider;

  public ModuleStoreFactory(
      AppModule module,
      Provider<PromotionInfoView> getDependencyProvider,
      Provider<MallTopicGoodsCallback> provideRequestProvider) {
    assert module != null;
    this.module = module;
    assert getDependencyProvider != null;
    this.getDependencyProvider = getDependencyProvider;
    assert provideRequestProvider != null;
    this.provideRequestProvider = provideRequestProvider;
  }

  @Override
  public ListView2 get() {
    // Both providers are queried on each get, view first and callback second; scoping, if any,
    // lives in the providers passed in, not here. A null module result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStore(
            getDependencyProvider.get(),
            provideRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListView2> create(
      AppModule module,
      Provider<PromotionInfoView> getDependencyProvider,
      Provider<MallTopicGoodsCallback> provideRequestProvider) {
    return new ModuleStoreFactory(module, getDependencyProvider, provideRequestProvider);
  }
}
