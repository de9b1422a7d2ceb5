package app.di;

import javax.inject.Provider;

import app.api2.AccountBindingCallback;
import app.events.PayView;
import app.mvp.view.AccountView;
import gp.e_2;
import gp.k_2;

/**
 * Builds a PayView through AccountModule.provideAccountPresenter from a view and a binding client.
 */
public final class ModuleRepositoryFactory implements e_2<PayView> {
  private final AccountModule module;

  private final Provider<AccountView> storeProvider;

  private final Provider<AccountBindingCallback> clientProvider;

  public ModuleRepositoryFactory(AccountModule module,
      Provider<AccountView> storeProvider,
      Provider<AccountBindingCallback> clientProvider) {
    // These are enforced only with assertions enabled at runtime.
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public PayView get() {
    // The store is fetched before the client. Nothing is cached, so each call goes through the
    // module again.
    return k_2.a(
        module.provideAccountPresenter(
            storeProvider.get(),
            clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<PayView> create(AccountModule module,
      Provider<AccountView> storeProvider,
      Provider<AccountBindingCallback> clientProvider) {
    return new ModuleRepositoryFactory(module, storeProvider, clientProvider);
  }
}
