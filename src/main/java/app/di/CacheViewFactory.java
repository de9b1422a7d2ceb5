/*
 * Hands out the ComposedView stored in CacheModule2 on every get call, building nothing, and
 * throws NullPointerException with the message below if the module holds null.
 */
package app.di;

import app.mvp.view.ComposedView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheViewFactory implements Factory<ComposedView> {
  private final CacheModule2 module;

  public CacheViewFactory(CacheModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ComposedView get() {
    return Preconditions.checkNotNull(
        module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComposedView> create(CacheModule2 module) {
    return new CacheViewFactory(module);
  }
}
