package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.StatisticsCallback;
import app.shop.StatisticsLoader;
import app.mvp.view.StatisticsView;

import javax.inject.Provider;

/**
 * Factory for the StatisticsLoader built by CacheModule3.provideMerged. Each get() resolves
 * both providers and calls the module, so it returns a new presenter every time unless a caller
 * caches it.
 */
public final class CacheModuleMergedFactory implements Factory {
  private final CacheModule3 module;

  private final Provider<StatisticsView> dependency;

  private final Provider<StatisticsCallback> dependency2;

  @Override
  public Object get() {
    return provideMerged();
  }

  public CacheModuleMergedFactory(
      CacheModule3 module,
      Provider<StatisticsView> dependency, 
      Provider<StatisticsCallback> dependency2) {  
    // These asserts hold only when assertions are enabled. Otherwise a null provider is stored and
    // surfaces at the first get().
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  /**
   * The view is resolved before the callback because arguments are evaluated left to right. A null
   * result throws NullPointerException.
   */
  public StatisticsLoader provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideMerged(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsLoader> create(
      CacheModule3 module,
      Provider<StatisticsView> dependency, 
      Provider<StatisticsCallback> dependency2) {  
    return new CacheModuleMergedFactory(module, dependency, dependency2);
  }
}
