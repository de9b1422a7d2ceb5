/*
 * Builds a DistributionView. It fetches a BnRefreshView and a DistributionApi from their
 * providers, view first, and hands both to ContextModule.createHttpRepository, which returns a
 * DistributionPresenter. Both providers and the module are called again for each get(), so the
 * factory keeps no instance. A null result is rejected by Preconditions.checkNotNull with a
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import app.api2.DistributionApi;
import app.events.DistributionView;
import app.mvp.view.BnRefreshView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpRepositoryFactory implements Factory<DistributionView> {
  private final ContextModule module;

  private final Provider<BnRefreshView> contextStoreProvider;

  private final Provider<DistributionApi> httpClientProvider;

  public HttpRepositoryFactory(ContextModule module,
      Provider<BnRefreshView> contextStoreProvider,
      Provider<DistributionApi> httpClientProvider) {
    // Enforced only when assertions are enabled. Otherwise a null provider is stored and fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert contextStoreProvider != null;
    this.contextStoreProvider = contextStoreProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DistributionView get() {
    return Preconditions.checkNotNull(
        module.createHttpRepository(
            contextStoreProvider.get(),
            httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DistributionView> create(ContextModule module,
      Provider<BnRefreshView> contextStoreProvider,
      Provider<DistributionApi> httpClientProvider) {
    return new HttpRepositoryFactory(module, contextStoreProvider, httpClientProvider);
  }
}
