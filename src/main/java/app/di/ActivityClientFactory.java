package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.HomeApi;
import app.promotion.CartBadge;
import gp.e_2;
import gp.k_2;

/**
 * Builds a HomeApi from the API and a CartBadge, each taken from its own provider.
 */
public final class ActivityClientFactory implements e_2<HomeApi> {
  private final ActivityModule module;

  private final Provider<ApiRequests2> apiProvider;

  private final Provider<CartBadge> imageHelperProvider;

  public ActivityClientFactory(ActivityModule module,
      Provider<ApiRequests2> apiProvider,
      Provider<CartBadge> imageHelperProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert imageHelperProvider != null;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public HomeApi get() {
    // The API is looked up first, then the badge. A new HomeApi results from each call.
    return k_2.a(
        module.createClient(
            apiProvider.get(),
            imageHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<HomeApi> create(ActivityModule module,
      Provider<ApiRequests2> apiProvider,
      Provider<CartBadge> imageHelperProvider) {
    return new ActivityClientFactory(module, apiProvider, imageHelperProvider);
  }
}
