/*
 * Supplies a HomeApi. It takes an ApiRequests2 and a CartBadge from two providers and passes them
 * to ActivityModule.createClient, which wraps them in a MallHomeApi. Each get() asks both
 * providers and the module again, so nothing is cached here. If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException with the fixed message.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.HomeApi;
import app.promotion.CartBadge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityClientFactory implements Factory<HomeApi> {
  private final ActivityModule module;

  private final Provider<ApiRequests2> apiProvider;

  private final Provider<CartBadge> imageHelperProvider;

  public ActivityClientFactory(ActivityModule module,
      Provider<ApiRequests2> apiProvider,
      Provider<CartBadge> imageHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored here
    // and fails later, in get().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert imageHelperProvider != null;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public HomeApi get() {
    return Preconditions.checkNotNull(
        module.createClient(
            apiProvider.get(),
            imageHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeApi> create(ActivityModule module,
      Provider<ApiRequests2> apiProvider,
      Provider<CartBadge> imageHelperProvider) {
    return new ActivityClientFactory(module, apiProvider, imageHelperProvider);
  }
}
