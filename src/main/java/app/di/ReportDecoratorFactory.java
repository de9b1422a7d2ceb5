/*
 * Each request takes a new PinTuanInfoCallback from the provider and lets ReportModule join it
 * with the module's RefreshListView in a new PinTuanInfoPresenter.
 */
package app.di;

import app.api2.PinTuanInfoCallback;
import app.shop.PinTuanInfoPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for PinTuanInfoPresenter, wrapping the injected PinTuanInfoCallback through
 * ReportModule.provideDecorated.
 */
public final class ReportDecoratorFactory implements Factory {
  private final ReportModule module;
  private final Provider<PinTuanInfoCallback> callbackProvider;

  public ReportDecoratorFactory(ReportModule module, Provider<PinTuanInfoCallback> callbackProvider) {
    assert module != null;
    this.module = module;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override public Object get() {
    return provide();
  }

  /**
   * The concrete presenter class is returned, not an interface; a null from the module throws
   * NullPointerException with the message below.
   */
  public PinTuanInfoPresenter provide() {
    return Preconditions.checkNotNull(
      module.provideDecorated(callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinTuanInfoPresenter> create(ReportModule module, Provider<PinTuanInfoCallback> callbackProvider) {
    return new ReportDecoratorFactory(module, callbackProvider);
  }
}
