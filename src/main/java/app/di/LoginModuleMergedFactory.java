/*
 * Builds UpdatePresenter through LoginModule3.provideMerged. On each get() it resolves the
 * LevelView provider, then the UpdateCallback provider, and passes both to the module. It rejects
 * a null result with NullPointerException. Nothing is cached, so every call creates a new
 * presenter.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.UpdateCallback;
import app.shop.UpdatePresenter;
import app.mvp.view.LevelView;

import javax.inject.Provider;

public final class LoginModuleMergedFactory implements Factory {
  private final LoginModule3 module;

  /**
   * Supplies the view argument; dependency2 supplies the callback.
   */
  private final Provider<LevelView> dependency;

  private final Provider<UpdateCallback> dependency2;

  @Override
  public Object get() {
    return provideMerged();
  }

  public LoginModuleMergedFactory(
      LoginModule3 module,
      Provider<LevelView> dependency, 
      Provider<UpdateCallback> dependency2) {  
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public UpdatePresenter provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideMerged(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePresenter> create(
      LoginModule3 module,
      Provider<LevelView> dependency, 
      Provider<UpdateCallback> dependency2) {  
    return new LoginModuleMergedFactory(module, dependency, dependency2);
  }
}
