/*
 * Dagger factory for the app.shop OToOGoodsPresenter: it takes an OToOGoodsCallback from its
 * provider and passes it to ServiceModule4.provideDecorated, which pairs it with the module's
 * RefreshingView.
 */
package app.di;

import app.api2.OToOGoodsCallback;
import app.shop.OToOGoodsPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceDecoratorFactory implements Factory {
  private final ServiceModule4 module;
  private final Provider<OToOGoodsCallback> callbackProvider;

  public ServiceDecoratorFactory(ServiceModule4 module, Provider<OToOGoodsCallback> callbackProvider) {
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public OToOGoodsPresenter provide() {
    // Provider and module run again on every call; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
      module.provideDecorated(callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OToOGoodsPresenter> create(ServiceModule4 module, Provider<OToOGoodsCallback> callbackProvider) {
    return new ServiceDecoratorFactory(module, callbackProvider);
  }
}
