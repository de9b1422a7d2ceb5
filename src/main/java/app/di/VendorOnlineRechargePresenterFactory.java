/*
 * Supplies VendorOnlineRechargePresenter by reading a BaseView and then a MarkerCallback from its
 * providers, in argument order, and passing both to ListModule.provideListCa. Each get() repeats
 * the provider reads and module call, and a null return throws NullPointerException with the fixed
 * message.
 */
package app.di;

import app.api2.MarkerCallback;
import app.events.VendorOnlineRechargePresenter;
import app.mvp.view.BaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorOnlineRechargePresenterFactory implements Factory<VendorOnlineRechargePresenter> {
  private final ListModule module;
  private final Provider<BaseView> viewProvider;
  private final Provider<MarkerCallback> callbackProvider;
  public VendorOnlineRechargePresenterFactory(ListModule module, Provider<BaseView> viewProvider, Provider<MarkerCallback> callbackProvider) {
    // These asserts only run when JVM assertions are enabled, so null arguments otherwise go
    // unnoticed until get() uses them.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public VendorOnlineRechargePresenter get() {
    return Preconditions.checkNotNull(
        module.provideListCa(viewProvider.get(), callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorOnlineRechargePresenter> create(ListModule module, Provider<BaseView> viewProvider, Provider<MarkerCallback> callbackProvider) {    return new VendorOnlineRechargePresenterFactory(module, viewProvider, callbackProvider);
  }
}
