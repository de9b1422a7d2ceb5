/*
 * Lets a caller obtain MallTopicPresenter2 without touching MallTopicModule directly. It holds the
 * module plus view and callback providers, and each get() forwards their current values to
 * providePresenter, which constructs a new MallTopicPresenter2 from them.
 */
package app.di;

import app.api2.MallTopicCallback;
import app.shop.MallTopicPresenter2;
import app.mvp.view.PromotionSummaryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MallTopicPresenter2, reading the view provider before the callback provider on each
 * get(); the module may not return null.
 */
public final class MallTopicControllerFactory implements Factory<MallTopicPresenter2> {
  private final MallTopicModule module;
  private final Provider<PromotionSummaryView> viewProvider;
  private final Provider<MallTopicCallback> callbackProvider;
  public MallTopicControllerFactory(MallTopicModule module, Provider<PromotionSummaryView> viewProvider, Provider<MallTopicCallback> callbackProvider) {
    // Checked only with JVM assertions on; otherwise a null module or provider throws
    // NullPointerException first inside get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public MallTopicPresenter2 get() {
    // Neither provider's value is held between calls, so a changed view or callback reaches the
    // next presenter built.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), callbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallTopicPresenter2> create(MallTopicModule module, Provider<PromotionSummaryView> viewProvider, Provider<MallTopicCallback> callbackProvider) {    return new MallTopicControllerFactory(module, viewProvider, callbackProvider);
  }
}
