package app.di;

import app.mvp.view.MallHomeView;
import gp.e_2;
import gp.k_2;

/**
 * Exposes the home view stored in ActivityModule.
 */
public final class ActivityStoreFactory implements e_2<MallHomeView> {
  private final ActivityModule module;

  public ActivityStoreFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MallHomeView get() {
    // The same instance every time, because getActivityStore returns its field.
    return k_2.a(
        module.getActivityStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<MallHomeView> create(ActivityModule module) {
    return new ActivityStoreFactory(module);
  }
}
