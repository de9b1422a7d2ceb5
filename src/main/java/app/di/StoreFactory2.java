/*
 * Returns NetworkModule's stored MallOrderView on every get(). It is the same object each time,
 * because the module only hands back its field. A null field makes each call throw
 * NullPointerException.
 */
package app.di;

import app.mvp.view.MallOrderView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFactory2 implements Factory<MallOrderView> {
  private final NetworkModule module;

  public StoreFactory2(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MallOrderView get() {
    return Preconditions.checkNotNull(
        module.getStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallOrderView> create(NetworkModule module) {
    return new StoreFactory2(module);
  }
}
