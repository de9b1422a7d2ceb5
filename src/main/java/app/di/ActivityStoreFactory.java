/*
 * Returns the MallHomeView held by ActivityModule on each get(). The module returns its
 * constructor argument unchanged, so a module built with a null view makes every get() throw
 * NullPointerException.
 */
package app.di;

import app.mvp.view.MallHomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityStoreFactory implements Factory<MallHomeView> {
  private final ActivityModule module;

  public ActivityStoreFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MallHomeView get() {
    return Preconditions.checkNotNull(
        module.getActivityStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallHomeView> create(ActivityModule module) {
    return new ActivityStoreFactory(module);
  }
}
