/*
 * Adapts CacheModule3.provideAdapter to Dagger's Factory. Each get() pulls an ApiRequests2 from
 * the provider, passes it to the module and null-checks the StatisticsCallback it returns. Nothing
 * is cached, so every call builds a new StatisticsListApi.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ApiRequests2;
import app.api2.StatisticsCallback;

import javax.inject.Provider;

public final class CacheModuleAdapterFactory implements Factory {
  private final CacheModule3 module;

  private final Provider<ApiRequests2> dependency;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public CacheModuleAdapterFactory(
      CacheModule3 module,
      Provider<ApiRequests2> dependency) {  
    // Asserts run only when assertions are enabled; otherwise a null is stored and fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
  }

  public StatisticsCallback provideAdapter() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dependency.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsCallback> create(
      CacheModule3 module,
      Provider<ApiRequests2> dependency) {  
    return new CacheModuleAdapterFactory(module, dependency);
  }
}
