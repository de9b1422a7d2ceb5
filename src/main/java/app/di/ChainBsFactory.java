/*
 * get() forwards to provideValue(), which reads the view provider and the callback provider and
 * hands both to ChainModule.provideChainBs. A null from the module throws NullPointerException
 * with the fixed message rather than being returned.
 */
package app.di;

import javax.inject.Provider;

import app.api2.ActionCallback;
import app.shop.LogisticsPresenter;
import app.mvp.view.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LogisticsPresenter presenter, resolving the view and the callback each time it is
 * asked.
 */
public final class ChainBsFactory implements Factory<LogisticsPresenter> {
  private final ChainModule module;
  private final Provider<MessageView> textProvider;
  private final Provider<ActionCallback> instanceProvider;

  @Override
  public LogisticsPresenter get() {
    return provideValue();
  }

  public ChainBsFactory(ChainModule module, Provider<MessageView> textProvider, Provider<ActionCallback> instanceProvider) {
    // These asserts check only when assertions are enabled, so a null module or provider otherwise
    // surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert textProvider != null;
    this.textProvider = textProvider;
    assert instanceProvider != null;
    this.instanceProvider = instanceProvider;
  }

  /**
   * The view goes first and the callback second, matching provideChainBs(MessageView,
   * ActionCallback).
   */
  public LogisticsPresenter provideValue() {
    return Preconditions.checkNotNull(
        module.provideChainBs(textProvider.get(), instanceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticsPresenter> create(ChainModule module, Provider<MessageView> textProvider, Provider<ActionCallback> instanceProvider) {
    return new ChainBsFactory(module, textProvider,instanceProvider);
  }
}
