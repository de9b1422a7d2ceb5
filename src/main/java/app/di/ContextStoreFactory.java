/*
 * Hands back ContextModule's stored BnRefreshView on every get(). The module returns its field
 * unchanged, so a module constructed with null makes each call throw NullPointerException.
 */
package app.di;

import app.mvp.view.BnRefreshView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextStoreFactory implements Factory<BnRefreshView> {
  private final ContextModule module;

  public ContextStoreFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BnRefreshView get() {
    return Preconditions.checkNotNull(
        module.getContextStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BnRefreshView> create(ContextModule module) {
    return new ContextStoreFactory(module);
  }
}
