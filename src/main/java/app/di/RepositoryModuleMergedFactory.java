/*
 * Builds RefundListPresenter through RepositoryModule2.provideMerged. Each get() resolves the
 * EmptyView provider and then the RefundListCallback provider, passes both to the module and
 * throws NullPointerException on a null result. No instance is kept, so each call creates a new
 * presenter and asks both providers again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.RefundListCallback;
import app.shop.RefundListPresenter;
import app.mvp.view.EmptyView;

import javax.inject.Provider;

public final class RepositoryModuleMergedFactory implements Factory {
  private final RepositoryModule2 module;

  /**
   * Supplies the view argument; dependency2 supplies the RefundListCallback.
   */
  private final Provider<EmptyView> dependency;

  private final Provider<RefundListCallback> dependency2;

  @Override
  public Object get() {
    return provideMerged();
  }

  public RepositoryModuleMergedFactory(
      RepositoryModule2 module,
      Provider<EmptyView> dependency, 
      Provider<RefundListCallback> dependency2) {  
    // Evaluated only with assertions enabled.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public RefundListPresenter provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideMerged(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundListPresenter> create(
      RepositoryModule2 module,
      Provider<EmptyView> dependency, 
      Provider<RefundListCallback> dependency2) {  
    return new RepositoryModuleMergedFactory(module, dependency, dependency2);
  }
}
