/*
 * Dagger factory around ContextModule2.provideAdapter. Each get() resolves an ApiRequests2, passes
 * it to the module and null-checks the SimpleTextCallback that comes back. No instance is kept, so
 * every call yields a new RefundDetailRequest.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ApiRequests2;
import app.api2.SimpleTextCallback;

import javax.inject.Provider;

public final class ContextModuleAdapterFactory implements Factory {
  private final ContextModule2 module;

  private final Provider<ApiRequests2> dependency;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public ContextModuleAdapterFactory(
      ContextModule2 module,
      Provider<ApiRequests2> dependency) {  
    // Evaluated only with assertions enabled; a null otherwise surfaces as a NullPointerException
    // in provideAdapter.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
  }

  public SimpleTextCallback provideAdapter() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dependency.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleTextCallback> create(
      ContextModule2 module,
      Provider<ApiRequests2> dependency) {  
    return new ContextModuleAdapterFactory(module, dependency);
  }
}
