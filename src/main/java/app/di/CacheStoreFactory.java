/*
 * Returns CacheModule's stored ChooseEvaluateView on each get(). It is the same object every time,
 * because the module only hands back its field. A null field makes get() throw
 * NullPointerException.
 */
package app.di;

import app.mvp.view.ChooseEvaluateView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory<ChooseEvaluateView> {
  private final CacheModule module;

  public CacheStoreFactory(CacheModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseEvaluateView get() {
    return Preconditions.checkNotNull(
        module.getCacheStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseEvaluateView> create(CacheModule module) {
    return new CacheStoreFactory(module);
  }
}
