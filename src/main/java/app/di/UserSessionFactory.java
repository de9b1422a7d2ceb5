/*
 * Produces a LocationView by fetching an OrderActionView, a LocationCallback and a LoginManager
 * from three providers and passing them, in that order, to AccountModule2.createRepository.
 * SettingsStoreFactory and LoginRepositoryFactory supply the first two types from the same module.
 * Each get() calls every provider again, so when LoginRepositoryFactory backs the second input,
 * every call builds a new LocationCallback.
 */
package app.di;

import javax.inject.Provider;

import app.api2.LocationCallback;
import app.events.LocationView;
import app.mvp.view.OrderActionView;
import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSessionFactory implements Factory<LocationView> {
  private final AccountModule2 module;

  private final Provider<OrderActionView> settingsProvider;

  private final Provider<LocationCallback> loginRepositoryProvider;

  private final Provider<LoginManager> loginProvider;

  public UserSessionFactory(AccountModule2 module,
      Provider<OrderActionView> settingsProvider,
      Provider<LocationCallback> loginRepositoryProvider,
      Provider<LoginManager> loginProvider) {
    // Enforced only when assertions are enabled. Otherwise a null provider is stored and fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
  }

  @Override
  public LocationView get() {
    return Preconditions.checkNotNull(
        module.createRepository(
            settingsProvider.get(),
            loginRepositoryProvider.get(),
            loginProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationView> create(
      AccountModule2 module,
      Provider<OrderActionView> settingsProvider,
      Provider<LocationCallback> loginRepositoryProvider,
      Provider<LoginManager> loginProvider) {
    return new UserSessionFactory(module, settingsProvider, loginRepositoryProvider, loginProvider);
  }
}
