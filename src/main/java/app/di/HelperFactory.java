package app.di;

import android.content.Context;

import javax.inject.Provider;

import com.hk.seldeno.utils.SharedPrefsHelper;
import gp.e_2;
import gp.k_2;

/**
 * Builds a SharedPrefsHelper from a Context looked up on each call.
 */
public final class HelperFactory implements e_2<SharedPrefsHelper> {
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
    // Each call queries contextProvider and hands the result to createHelper.
    return k_2.a(
        module.createHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<SharedPrefsHelper> create(StorageModule2 module,
      Provider<Context> contextProvider) {
    return new HelperFactory(module, contextProvider);
  }
}
