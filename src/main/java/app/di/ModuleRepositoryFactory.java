/*
 * Produces a PayView by fetching an AccountView and an AccountBindingCallback from their providers
 * and passing them to AccountModule.provideAccountPresenter. The view provider is called before
 * the client provider, once each per get(), and the result is not cached. A null from the module
 * is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package app.di;

import javax.inject.Provider;

import app.api2.AccountBindingCallback;
import app.events.PayView;
import app.mvp.view.AccountView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleRepositoryFactory implements Factory<PayView> {
  private final AccountModule module;

  private final Provider<AccountView> storeProvider;

  private final Provider<AccountBindingCallback> clientProvider;

  public ModuleRepositoryFactory(AccountModule module,
      Provider<AccountView> storeProvider,
      Provider<AccountBindingCallback> clientProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public PayView get() {
    return Preconditions.checkNotNull(
        module.provideAccountPresenter(
            storeProvider.get(),
            clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayView> create(AccountModule module,
      Provider<AccountView> storeProvider,
      Provider<AccountBindingCallback> clientProvider) {
    return new ModuleRepositoryFactory(module, storeProvider, clientProvider);
  }
}
