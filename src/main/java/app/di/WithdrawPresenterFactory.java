/*
 * Supplies the WithdrawPresenter binding by taking an IdentityCallback from its provider and
 * passing it to IdentityModule.providePresenter, which returns an IdentityCheckPresenter over the
 * module's stored view; a null return throws NullPointerException.
 */
package app.di;

import app.api2.IdentityCallback;
import app.events.WithdrawPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final IdentityModule module;
  private final Provider<IdentityCallback> callbackProvider;
  public WithdrawPresenterFactory(IdentityModule module, Provider<IdentityCallback> callbackProvider) {
    // Enforced only with JVM assertions enabled; with them off a null provider fails inside get().
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public WithdrawPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawPresenter> create(IdentityModule module, Provider<IdentityCallback> callbackProvider) {
    return new WithdrawPresenterFactory(module, callbackProvider);
  }
}
