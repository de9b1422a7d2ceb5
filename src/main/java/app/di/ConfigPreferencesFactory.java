/*
 * Dagger factory that exposes the PinTuanStatusView stored in a ConfigModule3 through
 * getPreferences().
 */
package app.di;

import app.mvp.view.PinTuanStatusView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigPreferencesFactory implements Factory {
  private final ConfigModule3 module;

  public ConfigPreferencesFactory(ConfigModule3 module) {
    assert module != null;
    this.module = module;
  }

  @Override public Object get() {
    return provide();
  }

  public PinTuanStatusView provide() {
    // A null stored view is rejected with a NullPointerException on every call, not when the
    // factory is built.
    return Preconditions.checkNotNull(
      module.getPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinTuanStatusView> create(ConfigModule3 module) {
    return new ConfigPreferencesFactory(module);
  }
}
