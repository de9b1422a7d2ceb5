/*
 * Dagger factory for the CountSetView in a NetworkModule3. Each get() returns the module's single
 * stored view.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.CountSetView;

public final class NetworkModuleEntityFactory implements Factory {
  private final NetworkModule3 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public NetworkModuleEntityFactory(
      NetworkModule3 module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with this message if the module was given a null view.
   */
  public CountSetView provideEntity() {  
    return Preconditions.checkNotNull(
        module.getNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountSetView> create(
      NetworkModule3 module) {  
    return new NetworkModuleEntityFactory(module);
  }
}
