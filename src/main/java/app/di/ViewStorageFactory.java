/*
 * Dagger factory that exposes the CouponView returned by ViewModule.provideStorage, with no other
 * dependencies.
 */
package app.di;

import app.mvp.view.CouponView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewStorageFactory implements Factory {
  private final ViewModule module;

  public ViewStorageFactory(ViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Object get() {
    return provide();
  }

  public CouponView provide() {
    // Calls the module on every request and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(
      module.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponView> create(ViewModule module) {
    return new ViewStorageFactory(module);
  }
}
