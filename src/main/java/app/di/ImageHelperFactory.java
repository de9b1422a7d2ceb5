package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.promotion.CartBadge;
import gp.e_2;
import gp.k_2;

/**
 * Builds a CartBadge through ActivityModule from a Context looked up on every call.
 */
public final class ImageHelperFactory implements e_2<CartBadge> {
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
    // A fresh Context lookup and a new badge on each get().
    return k_2.a(
        module.createImageHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<CartBadge> create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ImageHelperFactory(module, contextProvider);
  }
}
