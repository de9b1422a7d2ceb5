package app.di;

import javax.inject.Provider;

import app.api2.ActionCallback;
import app.events.LogisticsContract;
import app.mvp.view.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LogisticsContract presenter, resolving the view and the callback each time it is
 * asked.
 */
public final class ChainBsFactory implements Factory<LogisticsContract> {
  private final ChainModule module;
  private final Provider<MessageView> textProvider;
  private final Provider<ActionCallback> instanceProvider;

  @Override
  public LogisticsContract get() {
    return provideValue();
  }

  public ChainBsFactory(ChainModule module, Provider<MessageView> textProvider, Provider<ActionCallback> instanceProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider fails only when
    // get() is called.
    assert module != null;
    this.module = module;
    assert textProvider != null;
    this.textProvider = textProvider;
    assert instanceProvider != null;
    this.instanceProvider = instanceProvider;
  }

  /**
   * The view is fetched before the callback, matching the parameter order of provideChainBs; a
   * null presenter throws NullPointerException.
   */
  public LogisticsContract provideValue() {
    return Preconditions.checkNotNull(
        module.provideChainBs(textProvider.get(), instanceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticsContract> create(ChainModule module, Provider<MessageView> textProvider, Provider<ActionCallback> instanceProvider) {
    return new ChainBsFactory(module, textProvider,instanceProvider);
  }
}
