/*
 * Hands out a PromotionAdNavigator on each get() by calling ActivityModule.createActivityHelper,
 * which builds one around the module's Activity. A null result becomes a NullPointerException.
 */
package app.di;
import app.promotion.PromotionAdNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory implements Factory<PromotionAdNavigator> {
  private final ActivityModule module;

  public ActivityHelperFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PromotionAdNavigator get() {
    return Preconditions.checkNotNull(
        module.createActivityHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromotionAdNavigator> create(ActivityModule module) {
    return new ActivityHelperFactory(module);
  }
}
