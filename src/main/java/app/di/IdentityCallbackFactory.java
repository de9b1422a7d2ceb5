/*
 * Supplies IdentityCallback by pulling ApiRequests2 and then LoginManager from their providers, in
 * that order because Java evaluates arguments left to right. It passes both to
 * IdentityModule.provideCallback, which builds an IdentityStatusApi2. A null return is rejected
 * with NullPointerException.
 */
package app.di;

import api.ApiRequests2;
import app.api2.IdentityCallback;
import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityCallbackFactory implements Factory<IdentityCallback> {
  private final IdentityModule module;
  private final Provider<ApiRequests2> apiRequestsProvider;
  private final Provider<LoginManager> loginProvider;
  public IdentityCallbackFactory(IdentityModule module, Provider<ApiRequests2> apiRequestsProvider, Provider<LoginManager> loginProvider) {
    // All three checks run only when assertions are enabled; with them off, a null provider fails
    // later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert apiRequestsProvider != null;
    this.apiRequestsProvider = apiRequestsProvider;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
  }

  @Override
  public IdentityCallback get() {
    return Preconditions.checkNotNull(
        module.provideCallback(apiRequestsProvider.get(), loginProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdentityCallback> create(IdentityModule module, Provider<ApiRequests2> apiRequestsProvider, Provider<LoginManager> loginProvider) {    return new IdentityCallbackFactory(module, apiRequestsProvider, loginProvider);
  }
}
