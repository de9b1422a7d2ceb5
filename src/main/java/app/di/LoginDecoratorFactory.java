/*
 * Dagger factory for CounterView: it takes a PayPasswordCallback from its provider and passes it
 * to LoginModule2.provideDecorated, which pairs it with the module's stored RefreshClearView in a
 * CountdownPresenter.
 */
package app.di;

import app.api2.PayPasswordCallback;
import app.events.CounterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDecoratorFactory implements Factory {
  private final LoginModule2 module;
  private final Provider<PayPasswordCallback> callbackProvider;

  public LoginDecoratorFactory(LoginModule2 module, Provider<PayPasswordCallback> callbackProvider) {
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public CounterView provide() {
    // Fetches a new callback on every call and throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNull(
      module.provideDecorated(callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CounterView> create(LoginModule2 module, Provider<PayPasswordCallback> callbackProvider) {
    return new LoginDecoratorFactory(module, callbackProvider);
  }
}
