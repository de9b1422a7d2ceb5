/*
 * Dagger factory for ScanView: each request takes a CouponView and a RandomCouponApi from its
 * providers and passes them, in that order, to ViewModule.provideService.
 */
package app.di;

import app.api2.RandomCouponApi;
import app.events.ScanView;
import app.mvp.view.CouponView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewServiceFactory implements Factory {
  private final ViewModule module;
  private final Provider<CouponView> viewProvider;
  /**
   * A separate provider, so the RandomCouponApi is resolved through the graph on each call rather
   * than held here.
   */
  private final Provider<RandomCouponApi> couponApiProvider;

  public ViewServiceFactory(ViewModule module, Provider<CouponView> viewProvider, Provider<RandomCouponApi> couponApiProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert couponApiProvider != null;
    this.couponApiProvider = couponApiProvider;
  }

  @Override public Object get() {
    return provide();
  }

  public ScanView provide() {
    // If provideService returns null, checkNotNull throws NullPointerException with the message
    // below; otherwise the value is returned as is.
    return Preconditions.checkNotNull(
      module.provideService(viewProvider.get(), couponApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanView> create(ViewModule module, Provider<CouponView> viewProvider, Provider<RandomCouponApi> couponApiProvider) {
    return new ViewServiceFactory(module, viewProvider, couponApiProvider);
  }
}
