/*
 * Supplies a CartBadge by fetching a Context from its provider and passing it to
 * CacheModule2.provideStore, which constructs the badge from that context.
 */
package app.di;

import android.content.Context;

import app.promotion.CartBadge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheContextFactory implements Factory<CartBadge> {
  private final CacheModule2 module;

  private final Provider<Context> contextProvider;

  public CacheContextFactory(CacheModule2 module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartBadge get() {
    // Each call builds through the module again, and a null CartBadge is rejected with
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartBadge> create(
      CacheModule2 module, Provider<Context> contextProvider) {
    return new CacheContextFactory(module, contextProvider);
  }
}
