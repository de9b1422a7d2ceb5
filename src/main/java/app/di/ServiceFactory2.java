/*
 * Supplies a ProductView by passing the AssociativeWordCallback from its provider to
 * StorageModule2.createService. The module builds an AssociativeWordPresenter from that callback
 * plus its stored ListView2. ClientFactory2 yields the callback type this factory needs. Each
 * get() builds a new presenter, and a null result raises a NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import app.api2.AssociativeWordCallback;
import app.events.ProductView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory2 implements Factory<ProductView> {
  private final StorageModule2 module;

  private final Provider<AssociativeWordCallback> clientProvider;

  public ServiceFactory2(StorageModule2 module,
      Provider<AssociativeWordCallback> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductView get() {
    return Preconditions.checkNotNull(
        module.createService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductView> create(StorageModule2 module,
      Provider<AssociativeWordCallback> clientProvider) {
    return new ServiceFactory2(module, clientProvider);
  }
}
