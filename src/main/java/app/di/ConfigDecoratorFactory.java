/*
 * Dagger factory for LoginView: each request takes a PinTuanStatusView and a PinTuanStatusCallback
 * from its providers, in that order, and passes them to ConfigModule3.provideDecorated, which
 * wraps both in a PinTuanPresenter.
 */
package app.di;

import app.api2.PinTuanStatusCallback;
import app.events.LoginView;
import app.mvp.view.PinTuanStatusView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigDecoratorFactory implements Factory {
  private final ConfigModule3 module;
  /**
   * The view arrives through a provider rather than straight from the module, so the graph decides
   * which PinTuanStatusView binding is supplied.
   */
  private final Provider<PinTuanStatusView> viewProvider;
  private final Provider<PinTuanStatusCallback> callbackProvider;

  public ConfigDecoratorFactory(ConfigModule3 module,
      Provider<PinTuanStatusView> viewProvider,
      Provider<PinTuanStatusCallback> callbackProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override public Object get() {
    return provide();
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message below.
   */
  public LoginView provide() {
    return Preconditions.checkNotNull(
      module.provideDecorated(viewProvider.get(), callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginView> create(ConfigModule3 module,
      Provider<PinTuanStatusView> viewProvider,
      Provider<PinTuanStatusCallback> callbackProvider) {
    return new ConfigDecoratorFactory(module, viewProvider, callbackProvider);
  }
}
