/*
 * Specializes CouponModule so the ExtendedCallback it provides is a GetRequest over ApiRequests2;
 * the ReloadView goes straight to the superclass constructor.
 */
package app.di;

import api.ApiRequests2;
import app.api.GetRequest;
import app.api2.ExtendedCallback;
import app.mvp.view.ReloadView;

public class GetCouponModule extends CouponModule {
    public GetCouponModule(ReloadView couponReload) {
        super(couponReload);
    }

    @Override
    public ExtendedCallback provideCouponService(ApiRequests2 apiRequests) {
        return new GetRequest(apiRequests);
    }
}
