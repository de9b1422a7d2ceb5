/*
 * Dagger factory around NetworkModule3.provideAdapter. Each get() resolves an ApiRequests2, passes
 * it to the module and null-checks the ReceiveCouponCallback it returns. Nothing is cached, so
 * each call yields a new ReceiveCouponRequest.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ApiRequests2;
import app.api2.ReceiveCouponCallback;

import javax.inject.Provider;

public final class NetworkModuleAdapterFactory implements Factory {
  private final NetworkModule3 module;

  private final Provider<ApiRequests2> dependency;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public NetworkModuleAdapterFactory(
      NetworkModule3 module,
      Provider<ApiRequests2> dependency) {  
    // Evaluated only with assertions enabled; otherwise a null is stored and fails at get().
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
  }

  public ReceiveCouponCallback provideAdapter() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dependency.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiveCouponCallback> create(
      NetworkModule3 module,
      Provider<ApiRequests2> dependency) {  
    return new NetworkModuleAdapterFactory(module, dependency);
  }
}
