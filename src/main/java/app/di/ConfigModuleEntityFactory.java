/*
 * Dagger factory for the ListView2 in a ConfigModule4. Each get() reads the module's protected
 * field again, so it reflects any later change a subclass makes to that field.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.ListView2;

public final class ConfigModuleEntityFactory implements Factory {
  private final ConfigModule4 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public ConfigModuleEntityFactory(
      ConfigModule4 module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * A null field yields NullPointerException with this message.
   */
  public ListView2 provideEntity() {  
    return Preconditions.checkNotNull(
        module.getSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListView2> create(
      ConfigModule4 module) {  
    return new ConfigModuleEntityFactory(module);
  }
}
