/*
 * Builds PromotionRelationPresenter through StorageModule4.provideMerged. On each get() it
 * resolves the CountView provider and then the PromotionCallback provider, and hands both to the
 * module. It rejects a null result with NullPointerException. Nothing is kept between calls, so
 * every call creates a new presenter and queries both providers again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.PromotionCallback;
import app.shop.PromotionRelationPresenter;
import app.mvp.view.CountView;

import javax.inject.Provider;

public final class StorageModuleMergedFactory implements Factory {
  private final StorageModule4 module;

  /**
   * Supplies the view argument; dependency2 supplies the PromotionCallback.
   */
  private final Provider<CountView> dependency;

  private final Provider<PromotionCallback> dependency2;

  @Override
  public Object get() {
    return provideMerged();
  }

  public StorageModuleMergedFactory(
      StorageModule4 module,
      Provider<CountView> dependency, 
      Provider<PromotionCallback> dependency2) {  
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public PromotionRelationPresenter provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideMerged(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromotionRelationPresenter> create(
      StorageModule4 module,
      Provider<CountView> dependency, 
      Provider<PromotionCallback> dependency2) {  
    return new StorageModuleMergedFactory(module, dependency, dependency2);
  }
}
