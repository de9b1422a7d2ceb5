/*
 * Builds the ListPresenter through ConfigModule4.provideMerged. On each get() it resolves the view
 * provider first and the callback provider second, then hands both to the module and rejects a
 * null result. Nothing is kept between calls, so each call constructs a new PagedLoader.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.ListCallback;
import app.events.ListPresenter;
import app.mvp.view.ListView2;

import javax.inject.Provider;

public final class ConfigModuleMergedFactory implements Factory {
  private final ConfigModule4 module;

  /**
   * Supplies the ListView2 argument; dependency2 supplies the ListCallback.
   */
  private final Provider<ListView2> dependency;

  private final Provider<ListCallback> dependency2;

  @Override
  public Object get() {
    return provideMerged();
  }

  public ConfigModuleMergedFactory(
      ConfigModule4 module,
      Provider<ListView2> dependency, 
      Provider<ListCallback> dependency2) {  
    // Checked only when assertions are enabled, so these guards may not run at all.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public ListPresenter provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideMerged(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListPresenter> create(
      ConfigModule4 module,
      Provider<ListView2> dependency, 
      Provider<ListCallback> dependency2) {  
    return new ConfigModuleMergedFactory(module, dependency, dependency2);
  }
}
