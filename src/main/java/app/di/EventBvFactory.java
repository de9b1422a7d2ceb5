/*
 * Supplies a CouponActionCallback: get() forwards to provideValue(), which takes an ApiRequests2
 * from its provider and passes it to EventModule4.provideEventBv, where a CouponUseRequest is
 * built.
 */
package app.di;

import javax.inject.Provider;

import api.ApiRequests2;
import app.api2.CouponActionCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBvFactory implements Factory<CouponActionCallback> {
  private final EventModule4 module;
  private final Provider<ApiRequests2> sourceProvider;

  @Override
  public CouponActionCallback get() {
    return provideValue();
  }

  public EventBvFactory(EventModule4 module, Provider<ApiRequests2> sourceProvider) {
    // Checked only when assertions are enabled; otherwise a null module fails as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public CouponActionCallback provideValue() {
    // A null from the module is turned into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideEventBv(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponActionCallback> create(
          EventModule4 module, Provider<ApiRequests2> sourceProvider) {
    return new EventBvFactory(module, sourceProvider);
  }
}
