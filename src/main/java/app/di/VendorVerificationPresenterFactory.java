/*
 * Supplies VendorVerificationPresenter by reading a TextOnlyView and then a StringCallback from
 * its providers and passing both to AccountBindModule.providePresenter, which returns an
 * AccountBindPresenter. Both providers are asked again on every get(), and a null result throws
 * NullPointerException with the fixed message.
 */
package app.di;

import app.api2.StringCallback;
import app.events.VendorVerificationPresenter;
import app.mvp.view.TextOnlyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorVerificationPresenterFactory implements Factory<VendorVerificationPresenter> {
  private final AccountBindModule module;
  private final Provider<TextOnlyView> viewProvider;
  private final Provider<StringCallback> callbackProvider;
  public VendorVerificationPresenterFactory(AccountBindModule module, Provider<TextOnlyView> viewProvider, Provider<StringCallback> callbackProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null module or provider fails
    // first inside get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public VendorVerificationPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorVerificationPresenter> create(AccountBindModule module, Provider<TextOnlyView> viewProvider, Provider<StringCallback> callbackProvider) {    return new VendorVerificationPresenterFactory(module, viewProvider, callbackProvider);
  }
}
