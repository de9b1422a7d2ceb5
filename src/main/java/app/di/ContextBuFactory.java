/*
 * Supplies a CouponCallback by asking its providers for an ApiRequests2 and a SharedPrefsHelper,
 * then passing both in that order to ContextModule3.provideContextBu. No result is stored, so
 * every get() runs the module method again.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.CouponCallback;
import com.hk.seldeno.utils.SharedPrefsHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextBuFactory implements Factory<CouponCallback> {
  private final ContextModule3 module;
  private final Provider<ApiRequests2> sourceProvider;
  private final Provider<SharedPrefsHelper> ahProvider;

  @Override
  public CouponCallback get() {
    return provideValue();
  }

  public ContextBuFactory(
          ContextModule3 module,
          Provider<ApiRequests2> sourceProvider,
          Provider<SharedPrefsHelper> ahProvider) {
    // These asserts apply only with assertions enabled; without them a null module or provider
    // only shows up when provideValue() dereferences it.
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert ahProvider != null;
    this.ahProvider = ahProvider;
  }

  public CouponCallback provideValue() {
    // Both providers are read on each call, request interface first; a null module result raises
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideContextBu(sourceProvider.get(), ahProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponCallback> create(
          ContextModule3 module,
          Provider<ApiRequests2> sourceProvider,
          Provider<SharedPrefsHelper> ahProvider) {
    return new ContextBuFactory(module, sourceProvider, ahProvider);
  }
}
