/*
 * Dagger factory for the CountdownView stored in a ContextModule2. Every get() returns that same
 * stored view.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.CountdownView;

public final class ContextModuleEntityFactory implements Factory {
  private final ContextModule2 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public ContextModuleEntityFactory(
      ContextModule2 module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message if the module holds a null view.
   */
  public CountdownView provideEntity() {  
    return Preconditions.checkNotNull(
        module.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountdownView> create(
      ContextModule2 module) {  
    return new ContextModuleEntityFactory(module);
  }
}
