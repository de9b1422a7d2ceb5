/*
 * Supplies an AssociativeWordCallback. It takes an ApiRequests2 and a SharedPrefsHelper from two
 * providers and calls StorageModule2.createClient, which builds an AssociativeWordApi from them.
 * On every get() the API provider is called first, then the helper provider. A null from the
 * module is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.AssociativeWordCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory2 implements Factory<AssociativeWordCallback> {
  private final StorageModule2 module;

  private final Provider<ApiRequests2> apiProvider;

  private final Provider<SharedPrefsHelper> helperProvider;

  public ClientFactory2(StorageModule2 module,
      Provider<ApiRequests2> apiProvider,
      Provider<SharedPrefsHelper> helperProvider) {
    // These checks run only when assertions are enabled. The fields are final, so the providers
    // cannot be replaced after construction.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public AssociativeWordCallback get() {
    return Preconditions.checkNotNull(
        module.createClient(
            apiProvider.get(),
            helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssociativeWordCallback> create(StorageModule2 module,
      Provider<ApiRequests2> apiProvider,
      Provider<SharedPrefsHelper> helperProvider) {
    return new ClientFactory2(module, apiProvider, helperProvider);
  }
}
