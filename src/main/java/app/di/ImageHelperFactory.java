/*
 * Supplies a CartBadge through ActivityModule.createImageHelper, feeding it the Context from its
 * provider on every get(). ImageLoaderFactory does the same through ContextModule; the two differ
 * only in which module they call. A null result becomes a NullPointerException.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import app.promotion.CartBadge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageHelperFactory implements Factory<CartBadge> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ImageHelperFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartBadge get() {
    return Preconditions.checkNotNull(
        module.createImageHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartBadge> create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ImageHelperFactory(module, contextProvider);
  }
}
