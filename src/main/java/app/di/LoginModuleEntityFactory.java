/*
 * Dagger factory for the LevelView stored in a LoginModule3. Every get() returns that one stored
 * instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.LevelView;

public final class LoginModuleEntityFactory implements Factory {
  private final LoginModule3 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public LoginModuleEntityFactory(
      LoginModule3 module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message if the module holds a null view.
   */
  public LevelView provideEntity() {  
    return Preconditions.checkNotNull(
        module.getLogin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LevelView> create(
      LoginModule3 module) {  
    return new LoginModuleEntityFactory(module);
  }
}
