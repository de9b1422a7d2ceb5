/*
 * Supplies a LocationCallback. It collects six dependencies from their providers (ApiRequests2,
 * AreaTagHolder, IWXAPI, LoginManager, HuanXinManager and EventBus) and passes them to
 * AccountModule2.createService. UserSessionFactory takes a LocationCallback provider, so this
 * factory can sit upstream of it. The factory keeps no instance: each get() calls every provider
 * and the module again. A null from the module is rejected with a NullPointerException.
 */
package app.di;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.LocationCallback;
import area.store.AreaTagHolder;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.utils.HuanXinManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginRepositoryFactory implements Factory<LocationCallback> {
  /**
   * sessionProvider supplies the ApiRequests2 and apiProvider supplies the AreaTagHolder. The
   * constructor, create and createService all depend on this positional order, so match providers
   * by type when changing any of them.
   */
  private final AccountModule2 module;

  private final Provider<ApiRequests2> sessionProvider;

  private final Provider<AreaTagHolder> apiProvider;

  private final Provider<IWXAPI> wxApiProvider;

  private final Provider<LoginManager> loginProvider;

  private final Provider<HuanXinManager> utilsProvider;

  private final Provider<EventBus> eventBusProvider;

  public LoginRepositoryFactory(AccountModule2 module,
      Provider<ApiRequests2> sessionProvider,
      Provider<AreaTagHolder> apiProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<LoginManager> loginProvider,
      Provider<HuanXinManager> utilsProvider,
      Provider<EventBus> eventBusProvider) {
    // Each assert runs only when assertions are enabled. Otherwise a null provider surfaces only
    // when get() calls it.
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LocationCallback get() {
    // Java evaluates the arguments left to right, so the six providers are asked in the order
    // listed, once per get() call. The message string goes to Preconditions.checkNotNull together with the module's
    // result.
    return Preconditions.checkNotNull(
        module.createService(
            sessionProvider.get(),
            apiProvider.get(),
            wxApiProvider.get(),
            loginProvider.get(),
            utilsProvider.get(),
            eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same seven arguments, in the same order, as the constructor, which stores them as
   * given.
   */
  public static Factory<LocationCallback> create(
      AccountModule2 module,
      Provider<ApiRequests2> sessionProvider,
      Provider<AreaTagHolder> apiProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<LoginManager> loginProvider,
      Provider<HuanXinManager> utilsProvider,
      Provider<EventBus> eventBusProvider) {
    return new LoginRepositoryFactory(module, sessionProvider, apiProvider, wxApiProvider, loginProvider, utilsProvider, eventBusProvider);
  }
}
