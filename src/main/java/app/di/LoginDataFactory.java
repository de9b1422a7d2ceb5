/*
 * Dagger factory for PayPasswordCallback. It takes an ApiRequests2 and a LoginManager from its
 * providers and hands them to LoginModule2.provideData, which builds a PayPasswordApi from the
 * pair.
 */
package app.di;

import api.ApiRequests2;
import app.api2.PayPasswordCallback;
import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDataFactory implements Factory {
  private final LoginModule2 module;
  private final Provider<ApiRequests2> apiProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public LoginDataFactory(LoginModule2 module,
      Provider<ApiRequests2> apiProvider,
      Provider<LoginManager> loginManagerProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Returns Object because the raw Factory type is implemented; create() gives the typed
   * Factory<PayPasswordCallback> view of the same object.
   */
  @Override public Object get() {
    return provide();
  }

  public PayPasswordCallback provide() {
    // The API object is fetched before the login manager, and both are fetched again on every
    // call.
    return Preconditions.checkNotNull(
      module.provideData(apiProvider.get(), loginManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayPasswordCallback> create(LoginModule2 module,
      Provider<ApiRequests2> apiProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new LoginDataFactory(module, apiProvider, loginManagerProvider);
  }
}
