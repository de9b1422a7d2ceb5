/*
 * Supplies PromotionSummaryView from MallTopicModule.provideView, the view that module holds; a
 * null view makes get() throw NullPointerException with the fixed message rather than return null.
 */
package app.di;

import app.mvp.view.PromotionSummaryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionSummaryViewFactory implements Factory<PromotionSummaryView> {
  private final MallTopicModule module;
  public PromotionSummaryViewFactory(MallTopicModule module) {
    // Enforced only with JVM assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PromotionSummaryView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromotionSummaryView> create(MallTopicModule module) {    return new PromotionSummaryViewFactory(module);
  }
}
