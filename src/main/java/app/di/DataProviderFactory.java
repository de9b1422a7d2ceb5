/*
 * Produces ViewConfigApi by taking ApiRequests2 from the injected provider and passing it to
 * DataModule.createDataSource, then rejecting a null result with NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.api2.ViewConfigApi;

public final class DataProviderFactory implements Factory<ViewConfigApi> {
  private final DataModule module;
  private final Provider<ApiRequests2> provider;

  @Override
  public ViewConfigApi get() {
    return provideData();
  }

  public DataProviderFactory(DataModule module, Provider<ApiRequests2> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public ViewConfigApi provideData() {
    // provider.get and createDataSource both run on every call, and createDataSource always builds
    // a new ServiceHolderApi, so reuse depends on a caching provider wrapped around this factory.
    return Preconditions.checkNotNull(module.createDataSource(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewConfigApi> create(DataModule module, Provider<ApiRequests2> provider) {
    return new DataProviderFactory(module, provider);
  }
}
