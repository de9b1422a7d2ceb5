package app.di;

import javax.inject.Provider;

import app.api2.HomeApi;
import app.events.HomePresenter;
import app.mvp.view.MallHomeView;
import gp.e_2;
import gp.k_2;

/**
 * Builds the home presenter from a view provider and a HomeApi provider.
 */
public final class ActivityRepositoryFactory implements e_2<HomePresenter> {
  private final ActivityModule module;

  private final Provider<MallHomeView> storeProvider;

  private final Provider<HomeApi> clientProvider;

  public ActivityRepositoryFactory(ActivityModule module,
      Provider<MallHomeView> storeProvider,
      Provider<HomeApi> clientProvider) {
    // These are active only with assertions enabled. Otherwise a null provider fails at get().
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public HomePresenter get() {
    // The store is fetched before the client. Each call returns a new presenter from the module.
    return k_2.a(
        module.createRepository(
            storeProvider.get(),
            clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<HomePresenter> create(ActivityModule module,
      Provider<MallHomeView> storeProvider,
      Provider<HomeApi> clientProvider) {
    return new ActivityRepositoryFactory(module, storeProvider, clientProvider);
  }
}
