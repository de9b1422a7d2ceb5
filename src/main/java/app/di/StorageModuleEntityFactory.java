/*
 * Dagger factory for the CountView held by a StorageModule4. Each get() returns the module's one
 * stored view.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.CountView;

public final class StorageModuleEntityFactory implements Factory {
  private final StorageModule4 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public StorageModuleEntityFactory(
      StorageModule4 module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message if the module holds a null view.
   */
  public CountView provideEntity() {  
    return Preconditions.checkNotNull(
        module.getEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountView> create(
      StorageModule4 module) {  
    return new StorageModuleEntityFactory(module);
  }
}
