/*
 * Builds ReceiveCouponPresenter through NetworkModule3.provideMerged. Each get() resolves the
 * CountSetView provider first and the ReceiveCouponCallback provider second, hands both to the
 * module and rejects a null result. Nothing is kept between calls, so every call constructs a new
 * presenter and queries both providers again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.ReceiveCouponCallback;
import app.shop.ReceiveCouponPresenter;
import app.mvp.view.CountSetView;

import javax.inject.Provider;

public final class NetworkModuleMergedFactory implements Factory {
  private final NetworkModule3 module;

  /**
   * Supplies the view, which the module passes as the presenter's first argument; dependency2
   * supplies the callback.
   */
  private final Provider<CountSetView> dependency;

  private final Provider<ReceiveCouponCallback> dependency2;

  @Override
  public Object get() {
    return provideMerged();
  }

  public NetworkModuleMergedFactory(
      NetworkModule3 module,
      Provider<CountSetView> dependency, 
      Provider<ReceiveCouponCallback> dependency2) {  
    // These guards run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert dependency != null;
    this.dependency = dependency;
    assert dependency2 != null;
    this.dependency2 = dependency2;
  }

  public ReceiveCouponPresenter provideMerged() {  
    return Preconditions.checkNotNull(
        module.provideMerged(dependency.get(), dependency2.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiveCouponPresenter> create(
      NetworkModule3 module,
      Provider<CountSetView> dependency, 
      Provider<ReceiveCouponCallback> dependency2) {  
    return new NetworkModuleMergedFactory(module, dependency, dependency2);
  }
}
