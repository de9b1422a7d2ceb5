/*
 * Dagger factory for the ToastView returned by ServiceModule3.provideStore. Each get() calls that
 * method again and turns a null result into a NullPointerException carrying the given message.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.ToastView;

public final class LegacyModuleEntityFactory implements Factory {
  private final ServiceModule3 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public LegacyModuleEntityFactory(
      ServiceModule3 module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public ToastView provideEntity() {  
    return Preconditions.checkNotNull(
        module.provideStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastView> create(
      ServiceModule3 module) {  
    return new LegacyModuleEntityFactory(module);
  }
}
