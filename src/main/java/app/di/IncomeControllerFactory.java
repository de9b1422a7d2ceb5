/*
 * Supplies IncomeListPresenter by fetching an IncomeCallback from its provider and handing it to
 * IncomeModule.providePresenter, which pairs it with the module's stored ListPlaceholderView; a
 * null result throws NullPointerException with the fixed message.
 */
package app.di;

import app.api2.IncomeCallback;
import app.shop.IncomeListPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeControllerFactory implements Factory<IncomeListPresenter> {
  private final IncomeModule module;
  private final Provider<IncomeCallback> callbackProvider;
  public IncomeControllerFactory(IncomeModule module, Provider<IncomeCallback> callbackProvider) {
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public IncomeListPresenter get() {
    // The callback provider is asked afresh on every get(), so reuse of the callback depends on
    // that provider.
    return Preconditions.checkNotNull(
        module.providePresenter(callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeListPresenter> create(IncomeModule module, Provider<IncomeCallback> callbackProvider) {    return new IncomeControllerFactory(module, callbackProvider);
  }
}
