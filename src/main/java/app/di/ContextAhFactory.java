/*
 * Supplies SharedPrefsHelper objects: provideValue() fetches a Context from its provider and
 * passes it to ContextModule3.provideContextAh, which constructs a new helper per call.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextAhFactory implements Factory<SharedPrefsHelper> {
  private final ContextModule3 module;
  private final Provider<Context> contextProvider;

  @Override
  public SharedPrefsHelper get() {
    return provideValue();
  }

  public ContextAhFactory(ContextModule3 module, Provider<Context> contextProvider) {
    // These asserts only check when assertions are enabled; otherwise a null is kept and fails
    // inside provideValue().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SharedPrefsHelper provideValue() {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // the fixed message.
    return Preconditions.checkNotNull(
        module.provideContextAh(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefsHelper> create(
          ContextModule3 module, Provider<Context> contextProvider) {
    return new ContextAhFactory(module, contextProvider);
  }
}
