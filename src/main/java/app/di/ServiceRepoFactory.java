/*
 * Dagger factory for OToOGoodsCallback. It takes an ApiRequests2 and a SharedPrefsHelper from its
 * providers and passes them to ServiceModule4.provideData, which builds the app.api
 * OToOGoodsPresenter from them.
 */
package app.di;

import api.ApiRequests2;
import app.api2.OToOGoodsCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceRepoFactory implements Factory {
  private final ServiceModule4 module;
  private final Provider<ApiRequests2> apiProvider;
  private final Provider<SharedPrefsHelper> prefsHelperProvider;

  public ServiceRepoFactory(ServiceModule4 module,
      Provider<ApiRequests2> apiProvider,
      Provider<SharedPrefsHelper> prefsHelperProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  /**
   * Returns Object because the raw Factory type is implemented; create() gives the typed
   * Factory<OToOGoodsCallback> view.
   */
  @Override public Object get() {
    return provide();
  }

  public OToOGoodsCallback provide() {
    // The API object is fetched before the prefs helper, and both are fetched again on each call;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNull(
      module.provideData(apiProvider.get(), prefsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OToOGoodsCallback> create(ServiceModule4 module,
      Provider<ApiRequests2> apiProvider,
      Provider<SharedPrefsHelper> prefsHelperProvider) {
    return new ServiceRepoFactory(module, apiProvider, prefsHelperProvider);
  }
}
