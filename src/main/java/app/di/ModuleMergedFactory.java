/*
 * Dagger factory for GoodsDetailPresenter. Each get() resolves the GoodsDetailView provider and
 * then the DistributionCallback provider, and passes both to SettingsModule3.provideDecorated. It
 * throws NullPointerException if that call returns null. The factory holds no instance between
 * calls.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.DistributionCallback;
import app.events.GoodsDetailPresenter;
import app.mvp.view.GoodsDetailView;

import javax.inject.Provider;

public final class ModuleMergedFactory implements Factory {
  private final SettingsModule3 module;

  /**
   * Supplies the view argument; dependency2 supplies the DistributionCallback.
   */
  private final Provider<GoodsDetailView> dependency;

  private final Provider<DistributionCallback> dependency2;

  @Override
  public Object get() {
    return provideMerged();
  }

  public ModuleMergedFactory(
      SettingsModule3 module,
      Provider<GoodsDetailView> dependency, 
      Provider<DistributionCallback> dependency2) {  
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  /**
   * Named provideMerged here, although the module method it delegates to is provideDecorated.
   */
  public GoodsDetailPresenter provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideDecorated(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsDetailPresenter> create(
      SettingsModule3 module,
      Provider<GoodsDetailView> dependency, 
      Provider<DistributionCallback> dependency2) {  
    return new ModuleMergedFactory(module, dependency, dependency2);
  }
}
