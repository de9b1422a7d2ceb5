/*
 * Dagger factory for the GoodsDetailView returned by SettingsModule3.getPrefs. Every get() calls
 * the module again and turns a null result into a NullPointerException carrying the given message.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvp.view.GoodsDetailView;

public final class ModuleEntityFactory implements Factory {
  private final SettingsModule3 module;

  @Override
  public Object get() {
    return provideEntity();
  }

  public ModuleEntityFactory(
      SettingsModule3 module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public GoodsDetailView provideEntity() {  
    return Preconditions.checkNotNull(
        module.getPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsDetailView> create(
      SettingsModule3 module) {  
    return new ModuleEntityFactory(module);
  }
}
