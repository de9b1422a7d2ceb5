/*
 * Dagger factory for the EmptyView stored in a RepositoryModule2. Every get() returns the same
 * stored instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.EmptyView;

public final class RepositoryModuleEntityFactory implements Factory {
  private final RepositoryModule2 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public RepositoryModuleEntityFactory(
      RepositoryModule2 module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * A null view in the module makes this throw NullPointerException with the given message.
   */
  public EmptyView provideEntity() {  
    return Preconditions.checkNotNull(
        module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyView> create(
      RepositoryModule2 module) {  
    return new RepositoryModuleEntityFactory(module);
  }
}
