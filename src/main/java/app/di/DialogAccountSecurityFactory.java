/*
 * Dagger factory for AccountSecurityPresenter. It holds providers for a ToastView, a
 * ResultCallback and a LoginManager; on each request it takes one value from each and passes them
 * to ServiceModule3.provideService. A null result makes checkNotNull throw NullPointerException
 * with the message given.
 */
package app.di;

import app.api2.ResultCallback;
import app.events.AccountSecurityPresenter;
import app.mvp.view.ToastView;
import com.hk.seldeno.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogAccountSecurityFactory implements Factory {
  private final ServiceModule3 module;
  private final Provider<ToastView> viewProvider;
  private final Provider<ResultCallback> callbackProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public DialogAccountSecurityFactory(ServiceModule3 module,
      Provider<ToastView> viewProvider,
      Provider<ResultCallback> callbackProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Every reference is asserted non-null, but only when Java assertions are enabled; otherwise a
    // null provider appears later as a NullPointerException in provide().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public AccountSecurityPresenter provide() {
    // Provider calls run left to right: view, then callback, then login manager.
    return Preconditions.checkNotNull(
      module.provideService(viewProvider.get(), callbackProvider.get(), loginManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountSecurityPresenter> create(ServiceModule3 module,
      Provider<ToastView> viewProvider,
      Provider<ResultCallback> callbackProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new DialogAccountSecurityFactory(module, viewProvider, callbackProvider, loginManagerProvider);
  }
}
