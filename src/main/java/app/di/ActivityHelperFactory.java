package app.di;

import app.promotion.PromotionAdNavigator;
import gp.e_2;
import gp.k_2;

/**
 * Exposes the PromotionAdNavigator built from ActivityModule's stored Activity.
 */
public final class ActivityHelperFactory implements e_2<PromotionAdNavigator> {
  private final ActivityModule module;

  public ActivityHelperFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PromotionAdNavigator get() {
    // Takes no providers. The module builds a new navigator around its fixed Activity on each
    // call.
    return k_2.a(
        module.createActivityHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<PromotionAdNavigator> create(ActivityModule module) {
    return new ActivityHelperFactory(module);
  }
}
