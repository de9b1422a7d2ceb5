/*
 * Dagger factory for the StatisticsView held by a CacheModule3. Every get() returns the module's
 * stored view, so all callers share the one instance passed to that module.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.StatisticsView;

public final class CacheModuleEntityFactory implements Factory {
  private final CacheModule3 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public CacheModuleEntityFactory(
      CacheModule3 module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message if the module was built with a null view.
   */
  public StatisticsView provideEntity() {  
    return Preconditions.checkNotNull(
        module.getEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsView> create(
      CacheModule3 module) {  
    return new CacheModuleEntityFactory(module);
  }
}
