package app.di;

import app.mvp.view.MallOrderView;
import gp.e_2;
import gp.k_2;

/**
 * Exposes the view stored in NetworkModule.
 */
public final class StoreFactory2 implements e_2<MallOrderView> {
  private final NetworkModule module;

  public StoreFactory2(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MallOrderView get() {
    // Returns the same object on every call, because getStore only returns its field.
    return k_2.a(
        module.getStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<MallOrderView> create(NetworkModule module) {
    return new StoreFactory2(module);
  }
}
