/*
 * Dagger factory around RepositoryModule2.provideAdapter. Each get() pulls an ApiRequests2 from
 * its provider, calls the module and null-checks the RefundListCallback. It keeps no instance, so
 * every call produces a new RefundListRequest.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ApiRequests2;
import app.api2.RefundListCallback;

import javax.inject.Provider;

public final class RepositoryModuleAdapterFactory implements Factory {
  private final RepositoryModule2 module;

  private final Provider<ApiRequests2> dependency;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public RepositoryModuleAdapterFactory(
      RepositoryModule2 module,
      Provider<ApiRequests2> dependency) {  
    // Checked only when assertions are enabled; a null otherwise fails inside provideAdapter.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
  }

  public RefundListCallback provideAdapter() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dependency.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundListCallback> create(
      RepositoryModule2 module,
      Provider<ApiRequests2> dependency) {  
    return new RepositoryModuleAdapterFactory(module, dependency);
  }
}
