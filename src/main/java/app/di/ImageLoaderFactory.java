/*
 * Supplies a CartBadge by passing the Context from its provider to
 * ContextModule.createImageHelper, building a new badge on each get(). It mirrors
 * ImageHelperFactory, which calls the same-named method on ActivityModule instead. A null module
 * result raises a NullPointerException.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.promotion.CartBadge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<CartBadge> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ImageLoaderFactory(ContextModule module,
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

  public static Factory<CartBadge> create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ImageLoaderFactory(module, contextProvider);
  }
}
