/*
 * Each get call pulls a PromotionInfoView and then a MallTopicGoodsCallback from its providers and
 * passes both to PreferenceModule.provideStore. Which instances arrive depends entirely on the
 * providers handed to the constructor or to create.
 */
package app.di;

import app.api2.MallTopicGoodsCallback;
import app.shop.MallTopicPresenter;
import app.mvp.view.PromotionInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MallTopicPresenter, built by PreferenceModule.provideStore from a PromotionInfoView and a
 * MallTopicGoodsCallback.
 */
public final class ModuleStoreFactory implements Factory<MallTopicPresenter> {
  private final PreferenceModule module;

  private final Provider<PromotionInfoView> getDependencyProvider;

  private final Provider<MallTopicGoodsCallback> provideRequestProvider;

  public ModuleStoreFactory(
      PreferenceModule module,
      Provider<PromotionInfoView> getDependencyProvider,
      Provider<MallTopicGoodsCallback> provideRequestProvider) {
    // The asserts run only with JVM assertions enabled. Otherwise null arguments are stored and
    // surface as NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert getDependencyProvider != null;
    this.getDependencyProvider = getDependencyProvider;
    assert provideRequestProvider != null;
    this.provideRequestProvider = provideRequestProvider;
  }

  @Override
  public MallTopicPresenter get() {
    // Arguments evaluate left to right, so the view provider runs first. A null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStore(
            getDependencyProvider.get(),
            provideRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallTopicPresenter> create(
      PreferenceModule module,
      Provider<PromotionInfoView> getDependencyProvider,
      Provider<MallTopicGoodsCallback> provideRequestProvider) {
    return new ModuleStoreFactory(module, getDependencyProvider, provideRequestProvider);
  }
}
