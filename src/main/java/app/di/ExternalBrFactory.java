/*
 * Turns a ShippingAddressCallback into a ShippingAddressPresenter through the module, with get()
 * forwarding to provideValue() and create() wrapping the constructor.
 */
package app.di;

import javax.inject.Provider;

import app.api2.ShippingAddressCallback;
import app.shop.ShippingAddressPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a ShippingAddressPresenter by passing the current ShippingAddressCallback into
 * SyncModule.provideMerged; nothing is cached here.
 */
public final class ExternalBrFactory implements Factory<ShippingAddressPresenter> {
  private final SyncModule module;
  private final Provider<ShippingAddressCallback> parmProvider;

  @Override
  public ShippingAddressPresenter get() {
    return provideValue();
  }

  public ExternalBrFactory(SyncModule module, Provider<ShippingAddressCallback> parmProvider) {
    // assert applies only when assertions are enabled; with them off, a null module or provider is
    // stored and fails later in provideValue().
    assert module != null;
    this.module = module;
    assert parmProvider != null;
    this.parmProvider = parmProvider;
  }

  public ShippingAddressPresenter provideValue() {
    // The callback provider is read once per call; a null presenter from provideMerged throws
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideMerged(parmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShippingAddressPresenter> create(
          SyncModule module, Provider<ShippingAddressCallback> parmProvider) {
    return new ExternalBrFactory(module, parmProvider);
  }
}
