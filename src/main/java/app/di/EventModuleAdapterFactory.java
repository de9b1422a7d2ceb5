/*
 * Dagger factory around EventModule3.provideAdapter. Each get() pulls an ApiRequests2, calls the
 * module and null-checks the VendorCallback it returns. It holds nothing between calls, so each
 * call builds a new VendorInfoRequest.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ApiRequests2;
import app.api2.VendorCallback;

import javax.inject.Provider;

public final class EventModuleAdapterFactory implements Factory {
  private final EventModule3 module;

  private final Provider<ApiRequests2> dependency;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public EventModuleAdapterFactory(
      EventModule3 module,
      Provider<ApiRequests2> dependency) {  
    // Checked only when assertions are enabled; otherwise a null reaches get() and fails there.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
  }

  public VendorCallback provideAdapter() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dependency.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorCallback> create(
      EventModule3 module,
      Provider<ApiRequests2> dependency) {  
    return new EventModuleAdapterFactory(module, dependency);
  }
}
