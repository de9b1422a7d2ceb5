package app.di;

import app.mvp.view.ChooseEvaluateView;
import gp.e_2;
import gp.k_2;

/**
 * Exposes the view stored in CacheModule.
 */
public final class CacheStoreFactory implements e_2<ChooseEvaluateView> {
  private final CacheModule module;

  public CacheStoreFactory(CacheModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseEvaluateView get() {
    // Returns the same instance on every call, because getCacheStore returns its field.
    return k_2.a(
        module.getCacheStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<ChooseEvaluateView> create(CacheModule module) {
    return new CacheStoreFactory(module);
  }
}
