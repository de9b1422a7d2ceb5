/*
 * Dagger factory for SharedPrefsHelper: it takes a Context from its provider and passes it to
 * ServiceModule4.provideUtils, which constructs a new helper around it.
 */
package app.di;

import android.content.Context;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceUtilsFactory implements Factory {
  private final ServiceModule4 module;
  private final Provider<Context> contextProvider;

  public ServiceUtilsFactory(ServiceModule4 module, Provider<Context> contextProvider) {
    // Java asserts, so these checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public SharedPrefsHelper provide() {
    // The factory caches nothing; each call creates a new helper through the module.
    return Preconditions.checkNotNull(
      module.provideUtils(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefsHelper> create(ServiceModule4 module, Provider<Context> contextProvider) {
    return new ServiceUtilsFactory(module, contextProvider);
  }
}
