/*
 * Feeds NetworkModule.createRepository with a MallOrderView and an OrderDetailCallback, each
 * obtained fresh from its provider on every get(), the view first. StoreFactory2 and
 * ApiClientFactory produce exactly these two types from the same module, so they can serve as the
 * providers. Results are not cached, and a null from the module throws a NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import app.api2.OrderDetailCallback;
import app.shop.OrderDetailPresenter;
import app.mvp.view.MallOrderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an OrderDetailPresenter from a view and an API client, each taken from its own provider.
 */
public final class RepositoryFactory implements Factory<OrderDetailPresenter> {
  private final NetworkModule module;

  private final Provider<MallOrderView> storeProvider;

  private final Provider<OrderDetailCallback> clientProvider;

  public RepositoryFactory(NetworkModule module,
      Provider<MallOrderView> storeProvider,
      Provider<OrderDetailCallback> clientProvider) {
    // These asserts are skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.createRepository(
            storeProvider.get(),
            clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailPresenter> create(NetworkModule module,
      Provider<MallOrderView> storeProvider,
      Provider<OrderDetailCallback> clientProvider) {
    return new RepositoryFactory(module, storeProvider, clientProvider);
  }
}
