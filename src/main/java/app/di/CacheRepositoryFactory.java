/*
 * Builds a ChooseEvaluatePresenter. It asks one provider for the ChooseEvaluateView and another
 * for the CouponCountCallback, then passes both, in that order, to
 * CacheModule.createCacheRepository, which returns a CouponPresenter2. Nothing is cached: every
 * get() calls both providers and the module again. If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException with the fixed message.
 */
package app.di;

import javax.inject.Provider;

import app.api2.CouponCountCallback;
import app.events.ChooseEvaluatePresenter;
import app.mvp.view.ChooseEvaluateView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheRepositoryFactory implements Factory<ChooseEvaluatePresenter> {
  private final CacheModule module;

  private final Provider<ChooseEvaluateView> cacheStoreProvider;

  private final Provider<CouponCountCallback> cacheClientProvider;

  public CacheRepositoryFactory(CacheModule module,
      Provider<ChooseEvaluateView> cacheStoreProvider,
      Provider<CouponCountCallback> cacheClientProvider) {
    // Assertions are off unless they are enabled at run time, so these checks may not run at all.
    assert module != null;
    this.module = module;
    assert cacheStoreProvider != null;
    this.cacheStoreProvider = cacheStoreProvider;
    assert cacheClientProvider != null;
    this.cacheClientProvider = cacheClientProvider;
  }

  @Override
  public ChooseEvaluatePresenter get() {
    return Preconditions.checkNotNull(
        module.createCacheRepository(
            cacheStoreProvider.get(),
            cacheClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseEvaluatePresenter> create(CacheModule module,
      Provider<ChooseEvaluateView> cacheStoreProvider,
      Provider<CouponCountCallback> cacheClientProvider) {
    return new CacheRepositoryFactory(module, cacheStoreProvider, cacheClientProvider);
  }
}
