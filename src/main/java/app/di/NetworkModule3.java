/*
 * Dagger module for coupon receiving. It returns the CountSetView given to its constructor and
 * wraps ApiRequests2 in a ReceiveCouponRequest bound as ReceiveCouponCallback. It combines view
 * and callback into a ReceiveCouponPresenter.
 */
package app.di;

import api.ApiRequests2;
import app.api.ReceiveCouponRequest;
import app.api2.ReceiveCouponCallback;
import app.shop.ReceiveCouponPresenter;
import app.mvp.view.CountSetView;
import dagger.Module;
import dagger.Provides;
import di.scopes.ApplicationScope;

@Module
public class NetworkModule3 {
  @ApplicationScope
  @Provides
  public CountSetView getNetwork() {
    return network;
  }
  /**
   * Set only by the constructor; getNetwork returns this same reference every time.
   */
  private CountSetView network;

  public NetworkModule3(CountSetView network) {
    this.network = network;
  }

  @ApplicationScope
  @Provides
  public ReceiveCouponPresenter provideMerged(CountSetView countSetListener, ReceiveCouponCallback receiveCouponService) {
    return new ReceiveCouponPresenter(countSetListener, receiveCouponService);
  }

  @ApplicationScope
  @Provides
  public ReceiveCouponCallback provideAdapter(ApiRequests2 apiRequests) {
    return new ReceiveCouponRequest(apiRequests);
  }
}
