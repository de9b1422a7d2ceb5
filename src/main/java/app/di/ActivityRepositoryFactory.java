/*
 * Produces a HomePresenter by fetching a MallHomeView and a HomeApi from their providers and
 * handing both to ActivityModule.createRepository. The view is requested before the client, once
 * each per get(), and no result is kept. A null result from the module is rejected by
 * Preconditions.checkNotNull with a NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import app.api2.HomeApi;
import app.shop.HomePresenter;
import app.mvp.view.MallHomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityRepositoryFactory implements Factory<HomePresenter> {
  private final ActivityModule module;

  private final Provider<MallHomeView> storeProvider;

  private final Provider<HomeApi> clientProvider;

  public ActivityRepositoryFactory(ActivityModule module,
      Provider<MallHomeView> storeProvider,
      Provider<HomeApi> clientProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public HomePresenter get() {
    return Preconditions.checkNotNull(
        module.createRepository(
            storeProvider.get(),
            clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(ActivityModule module,
      Provider<MallHomeView> storeProvider,
      Provider<HomeApi> clientProvider) {
    return new ActivityRepositoryFactory(module, storeProvider, clientProvider);
  }
}
