/*
 * Supplies YearBuyPresenter by reading a YearBuyView and then a YearBuyCallback from its
 * providers, in argument order. It passes them to YearBuyModule.providePresenter, which constructs
 * a YearBuyPresenter from both. A null result throws NullPointerException with the fixed message.
 */
package app.di;

import app.api2.YearBuyCallback;
import app.shop.YearBuyPresenter;
import app.mvp.view.YearBuyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YearBuyControllerFactory implements Factory<YearBuyPresenter> {
  private final YearBuyModule module;
  private final Provider<YearBuyView> viewProvider;
  private final Provider<YearBuyCallback> callbackProvider;
  public YearBuyControllerFactory(YearBuyModule module, Provider<YearBuyView> viewProvider, Provider<YearBuyCallback> callbackProvider) {
    assert module != null;
    this.module = module;
    // Checked only with JVM assertions enabled, so a null provider otherwise fails at the first
    // get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public YearBuyPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YearBuyPresenter> create(YearBuyModule module, Provider<YearBuyView> viewProvider, Provider<YearBuyCallback> callbackProvider) {    return new YearBuyControllerFactory(module, viewProvider, callbackProvider);
  }
}
