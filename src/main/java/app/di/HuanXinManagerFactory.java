/*
 * Supplies HuanXinManager from AppModule.provideHuanXinManager, which returns
 * HuanXinManager.getInstance(); get() throws NullPointerException with the fixed message if that
 * yields null.
 */
package app.di;

import com.hk.seldeno.utils.HuanXinManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HuanXinManagerFactory implements Factory<HuanXinManager> {
  private final AppModule module;
  public HuanXinManagerFactory(AppModule module) {
    // Only checked when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HuanXinManager get() {
    return Preconditions.checkNotNull(
        module.provideHuanXinManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HuanXinManager> create(AppModule module) {    return new HuanXinManagerFactory(module);
  }
}
