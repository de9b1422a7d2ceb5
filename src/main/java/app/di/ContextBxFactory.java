/*
 * Produces the BannerView for a coupon list. provideValue() resolves a CouponCallback and an
 * EventBus and hands them to ContextModule3.provideContextBx, which pairs them with the module's
 * stored CountsSetView in a CouponListPresenter2.
 */
package app.di;

import javax.inject.Provider;

import app.api2.CouponCallback;
import app.events.BannerView;
import de.greenrobot.event.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextBxFactory implements Factory<BannerView> {
  private final ContextModule3 module;
  private final Provider<CouponCallback> firstProvider;
  private final Provider<EventBus>  busProvider;

  @Override
  public BannerView get() {
    return provideValue();
  }

  public ContextBxFactory(
          ContextModule3 module,
          Provider<CouponCallback> firstProvider,
          Provider<EventBus> busProvider) {
    // Enforced only when assertions are enabled; otherwise a null is stored and fails later in
    // provideValue().
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public BannerView provideValue() {
    // The callback is fetched before the bus, matching the module method's parameter order; a null
    // result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContextBx(firstProvider.get(), busProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerView> create(
          ContextModule3 module,
          Provider<CouponCallback> firstProvider,
          Provider<EventBus> busProvider ) {
    return new ContextBxFactory(module, firstProvider, busProvider);
  }
}
