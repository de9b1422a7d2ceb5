package app.di;

import javax.inject.Provider;

import app.api2.AssociativeWordCallback;
import app.events.ProductView;
import gp.e_2;
import gp.k_2;

/**
 * Builds a ProductView. The module adds its own stored ListView2, which this factory does not
 * supply.
 */
public final class ServiceFactory2 implements e_2<ProductView> {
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
    // Only the client comes from a provider. The view half is fixed when the module is
    // constructed.
    return k_2.a(
        module.createService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<ProductView> create(StorageModule2 module,
      Provider<AssociativeWordCallback> clientProvider) {
    return new ServiceFactory2(module, clientProvider);
  }
}
