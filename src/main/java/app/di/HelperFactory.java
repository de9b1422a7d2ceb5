/*
 * Supplies a SharedPrefsHelper by passing the Context from its provider to
 * StorageModule2.createHelper on every get(). ClientFactory2 depends on a SharedPrefsHelper
 * provider, so this factory can feed it. Each call yields a new helper, and a null from the module
 * raises a NullPointerException.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory<SharedPrefsHelper> {
  private final StorageModule2 module;

  private final Provider<Context> contextProvider;

  public HelperFactory(StorageModule2 module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    return Preconditions.checkNotNull(
        module.createHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefsHelper> create(StorageModule2 module,
      Provider<Context> contextProvider) {
    return new HelperFactory(module, contextProvider);
  }
}
