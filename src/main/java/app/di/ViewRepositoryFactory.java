/*
 * Dagger factory for RandomCouponApi. It takes an ApiRequests2 and a SharedPrefsHelper from its
 * providers and passes them to ViewModule.provideRepository.
 */
package app.di;

import api.ApiRequests2;
import app.api2.RandomCouponApi;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewRepositoryFactory implements Factory {
  private final ViewModule module;
  private final Provider<ApiRequests2> apiProvider;
  private final Provider<SharedPrefsHelper> prefsHelperProvider;

  public ViewRepositoryFactory(ViewModule module, Provider<ApiRequests2> apiProvider, Provider<SharedPrefsHelper> prefsHelperProvider) {
    // These checks are Java asserts and run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  /**
   * Returns Object because the raw Factory type is implemented; create() gives the typed
   * Factory<RandomCouponApi>.
   */
  @Override public Object get() {
    return provide();
  }

  public RandomCouponApi provide() {
    // The API object is fetched before the prefs helper, and both again on every call; a null from
    // the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
      module.provideRepository(apiProvider.get(), prefsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomCouponApi> create(ViewModule module, Provider<ApiRequests2> apiProvider, Provider<SharedPrefsHelper> prefsHelperProvider) {
    return new ViewRepositoryFactory(module, apiProvider, prefsHelperProvider);
  }
}
