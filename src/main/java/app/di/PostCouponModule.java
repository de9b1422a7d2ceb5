/*
 * Specializes CouponModule so its ExtendedCallback is a PostRequest over ApiRequests2; the
 * ReloadView is passed unchanged to the superclass constructor.
 */
package app.di;

import api.ApiRequests2;
import app.api.PostRequest;
import app.api2.ExtendedCallback;
import app.mvp.view.ReloadView;

public class PostCouponModule extends CouponModule {
    public PostCouponModule(ReloadView couponReload) {
        super(couponReload);
    }

    @Override
    public ExtendedCallback provideCouponService(ApiRequests2 apiRequests) {
        return new PostRequest(apiRequests);
    }
}
