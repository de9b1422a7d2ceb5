/*
 * Dagger factory for CartBadge: it takes a Context from its provider and passes it to
 * SettingsModule3.provideWrapper, which constructs a new CartBadge around that Context.
 */
package app.di;

import android.content.Context;
import app.promotion.CartBadge;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsContextFactory implements Factory {
  private final SettingsModule3 module;
  private final Provider<Context> contextProvider;

  public SettingsContextFactory(SettingsModule3 module, Provider<Context> contextProvider) {
    // Java asserts, active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public CartBadge provide() {
    // Nothing is cached here; each call asks for the Context and runs the module again.
    return Preconditions.checkNotNull(
      module.provideWrapper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartBadge> create(SettingsModule3 module, Provider<Context> contextProvider) {
    return new SettingsContextFactory(module, contextProvider);
  }
}
