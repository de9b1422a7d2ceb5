package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.promotion.CartBadge;
import gp.e_2;
import gp.k_2;

/**
 * Builds a CartBadge through ContextModule from a per-call Context.
 */
public final class ImageLoaderFactory implements e_2<CartBadge> {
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
    // The Context is looked up on every call. A new badge comes back each time.
    return k_2.a(
        module.createImageHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<CartBadge> create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ImageLoaderFactory(module, contextProvider);
  }
}
