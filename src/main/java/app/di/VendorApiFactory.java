/*
 * Supplies the VendorApi binding by reading an OrderDetailView and then a StoreSettingApi from its
 * providers. It passes both to VendorSettingModule.providePresenter, which returns a
 * StoreSettingPresenter built from them. A null return throws NullPointerException with the fixed
 * message.
 */
package app.di;

import app.api2.StoreSettingApi;
import app.events.VendorApi;
import app.mvp.view.OrderDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorApiFactory implements Factory<VendorApi> {
  private final VendorSettingModule module;
  private final Provider<OrderDetailView> viewProvider;
  private final Provider<StoreSettingApi> callbackProvider;
  public VendorApiFactory(VendorSettingModule module, Provider<OrderDetailView> viewProvider, Provider<StoreSettingApi> callbackProvider) {
    // All three checks apply only when JVM assertions are enabled; with them off, a null provider
    // fails inside get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public VendorApi get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorApi> create(VendorSettingModule module, Provider<OrderDetailView> viewProvider, Provider<StoreSettingApi> callbackProvider) {    return new VendorApiFactory(module, viewProvider, callbackProvider);
  }
}
