/*
 * Dagger factory around StorageModule4.provideAdapter. Each get() resolves an ApiRequests2, passes
 * it to the module and null-checks the PromotionCallback it returns. Nothing is cached, so every
 * call builds a new PromotionRelationRequest.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ApiRequests2;
import app.api2.PromotionCallback;

import javax.inject.Provider;

public final class StorageModuleAdapterFactory implements Factory {
  private final StorageModule4 module;

  private final Provider<ApiRequests2> dependency;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public StorageModuleAdapterFactory(
      StorageModule4 module,
      Provider<ApiRequests2> dependency) {  
    // Checked only when assertions are enabled; otherwise a null is stored and fails at get().
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
  }

  public PromotionCallback provideAdapter() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dependency.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromotionCallback> create(
      StorageModule4 module,
      Provider<ApiRequests2> dependency) {  
    return new StorageModuleAdapterFactory(module, dependency);
  }
}
