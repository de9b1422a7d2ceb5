/*
 * Supplies CartBadge instances. get() takes a Context from its provider and calls
 * PreferenceModule.provideHelper, which creates a new CartBadge on each call.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.promotion.CartBadge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceModuleHelperFactory implements Factory<CartBadge> {
  private final PreferenceModule module;

  private final Provider<Context> provider;

  public PreferenceModuleHelperFactory(PreferenceModule module, Provider<Context> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CartBadge get() {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHelper(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartBadge> create(PreferenceModule module, Provider<Context> provider) {
    return new PreferenceModuleHelperFactory(module, provider);
  }
}
