package app.di;

import app.mvp.view.BnRefreshView;
import gp.e_2;
import gp.k_2;

/**
 * Exposes the view stored in ContextModule.
 */
public final class ContextStoreFactory implements e_2<BnRefreshView> {
  private final ContextModule module;

  public ContextStoreFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BnRefreshView get() {
    // Always the same object, because getContextStore returns its field.
    return k_2.a(
        module.getContextStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<BnRefreshView> create(ContextModule module) {
    return new ContextStoreFactory(module);
  }
}
