/*
 * Adapts ConfigModule4.provideAdapter to Dagger's Factory. get() resolves an ApiRequests2 from its
 * provider and calls the module. The result then goes through Preconditions.checkNotNull, which
 * throws NullPointerException with the given message rather than return null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ApiRequests2;
import app.api2.ListCallback;

import javax.inject.Provider;

public final class ConfigModuleAdapterFactory implements Factory {
  private final ConfigModule4 module;

  private final Provider<ApiRequests2> dependency;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public ConfigModuleAdapterFactory(
      ConfigModule4 module,
      Provider<ApiRequests2> dependency) {  
    // These checks run only with assertions enabled; without them a null module or provider is
    // stored and fails at get().
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
  }

  public ListCallback provideAdapter() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dependency.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListCallback> create(
      ConfigModule4 module,
      Provider<ApiRequests2> dependency) {  
    return new ConfigModuleAdapterFactory(module, dependency);
  }
}
