/*
 * Each get call asks PreferenceModule.getSource for the PromotionInfoView and returns it as is,
 * building nothing itself. A null value throws NullPointerException with the message below.
 */
package app.di;

import app.mvp.view.PromotionInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the PromotionInfoView from PreferenceModule.getSource.
 */
public final class ModuleSourceFactory implements Factory<PromotionInfoView> {
  private final PreferenceModule module;

  public ModuleSourceFactory(PreferenceModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PromotionInfoView get() {
    return Preconditions.checkNotNull(
        module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromotionInfoView> create(PreferenceModule module) {
    return new ModuleSourceFactory(module);
  }
}
