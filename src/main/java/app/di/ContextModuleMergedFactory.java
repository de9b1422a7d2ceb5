/*
 * Dagger factory for RefundDetailPresenter. Each get() resolves three providers in argument order:
 * CountdownView, then SimpleTextCallback, then Context. It passes them to
 * ContextModule2.provideMerged and throws NullPointerException if the module returns null. It
 * caches nothing, so every call asks each provider again and creates a new presenter.
 */
package app.di;

import android.content.Context;

import app.api2.SimpleTextCallback;
import app.shop.RefundDetailPresenter;
import app.mvp.view.CountdownView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModuleMergedFactory implements Factory {
  private final ContextModule2 module;

  private final Provider<CountdownView> dependency;

  private final Provider<SimpleTextCallback> dependency2;

  /**
   * Supplies the Android Context, which the module forwards unchanged to the presenter's
   * constructor.
   */
  private final Provider<Context> dependency3;

  @Override
  public Object get() {
    return provideMerged();
  }

  public ContextModuleMergedFactory(
      ContextModule2 module,
      Provider<CountdownView> dependency, 
      Provider<SimpleTextCallback> dependency2, 
      Provider<Context> dependency3) {  
    // These asserts run only with assertions enabled; otherwise a null provider fails later,
    // inside provideMerged.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
    assert dependency3 != null;
    this.dependency3 = dependency3;
  }

  public RefundDetailPresenter provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideMerged(dependency.get(), dependency2.get(), dependency3.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailPresenter> create(
      ContextModule2 module,
      Provider<CountdownView> dependency, 
      Provider<SimpleTextCallback> dependency2, 
      Provider<Context> dependency3) {  
    return new ContextModuleMergedFactory(module, dependency, dependency2, dependency3);
  }
}
